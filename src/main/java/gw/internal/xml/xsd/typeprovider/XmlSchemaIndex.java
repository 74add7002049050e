package gw.internal.xml.xsd.typeprovider;

import gw.internal.schema.gw.xsd.w3c.xmlschema.Schema;
import gw.xml.xsd.URLXSDSource;

import java.net.URL;

/**
 * A schema the application ships, found by its namespace (the package of its .xsd resource):
 * where it is, what its loader keeps with it, and its document, read on first use.
 */
public class XmlSchemaIndex<T> {

  private final String _namespace;
  private final URL _url;
  private final T _context;
  private volatile XmlSchemaAccess _access;

  public XmlSchemaIndex( String namespace, URL url, T context ) {
    _namespace = namespace;
    _url = url;
    _context = context;
  }

  public String getNamespace() {
    return _namespace;
  }

  /** What the loader of the schema keeps with it (may be null). */
  public T getContext() {
    return _context;
  }

  /** The resource path of the schema, e.g. gw/xsd/gw/gw_schema_additions.xsd. */
  public String getXSDSourcePath() {
    return _namespace.replace( '.', '/' ) + ".xsd";
  }

  /** The schema document as it is. */
  public URLXSDSource getSchemaStreamSource() {
    return new URLXSDSource( _url );
  }

  public XmlSchemaAccess getXmlSchemaAccess() {
    XmlSchemaAccess access = _access;
    if ( access == null ) {
      access = new XmlSchemaAccess( Schema.parse( _url ) );
      _access = access;
    }
    return access;
  }

  /** The schema document, read. */
  public static class XmlSchemaAccess {
    private final Schema _schema;

    XmlSchemaAccess( Schema schema ) {
      _schema = schema;
    }

    public Schema getSchema() {
      return _schema;
    }
  }
}
