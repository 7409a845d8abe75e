// Stands in for the REST module's JSON.
package ibase.rest.model.algorithm.v1;

import java.util.List;

import lombok.Setter;

@Setter
public class AlgorithmConfiguration {

	public enum ExecutionTypeEnum {
		SIMPLE, MULTIPLE
	}

	public List<ParameterGroup> groups;
	public String command;
	public ExecutionTypeEnum executionType;
	public List<Action> actions;
	public Boolean loadParameters;
}
