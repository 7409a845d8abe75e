// Stands in for the REST module's JSON.
package ibase.rest.model.algorithm.v1;

public class UnsupportedParameter extends Parameter {
}
