/*
 * Builds the REST integer parameter from a simple parameter, with the common fields first and then
 * the type and selection mode.
 */
package zalvoza.rest.adapter.algorithm.v1;

import zalvoza.logic.algorithms.parameters.IntegerListParameter;
import zalvoza.logic.algorithms.parameters.SimpleParameter;

import ibase.rest.model.algorithm.v1.IntegerParameter;
import ibase.rest.model.algorithm.v1.Parameter;

public class IntegerParameterFactory implements ParameterFactory {

	@Override
	public Parameter buildParameter(SimpleParameter p) {
		IntegerParameter parameter = new IntegerParameter();
		setCommonAttributes(parameter, p);
		parameter.setType(Parameter.TypeEnum.INTEGER);
		// True for IntegerListParameter or any subclass of it, and false for a plain INTEGER
		// parameter.
		parameter.setMultipleSelection(IntegerListParameter.class.isInstance(p));
		return parameter;
	}

	@Override
	public Parameter.TypeEnum getType() {
		return Parameter.TypeEnum.INTEGER;
	}

}
