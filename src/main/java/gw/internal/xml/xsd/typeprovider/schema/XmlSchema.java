package gw.internal.xml.xsd.typeprovider.schema;

import gw.internal.schema.gw.xsd.w3c.xmlschema.Schema;

import java.net.URL;

/**
 * A schema document that was read, with where it came from. Loaders keep these by location and
 * target namespace so that a schema imported by several documents is read once.
 */
public class XmlSchema {

  private final URL _location;
  private final Schema _schema;

  public XmlSchema( URL location, Schema schema ) {
    _location = location;
    _schema = schema;
  }

  public URL getLocation() {
    return _location;
  }

  public Schema getSchema() {
    return _schema;
  }

  /** The target namespace of the schema, or "" if it has none. */
  public String getTargetNamespace() {
    // A missing target namespace comes back as the empty string, so callers never get null.
    return _schema.TargetNamespace() == null ? "" : _schema.TargetNamespace().toString();
  }
}
