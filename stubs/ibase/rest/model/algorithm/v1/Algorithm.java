// Stands in for the REST module's JSON.
package ibase.rest.model.algorithm.v1;

import java.util.List;

import lombok.Setter;

@Setter
public class Algorithm {

	public String id;
	public String name;
	public User whoCreated;
	public List<AlgorithmVersion> versions;
	public AlgorithmVersion lastVersion;
}
