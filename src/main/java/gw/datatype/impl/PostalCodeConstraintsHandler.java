/*
 * Declares an empty class with no members or behaviour.
 */
package gw.datatype.impl;

public class PostalCodeConstraintsHandler {
}
