/*
 * Models one XML element with local name post_threshold_sorts whose content is a MetricValueType
 * value read and written as a Long. The element type and the content type are resolved lazily by
 * full name through the type system, each behind the type system's global lock, and both are
 * fetched the first time the public constructor runs. Constructors hand the qualified name, the
 * element type, the content type and the content instance up to XmlElement. getValue, setValue and
 * every parse overload hold no logic of their own: each looks up a property or method on TYPE's
 * type info and calls it reflectively, so that lookup must succeed before any of them can work.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

@SuppressWarnings({"UnusedDeclaration"})
public class ActivityLevelMetrics_PostThresholdSorts extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  // Qualified name for the element; the empty third argument leaves the prefix unset here. Only
  // the public constructors pass it to the superclass; the protected one takes whatever name a
  // subclass supplies.
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "post_threshold_sorts", "" );

  // Element type, computed in init on the first get() and held after that; the lock comes from
  // TypeSystem.getGlobalLock(), so resolution is guarded by the type system's own lock rather than
  // a private one.
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected gw.lang.reflect.IType init() {
      // The name looked up lacks the internal.schema segment that this class's package has, so
      // TYPE refers to the type-system type, not directly to this Java class.
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts");
    }
  };

  // Content type for the public constructor; it is private and is read by that constructor alone,
  // so subclasses using the protected constructor must pass their own.
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  // Starts the element with a new, empty MetricValueType as its content, then takes the same path
  // as the one-argument constructor.
  public ActivityLevelMetrics_PostThresholdSorts() {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType() );
  }

  // Calling TYPE.get() and TYPEINSTANCETYPE.get() here means the first construction in a process
  // is where both name lookups happen.
  public ActivityLevelMetrics_PostThresholdSorts( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  // Accepts any AnyType as content, but getTypeInstance casts to MetricValueType, so a subclass
  // must pass a MetricValueType for that getter to work.
  protected ActivityLevelMetrics_PostThresholdSorts( javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  // Narrows the inherited getter by casting; the cast is checked at run time against whatever
  // content was stored.
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }

  // Delegates unchanged; the narrower parameter lets callers of this signature pass only
  // MetricValueType content.
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param ) {
    super.setTypeInstance( param );
  }
  // Resolves the "$Value" property on TYPE's type info on every call and reads it through its
  // accessor; a null result would throw if a caller unboxes it to a primitive long.
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
  }

  // Writes through the same "$Value" accessor that getValue reads, so setValue(7L) followed by
  // getValue() goes through one property in both directions; null is passed through as is.
  public void setValue( java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param );
  }

  // Static, so the call handler gets null as its target; the method is found by the name "parse"
  // and an exact IType list built fresh for each call, and the returned object is cast to this
  // class.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts parse( byte[] byteArray )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null,byteArray);
  }
  // The IType array must list byte[] and then XmlParseOptions in the order the parameters are
  // declared, or getMethod would not match this overload.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts parse( byte[] byteArray, gw.xml.XmlParseOptions options )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,byteArray, options);
  }
  // The File and String overloads differ only by the IType in the lookup key, which is how a file
  // is kept apart from XML text.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts parse( java.io.File file )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null,file);
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts parse( java.io.File file, gw.xml.XmlParseOptions options )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,file, options);
  }
  // The stream is handed over as given; this method neither opens nor closes it.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts parse( java.io.InputStream inputStream )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null,inputStream);
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions options )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,inputStream, options);
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts parse( java.io.Reader reader )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null,reader);
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts parse( java.io.Reader reader, gw.xml.XmlParseOptions options )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,reader, options);
  }
  // xmlString is taken as XML content, not as a path; reading a file needs the File overload.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts parse( java.lang.String xmlString )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null,xmlString);
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts parse( java.lang.String xmlString, gw.xml.XmlParseOptions options )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,xmlString, options);
  }
  // Looks up the URL-typed parse method and passes the URL straight to its handler; the cast at
  // the front assumes that handler returns an instance of this class.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts parse( java.net.URL url )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null,url);
  }
  // Same lookup with XmlParseOptions appended to the key, matching the paired overloads above.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts parse( java.net.URL url, gw.xml.XmlParseOptions options )  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts) TYPE.get().getTypeInfo().getMethod("parse",new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,url, options);
  }
}
