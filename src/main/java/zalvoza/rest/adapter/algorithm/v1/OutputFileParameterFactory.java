/*
 * Reuses the input file build, changing only the type it reports and sets, OUTPUT_FILE.
 */
package zalvoza.rest.adapter.algorithm.v1;

import ibase.rest.model.algorithm.v1.Parameter;

public class OutputFileParameterFactory extends InputFileParameterFactory {

	@Override
	public Parameter.TypeEnum getType() {
		return Parameter.TypeEnum.OUTPUT_FILE;
	}

}
