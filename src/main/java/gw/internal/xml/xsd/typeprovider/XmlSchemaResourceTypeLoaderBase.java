package gw.internal.xml.xsd.typeprovider;

import gw.fs.IFile;
import gw.fs.physical.JavaFile;
import gw.internal.xml.IXmlGeneratedClass;
import gw.internal.xml.xsd.typeprovider.schema.XmlSchema;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeLoader;
import gw.lang.reflect.TypeLoaderBase;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.module.IModule;
import gw.util.Pair;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Type loader for the types of schema components: the type named gw.xsd.X is the Java class
 * gw.internal.schema.gw.xsd.X generated from the schema, whose properties (attributes, child
 * elements, simple value) and methods (parse, set, createSimpleValue) the type provides.
 * <p>
 * The loader also knows the schema files of its extension (by default .xsd) on the class path,
 * each by its namespace (the dotted path of the file without extension); subclasses that read
 * other files as schemas override {@link #loadSchemaForNamespace} and may add features to the
 * types made from them.
 */
public class XmlSchemaResourceTypeLoaderBase<T> extends TypeLoaderBase {

  public static final String TYPE_PREFIX = "gw.xsd.";
  public static final String JAVA_PREFIX = "gw.internal.schema.";

  private final Map<String, IType> _types = new ConcurrentHashMap<String, IType>();
  private final String _fileExtension;
  private final Map<String, XmlSchemaIndex<T>> _schemas = new ConcurrentHashMap<String, XmlSchemaIndex<T>>();
  private volatile Map<String, URL> _schemaFiles;

  public XmlSchemaResourceTypeLoaderBase() {
    _fileExtension = "xsd";
  }

  public XmlSchemaResourceTypeLoaderBase( IModule module ) {
    this( "xsd", module );
  }

  /** A loader of the schema files with the given extension (without the dot). */
  public XmlSchemaResourceTypeLoaderBase( String fileExtension, IModule module ) {
    super( module );
    _fileExtension = fileExtension;
  }

  public String getFileExtension() {
    return _fileExtension;
  }

  @Override
  public IType getType( String fullyQualifiedName ) {
    // Names outside gw.xsd. are refused before any class lookup.
    if ( !fullyQualifiedName.startsWith( TYPE_PREFIX ) ) {
      return null;
    }
    // Only found types are cached, so a name without a generated class is looked up again on every
    // call. Two concurrent misses can each build a type; the last put stays.
    IType type = _types.get( fullyQualifiedName );
    if ( type == null ) {
      Class<?> cls = getGeneratedClass( fullyQualifiedName );
      if ( cls == null ) {
        return null;
      }
      type = new XmlSchemaGeneratedType( this, fullyQualifiedName, cls );
      _types.put( fullyQualifiedName, type );
    }
    return type;
  }

  /** The generated class for a type name, or null. */
  public static Class<?> getGeneratedClass( String typeName ) {
    try {
      // initialize=true runs the class's static initializer. Example: gw.xsd.foo.Bar loads
      // gw.internal.schema.gw.xsd.foo.Bar.
      Class<?> cls = Class.forName( JAVA_PREFIX + typeName, true, XmlSchemaResourceTypeLoaderBase.class.getClassLoader() );
      // A class under the prefix that is not a generated class counts as absent.
      return IXmlGeneratedClass.class.isAssignableFrom( cls ) ? cls : null;
    }
    catch ( ClassNotFoundException e ) {
      return null;
    }
  }

  /** The type name of a generated class, or null if the class is not one. */
  public static String getTypeName( Class<?> cls ) {
    String name = cls.getName();
    // Example: gw.internal.schema.gw.xsd.foo.Bar gives gw.xsd.foo.Bar. A generated class outside
    // that package gives null.
    if ( IXmlGeneratedClass.class.isAssignableFrom( cls ) && name.startsWith( JAVA_PREFIX + TYPE_PREFIX ) ) {
      return name.substring( JAVA_PREFIX.length() );
    }
    return null;
  }

  /**
   * The schema of the namespace: from the first schema loader of the type system that has it,
   * else the .xsd resource of that package path (gw.xsd.gw.foo is gw/xsd/gw/foo.xsd); null if there
   * is none.
   */
  @SuppressWarnings( "unchecked" )
  public static <T> XmlSchemaIndex<T> findSchemaForNamespace( IModule module, String namespace ) {
    // Loaders are asked in type system order, and the first non-null schema wins.
    for ( ITypeLoader loader : TypeSystem.getAllTypeLoaders() ) {
      if ( loader instanceof XmlSchemaResourceTypeLoaderBase ) {
        XmlSchemaIndex<?> schema = ( (XmlSchemaResourceTypeLoaderBase<?>) loader ).getSchemaForNamespace( namespace );
        if ( schema != null ) {
          return (XmlSchemaIndex<T>) schema;
        }
      }
    }
    // This fallback always uses .xsd, whatever the loaders' extensions, and is not cached: each
    // call builds a new index.
    String path = namespace.replace( '.', '/' ) + ".xsd";
    URL url = XmlSchemaResourceTypeLoaderBase.class.getClassLoader().getResource( path );
    return url == null ? null : new XmlSchemaIndex<T>( namespace, url, null );
  }

  /** The namespaces of the schema files of this loader's extension. */
  public Set<String> getAllSchemaNamespaces() {
    // Sorted, since the map is a TreeMap.
    return schemaFiles().keySet();
  }

  /** The schema of the namespace among this loader's files, read on first use; null if none. */
  public XmlSchemaIndex<T> getSchemaForNamespace( String namespace ) {
    // Only non-null results are cached, so a subclass that returns null is asked again next time.
    // Each load gets a fresh caches map, so nothing read is shared between namespaces.
    XmlSchemaIndex<T> schema = _schemas.get( namespace );
    if ( schema == null ) {
      URL url = schemaFiles().get( namespace );
      if ( url == null ) {
        return null;
      }
      schema = loadSchemaForNamespace( namespace, new JavaFile( toFile( url ) ), new HashMap<Pair<URL, String>, XmlSchema>() );
      if ( schema != null ) {
        _schemas.put( namespace, schema );
      }
    }
    return schema;
  }

  /**
   * The schema of a file of this loader. caches holds the schemas already read, by location and
   * target namespace.
   */
  protected XmlSchemaIndex<T> loadSchemaForNamespace( String namespace, IFile resourceFile, Map<Pair<URL, String>, XmlSchema> caches ) {
    try {
      // The base class ignores caches. Subclasses that read imports use it.
      return new XmlSchemaIndex<T>( namespace, resourceFile.toURI().toURL(), null );
    }
    catch ( MalformedURLException e ) {
      throw new RuntimeException( e );
    }
  }

  /** Constructors the loader adds to a type made from one of its schemas. */
  public Collection<? extends IConstructorInfo> getAdditionalConstructors( IXmlSchemaTypeData<T> typeData ) {
    return Collections.emptyList();
  }

  /** Properties the loader adds to a type made from one of its schemas. */
  public Collection<? extends IPropertyInfo> getAdditionalProperties( IXmlSchemaTypeData<T> typeData ) {
    return Collections.emptyList();
  }

  /** Methods the loader adds to a type made from one of its schemas. */
  public Collection<? extends IMethodInfo> getAdditionalMethods( IXmlSchemaTypeData<T> typeData ) {
    return Collections.emptyList();
  }

  /** How property names are made from attribute and element names. */
  public XmlSchemaIndex.NormalizationMode getPropertyNameNormalizationMode() {
    return XmlSchemaIndex.NormalizationMode.PROPERCASE;
  }

  @Override
  public void refresh() {
    // Both caches are dropped, and the file list is rebuilt lazily on next use, so added or
    // removed files show up after refresh.
    _schemas.clear();
    _schemaFiles = null;
    super.refresh();
  }

  private Map<String, URL> schemaFiles() {
    // The volatile field is read once into a local, so a concurrent refresh setting it to null
    // cannot make this return null. Concurrent first calls may each scan; the last write stays.
    Map<String, URL> files = _schemaFiles;
    if ( files == null ) {
      files = new TreeMap<String, URL>();
      try {
        // Only file: roots are scanned. Other roots, such as jar entries, are skipped here.
        Enumeration<URL> roots = XmlSchemaResourceTypeLoaderBase.class.getClassLoader().getResources( "" );
        while ( roots.hasMoreElements() ) {
          URL root = roots.nextElement();
          if ( "file".equals( root.getProtocol() ) ) {
            // Decoding turns %20 back into a space so directories with spaces resolve. It also
            // turns '+' into a space.
            addFiles( new File( URLDecoder.decode( root.getPath(), "UTF-8" ) ), "", files );
          }
        }
      }
      catch ( IOException e ) {
        throw new RuntimeException( e );
      }
      // Published only after the map is complete.
      _schemaFiles = files;
    }
    return files;
  }

  private void addFiles( File dir, String namespace, Map<String, URL> files ) throws MalformedURLException {
    File[] children = dir.listFiles();
    // listFiles returns null for a non-directory or on an I/O error, which is treated as empty.
    if ( children == null ) {
      return;
    }
    for ( File f : children ) {
      String name = f.getName();
      if ( f.isDirectory() ) {
        // Example: directory gw under root, then xsd, gives prefix "gw.xsd.".
        addFiles( f, namespace + name + ".", files );
      }
      else if ( name.endsWith( "." + _fileExtension ) ) {
        // Strips the extension and its dot. Example: gw/xsd/foo.xsd with extension xsd gives
        // gw.xsd.foo.
        String ns = namespace + name.substring( 0, name.length() - _fileExtension.length() - 1 );
        // The first file seen for a namespace wins. Later roots are ignored, and listFiles order
        // is unspecified.
        if ( !files.containsKey( ns ) ) {
          files.put( ns, f.toURI().toURL() );
        }
      }
    }
  }

  private static File toFile( URL url ) {
    try {
      return new File( url.toURI() );
    }
    catch ( Exception e ) {
      // Reached on a URI syntax error or a URI File cannot take. The raw path stays
      // percent-encoded.
      return new File( url.getPath() );
    }
  }

  @Override
  public List<String> getHandledPrefixes() {
    // No trailing dot, unlike TYPE_PREFIX.
    return Collections.singletonList( "gw.xsd" );
  }

  @Override
  public boolean handlesNonPrefixLoads() {
    return false;
  }
}
