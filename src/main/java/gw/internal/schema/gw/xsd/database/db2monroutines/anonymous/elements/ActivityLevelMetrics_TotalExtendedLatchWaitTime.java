/*
 * Wraps a single XML element named by $QNAME around a MetricValueType content object and presents
 * that content as a Long value. The element's own IType (TYPE) and its content's IType
 * (TYPEINSTANCETYPE) are each resolved lazily by full name and handed to XmlElement when an
 * instance is built. Reading or writing the value and every parse overload work reflectively
 * through TYPE's type info. Because of this, nothing here works until the type system can resolve
 * those names.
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

public class ActivityLevelMetrics_TotalExtendedLatchWaitTime extends XmlElement implements IXmlGeneratedClass {
  /**
   * Combines the namespace URI and the local name, and both public constructors stamp this name on
   * the instance.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_extended_latch_wait_time", "" );
  /**
   * The anonymous subclass's init() supplies the value on the first get(), guarded by TypeSystem's
   * global lock. It is public, unlike TYPEINSTANCETYPE.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalExtendedLatchWaitTime");
    }
  };

  /**
   * Resolves the content's schema type, which reaches the superclass constructor next to TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private final static long FINGERPRINT = -439312705767404099l;

  /**
   * Passes a new MetricValueType to the one-argument constructor, so no instance built this way
   * lacks content.
   */
  public ActivityLevelMetrics_TotalExtendedLatchWaitTime() {
    this(new MetricValueType());
  }

  public ActivityLevelMetrics_TotalExtendedLatchWaitTime(MetricValueType typeInstance) {
    // The first call here forces both lazy type lookups, one through each get().
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * A subclass can pass any name, pair of types and AnyType content; nothing here restricts the
   * content to MetricValueType.
   */
  protected ActivityLevelMetrics_TotalExtendedLatchWaitTime( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  public MetricValueType getTypeInstance() {
    // The narrowing cast fails with ClassCastException when the stored content is some other
    // AnyType subtype.
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Typed as MetricValueType so that content set here always matches what getTypeInstance casts
   * to.
   */
  public void setTypeInstance( MetricValueType param ) {
    super.setTypeInstance( param );
  }


  /**
   * Reads the element's simple value through the type's $Value property.
   */
  public java.lang.Long getValue() {
    // Each call repeats the "$Value" property lookup on TYPE's type info. A null value stays null
    // through the Long cast.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  public void setValue(java.lang.Long param ) {
    // Uses the same "$Value" accessor as getValue, so a value set here is what a later read goes
    // through.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this,param);
  }

  public static ActivityLevelMetrics_TotalExtendedLatchWaitTime parse( byte[] byteArray ){
    // Looks up "parse" with the single parameter type byte[] and invokes it with a null target,
    // the form used for a static method. The result is then cast to this class.
    return (ActivityLevelMetrics_TotalExtendedLatchWaitTime) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  public static ActivityLevelMetrics_TotalExtendedLatchWaitTime parse( byte[] byteArray, XmlParseOptions options ){
    // Parameter types and arguments are listed in matching order, byte[] then XmlParseOptions;
    // reordering one array and not the other would request another signature.
    return (ActivityLevelMetrics_TotalExtendedLatchWaitTime) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static ActivityLevelMetrics_TotalExtendedLatchWaitTime parse( File file ){
    // Same lookup-and-invoke pattern with File as the only parameter type.
    return (ActivityLevelMetrics_TotalExtendedLatchWaitTime) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static ActivityLevelMetrics_TotalExtendedLatchWaitTime parse( File file, XmlParseOptions options ){
    return (ActivityLevelMetrics_TotalExtendedLatchWaitTime) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static ActivityLevelMetrics_TotalExtendedLatchWaitTime parse( InputStream inputStream ){
    // The stream is handed to the reflective call as is.
    return (ActivityLevelMetrics_TotalExtendedLatchWaitTime) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static ActivityLevelMetrics_TotalExtendedLatchWaitTime parse( InputStream inputStream, XmlParseOptions options ){
    return (ActivityLevelMetrics_TotalExtendedLatchWaitTime) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static ActivityLevelMetrics_TotalExtendedLatchWaitTime parse( Reader reader ){
    return (ActivityLevelMetrics_TotalExtendedLatchWaitTime) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static ActivityLevelMetrics_TotalExtendedLatchWaitTime parse( Reader reader, XmlParseOptions options ){
    return (ActivityLevelMetrics_TotalExtendedLatchWaitTime) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static ActivityLevelMetrics_TotalExtendedLatchWaitTime parse( String xmlString ){
    // xmlString is matched against String.class, so this overload takes XML text rather than a
    // location.
    return (ActivityLevelMetrics_TotalExtendedLatchWaitTime) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static ActivityLevelMetrics_TotalExtendedLatchWaitTime parse( String xmlString, XmlParseOptions options ){
    return (ActivityLevelMetrics_TotalExtendedLatchWaitTime) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static ActivityLevelMetrics_TotalExtendedLatchWaitTime parse( URL url ){
    return (ActivityLevelMetrics_TotalExtendedLatchWaitTime) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static ActivityLevelMetrics_TotalExtendedLatchWaitTime parse( URL url, XmlParseOptions options ){
    // This is the final overload, pairing URL with XmlParseOptions in the order used by every
    // two-argument form.
    return (ActivityLevelMetrics_TotalExtendedLatchWaitTime) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
