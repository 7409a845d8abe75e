/*
 * Builds the REST file parameter, which has only the common fields and a type.
 */
package zalvoza.rest.adapter.algorithm.v1;

import zalvoza.logic.algorithms.parameters.SimpleParameter;

import ibase.rest.model.algorithm.v1.FileParameter;
import ibase.rest.model.algorithm.v1.Parameter;

public class InputFileParameterFactory implements ParameterFactory {

	@Override
	public Parameter buildParameter(SimpleParameter p) {
		FileParameter parameter = new FileParameter();
		setCommonAttributes(parameter, p);
		// Calls getType() rather than naming a constant, so the override in
		// OutputFileParameterFactory makes this same method produce OUTPUT_FILE.
		parameter.setType(getType());
		return parameter;
	}

	@Override
	public Parameter.TypeEnum getType() {
		return Parameter.TypeEnum.INPUT_FILE;
	}

}
