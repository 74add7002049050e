/*
 * Models the XML element tq_sort_heap_rejections, whose content is a MetricValueType holding a
 * Long. The constructors pass XmlElement a fixed qualified name and two lazily resolved types, and
 * XmlElement keeps the content. Reading or writing the value and every parse overload avoid direct
 * field access: they resolve the element type through TYPE and then invoke its "$Value" property
 * or static "parse" method reflectively. Both lazy holders are static, so all instances share one
 * lookup of each type, done under the type system's global lock.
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
public class SystemLevelMetrics_TqSortHeapRejections extends XmlElement implements IXmlGeneratedClass {
  /**
   * Same namespace as the other metric elements, local part tq_sort_heap_rejections, empty prefix;
   * both public constructors use it.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "tq_sort_heap_rejections", "" );
  /**
   * Deferred until the first get(), which runs the name lookup while holding the type system's
   * global lock; the full name points at the type-system type for this element.
   */
  public final static LockingLazyVar<IType> TYPE=new LockingLazyVar<>(TypeSystem.getGlobalLock()){ @Override protected IType init(){ return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TqSortHeapRejections");}};
  /**
   * Resolves the MetricValueType content type the same lazy way; XmlElement receives it as the
   * schema-defined instance type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE=new LockingLazyVar<>(TypeSystem.getGlobalLock()){ @Override protected IType init(){ return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");}};
  private static final long FINGERPRINT=-439312705767404099L;

  /**
   * Builds a new MetricValueType so a fresh element already has content to receive a value.
   */
  public SystemLevelMetrics_TqSortHeapRejections() {
    this(new MetricValueType());
  }

  /**
   * Forces both lazy type lookups on the first construction.
   */
  public SystemLevelMetrics_TqSortHeapRejections(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Subclass hook taking an AnyType instance; anything other than a MetricValueType passes here
   * but makes the cast in getTypeInstance fail with ClassCastException.
   */
  protected SystemLevelMetrics_TqSortHeapRejections(javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance){
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Casts the stored content to MetricValueType.
   */
  public MetricValueType getTypeInstance(){
    return (MetricValueType)super.getTypeInstance();
  }


  /**
   * Only a MetricValueType can be passed through this signature; XmlElement stores it.
   */
  public void setTypeInstance(MetricValueType param){
    super.setTypeInstance(param);
  }

  /**
   * Each call fetches the type info, finds "$Value" by name and reads it through its accessor,
   * then casts to Long.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }


  /**
   * Sets the value through the "$Value" accessor that getValue reads.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param);
  }



  /**
   * Looks up the static parse method whose single parameter is byte[] and invokes it with a null
   * receiver; the returned object is cast to this class, so a result of another type throws
   * ClassCastException.
   */
  public static SystemLevelMetrics_TqSortHeapRejections parse(byte[] byteArray) {
return (SystemLevelMetrics_TqSortHeapRejections) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * With parse options, both arguments go in an Object[] ordered like the parameter types passed
   * to getMethod.
   */
  public static SystemLevelMetrics_TqSortHeapRejections parse(byte[] byteArray, gw.xml.XmlParseOptions parseOptions) {
    return (SystemLevelMetrics_TqSortHeapRejections) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{byteArray, parseOptions});
  }

  public static SystemLevelMetrics_TqSortHeapRejections parse(java.io.File file) {
return (SystemLevelMetrics_TqSortHeapRejections) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }

  public static SystemLevelMetrics_TqSortHeapRejections parse(java.io.File file, gw.xml.XmlParseOptions parseOptions) {
    return (SystemLevelMetrics_TqSortHeapRejections) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{file, parseOptions});
  }

  public static SystemLevelMetrics_TqSortHeapRejections parse(java.io.InputStream inputStream) {
return (SystemLevelMetrics_TqSortHeapRejections) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static SystemLevelMetrics_TqSortHeapRejections parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions parseOptions) {
    return (SystemLevelMetrics_TqSortHeapRejections) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{inputStream, parseOptions});
  }

  public static SystemLevelMetrics_TqSortHeapRejections parse(java.io.Reader reader) {
return (SystemLevelMetrics_TqSortHeapRejections) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static SystemLevelMetrics_TqSortHeapRejections parse(java.io.Reader reader, gw.xml.XmlParseOptions parseOptions) {
    return (SystemLevelMetrics_TqSortHeapRejections) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{reader, parseOptions});
  }

  public static SystemLevelMetrics_TqSortHeapRejections parse(java.lang.String string) {
return (SystemLevelMetrics_TqSortHeapRejections) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, string);
  }

  public static SystemLevelMetrics_TqSortHeapRejections parse(java.lang.String string, gw.xml.XmlParseOptions parseOptions) {
    return (SystemLevelMetrics_TqSortHeapRejections) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.lang.String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{string, parseOptions});
  }

  /**
   * The URL overloads take the same reflective path as the byte[], File, InputStream, Reader and
   * String ones, differing only in the parameter type matched.
   */
  public static SystemLevelMetrics_TqSortHeapRejections parse(java.net.URL url) {
return (SystemLevelMetrics_TqSortHeapRejections) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }

  public static SystemLevelMetrics_TqSortHeapRejections parse(java.net.URL url, gw.xml.XmlParseOptions parseOptions) {
    return (SystemLevelMetrics_TqSortHeapRejections) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{url, parseOptions});
  }
}
