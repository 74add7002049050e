package gw.xml.xsd.schema;

/**
 * The xsd:simpleContent element of a schema being built.
 */
public class XSDSimpleContent extends XSDXMLNode {

  public XSDSimpleContent() {
    // Written as xsd:simpleContent through the prefix set in XSDXMLNode.
    super( "simpleContent" );
  }
}
