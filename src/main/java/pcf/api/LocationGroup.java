/*
 * Marks a location as a group, adding nothing beyond the location contract.
 */
package pcf.api;

public interface LocationGroup extends Location {
}
