package gw.internal.xml.xsd.typeprovider;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeLoaderBase;
import gw.lang.reflect.module.IModule;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Type loader for the types of schema components: the type named gw.xsd.X is the Java class
 * gw.internal.schema.gw.xsd.X generated from the schema, whose properties (attributes, child
 * elements, simple value) and methods (parse, set, createSimpleValue) the type provides.
 */
public class XmlSchemaResourceTypeLoaderBase<T> extends TypeLoaderBase {

  public static final String TYPE_PREFIX = "gw.xsd.";
  public static final String JAVA_PREFIX = "gw.internal.schema.";

  private final Map<String, IType> _types = new ConcurrentHashMap<String, IType>();

  public XmlSchemaResourceTypeLoaderBase() {
  }

  public XmlSchemaResourceTypeLoaderBase( IModule module ) {
    super( module );
  }

  @Override
  public IType getType( String fullyQualifiedName ) {
    if ( !fullyQualifiedName.startsWith( TYPE_PREFIX ) ) {
      return null;
    }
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
      Class<?> cls = Class.forName( JAVA_PREFIX + typeName, true, XmlSchemaResourceTypeLoaderBase.class.getClassLoader() );
      return IXmlGeneratedClass.class.isAssignableFrom( cls ) ? cls : null;
    }
    catch ( ClassNotFoundException e ) {
      return null;
    }
  }

  /** The type name of a generated class, or null if the class is not one. */
  public static String getTypeName( Class<?> cls ) {
    String name = cls.getName();
    if ( IXmlGeneratedClass.class.isAssignableFrom( cls ) && name.startsWith( JAVA_PREFIX + TYPE_PREFIX ) ) {
      return name.substring( JAVA_PREFIX.length() );
    }
    return null;
  }

  /**
   * The schema of the namespace: the .xsd resource of that package path (gw.xsd.gw.foo is
   * gw/xsd/gw/foo.xsd), or null if there is none.
   */
  public static XmlSchemaIndex<?> findSchemaForNamespace( IModule module, String namespace ) {
    String path = namespace.replace( '.', '/' ) + ".xsd";
    java.net.URL url = XmlSchemaResourceTypeLoaderBase.class.getClassLoader().getResource( path );
    return url == null ? null : new XmlSchemaIndex<Object>( namespace, url, null );
  }

  @Override
  public List<String> getHandledPrefixes() {
    return Collections.singletonList( "gw.xsd" );
  }

  @Override
  public boolean handlesNonPrefixLoads() {
    return false;
  }
}
