/*
 * Links a target parameter to a condition. Subclasses add no state, so the concrete class alone
 * tells which action applies, as ActionMapper relies on.
 */
package zalvoza.logic.algorithms.parameters.triggers;

import zalvoza.logic.algorithms.parameters.Parameter;
import zalvoza.logic.algorithms.parameters.conditions.Condition;

public abstract class Trigger<T extends Parameter> {

	private T parameter;
	private Condition condition;

	protected Trigger(T parameter, Condition condition) {
		this.parameter = parameter;
		this.condition = condition;
	}

	public T getParameter() {
		return parameter;
	}

	public Condition getCondition() {
		return condition;
	}

}
