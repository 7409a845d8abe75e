/*
 * Marker interface with no methods; triggers hold any condition through it.
 */
package zalvoza.logic.algorithms.parameters.conditions;

public interface Condition {
}
