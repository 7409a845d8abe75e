// Stands in for the REST module's JSON.
package ibase.rest.model.algorithm.v1;

import java.util.List;

import lombok.Setter;

@Setter
public class AlgorithmVersion {

	public String id;
	public String description;
	public List<String> requirements;
}
