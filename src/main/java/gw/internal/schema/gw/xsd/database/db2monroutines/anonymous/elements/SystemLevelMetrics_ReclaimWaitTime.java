package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

@javax.annotation.Generated(value={"com.elnovio.pl.system.xml.codegen.XmlCodegenEngine"})
public class SystemLevelMetrics_ReclaimWaitTime extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass
{

  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "reclaim_wait_time", "" );

  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    protected gw.lang.reflect.IType init() { return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime"); }
  };

  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    protected gw.lang.reflect.IType init() { return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType"); }
  };


  public SystemLevelMetrics_ReclaimWaitTime()
  {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType());
  }

  public SystemLevelMetrics_ReclaimWaitTime(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance)
  {
    super( $QNAME, TYPE.get(),  TYPEINSTANCETYPE.get(), typeInstance);
  }

  @SuppressWarnings(value = { "UnusedDeclaration" } )
  protected SystemLevelMetrics_ReclaimWaitTime(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance)
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  private static final long FINGERPRINT = -439312705767404099L;

  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }


  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param) {
    super.setTypeInstance( param );
  }


  public java.lang.Long getValue()
  {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }


  public void setValue(java.lang.Long param)
  {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }


  /**
   * Parse the specified XML text into a Java object (see {@link gw.xml.XmlElement}).
   *
   * @param byteArray an array of bytes with a fragment of XML to parse
   *
   * @return a corresponding Java object
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime parse(byte[] byteArray)
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( byte[].class ) } ).getCallHandler().handleCall((Object) null, new Object[] {byteArray});
  }


  /**
   * Parse the specified XML text into a Java object (see {@link gw.xml.XmlElement}).
   *
   * @param byteArray an array of bytes with a fragment of XML to parse
   * @param options Configuration to control behavior of the parser (see {@link gw.xml.XmlParseOptions}).
   *
   * @return a corresponding Java object
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime parse(byte[] byteArray, gw.xml.XmlParseOptions options)
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( byte[].class ), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall((Object) null, new Object[] {byteArray, options});
  }


  /**
   * Parse the contents of the specified file into a Java object (see {@link gw.xml.XmlElement}).
   *
   * @param file a file containing an XML fragment to parse
   *
   * @return a corresponding Java object
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime parse(java.io.File file)
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.io.File.class ) } ).getCallHandler().handleCall((Object) null, new Object[] {file});
  }


  /**
   * Parse the contents of the specified file into a Java object (see {@link gw.xml.XmlElement}).
   *
   * @param file a file containing an XML fragment to parse
   * @param options Configuration to control behavior of the parser (see {@link gw.xml.XmlParseOptions}).
   *
   * @return a corresponding Java object
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime parse(java.io.File file, gw.xml.XmlParseOptions options)
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.io.File.class ), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall((Object) null, new Object[] {file, options});
  }


  /**
   * Parse the contents of the specified input stream into a Java object (see {@link gw.xml.XmlElement}).
   *
   * @param inputStream an input stream containing an XML fragment to parse
   *
   * @return a corresponding Java object
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime parse(java.io.InputStream inputStream)
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.io.InputStream.class ) } ).getCallHandler().handleCall((Object) null, new Object[] {inputStream});
  }


  /**
   * Parse the contents of the specified input stream into a Java object (see {@link gw.xml.XmlElement}).
   *
   * @param inputStream an input stream containing an XML fragment to parse
   * @param options Configuration to control behavior of the parser (see {@link gw.xml.XmlParseOptions}).
   *
   * @return a corresponding Java object
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options)
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.io.InputStream.class ), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall((Object) null, new Object[] {inputStream, options});
  }


  /**
   * Parse the contents of the specified reader into a Java object (see {@link gw.xml.XmlElement}).
   *
   * @param reader a reader containing an XML fragment to parse
   *
   * @return a corresponding Java object
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime parse(java.io.Reader reader)
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.io.Reader.class ) } ).getCallHandler().handleCall((Object) null, new Object[] {reader});
  }


  /**
   * Parse the contents of the specified reader into a Java object (see {@link gw.xml.XmlElement}).
   *
   * @param reader a reader containing an XML fragment to parse
   * @param options Configuration to control behavior of the parser (see {@link gw.xml.XmlParseOptions}).
   *
   * @return a corresponding Java object
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime parse(java.io.Reader reader, gw.xml.XmlParseOptions options)
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.io.Reader.class ), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall((Object) null, new Object[] {reader, options});
  }


  /**
   * Parse the specified XML text into a Java object (see {@link gw.xml.XmlElement}).
   *
   * @param xmlString a string with a fragment of XML to parse
   *
   * @return a corresponding Java object
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime parse(java.lang.String xmlString)
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.lang.String.class ) } ).getCallHandler().handleCall((Object) null, new Object[] {xmlString});
  }


  /**
   * Parse the specified XML text into a Java object (see {@link gw.xml.XmlElement}).
   *
   * @param xmlString a string with a fragment of XML to parse
   * @param options Configuration to control behavior of the parser (see {@link gw.xml.XmlParseOptions}).
   *
   * @return a corresponding Java object
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime parse(java.lang.String xmlString, gw.xml.XmlParseOptions options)
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.lang.String.class ), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall((Object) null, new Object[] {xmlString, options});
  }


  /**
   * Parse the contents of the doc at the specified URL into a Java object (see {@link gw.xml.XmlElement}).
   *
   * @param url a URL pointing to an XML fragment to parse
   *
   * @return a corresponding Java object
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime parse(java.net.URL url)
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.net.URL.class ) } ).getCallHandler().handleCall((Object) null, new Object[] {url});
  }


  /**
   * Parse the contents of the doc at the specified URL into a Java object (see {@link gw.xml.XmlElement}).
   *
   * @param url a URL pointing to an XML fragment to parse
   * @param options Configuration to control behavior of the parser (see {@link gw.xml.XmlParseOptions}).
   *
   * @return a corresponding Java object
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime parse(java.net.URL url, gw.xml.XmlParseOptions options)
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.net.URL.class ), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall((Object) null, new Object[] {url, options});
  }

}
