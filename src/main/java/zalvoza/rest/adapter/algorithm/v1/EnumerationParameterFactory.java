/*
 * Builds the REST enumeration parameter with its items and selection mode.
 */
package zalvoza.rest.adapter.algorithm.v1;

import zalvoza.logic.algorithms.parameters.EnumerationListParameter;
import zalvoza.logic.algorithms.parameters.EnumerationParameter;
import zalvoza.logic.algorithms.parameters.SimpleParameter;

import ibase.rest.model.algorithm.v1.Parameter;

public class EnumerationParameterFactory implements ParameterFactory {

	@Override
	public Parameter buildParameter(SimpleParameter p) {
		// The REST class has the same simple name as the domain EnumerationParameter imported
		// above, so it is written fully qualified.
		ibase.rest.model.algorithm.v1.EnumerationParameter parameter = new ibase.rest.model.algorithm.v1.EnumerationParameter();
		setCommonAttributes(parameter, p);
		parameter.setType(Parameter.TypeEnum.ENUMERATION);
		parameter.setMultipleSelection(EnumerationListParameter.class.isInstance(p));
		// The cast needs an EnumerationParameter or a subclass; any other SimpleParameter throws
		// ClassCastException.
		parameter.setItems(((EnumerationParameter) p).getItems());
		return parameter;
	}

	@Override
	public Parameter.TypeEnum getType() {
		return Parameter.TypeEnum.ENUMERATION;
	}

}
