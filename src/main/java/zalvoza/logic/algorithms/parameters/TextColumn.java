/*
 * A table column whose default value is typed as String.
 */
package zalvoza.logic.algorithms.parameters;

public class TextColumn extends TableColumn<String> {

	public TextColumn(String id, String label, String defaultValue) {
		super(id, label, defaultValue);
	}

}
