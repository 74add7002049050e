/*
 * Declares an empty interface; implementing it adds no methods or behavior.
 */
package gw.util;

public interface IStringEnumeration {}
