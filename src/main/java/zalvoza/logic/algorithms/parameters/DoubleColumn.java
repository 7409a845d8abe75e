/*
 * A table column whose default value is typed as Double.
 */
package zalvoza.logic.algorithms.parameters;

public class DoubleColumn extends TableColumn<Double> {

	public DoubleColumn(String id, String label, Double defaultValue) {
		super(id, label, defaultValue);
	}

}
