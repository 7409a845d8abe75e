/*
 * An ordered block of simple parameters with a name, a label and a collapsible flag. Its entries
 * are SimpleParameter, so each one can be built by the ParameterFactory matching its type name.
 */
package zalvoza.logic.algorithms.parameters;

import java.util.List;

public class ParameterGroup {

	private String name;
	private String label;
	private boolean collapsible;
	private List<SimpleParameter> simpleParameters;

	public ParameterGroup(String name, String label, boolean collapsible, List<SimpleParameter> simpleParameters) {
		this.name = name;
		this.label = label;
		this.collapsible = collapsible;
		this.simpleParameters = simpleParameters;
	}

	public String getName() {
		return name;
	}

	public String getLabel() {
		return label;
	}

	public boolean isCollapsible() {
		return collapsible;
	}

	public List<SimpleParameter> getSimpleParameters() {
		return simpleParameters;
	}

}
