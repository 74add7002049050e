package gw.xml.xsd.typeloader.registry;

import gw.xml.XMLNode;

/**
 * One registered schema of registry-xsd.xml: the namespace its types are given, and its file
 * (relative to the registered XSD directory).
 */
public class XSDNode extends XMLNode {

  /** The namespace attribute (not the namespace of the element). */
  @Override
  public String getNamespace() {
    // Read from the entry's namespace attribute, so a caller gets the registered namespace.
    return getAttributeValue( "namespace" );
  }

  public String getFileLocation() {
    // The location attribute, relative to the registered XSD directory.
    return getAttributeValue( "location" );
  }
}
