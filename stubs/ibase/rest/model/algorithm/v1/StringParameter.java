// Stands in for the REST module's JSON.
package ibase.rest.model.algorithm.v1;

import lombok.Setter;

@Setter
public class StringParameter extends Parameter {

	public Boolean multipleSelection;
	public Integer maximumOfChars;
}
