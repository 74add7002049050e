/*
 * Declares an empty marker interface; implementers gain no methods from it.
 */
package pcf.api;

public interface Destination {
}
