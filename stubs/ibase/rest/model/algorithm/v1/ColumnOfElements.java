// Stands in for the REST module's JSON.
package ibase.rest.model.algorithm.v1;

import lombok.Setter;

@Setter
public class ColumnOfElements {

	public enum ElementTypeEnum {
		BOOLEAN, DOUBLE, STRING, INTEGER, UNSUPPORTED
	}

	public ElementTypeEnum elementType;
	public String id;
	public String header;
	public Object defaultValue;
}
