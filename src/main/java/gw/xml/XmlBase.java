package gw.xml;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;

/**
 * Common base of XML elements and of the schema type instances that hold their content.
 */
public abstract class XmlBase {

  /** The object that holds the attributes, child elements and simple value. */
  public abstract AnyType getTypeInstance();
}
