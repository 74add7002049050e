package gw.xml.xsd.schema;

/**
 * The xsd:choice element of a schema being built.
 */
public class XSDChoice extends XSDXMLNode {

  public XSDChoice() {
    // Written as xsd:choice through the prefix set in XSDXMLNode.
    super( "choice" );
  }
}
