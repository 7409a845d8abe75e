/*
 * Several texts under the type name LIST_OF_TEXTS, with a character limit held as an Integer that
 * may be null.
 */
package zalvoza.logic.algorithms.parameters;

public class TextListParameter extends SimpleParameter {

	private Integer maxCharacters;

	public TextListParameter(String name, String label, Object defaultValue, Integer maxCharacters) {
		super(name, "LIST_OF_TEXTS", label, defaultValue);
		this.maxCharacters = maxCharacters;
	}

	public Integer getMaxCharacters() {
		return maxCharacters;
	}

}
