/*
 * One column of a table parameter. T ties the default value to the column's type, and each
 * subclass fixes T.
 */
package zalvoza.logic.algorithms.parameters;

public class TableColumn<T> {

	private String id;
	private String label;
	private T defaultValue;

	public TableColumn(String id, String label, T defaultValue) {
		this.id = id;
		this.label = label;
		this.defaultValue = defaultValue;
	}

	public String getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	public T getDefaultValue() {
		return defaultValue;
	}

}
