/*
 * A condition holding one parameter name and one value of any type.
 */
package zalvoza.logic.algorithms.parameters.conditions;

public class SimpleCondition implements Condition {

	private String parameterName;
	private Object value;

	public SimpleCondition(String parameterName, Object value) {
		this.parameterName = parameterName;
		this.value = value;
	}

	public String getParameterName() {
		return parameterName;
	}

	public Object getValue() {
		return value;
	}

}
