/*
 * A parameter limited to a list of item strings, under the type name ENUMERATION unless a subclass
 * picks another.
 */
package zalvoza.logic.algorithms.parameters;

import java.util.List;

public class EnumerationParameter extends SimpleParameter {

	private List<String> items;

	public EnumerationParameter(String name, String label, Object defaultValue, List<String> items) {
		this(name, "ENUMERATION", label, defaultValue, items);
	}

	/**
	 * Protected so that subclasses can set another type name while keeping the items, as the list
	 * variant does with ENUMERATION_LIST.
	 */
	protected EnumerationParameter(String name, String type, String label, Object defaultValue, List<String> items) {
		super(name, type, label, defaultValue);
		this.items = items;
	}

	public List<String> getItems() {
		return items;
	}

}
