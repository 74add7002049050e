package gw.xml.xsd.schema;

/**
 * The xsd:element element of a schema being built: a declaration or a reference.
 */
public class XSDElement extends XSDXMLNode {

  /** An element declaration (or reference) to be placed under parent. */
  public XSDElement( XSDXMLNode parent ) {
    // Written as xsd:element; the parent argument is not stored here.
    super( "element" );
  }
}
