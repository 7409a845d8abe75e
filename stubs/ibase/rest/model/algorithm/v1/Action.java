// Stands in for the REST module's JSON.
package ibase.rest.model.algorithm.v1;

import lombok.Setter;

@Setter
public class Action {

	public enum NameEnum {
		ENABLE, DISABLE
	}

	public NameEnum name;
	public String targetId;
	public Condition condition;
}
