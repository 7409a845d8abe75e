/*
 * Maps trigger classes to REST action names, built once in the constructor.
 */
package zalvoza.rest.adapter.algorithm.v1;

import zalvoza.logic.algorithms.parameters.triggers.DisableParameterTrigger;
import zalvoza.logic.algorithms.parameters.triggers.EnableParameterTrigger;

import ibase.rest.model.algorithm.v1.Action;

import java.util.HashMap;
import java.util.Map;

public class ActionMapper {

	private Map<Class<?>, Action.NameEnum> map;

	public ActionMapper() {
		map = new HashMap<>();
		map.put(EnableParameterTrigger.class, Action.NameEnum.ENABLE);
		map.put(DisableParameterTrigger.class, Action.NameEnum.DISABLE);
	}

	public Action.NameEnum getActionFor(Class<?> triggerClass) {
		// Lookup is by exact class: a subclass of either trigger, or any other class, gives null.
		return map.get(triggerClass);
	}

}
