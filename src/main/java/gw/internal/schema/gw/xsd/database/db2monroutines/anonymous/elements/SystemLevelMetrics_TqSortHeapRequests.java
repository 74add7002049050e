/*
 * Models the XML element tq_sort_heap_requests, whose content is a MetricValueType with a Long
 * value. Construction hands XmlElement the fixed qualified name, the element type and the content
 * type, and XmlElement keeps the content instance. The value accessors and all parse overloads
 * look up the element type through TYPE and call its "$Value" property or static "parse" method
 * through the type system's reflection API. The static lazy holders are shared across instances
 * and are filled on first use under the type system's global lock.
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
public class SystemLevelMetrics_TqSortHeapRequests extends XmlElement implements IXmlGeneratedClass {
  /**
   * Qualified name with the shared monitoring namespace, local part tq_sort_heap_requests and an
   * empty prefix, used by both public constructors.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "tq_sort_heap_requests", "" );
  /**
   * Type lookup postponed until the first get(), done under the global lock; it names the
   * type-system type for this element, which is distinct from this Java class.
   */
  public final static LockingLazyVar<IType> TYPE=new LockingLazyVar<>(TypeSystem.getGlobalLock()){ @Override protected IType init(){ return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TqSortHeapRequests");}};
  /**
   * Content type given to XmlElement as the schema-defined instance type, resolved lazily like
   * TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE=new LockingLazyVar<>(TypeSystem.getGlobalLock()){ @Override protected IType init(){ return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");}};
  private static final long FINGERPRINT=-439312705767404099L;

  /**
   * Starts from a new MetricValueType so the element always holds content.
   */
  public SystemLevelMetrics_TqSortHeapRequests() {
    this(new MetricValueType());
  }

  /**
   * The first instance created through here triggers both lazy type lookups.
   */
  public SystemLevelMetrics_TqSortHeapRequests(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * For subclasses with their own name and types; because the instance is typed AnyType, passing
   * anything but a MetricValueType makes getTypeInstance throw ClassCastException.
   */
  protected SystemLevelMetrics_TqSortHeapRequests(javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance){
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Casts XmlElement's stored content to MetricValueType.
   */
  public MetricValueType getTypeInstance(){
    return (MetricValueType)super.getTypeInstance();
  }


  /**
   * The signature limits the argument to MetricValueType before XmlElement stores it.
   */
  public void setTypeInstance(MetricValueType param){
    super.setTypeInstance(param);
  }

  /**
   * The "$Value" property is found by name on each call and read through its accessor, with the
   * result cast to Long.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }


  /**
   * Stores the value through the same "$Value" accessor used by getValue.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param);
  }



  /**
   * Resolves the static parse(byte[]) on the element type and calls it with a null receiver, as
   * static calls need no instance; the result is cast to this class.
   */
  public static SystemLevelMetrics_TqSortHeapRequests parse(byte[] byteArray) {
return (SystemLevelMetrics_TqSortHeapRequests) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * The two-argument form wraps input and options in an Object[] in the order of the parameter
   * types given to getMethod.
   */
  public static SystemLevelMetrics_TqSortHeapRequests parse(byte[] byteArray, gw.xml.XmlParseOptions parseOptions) {
    return (SystemLevelMetrics_TqSortHeapRequests) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{byteArray, parseOptions});
  }

  public static SystemLevelMetrics_TqSortHeapRequests parse(java.io.File file) {
return (SystemLevelMetrics_TqSortHeapRequests) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }

  public static SystemLevelMetrics_TqSortHeapRequests parse(java.io.File file, gw.xml.XmlParseOptions parseOptions) {
    return (SystemLevelMetrics_TqSortHeapRequests) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{file, parseOptions});
  }

  public static SystemLevelMetrics_TqSortHeapRequests parse(java.io.InputStream inputStream) {
return (SystemLevelMetrics_TqSortHeapRequests) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static SystemLevelMetrics_TqSortHeapRequests parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions parseOptions) {
    return (SystemLevelMetrics_TqSortHeapRequests) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{inputStream, parseOptions});
  }

  public static SystemLevelMetrics_TqSortHeapRequests parse(java.io.Reader reader) {
return (SystemLevelMetrics_TqSortHeapRequests) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static SystemLevelMetrics_TqSortHeapRequests parse(java.io.Reader reader, gw.xml.XmlParseOptions parseOptions) {
    return (SystemLevelMetrics_TqSortHeapRequests) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{reader, parseOptions});
  }

  public static SystemLevelMetrics_TqSortHeapRequests parse(java.lang.String string) {
return (SystemLevelMetrics_TqSortHeapRequests) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, string);
  }

  public static SystemLevelMetrics_TqSortHeapRequests parse(java.lang.String string, gw.xml.XmlParseOptions parseOptions) {
    return (SystemLevelMetrics_TqSortHeapRequests) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.lang.String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{string, parseOptions});
  }

  /**
   * Follows the same lookup-and-call path as the other single-argument overloads, keyed on URL.
   */
  public static SystemLevelMetrics_TqSortHeapRequests parse(java.net.URL url) {
return (SystemLevelMetrics_TqSortHeapRequests) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }

  public static SystemLevelMetrics_TqSortHeapRequests parse(java.net.URL url, gw.xml.XmlParseOptions parseOptions) {
    return (SystemLevelMetrics_TqSortHeapRequests) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{url, parseOptions});
  }
}
