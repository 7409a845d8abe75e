/*
 * Builds the REST double parameter from a simple parameter, with the common fields first and then
 * the type and selection mode.
 */
package zalvoza.rest.adapter.algorithm.v1;

import zalvoza.logic.algorithms.parameters.DoubleListParameter;
import zalvoza.logic.algorithms.parameters.SimpleParameter;

import ibase.rest.model.algorithm.v1.DoubleParameter;
import ibase.rest.model.algorithm.v1.Parameter;

public class DoubleParameterFactory implements ParameterFactory {

	@Override
	public Parameter buildParameter(SimpleParameter p) {
		DoubleParameter parameter = new DoubleParameter();
		setCommonAttributes(parameter, p);
		parameter.setType(Parameter.TypeEnum.DOUBLE);
		// True for DoubleListParameter or any subclass of it, and false for a plain DOUBLE
		// parameter.
		parameter.setMultipleSelection(DoubleListParameter.class.isInstance(p));
		return parameter;
	}

	@Override
	public Parameter.TypeEnum getType() {
		return Parameter.TypeEnum.DOUBLE;
	}

}
