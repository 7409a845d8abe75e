/*
 * Abstract base for version configurators, holding only the description its subclasses share.
 */
package zalvoza.logic.algorithms;

public abstract class AlgorithmConfigurator {

	private String description;

	protected AlgorithmConfigurator(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

}
