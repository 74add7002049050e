/*
 * Models one XML element, identified by $QNAME, whose content is a MetricValueType that is read
 * and written as a Long. The element's IType (TYPE) and the content's IType (TYPEINSTANCETYPE) are
 * looked up lazily by full name and passed to XmlElement by the constructors. Getting and setting
 * the value and each of the parse overloads act reflectively through TYPE's type info. The type
 * system must resolve both names before any of these paths can run.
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

public class ActivityLevelMetrics_TotalExtendedLatchWaits extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace URI and local name together form the name given to every instance made through the
   * public constructors.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_extended_latch_waits", "" );
  /**
   * Computed by init() the first time get() needs it, with the global type-system lock passed in.
   * It is publicly reachable for callers that need the element's IType.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalExtendedLatchWaits");
    }
  };

  /**
   * The content's schema IType, supplied to the superclass along with TYPE and the content object.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private final static long FINGERPRINT = -439312705767404099l;

  /**
   * Builds a blank MetricValueType and chains to the next constructor, so the element starts with
   * content.
   */
  public ActivityLevelMetrics_TotalExtendedLatchWaits() {
    this(new MetricValueType());
  }

  public ActivityLevelMetrics_TotalExtendedLatchWaits(MetricValueType typeInstance) {
    // This is where TYPE and TYPEINSTANCETYPE are first forced, on the first construction of an
    // instance.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * For subclasses that choose their own name, types and content; the content may be any AnyType.
   */
  protected ActivityLevelMetrics_TotalExtendedLatchWaits( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  public MetricValueType getTypeInstance() {
    // If the stored content is not a MetricValueType, which the protected constructor permits,
    // this cast throws ClassCastException.
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Restricting the parameter to MetricValueType keeps content set here castable by
   * getTypeInstance.
   */
  public void setTypeInstance( MetricValueType param ) {
    super.setTypeInstance( param );
  }


  /**
   * Reads the element's simple value through the type's $Value property.
   */
  public java.lang.Long getValue() {
    // The property is fetched from the type info on every call with no caching. A null result
    // comes back as a null Long.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  public void setValue(java.lang.Long param ) {
    // Goes through the same "$Value" accessor that getValue reads.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this,param);
  }

  public static ActivityLevelMetrics_TotalExtendedLatchWaits parse( byte[] byteArray ){
    // Asks TYPE's type info for "parse" taking exactly byte[], then invokes it with a null
    // receiver as a static call. The return value is cast to this class.
    return (ActivityLevelMetrics_TotalExtendedLatchWaits) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  public static ActivityLevelMetrics_TotalExtendedLatchWaits parse( byte[] byteArray, XmlParseOptions options ){
    // The two arrays line up position by position, byte[] with byteArray and XmlParseOptions with
    // options; a mismatch in order would select a different signature.
    return (ActivityLevelMetrics_TotalExtendedLatchWaits) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static ActivityLevelMetrics_TotalExtendedLatchWaits parse( File file ){
    // Identical dispatch with File as the sole parameter type.
    return (ActivityLevelMetrics_TotalExtendedLatchWaits) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static ActivityLevelMetrics_TotalExtendedLatchWaits parse( File file, XmlParseOptions options ){
    return (ActivityLevelMetrics_TotalExtendedLatchWaits) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static ActivityLevelMetrics_TotalExtendedLatchWaits parse( InputStream inputStream ){
    return (ActivityLevelMetrics_TotalExtendedLatchWaits) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static ActivityLevelMetrics_TotalExtendedLatchWaits parse( InputStream inputStream, XmlParseOptions options ){
    return (ActivityLevelMetrics_TotalExtendedLatchWaits) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static ActivityLevelMetrics_TotalExtendedLatchWaits parse( Reader reader ){
    // Reader input takes the same reflective route, keyed on Reader.class.
    return (ActivityLevelMetrics_TotalExtendedLatchWaits) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static ActivityLevelMetrics_TotalExtendedLatchWaits parse( Reader reader, XmlParseOptions options ){
    return (ActivityLevelMetrics_TotalExtendedLatchWaits) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static ActivityLevelMetrics_TotalExtendedLatchWaits parse( String xmlString ){
    // Matched on String.class, so the string is the XML text itself.
    return (ActivityLevelMetrics_TotalExtendedLatchWaits) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static ActivityLevelMetrics_TotalExtendedLatchWaits parse( String xmlString, XmlParseOptions options ){
    return (ActivityLevelMetrics_TotalExtendedLatchWaits) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static ActivityLevelMetrics_TotalExtendedLatchWaits parse( URL url ){
    return (ActivityLevelMetrics_TotalExtendedLatchWaits) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static ActivityLevelMetrics_TotalExtendedLatchWaits parse( URL url, XmlParseOptions options ){
    // This is the last overload, URL followed by XmlParseOptions, in the same order as the other
    // two-argument variants.
    return (ActivityLevelMetrics_TotalExtendedLatchWaits) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
