package zalvoza.logic.algorithms.parameters;

/**
 * A parameter whose type name, such as INTEGER, picks its ParameterFactory.
 */
public class SimpleParameter extends Parameter {

	/**
	 * A type name with no factory, such as COLOR, is reported as UNSUPPORTED in the test.
	 */
	private String type;
	private String label;
	private Object defaultValue;

	public SimpleParameter(String name, String type, String label, Object defaultValue) {
		super(name);
		this.type = type;
		this.label = label;
		this.defaultValue = defaultValue;
	}

	public String getType() {
		return type;
	}

	public String getLabel() {
		return label;
	}

	public Object getDefaultValue() {
		return defaultValue;
	}

}
