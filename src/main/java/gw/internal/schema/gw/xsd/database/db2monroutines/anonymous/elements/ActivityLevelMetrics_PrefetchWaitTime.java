/*
 * Models one XML element with local name prefetch_wait_time that carries a single MetricValueType
 * value, exposed to callers as a Long. Two lazy holders resolve the element's type-system type and
 * its content type by full name under the type system's global lock, and the public constructor
 * triggers both. Construction passes name, types and content to XmlElement, while value access and
 * all parse overloads route reflectively through TYPE's type info, so they depend on that type
 * resolving.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

@SuppressWarnings({"UnusedDeclaration"})
public class ActivityLevelMetrics_PrefetchWaitTime extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  // Qualified name given to the superclass by the public constructors; the empty prefix argument
  // fixes no prefix.
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "prefetch_wait_time", "" );

  // Resolved in init on the first get() and reused after that; guarding it with
  // TypeSystem.getGlobalLock() ties resolution to the type system's own locking.
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected gw.lang.reflect.IType init() {
      // This full name omits the internal.schema segment of the package above, so it names the
      // type-system type that the reflective calls below query.
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime");
    }
  };

  // Private content type that only the public constructor reads; subclasses going through the
  // protected constructor supply their own.
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  // A new, empty MetricValueType becomes the content before delegating to the one-argument
  // constructor.
  public ActivityLevelMetrics_PrefetchWaitTime() {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType() );
  }

  // Both lazy holders are read here, so the first object built is where the full-name lookups run.
  public ActivityLevelMetrics_PrefetchWaitTime( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  // Lets a subclass choose name, types and any AnyType content; getTypeInstance below still casts
  // to MetricValueType, which that content must satisfy.
  protected ActivityLevelMetrics_PrefetchWaitTime( javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  // Narrows the inherited return type with a run-time-checked cast of the stored content.
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }

  // Passes the content straight to the superclass; the parameter type restricts what callers of
  // this signature can supply.
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param ) {
    super.setTypeInstance( param );
  }
  // Looks up the "$Value" property on TYPE's type info each time and reads it through its
  // accessor, casting to Long; unboxing a null result would throw.
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
  }

  // Uses the same "$Value" accessor as getValue, so a value written here, say 250L, is read back
  // through that property; null is forwarded unchanged.
  public void setValue( java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param );
  }

  // A static call, so the handler receives null as the target; the method is matched by name
  // "parse" plus an exact IType array created on each call, and the result is cast to this class.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime parse( byte[] byteArray )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null,byteArray);
  }
  // The key lists byte[] before XmlParseOptions, the order of the declared parameters; another
  // order would not match.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime parse( byte[] byteArray, gw.xml.XmlParseOptions options )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,byteArray, options);
  }
  // Only the File IType in the key separates this overload from the String one.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime parse( java.io.File file )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null,file);
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime parse( java.io.File file, gw.xml.XmlParseOptions options )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,file, options);
  }
  // The stream goes to the handler unchanged; this method does not close it.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime parse( java.io.InputStream inputStream )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null,inputStream);
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions options )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,inputStream, options);
  }
  // Reader overload: the characters come from the reader rather than from bytes, chosen by the
  // Reader IType in the key.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime parse( java.io.Reader reader )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null,reader);
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime parse( java.io.Reader reader, gw.xml.XmlParseOptions options )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,reader, options);
  }
  // The string is handed over as XML text, not as a path; reading a file needs the File overload.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime parse( java.lang.String xmlString )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null,xmlString);
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime parse( java.lang.String xmlString, gw.xml.XmlParseOptions options )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,xmlString, options);
  }
  // Looks up the URL-typed method and forwards the URL; the leading cast assumes the handler
  // returns this class.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime parse( java.net.URL url )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null,url);
  }
  // Identical lookup with XmlParseOptions added as the second key entry.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime parse( java.net.URL url, gw.xml.XmlParseOptions options )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,url, options);
  }
}
