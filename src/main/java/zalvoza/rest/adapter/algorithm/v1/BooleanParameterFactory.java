/*
 * Builds the REST boolean parameter by copying the common id, label and default first and then
 * setting the BOOLEAN type.
 */
package zalvoza.rest.adapter.algorithm.v1;

import zalvoza.logic.algorithms.parameters.SimpleParameter;

import ibase.rest.model.algorithm.v1.BooleanParameter;
import ibase.rest.model.algorithm.v1.Parameter;

public class BooleanParameterFactory implements ParameterFactory {

	@Override
	public Parameter buildParameter(SimpleParameter p) {
		BooleanParameter parameter = new BooleanParameter();
		setCommonAttributes(parameter, p);
		// Sets no multiple-selection flag, unlike the integer, double and enumeration factories.
		parameter.setType(Parameter.TypeEnum.BOOLEAN);
		return parameter;
	}

	@Override
	public Parameter.TypeEnum getType() {
		return Parameter.TypeEnum.BOOLEAN;
	}

}
