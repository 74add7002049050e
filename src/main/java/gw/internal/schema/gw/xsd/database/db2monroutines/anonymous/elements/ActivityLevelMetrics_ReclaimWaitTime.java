/*
 * Represents the reclaim_wait_time element of the DB2 monitoring schema as an XmlElement whose
 * content is a MetricValueType simple-type instance. Both the element type and the content type
 * are looked up by full name in the type system only when first needed. Every public constructor
 * hands them, together with the element's QName, to XmlElement. Reading and writing the value, and
 * every parse overload, go through the runtime type's reflective type info rather than direct Java
 * code, so each depends on the type system resolving this element's full name.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

/**
 * A subclass can call the protected constructor to give its own QName or types while keeping the
 * typed accessors and parse methods below.
 */
public class ActivityLevelMetrics_ReclaimWaitTime extends XmlElement implements IXmlGeneratedClass
{
  /**
   * The first argument is the namespace URI and the second the local name; the empty third
   * argument is the prefix, so no prefix is fixed for this element.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "reclaim_wait_time", "");
  /**
   * init() runs only when get() first needs the type, under the lock from
   * TypeSystem.getGlobalLock(). The constructors, value accessors and parse methods all start from
   * this resolved type.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_ReclaimWaitTime");
    }
  };
  /**
   * Content type handed to XmlElement next to the element type; it is private because only the
   * public constructor reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Starts the element with a MetricValueType built by its no-argument constructor, then delegates
   * so both types are resolved in one place.
   */
  public ActivityLevelMetrics_ReclaimWaitTime()
  {
    this(new MetricValueType());
  }
  
  /**
   * Calling TYPE.get() and TYPEINSTANCETYPE.get() here means the first construction is where a
   * failed type lookup would surface; typeInstance becomes the element's content.
   */
  public ActivityLevelMetrics_ReclaimWaitTime(final gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance)
  {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * The content parameter is typed as AnyType, so nothing in this constructor checks that it is a
   * MetricValueType.
   */
  protected ActivityLevelMetrics_ReclaimWaitTime(final javax.xml.namespace.QName qname, final gw.lang.reflect.IType elementType, final gw.lang.reflect.IType typeInstanceType, final gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance)
  {
    super( qname, elementType, typeInstanceType, typeInstance );
  }
  
  /**
   * Narrows the inherited content with a cast; the public constructors and setTypeInstance only
   * ever supply a MetricValueType.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance(){
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }
  
  /**
   * Takes only MetricValueType, which keeps the content in line with the cast in getTypeInstance.
   */
  public void setTypeInstance(final gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param){
    super.setTypeInstance(param);
  }
  
  /**
   * Reads the simple content through the '$Value' property accessor of the runtime type, looked up
   * again on every call; a null result stays null through the cast to Long.
   */
  public java.lang.Long getValue()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Writes through the same reflective '$Value' accessor that getValue reads, so the two stay
   * symmetric.
   */
  public void setValue(java.lang.Long param)
  {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  /**
   * Finds the runtime type's parse method whose parameter types match this overload, calls it with
   * a null receiver because it is static, and casts the result to this class.
   */
  public static ActivityLevelMetrics_ReclaimWaitTime parse(byte[] byteArray)
  {
    return (ActivityLevelMetrics_ReclaimWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall( null, new Object[] { byteArray } );
  }
  
  /**
   * Same lookup with an XmlParseOptions parameter type added; options is passed on unchanged.
   */
  public static ActivityLevelMetrics_ReclaimWaitTime parse(byte[] byteArray, gw.xml.XmlParseOptions options)
  {
    return (ActivityLevelMetrics_ReclaimWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { byteArray, options } );
  }
  
  public static ActivityLevelMetrics_ReclaimWaitTime parse(java.io.File file)
  {
    return (ActivityLevelMetrics_ReclaimWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall( null, new Object[] { file } );
  }
  
  public static ActivityLevelMetrics_ReclaimWaitTime parse(java.io.File file, gw.xml.XmlParseOptions options)
  {
    return (ActivityLevelMetrics_ReclaimWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { file, options } );
  }
  
  public static ActivityLevelMetrics_ReclaimWaitTime parse(java.io.InputStream istream)
  {
    return (ActivityLevelMetrics_ReclaimWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall( null, new Object[] { istream } );
  }
  
  public static ActivityLevelMetrics_ReclaimWaitTime parse(java.io.InputStream istream, gw.xml.XmlParseOptions options)
  {
    return (ActivityLevelMetrics_ReclaimWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { istream, options } );
  }
  
  public static ActivityLevelMetrics_ReclaimWaitTime parse(java.io.Reader reader)
  {
    return (ActivityLevelMetrics_ReclaimWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall( null, new Object[] { reader } );
  }
  
  public static ActivityLevelMetrics_ReclaimWaitTime parse(java.io.Reader reader, gw.xml.XmlParseOptions options)
  {
    return (ActivityLevelMetrics_ReclaimWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { reader, options } );
  }
  
  /**
   * The String overload is matched on String.class, so the xmlString argument is treated as XML
   * text.
   */
  public static ActivityLevelMetrics_ReclaimWaitTime parse(java.lang.String xmlString)
  {
    return (ActivityLevelMetrics_ReclaimWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class)).getCallHandler().handleCall( null, new Object[] { xmlString } );
  }
  
  public static ActivityLevelMetrics_ReclaimWaitTime parse(java.lang.String xmlString, gw.xml.XmlParseOptions options)
  {
    return (ActivityLevelMetrics_ReclaimWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { xmlString, options } );
  }
  
  public static ActivityLevelMetrics_ReclaimWaitTime parse(java.net.URL url)
  {
    return (ActivityLevelMetrics_ReclaimWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall( null, new Object[] { url } );
  }
  
  /**
   * Like every overload here, the lookup runs on each call rather than being cached.
   */
  public static ActivityLevelMetrics_ReclaimWaitTime parse(java.net.URL url, gw.xml.XmlParseOptions options)
  {
    return (ActivityLevelMetrics_ReclaimWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { url, options } );
  }
}
