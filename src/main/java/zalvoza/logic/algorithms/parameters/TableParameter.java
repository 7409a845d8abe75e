/*
 * A table-valued parameter of type TABLE with no default of its own; the defaults live in its
 * columns.
 */
package zalvoza.logic.algorithms.parameters;

import java.util.List;

public class TableParameter extends SimpleParameter {

	private List<TableColumn<?>> columns;

	public TableParameter(String name, String label, List<TableColumn<?>> columns) {
		super(name, "TABLE", label, null);
		this.columns = columns;
	}

	public List<TableColumn<?>> getColumns() {
		return columns;
	}

}
