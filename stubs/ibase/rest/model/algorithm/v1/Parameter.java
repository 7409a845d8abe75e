// Stands in for the REST module's JSON.
package ibase.rest.model.algorithm.v1;

import lombok.Setter;

@Setter
public abstract class Parameter {

	public enum TypeEnum {
		STRING, INTEGER, DOUBLE, BOOLEAN, INPUT_FILE, OUTPUT_FILE, ENUMERATION, TABLE, UNSUPPORTED
	}

	public TypeEnum type;
	public String id;
	public String label;
	public Object defaultValue;
}
