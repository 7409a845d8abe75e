/*
 * The contract for turning a domain SimpleParameter into a REST parameter of one type.
 */
package zalvoza.rest.adapter.algorithm.v1;

import zalvoza.logic.algorithms.parameters.SimpleParameter;

import ibase.rest.model.algorithm.v1.Parameter;

public interface ParameterFactory {

	Parameter buildParameter(SimpleParameter p);

	Parameter.TypeEnum getType();

	/**
	 * Copies the name to the id, along with the label and the default value unconverted; each
	 * factory calls it before setting the type.
	 */
	default void setCommonAttributes(Parameter parameter, SimpleParameter p) {
		parameter.setId(p.getName());
		parameter.setLabel(p.getLabel());
		parameter.setDefaultValue(p.getDefaultValue());
	}

}
