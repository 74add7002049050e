package gw.xml.xsd.info;

import javax.xml.namespace.QName;

/**
 * Names the element of another schema that a child element declaration refers to, for the schema
 * generated from node classes.
 */
public class XSDElementRefInfo {

  private final QName _elementName;
  private final String _schemaLocation;

  /**
   * schemaLocation is used for the import of elementName's namespace.
   */
  public XSDElementRefInfo( QName elementName, String schemaLocation ) {
    _elementName = elementName;
    _schemaLocation = schemaLocation;
  }

  public QName getElementName() {
    return _elementName;
  }

  /** Where the referenced schema is, for the import of its namespace. */
  public String getSchemaLocation() {
    return _schemaLocation;
  }
}
