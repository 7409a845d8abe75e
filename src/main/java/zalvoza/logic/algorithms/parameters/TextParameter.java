/*
 * A single text under the type name TEXT, with a character limit held as an Integer that may be
 * null.
 */
package zalvoza.logic.algorithms.parameters;

public class TextParameter extends SimpleParameter {

	private Integer maxCharacters;

	public TextParameter(String name, String label, Object defaultValue, Integer maxCharacters) {
		super(name, "TEXT", label, defaultValue);
		this.maxCharacters = maxCharacters;
	}

	public Integer getMaxCharacters() {
		return maxCharacters;
	}

}
