package gw.internal.xml.xsd.typeprovider;

import gw.lang.reflect.IHasTypeInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.ITypeLoader;
import gw.lang.reflect.TypeBase;
import gw.lang.reflect.TypeSystem;

/**
 * The type of a schema component (gw.xsd.X), backed by the Java class generated for it.
 */
public class XmlSchemaGeneratedType extends TypeBase implements IHasTypeInfo, IXmlType, IXmlSchemaElementTypeData<Object> {

  private final XmlSchemaResourceTypeLoaderBase<?> _loader;
  private final String _name;
  private final Class<?> _javaClass;
  private volatile ITypeInfo _typeInfo;

  public XmlSchemaGeneratedType( XmlSchemaResourceTypeLoaderBase<?> loader, String name, Class<?> javaClass ) {
    super( javaClass );
    _loader = loader;
    _name = name;
    _javaClass = javaClass;
  }

  public Class<?> getJavaClass() {
    return _javaClass;
  }

  @Override
  public String getName() {
    return _name;
  }

  @Override
  public String getRelativeName() {
    // "a.b.C" gives "C"; a name without a dot gives the whole name.
    return _name.substring( _name.lastIndexOf( '.' ) + 1 );
  }

  @Override
  public String getNamespace() {
    // The name must contain a dot, or substring(0, -1) throws.
    return _name.substring( 0, _name.lastIndexOf( '.' ) );
  }

  @Override
  public ITypeLoader getTypeLoader() {
    return _loader;
  }

  /** The type of the generated superclass, or the Java type of a plain one. */
  @Override
  public IType getSupertype() {
    Class<?> superclass = _javaClass.getSuperclass();
    if ( superclass == null ) {
      return null;
    }
    String superName = XmlSchemaResourceTypeLoaderBase.getTypeName( superclass );
    // A superclass that has a schema type name is resolved through this loader. Any other
    // superclass, such as a plain Java class, becomes its platform type.
    return superName != null ? _loader.getType( superName ) : TypeSystem.get( superclass );
  }

  @Override
  public IType[] getInterfaces() {
    Class<?>[] interfaces = _javaClass.getInterfaces();
    IType[] types = new IType[interfaces.length];
    for ( int i = 0; i < interfaces.length; i++ ) {
      types[i] = TypeSystem.get( interfaces[i] );
    }
    return types;
  }

  @Override
  public ITypeInfo getTypeInfo() {
    // Two threads may both build a type info here; either one serves, and the last write stays.
    ITypeInfo typeInfo = _typeInfo;
    if ( typeInfo == null ) {
      typeInfo = new XmlSchemaGeneratedTypeInfo( this );
      _typeInfo = typeInfo;
    }
    return typeInfo;
  }

  @Override
  public boolean isEnum() {
    return _javaClass.isEnum();
  }

  @Override
  public String getDisplayName() {
    return getName();
  }

  /** This type is its own type data. */
  public IXmlSchemaTypeData getTypeData() {
    return this;
  }

  public IType getOwnersType() {
    return this;
  }

  /** What the loader keeps with the schema of this type, or null. */
  public Object getContext() {
    XmlSchemaIndex<Object> schema = getSchemaIndex();
    return schema == null ? null : schema.getContext();
  }

  /** The schema this type comes from: the namespace before its anonymous, types or enums part. */
  public XmlSchemaIndex<Object> getSchemaIndex() {
    String ns = getNamespace();
    // Each part is cut at its first occurrence, in this order. "a.b.anonymous.x" gives "a.b", and
    // "a.b.types" (the part at the end) gives "a.b".
    for ( String part : new String[]{".anonymous", ".types", ".enums"} ) {
      int idx = ns.indexOf( part + "." );
      if ( idx < 0 && ns.endsWith( part ) ) {
        idx = ns.length() - part.length();
      }
      if ( idx >= 0 ) {
        ns = ns.substring( 0, idx );
      }
    }
    return XmlSchemaResourceTypeLoaderBase.findSchemaForNamespace( _loader.getModule(), ns );
  }

  public XmlSchemaTypeSchemaInfo getSchemaInfo() {
    // A new info is built on every call; it is not cached.
    return new XmlSchemaTypeSchemaInfo( _javaClass );
  }

  @Override
  public String toString() {
    return _name;
  }
}
