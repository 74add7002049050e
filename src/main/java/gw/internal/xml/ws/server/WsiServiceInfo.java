package gw.internal.xml.ws.server;

import gw.internal.schema.gw.xsd.w3c.wsdl.Definitions;
import gw.internal.schema.gw.xsd.w3c.xmlschema.Schema;
import gw.internal.xml.xsd.typeprovider.XmlSchemaIndex;
import gw.lang.reflect.IType;

import java.util.ArrayList;
import java.util.List;

/**
 * The WSDL published for a web-service type while it is made: the WSDL document, the schema of
 * its operations' elements, and the other schemas it refers to.
 */
public class WsiServiceInfo {

  private final IType _type;
  private final Definitions _wsdl;
  private final Schema _schema;
  /**
   * Starts empty and is filled by callers through getSchemas, which hands out this list itself.
   */
  private final List<XmlSchemaIndex<?>> _schemas = new ArrayList<XmlSchemaIndex<?>>();

  public WsiServiceInfo( IType type, Definitions wsdl, Schema schema ) {
    _type = type;
    _wsdl = wsdl;
    _schema = schema;
  }

  public IType getType() {
    return _type;
  }

  public Definitions getWsdl() {
    return _wsdl;
  }

  /** The schema (inside the WSDL's types) declaring the request and response elements. */
  public Schema getSchema() {
    return _schema;
  }

  /** The schemas of the elements the WSDL uses besides its own. */
  public List<XmlSchemaIndex<?>> getSchemas() {
    // The list itself, not a copy: what one caller adds here every later caller sees.
    return _schemas;
  }
}
