/*
 * Fallback that ParameterMapper.getFactoryFor returns for any type name missing from its map; it
 * produces a REST parameter marked UNSUPPORTED, so an unknown parameter still appears in its group
 * instead of causing a failure.
 */
package zalvoza.rest.adapter.algorithm.v1;

import zalvoza.logic.algorithms.parameters.SimpleParameter;

import ibase.rest.model.algorithm.v1.Parameter;
import ibase.rest.model.algorithm.v1.UnsupportedParameter;

public class UnsupportedParameterFactory implements ParameterFactory {

	@Override
	public Parameter buildParameter(SimpleParameter p) {
		UnsupportedParameter parameter = new UnsupportedParameter();
		setCommonAttributes(parameter, p);
		parameter.setType(Parameter.TypeEnum.UNSUPPORTED);
		return parameter;
	}

	@Override
	public Parameter.TypeEnum getType() {
		return Parameter.TypeEnum.UNSUPPORTED;
	}

}
