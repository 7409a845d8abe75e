// Stands in for the REST module: answered as not found.
package ibase.rest.api.algorithm.v1.adapter;

public class VersionNotFoundException extends Exception {
}
