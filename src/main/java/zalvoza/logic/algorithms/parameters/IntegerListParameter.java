/*
 * Fixed to the type name LIST_OF_INTEGERS; IntegerParameterFactory marks it as multiple selection.
 */
package zalvoza.logic.algorithms.parameters;

public class IntegerListParameter extends SimpleParameter {

	public IntegerListParameter(String name, String label, Object defaultValue) {
		super(name, "LIST_OF_INTEGERS", label, defaultValue);
	}

}
