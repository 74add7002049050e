/*
 * Represents the post_threshold_peas XML element, whose content is a MetricValueType that carries
 * a Long value. Both public constructors end up in the XmlElement superclass with $QNAME, the
 * element type, the content type and a content instance. The value accessors and the twelve parse
 * methods hold no logic. They reach the type system through TYPE, look up the "$Value" property or
 * a parse method matching their parameter types, and run it. As a result, nothing in the class
 * works until the full-name lookup in TYPE's init succeeds.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.TypeSystem;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

public class ActivityLevelMetrics_PostThresholdPeas
  extends XmlElement
  implements IXmlGeneratedClass
{
  /**
   * Qualified name of the element, with an empty prefix, given to the superclass by the public
   * constructors.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "post_threshold_peas", "" );
  /**
   * Reflective type of this element, looked up by full name in init under the type system's global
   * lock; each accessor and parse method reads it through get().
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() )
  {
    @Override
    protected gw.lang.reflect.IType init()
    {
      return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdPeas" );
    }
  };
  /**
   * Reflective type of the content, found by full name just like TYPE. It is read only by the
   * typed public constructor.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() )
  {
    @Override
    protected gw.lang.reflect.IType init()
    {
      return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  //===============================================================
  //  Constructors
  //===============================================================
  public ActivityLevelMetrics_PostThresholdPeas()
  {
    // Supplies a fresh MetricValueType so that a new element never starts without a content
    // instance.
    this(new MetricValueType());
  }

  public ActivityLevelMetrics_PostThresholdPeas(MetricValueType typeInstance)
  {
    // Passes the fixed name and both looked-up types along with the instance, so constructing an
    // element triggers both lazy lookups.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass choose its own name and types and pass any AnyType as content. A content
   * instance that is not a MetricValueType makes the cast in getTypeInstance throw
   * ClassCastException.
   */
  protected ActivityLevelMetrics_PostThresholdPeas(QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, AnyType typeInstance)
  {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance()
  {
    // Casts the superclass's instance to MetricValueType, the type the public constructors
    // install.
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param)
  {
    // Limits what callers can set as content to a MetricValueType.
    super.setTypeInstance( param);
  }

  public Long getValue()
  {
    // Goes through the type info's "$Value" property accessor rather than a field, and casts what
    // it returns to Long.
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this);
  }

  public void setValue(Long param)
  {
    // Stores the value with the same "$Value" accessor, so getValue reads back whatever this
    // writes.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param);
  }

  public static ActivityLevelMetrics_PostThresholdPeas parse(byte[] byteArray)
  {
    // Looks up the static parse(byte[]) method on the element type, invokes it with a null
    // receiver, and casts the result to this class.
    return (ActivityLevelMetrics_PostThresholdPeas) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  public static ActivityLevelMetrics_PostThresholdPeas parse(byte[] byteArray, XmlParseOptions options)
  {
    // Variants with options select the two-parameter signature and hand the options on as given.
    return (ActivityLevelMetrics_PostThresholdPeas) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }

  public static ActivityLevelMetrics_PostThresholdPeas parse(java.io.File file)
  {
    return (ActivityLevelMetrics_PostThresholdPeas) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }

  public static ActivityLevelMetrics_PostThresholdPeas parse(java.io.File file, XmlParseOptions options)
  {
    return (ActivityLevelMetrics_PostThresholdPeas) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  public static ActivityLevelMetrics_PostThresholdPeas parse(java.io.InputStream inputStream)
  {
    return (ActivityLevelMetrics_PostThresholdPeas) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static ActivityLevelMetrics_PostThresholdPeas parse(java.io.InputStream inputStream, XmlParseOptions options)
  {
    return (ActivityLevelMetrics_PostThresholdPeas) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  public static ActivityLevelMetrics_PostThresholdPeas parse(java.io.Reader reader)
  {
    return (ActivityLevelMetrics_PostThresholdPeas) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static ActivityLevelMetrics_PostThresholdPeas parse(java.io.Reader reader, XmlParseOptions options)
  {
    return (ActivityLevelMetrics_PostThresholdPeas) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  public static ActivityLevelMetrics_PostThresholdPeas parse(String xmlString)
  {
    return (ActivityLevelMetrics_PostThresholdPeas) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, xmlString);
  }

  public static ActivityLevelMetrics_PostThresholdPeas parse(String xmlString, XmlParseOptions options)
  {
    return (ActivityLevelMetrics_PostThresholdPeas) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }

  public static ActivityLevelMetrics_PostThresholdPeas parse(java.net.URL url)
  {
    // Each overload repeats the method lookup by name and parameter types on every call.
    return (ActivityLevelMetrics_PostThresholdPeas) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }

  public static ActivityLevelMetrics_PostThresholdPeas parse(java.net.URL url, XmlParseOptions options)
  {
    // Last overload: a URL plus XmlParseOptions. A reflected result of any other class makes the
    // cast throw ClassCastException.
    return (ActivityLevelMetrics_PostThresholdPeas) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
}
