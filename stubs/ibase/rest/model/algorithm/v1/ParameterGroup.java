// Stands in for the REST module's JSON.
package ibase.rest.model.algorithm.v1;

import java.util.List;

import lombok.Setter;

@Setter
public class ParameterGroup {

	public String id;
	public String label;
	public Boolean collapsable;
	public List<Parameter> parameters;
}
