/*
 * Represents one XML element from its schema as a Java object whose content is a MetricValueType
 * carrying a Long value. Two lazily resolved type handles, shared by all instances, tie the class
 * to its runtime type: one for the element itself and one for its content type. The public
 * constructors pass the qualified name, both types and a content object to XmlElement. getValue,
 * setValue and every static parse overload do no work of their own: each looks up the matching
 * property or method on the element type's info by name, invokes it and casts the result back.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

/**
 * Namespace: http://www.ibm.com/xmlns/prod/db2/mon
 */
@SuppressWarnings("all")
public class ActivityLevelMetrics_PoolIndexWrites extends XmlElement implements IXmlGeneratedClass {

  /**
   * Qualified name used by both public constructors; the third argument is an empty prefix, so the
   * name has a namespace and local part but no fixed prefix.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_writes", "" );
  /**
   * Computed on the first get() while holding the type system's global lock, then cached for later
   * calls. Constructors, value accessors and parse overloads all reach the runtime type through
   * it, so the full name string must match the type registered for this element.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexWrites" );
    }
  };

  /**
   * Same lazy, lock-guarded lookup for the content type; only the public one-argument constructor
   * reads it, passing it to XmlElement as the schema-defined instance type.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Default constructor
   */
  public ActivityLevelMetrics_PoolIndexWrites() {
    // Supplies a freshly built MetricValueType, so an element made with no arguments still has a
    // content object.
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType() );
  }

  /**
   * Construct a new schema-derived top-level type corresponding to the <code>pool_index_writes</code> element declaration.
   */
  public ActivityLevelMetrics_PoolIndexWrites( MetricValueType typeInstance ) {
    // The first construction forces both lazy lookups, so type resolution happens here rather than
    // when the class loads.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Construct a new type corresponding to a supertype or subtype declaration (via substitution) for the
   * <code>pool_index_writes</code> element declaration.
   */
  protected ActivityLevelMetrics_PoolIndexWrites( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance ) {
    // Lets subclasses or substituted declarations pass their own name and types; the content may
    // be any AnyType, but getTypeInstance then throws ClassCastException unless it is a
    // MetricValueType.
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  @Override
  public MetricValueType getTypeInstance() {
    // Narrows the stored content; the cast is checked at run time.
    return (MetricValueType)super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  public java.lang.Long getValue() {
    // Resolves the $Value property through TYPE's type info on every call, caching nothing here,
    // and casts what the accessor returns to Long.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(java.lang.Long aValue) {
    // Writes through the same $Value accessor, passing the Long on unchanged, null included.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, aValue);
  }

  public static ActivityLevelMetrics_PoolIndexWrites parse( byte[] byteArray) {
    // Each parse overload fetches the static parse method whose parameter types match its own,
    // calls it with a null receiver as a static call, and casts the returned element to this
    // class.
    return (ActivityLevelMetrics_PoolIndexWrites) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall( null, new Object[] { byteArray} );

  }

  public static ActivityLevelMetrics_PoolIndexWrites parse( byte[] byteArray, XmlParseOptions parseOptions) {
    // Adding XmlParseOptions selects the two-argument parse method; the call otherwise follows the
    // one-argument pattern.
    return (ActivityLevelMetrics_PoolIndexWrites) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] { byteArray, parseOptions} );

  }

  public static ActivityLevelMetrics_PoolIndexWrites parse( java.io.File file) {
    return (ActivityLevelMetrics_PoolIndexWrites) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class) ).getCallHandler().handleCall( null, new Object[] { file} );

  }

  public static ActivityLevelMetrics_PoolIndexWrites parse( java.io.File file, XmlParseOptions parseOptions) {
    return (ActivityLevelMetrics_PoolIndexWrites) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] { file, parseOptions} );

  }

  public static ActivityLevelMetrics_PoolIndexWrites parse( java.io.InputStream inputStream) {
    return (ActivityLevelMetrics_PoolIndexWrites) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class) ).getCallHandler().handleCall( null, new Object[] { inputStream} );

  }

  public static ActivityLevelMetrics_PoolIndexWrites parse( java.io.InputStream inputStream, XmlParseOptions parseOptions) {
    return (ActivityLevelMetrics_PoolIndexWrites) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] { inputStream, parseOptions} );

  }

  public static ActivityLevelMetrics_PoolIndexWrites parse( java.io.Reader reader) {
    return (ActivityLevelMetrics_PoolIndexWrites) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class) ).getCallHandler().handleCall( null, new Object[] { reader} );

  }

  public static ActivityLevelMetrics_PoolIndexWrites parse( java.io.Reader reader, XmlParseOptions parseOptions) {
    return (ActivityLevelMetrics_PoolIndexWrites) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] { reader, parseOptions} );

  }

  public static ActivityLevelMetrics_PoolIndexWrites parse( java.lang.String string) {
    return (ActivityLevelMetrics_PoolIndexWrites) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.lang.String.class) ).getCallHandler().handleCall( null, new Object[] { string} );

  }

  public static ActivityLevelMetrics_PoolIndexWrites parse( java.lang.String string, XmlParseOptions parseOptions) {
    return (ActivityLevelMetrics_PoolIndexWrites) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.lang.String.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] { string, parseOptions} );

  }

  public static ActivityLevelMetrics_PoolIndexWrites parse( java.net.URL url) {
    return (ActivityLevelMetrics_PoolIndexWrites) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class) ).getCallHandler().handleCall( null, new Object[] { url} );

  }

  public static ActivityLevelMetrics_PoolIndexWrites parse( java.net.URL url, XmlParseOptions parseOptions) {
    // Like every overload above, it repeats the method lookup by name and signature on each call,
    // so that cost is paid per parse.
    return (ActivityLevelMetrics_PoolIndexWrites) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] { url, parseOptions} );

  }

}
