/*
 * A table column whose default value is typed as Boolean.
 */
package zalvoza.logic.algorithms.parameters;

public class BooleanColumn extends TableColumn<Boolean> {

	public BooleanColumn(String id, String label, Boolean defaultValue) {
		super(id, label, defaultValue);
	}

}
