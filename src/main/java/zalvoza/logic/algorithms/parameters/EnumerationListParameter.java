/*
 * An enumeration with the type name ENUMERATION_LIST. As a subclass it keeps the item list, and
 * EnumerationParameterFactory marks it as multiple selection.
 */
package zalvoza.logic.algorithms.parameters;

import java.util.List;

public class EnumerationListParameter extends EnumerationParameter {

	public EnumerationListParameter(String name, String label, Object defaultValue, List<String> items) {
		super(name, "ENUMERATION_LIST", label, defaultValue, items);
	}

}
