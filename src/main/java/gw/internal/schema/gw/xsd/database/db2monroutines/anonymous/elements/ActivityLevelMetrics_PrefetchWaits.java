/*
 * Models one XML element with local name prefetch_waits whose content is a MetricValueType value
 * read and written as a Long. The element's type-system type and content type are each found by
 * full name on first use, behind the type system's global lock, and the public constructor reads
 * both. Construction hands everything to XmlElement; getValue, setValue and all the parse
 * overloads find a property or method on TYPE's type info and call it reflectively, so none work
 * until that type resolves.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

@SuppressWarnings({"UnusedDeclaration"})
public class ActivityLevelMetrics_PrefetchWaits extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  // Qualified name the public constructors pass upward; the empty third argument sets no prefix.
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "prefetch_waits", "" );

  // Computed by init on the first get() and kept afterwards, using the type system's global lock
  // as the guard.
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected gw.lang.reflect.IType init() {
      // The full name drops the internal.schema segment of this package, so TYPE is the
      // type-system type that the reflective calls query.
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits");
    }
  };

  // Content type read only by the public constructor; it is private, so subclasses using the
  // protected constructor bring their own.
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  // Supplies a new, empty MetricValueType as content and continues in the one-argument
  // constructor.
  public ActivityLevelMetrics_PrefetchWaits() {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType() );
  }

  // Reading both lazy holders here makes the first construction the point where the name lookups
  // occur.
  public ActivityLevelMetrics_PrefetchWaits( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  // A subclass may pass any AnyType content, but getTypeInstance casts it to MetricValueType, so
  // that content has to be one.
  protected ActivityLevelMetrics_PrefetchWaits( javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  // Narrows the inherited return type by a cast checked when it runs.
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }

  // Forwards to the superclass; only the parameter type is narrower.
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param ) {
    super.setTypeInstance( param );
  }
  // Finds the "$Value" property on TYPE's type info on each call and reads it through its
  // accessor, casting to Long; unboxing a null would throw.
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
  }

  // Writes through the same "$Value" accessor getValue reads, so a value such as 12L set here is
  // read back through that property; null is forwarded.
  public void setValue( java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param );
  }

  // Static, so null is the handler's target; the method is selected by name "parse" and an exact
  // IType array built per call, and the result is cast to this class.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits parse( byte[] byteArray )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null,byteArray);
  }
  // byte[] must come before XmlParseOptions in the key, matching the parameter order, for
  // getMethod to find it.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits parse( byte[] byteArray, gw.xml.XmlParseOptions options )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,byteArray, options);
  }
  // The File IType in the key is what separates this from the String overload.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits parse( java.io.File file )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null,file);
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits parse( java.io.File file, gw.xml.XmlParseOptions options )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,file, options);
  }
  // Passes the stream as given; closing it is not done here.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits parse( java.io.InputStream inputStream )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null,inputStream);
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions options )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,inputStream, options);
  }
  // The Reader IType selects the character-based parse method.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits parse( java.io.Reader reader )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null,reader);
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits parse( java.io.Reader reader, gw.xml.XmlParseOptions options )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,reader, options);
  }
  // The argument is XML text, not a path; files go through the File overload.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits parse( java.lang.String xmlString )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null,xmlString);
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits parse( java.lang.String xmlString, gw.xml.XmlParseOptions options )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,xmlString, options);
  }
  // Looks up the URL-typed method and forwards the URL; the cast assumes the handler returns this
  // class.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits parse( java.net.URL url )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null,url);
  }
  // Same lookup with XmlParseOptions appended as the second key entry.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits parse( java.net.URL url, gw.xml.XmlParseOptions options )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,url, options);
  }
}
