/*
 * Fixed to the type name LIST_OF_DOUBLES; DoubleParameterFactory marks it as multiple selection.
 */
package zalvoza.logic.algorithms.parameters;

public class DoubleListParameter extends SimpleParameter {

	public DoubleListParameter(String name, String label, Object defaultValue) {
		super(name, "LIST_OF_DOUBLES", label, defaultValue);
	}

}
