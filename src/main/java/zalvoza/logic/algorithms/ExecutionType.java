/*
 * The two execution modes a configurator can declare for a version.
 */
package zalvoza.logic.algorithms;

public enum ExecutionType {
	SIMPLE, MULTIPLE
}
