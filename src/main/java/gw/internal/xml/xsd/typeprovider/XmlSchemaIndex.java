package gw.internal.xml.xsd.typeprovider;

import gw.internal.schema.gw.xsd.w3c.xmlschema.Schema;
import gw.internal.xml.xsd.XmlSchemaSource;
import gw.lang.reflect.IType;
import gw.lang.reflect.module.IModule;
import gw.xml.xsd.URLXSDSource;
import gw.xml.xsd.XSDSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * A schema the application ships, found by its namespace (the package of its .xsd resource):
 * where it is, what its loader keeps with it, and its document, read on first use.
 */
public class XmlSchemaIndex<T> {

  /** How the names of properties are made from the names of attributes and elements. */
  public enum NormalizationMode {
    /** Names start with a capital letter, the rest as written. */
    PROPERCASE,
    /** Names as written. */
    PRESERVECASE
  }

  private final XmlSchemaResourceTypeLoaderBase<T> _loader;
  private final String _namespace;
  private final URL _url;
  private final XmlSchemaSource _source;
  private final T _context;
  private volatile XmlSchemaAccess _access;

  public XmlSchemaIndex( String namespace, URL url, T context ) {
    this( null, namespace, url, null, context );
  }

  /** A schema whose document the source writes (a model the loader turns into a schema). */
  public XmlSchemaIndex( XmlSchemaResourceTypeLoaderBase<T> loader, String namespace, XmlSchemaSource source, T context ) {
    this( loader, namespace, null, source, context );
  }

  private XmlSchemaIndex( XmlSchemaResourceTypeLoaderBase<T> loader, String namespace, URL url, XmlSchemaSource source, T context ) {
    _loader = loader;
    _namespace = namespace;
    _url = url;
    _source = source;
    _context = context;
  }

  public String getNamespace() {
    return _namespace;
  }

  /** The loader the schema belongs to, or null for a schema found by resource path only. */
  public XmlSchemaResourceTypeLoaderBase<T> getTypeLoader() {
    return _loader;
  }

  /** What the loader of the schema keeps with it (may be null). */
  public T getContext() {
    return _context;
  }

  /** The resource path of the schema, e.g. gw/xsd/gw/gw_schema_additions.xsd. */
  public String getXSDSourcePath() {
    return _namespace.replace( '.', '/' ) + ".xsd";
  }

  /** The schema document as it is: read from its URL, or written by its source. */
  public XSDSource getSchemaStreamSource() {
    if ( _url != null ) {
      return new URLXSDSource( _url );
    }
    return new XSDSource() {
      public InputStream getInputStream() {
        return _source.getInputStream( false );
      }
      public String getSystemId() {
        return getXSDSourcePath();
      }
    };
  }

  public XmlSchemaAccess getXmlSchemaAccess() {
    XmlSchemaAccess access = _access;
    if ( access == null ) {
      access = new XmlSchemaAccess( readSchema() );
      _access = access;
    }
    return access;
  }

  private Schema readSchema() {
    if ( _url != null ) {
      return Schema.parse( _url );
    }
    InputStream in = _source.getInputStream( false );
    try {
      return Schema.parse( in );
    }
    finally {
      try {
        in.close();
      }
      catch ( IOException e ) {
        // read already
      }
    }
  }

  /**
   * Reads the schema document. A schema that cannot be read is an error: added to errorMessages
   * when given, thrown otherwise.
   */
  public void validate( List<String> errorMessages ) {
    try {
      getXmlSchemaAccess();
    }
    catch ( RuntimeException e ) {
      if ( errorMessages == null ) {
        throw e;
      }
      errorMessages.add( _namespace + ": " + e.getMessage() );
    }
  }

  /** The namespace a resource stands for: its path without extension, dotted. */
  public static String getGosuNamespaceWithoutNormalization( URL url, IModule module ) {
    String path = module == null ? null : module.getFileRepository().getResourceName( url );
    if ( path == null ) {
      path = url.getPath();
    }
    int dot = path.lastIndexOf( '.' );
    if ( dot > path.lastIndexOf( '/' ) ) {
      path = path.substring( 0, dot );
    }
    while ( path.startsWith( "/" ) ) {
      path = path.substring( 1 );
    }
    return path.replace( '/', '.' );
  }

  /**
   * The namespace made fit for type names: each part a Java identifier (other characters become
   * '_', a leading digit gets a '_' before it). resourceName is where the namespace comes from.
   */
  public static String normalizeSchemaNamespace( String namespace, String resourceName ) {
    if ( namespace == null || namespace.length() == 0 ) {
      throw new IllegalArgumentException( "No namespace for " + resourceName );
    }
    StringBuilder sb = new StringBuilder();
    for ( String part : namespace.split( "\\.", -1 ) ) {
      if ( sb.length() > 0 ) {
        sb.append( '.' );
      }
      if ( part.length() == 0 || !Character.isJavaIdentifierStart( part.charAt( 0 ) ) ) {
        sb.append( '_' );
      }
      for ( char ch : part.toCharArray() ) {
        sb.append( Character.isJavaIdentifierPart( ch ) ? ch : '_' );
      }
    }
    return sb.toString();
  }

  /** How the content of a schema type (or of an element's type) is laid out. */
  public static XmlSchemaTypeSchemaInfo getSchemaInfoByType( IType type ) {
    if ( type instanceof IXmlType && ( (IXmlType) type ).getTypeData() instanceof IXmlSchemaElementTypeData ) {
      return ( (IXmlSchemaElementTypeData<?>) ( (IXmlType) type ).getTypeData() ).getSchemaInfo();
    }
    Class<?> cls = XmlSchemaResourceTypeLoaderBase.getGeneratedClass( type.getName() );
    if ( cls == null ) {
      throw new IllegalArgumentException( type.getName() + " is not a schema type" );
    }
    return new XmlSchemaTypeSchemaInfo( cls );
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
