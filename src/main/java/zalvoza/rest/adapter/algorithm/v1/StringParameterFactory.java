/*
 * Converts a text or text-list parameter into a REST StringParameter; ParameterMapper routes both
 * TEXT and LIST_OF_TEXTS here, and the runtime class of the input decides whether multiple
 * selection is on.
 */
package zalvoza.rest.adapter.algorithm.v1;

import zalvoza.logic.algorithms.parameters.SimpleParameter;
import zalvoza.logic.algorithms.parameters.TextListParameter;
import zalvoza.logic.algorithms.parameters.TextParameter;

import ibase.rest.model.algorithm.v1.Parameter;
import ibase.rest.model.algorithm.v1.StringParameter;

public class StringParameterFactory implements ParameterFactory {

	@Override
	public Parameter buildParameter(SimpleParameter p) {
		StringParameter parameter = new StringParameter();
		setCommonAttributes(parameter, p);
		parameter.setType(Parameter.TypeEnum.STRING);
		if (TextParameter.class.isInstance(p)) {
			TextParameter zalvozaParam = TextParameter.class.cast(p);
			parameter.setMultipleSelection(false);
			parameter.setMaximumOfChars(zalvozaParam.getMaxCharacters());
		} else if (TextListParameter.class.isInstance(p)) {
			parameter.setMultipleSelection(true);
			TextListParameter zalvozaParam = TextListParameter.class.cast(p);
			parameter.setMaximumOfChars(zalvozaParam.getMaxCharacters());
		}
		return parameter;
	}

	@Override
	public Parameter.TypeEnum getType() {
		return Parameter.TypeEnum.STRING;
	}

}
