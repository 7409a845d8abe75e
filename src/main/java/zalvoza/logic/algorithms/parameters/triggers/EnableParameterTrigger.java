/*
 * Adds nothing to Trigger. Only its exact class matters, and ActionMapper maps that class to
 * ENABLE.
 */
package zalvoza.logic.algorithms.parameters.triggers;

import zalvoza.logic.algorithms.parameters.Parameter;
import zalvoza.logic.algorithms.parameters.conditions.Condition;

public class EnableParameterTrigger<T extends Parameter> extends Trigger<T> {

	public EnableParameterTrigger(T parameter, Condition condition) {
		super(parameter, condition);
	}

}
