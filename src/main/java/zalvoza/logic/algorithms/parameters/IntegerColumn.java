/*
 * A table column whose default value is typed as Integer.
 */
package zalvoza.logic.algorithms.parameters;

public class IntegerColumn extends TableColumn<Integer> {

	public IntegerColumn(String id, String label, Integer defaultValue) {
		super(id, label, defaultValue);
	}

}
