/*
 * Models one XML element, local name total_wait_time, whose content is a MetricValueType carrying
 * a Long metric value. The constructors give XmlElement a fixed qualified name, this element's
 * type and the content type, and XmlElement holds the content instance. Value access and every
 * parse overload go through TYPE, calling the element type's "$Value" property or static "parse"
 * method by reflection. The two static lazy holders are shared by all instances, so the type
 * lookups happen on first use rather than when the class loads.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

@SuppressWarnings("all")
public class SystemLevelMetrics_TotalWaitTime extends XmlElement implements IXmlGeneratedClass {
  /**
   * Pairs the monitoring namespace with local part total_wait_time and an empty prefix; both
   * public constructors pass it, so every instance built through them carries this name.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_wait_time", "" );
  /**
   * Resolved on the first get() under the type system's global lock. The name looked up omits the
   * internal.schema package part, so it refers to the type-system type for this element, not to
   * this Java class.
   */
  public final static LockingLazyVar<IType> TYPE=new LockingLazyVar<>(TypeSystem.getGlobalLock()){ @Override protected IType init(){ return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalWaitTime");}};
  /**
   * Content type handed to XmlElement as the schema-defined type of the instance, resolved lazily
   * under the same lock.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE=new LockingLazyVar<>(TypeSystem.getGlobalLock()){ @Override protected IType init(){ return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");}};
  private static final long FINGERPRINT=-439312705767404099L;

  /**
   * Supplies a new MetricValueType so the element never starts without content.
   */
  public SystemLevelMetrics_TotalWaitTime() {
    this(new MetricValueType());
  }

  /**
   * The first construction calls get() on both lazy holders, which triggers both type lookups.
   */
  public SystemLevelMetrics_TotalWaitTime(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Lets subclasses supply their own name and types; the instance is only typed AnyType, so a
   * non-MetricValueType here makes getTypeInstance throw ClassCastException.
   */
  protected SystemLevelMetrics_TotalWaitTime(javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance){
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Casts the content stored by XmlElement.
   */
  public MetricValueType getTypeInstance(){
    return (MetricValueType)super.getTypeInstance();
  }


  /**
   * Accepts only MetricValueType through this signature and stores it through XmlElement.
   */
  public void setTypeInstance(MetricValueType param){
    super.setTypeInstance(param);
  }

  /**
   * The "$Value" property is looked up by name on every call and read reflectively from this
   * element; the result is cast to Long.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }


  /**
   * Writes through the same "$Value" accessor that getValue reads.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param);
  }



  /**
   * Finds the static parse(byte[]) on the element type and calls it with a null receiver because
   * the method is static; the result is cast to this class.
   */
  public static SystemLevelMetrics_TotalWaitTime parse(byte[] byteArray) {
return (SystemLevelMetrics_TotalWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * Packs both arguments into an Object[] in the same order as the parameter types given to
   * getMethod; the other two-argument overloads follow this pattern.
   */
  public static SystemLevelMetrics_TotalWaitTime parse(byte[] byteArray, gw.xml.XmlParseOptions parseOptions) {
    return (SystemLevelMetrics_TotalWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{byteArray, parseOptions});
  }

  public static SystemLevelMetrics_TotalWaitTime parse(java.io.File file) {
return (SystemLevelMetrics_TotalWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }

  public static SystemLevelMetrics_TotalWaitTime parse(java.io.File file, gw.xml.XmlParseOptions parseOptions) {
    return (SystemLevelMetrics_TotalWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{file, parseOptions});
  }

  public static SystemLevelMetrics_TotalWaitTime parse(java.io.InputStream inputStream) {
return (SystemLevelMetrics_TotalWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static SystemLevelMetrics_TotalWaitTime parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions parseOptions) {
    return (SystemLevelMetrics_TotalWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{inputStream, parseOptions});
  }

  public static SystemLevelMetrics_TotalWaitTime parse(java.io.Reader reader) {
return (SystemLevelMetrics_TotalWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static SystemLevelMetrics_TotalWaitTime parse(java.io.Reader reader, gw.xml.XmlParseOptions parseOptions) {
    return (SystemLevelMetrics_TotalWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{reader, parseOptions});
  }

  public static SystemLevelMetrics_TotalWaitTime parse(java.lang.String string) {
return (SystemLevelMetrics_TotalWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, string);
  }

  public static SystemLevelMetrics_TotalWaitTime parse(java.lang.String string, gw.xml.XmlParseOptions parseOptions) {
    return (SystemLevelMetrics_TotalWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.lang.String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{string, parseOptions});
  }

  /**
   * Same lookup-and-call path as the other single-argument overloads, keyed on URL.
   */
  public static SystemLevelMetrics_TotalWaitTime parse(java.net.URL url) {
return (SystemLevelMetrics_TotalWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }

  public static SystemLevelMetrics_TotalWaitTime parse(java.net.URL url, gw.xml.XmlParseOptions parseOptions) {
    return (SystemLevelMetrics_TotalWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{url, parseOptions});
  }
}
