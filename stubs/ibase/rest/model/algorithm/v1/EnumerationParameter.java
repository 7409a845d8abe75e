// Stands in for the REST module's JSON.
package ibase.rest.model.algorithm.v1;

import java.util.List;

import lombok.Setter;

@Setter
public class EnumerationParameter extends Parameter {

	public Boolean multipleSelection;
	public List<String> items;
}
