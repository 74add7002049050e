package gw.xml.xsd.schema;

/**
 * The xsd:extension element of a schema being built.
 */
public class XSDExtension extends XSDXMLNode {

  public XSDExtension() {
    // Written as xsd:extension through the prefix set in XSDXMLNode.
    super( "extension" );
  }
}
