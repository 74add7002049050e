package gw.xml.xsd.schema;

/**
 * The xsd:sequence element of a schema being built.
 */
public class XSDSequence extends XSDXMLNode {

  public XSDSequence() {
    // Written as xsd:sequence through the prefix set in XSDXMLNode.
    super( "sequence" );
  }
}
