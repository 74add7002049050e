package gw.xml.xsd.schema;

/**
 * The xsd:schema element of a schema being built.
 */
public class XSDSchema extends XSDXMLNode {

  public XSDSchema() {
    super( "schema" );
    // Binds the xsd prefix that every node of the schema is written with.
    setAttributeValue( "xmlns:xsd", XSD_NAMESPACE );
  }
}
