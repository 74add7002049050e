/*
 * Models one XML element, total_peas, in a fixed namespace, whose content is a MetricValueType and
 * whose value reads and writes as a Long. Two type lookups are resolved lazily under the type
 * system's global lock and shared by all instances. The constructors hand those types to
 * XmlElement together with the content instance. Value access and every parse overload go through
 * this element's reflective type info, looking up a property or method by name and signature on
 * each call and casting the result back.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

public class ActivityLevelMetrics_TotalPeas extends XmlElement implements IXmlGeneratedClass
{

  /**
   * Element name used by the public constructors; the empty third argument means the name carries
   * no prefix.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_peas", "" );
  /**
   * Resolved on the first get() and reused afterwards; the lookup name lacks this Java class's
   * internal.schema package segment, so it names the type-system type rather than this class
   * directly.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ){
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalPeas" );
    }
  };
  /**
   * Resolved lazily like TYPE and passed to XmlElement as the schema-defined type of the content
   * this element holds.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ){
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  @SuppressWarnings("unused") private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Gives each default-built element its own fresh MetricValueType, so two such elements never
   * share content.
   */
  public ActivityLevelMetrics_TotalPeas()
  {
    this( new MetricValueType() );
  }

  /**
   * The first construction forces both lazy type lookups; later constructions reuse the cached
   * types.
   */
  public ActivityLevelMetrics_TotalPeas( MetricValueType typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a caller supply its own name, element type and content type, and accepts any AnyType as
   * content, so the cast in getTypeInstance holds only if that content is a MetricValueType.
   */
  protected ActivityLevelMetrics_TotalPeas( QName elementName, IType xmlElementType, IType schemaDefinedTypeInstanceType, AnyType as )
  {
    super( elementName, xmlElementType, schemaDefinedTypeInstanceType, as );
  }

  /**
   * Narrows the inherited result to MetricValueType without changing what is stored.
   */
  public MetricValueType getTypeInstance()
  {
    return (MetricValueType)super.getTypeInstance();
  }

  /**
   * Accepts only MetricValueType at compile time, which keeps the cast in getTypeInstance valid
   * for content set here.
   */
  public void setTypeInstance( MetricValueType typeInstance )
  {
    super.setTypeInstance( typeInstance );
  }

  /**
   * @return The current value of this xmldecl.
   */
  public Long getValue()
  {
    // Finds the $Value property by name on every call and casts what its accessor returns, so that
    // accessor must yield a Long or null.
    return (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * @param v The new value for this xmldecl.
   */
  public void setValue( Long v )
  {
    // Uses the same $Value accessor that getValue reads, handing v over unchanged, null included.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, v);
  }

  /**
   * Each parse overload looks up the type's parse method whose parameter types match its own
   * exactly, calls it with a null receiver as a static call, and casts the result to this class;
   * this one asks for parse(byte[]) and passes the array as the only argument.
   */
  public static ActivityLevelMetrics_TotalPeas parse(byte[] byteArray) {
    return (ActivityLevelMetrics_TotalPeas)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  public static ActivityLevelMetrics_TotalPeas parse(byte[] byteArray, XmlParseOptions xmlParseOptions) {
    // The options go in as the second argument, matching the two-type signature being looked up.
    return (ActivityLevelMetrics_TotalPeas)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, xmlParseOptions});
  }
  public static ActivityLevelMetrics_TotalPeas parse(File file) {
    return (ActivityLevelMetrics_TotalPeas)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static ActivityLevelMetrics_TotalPeas parse(File file, XmlParseOptions xmlParseOptions) {
    return (ActivityLevelMetrics_TotalPeas)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, xmlParseOptions});
  }
  public static ActivityLevelMetrics_TotalPeas parse(InputStream inputStream) {
    // The lookup uses the declared InputStream type, not the runtime class of the stream passed
    // in.
    return (ActivityLevelMetrics_TotalPeas)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static ActivityLevelMetrics_TotalPeas parse(InputStream inputStream, XmlParseOptions xmlParseOptions) {
    return (ActivityLevelMetrics_TotalPeas)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, xmlParseOptions});
  }
  public static ActivityLevelMetrics_TotalPeas parse(Reader reader) {
    return (ActivityLevelMetrics_TotalPeas)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static ActivityLevelMetrics_TotalPeas parse(Reader reader, XmlParseOptions xmlParseOptions) {
    return (ActivityLevelMetrics_TotalPeas)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, xmlParseOptions});
  }
  public static ActivityLevelMetrics_TotalPeas parse(String string) {
    return (ActivityLevelMetrics_TotalPeas)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{string});
  }

  public static ActivityLevelMetrics_TotalPeas parse(String string, XmlParseOptions xmlParseOptions) {
    return (ActivityLevelMetrics_TotalPeas)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{string, xmlParseOptions});
  }
  public static ActivityLevelMetrics_TotalPeas parse(URL url) {
    return (ActivityLevelMetrics_TotalPeas)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static ActivityLevelMetrics_TotalPeas parse(URL url, XmlParseOptions xmlParseOptions) {
    // Like every overload, this repeats the method lookup on each call instead of caching it.
    return (ActivityLevelMetrics_TotalPeas)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, xmlParseOptions});
  }

}
