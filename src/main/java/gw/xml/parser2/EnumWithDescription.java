/*
 * Contract for types that supply a description string.
 */
package gw.xml.parser2;

public interface EnumWithDescription {
  String getDescription();
}
