/*
 * Root of the parameter types, carrying only the name that setCommonAttributes copies into the
 * REST id.
 */
package zalvoza.logic.algorithms.parameters;

public abstract class Parameter {

	private String name;

	protected Parameter(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
