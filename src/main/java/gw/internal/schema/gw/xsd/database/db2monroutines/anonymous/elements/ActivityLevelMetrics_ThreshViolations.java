/*
 * Represents the thresh_violations XML element, whose content is a MetricValueType and whose value
 * is exposed as a Long. Instances give XmlElement the element name, their runtime type and the
 * declared content type, and XmlElement keeps the state. getValue, setValue and all parse
 * overloads work through the runtime type that TypeSystem resolves by name, calling a property
 * accessor or a method handler instead of touching the content directly. Neither type name is
 * looked up until the first use, and both must resolve then.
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

public class ActivityLevelMetrics_ThreshViolations extends XmlElement implements IXmlGeneratedClass {

  /**
   * Qualified name with an empty prefix, given to XmlElement by both public constructors.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "thresh_violations", "" );
  /**
   * Lazy and guarded by the type system's global lock, so the name lookup happens once, on the
   * first get().
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_ThreshViolations");
    }
  };
  /**
   * Schema type that the content must have; it is resolved lazily the same way and passed to
   * XmlElement alongside the instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;
  /**
   * Default content is a new, empty MetricValueType.
   */
  public ActivityLevelMetrics_ThreshViolations() {
    this( new MetricValueType() );
  }
  
  public ActivityLevelMetrics_ThreshViolations( MetricValueType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subtypes may pass their own name, types and AnyType content here, bypassing the fixed values.
   */
  protected ActivityLevelMetrics_ThreshViolations( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Casts the inherited content; if a subtype stored another AnyType through the protected
   * constructor, this throws ClassCastException.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance( MetricValueType typeInstance) {
    super.setTypeInstance( typeInstance);
  }

  /**
   * The "$Value" property is fetched from the type info again on each call; a null result passes
   * the cast, while another class throws.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  /**
   * Whatever checking or conversion the Long undergoes happens in the accessor.
   */
  public void setValue(Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Each overload resolves the "parse" method with matching parameter types on the runtime type,
   * invokes it with a null receiver, and casts the returned element to this class.
   */
  public static ActivityLevelMetrics_ThreshViolations parse(byte[] byteArray) {
    return (ActivityLevelMetrics_ThreshViolations) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall(null,
      new Object[]{byteArray}
    );
  }
  /**
   * Same path as the one-argument form, except that the two-parameter method is chosen and the
   * options reach it as the second argument.
   */
  public static ActivityLevelMetrics_ThreshViolations parse(byte[] byteArray, XmlParseOptions options) {
    return (ActivityLevelMetrics_ThreshViolations) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null,
      new Object[]{byteArray, options}
    );
  }
  public static ActivityLevelMetrics_ThreshViolations parse(File file) {
    return (ActivityLevelMetrics_ThreshViolations) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class) ).getCallHandler().handleCall(null,
      new Object[]{file}
    );
  }
  public static ActivityLevelMetrics_ThreshViolations parse(File file, XmlParseOptions options) {
    return (ActivityLevelMetrics_ThreshViolations) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null,
      new Object[]{file, options}
    );
  }
  public static ActivityLevelMetrics_ThreshViolations parse(InputStream inputStream) {
    return (ActivityLevelMetrics_ThreshViolations) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class) ).getCallHandler().handleCall(null,
      new Object[]{inputStream}
    );
  }
  public static ActivityLevelMetrics_ThreshViolations parse(InputStream inputStream, XmlParseOptions options) {
    return (ActivityLevelMetrics_ThreshViolations) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null,
      new Object[]{inputStream, options}
    );
  }
  public static ActivityLevelMetrics_ThreshViolations parse(Reader reader) {
    return (ActivityLevelMetrics_ThreshViolations) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class) ).getCallHandler().handleCall(null,
      new Object[]{reader}
    );
  }
  public static ActivityLevelMetrics_ThreshViolations parse(Reader reader, XmlParseOptions options) {
    return (ActivityLevelMetrics_ThreshViolations) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null,
      new Object[]{reader, options}
    );
  }
  public static ActivityLevelMetrics_ThreshViolations parse(String xmlString) {
    return (ActivityLevelMetrics_ThreshViolations) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class) ).getCallHandler().handleCall(null,
      new Object[]{xmlString}
    );
  }
  public static ActivityLevelMetrics_ThreshViolations parse(String xmlString, XmlParseOptions options) {
    return (ActivityLevelMetrics_ThreshViolations) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null,
      new Object[]{xmlString, options}
    );
  }
  public static ActivityLevelMetrics_ThreshViolations parse(URL url) {
    return (ActivityLevelMetrics_ThreshViolations) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class) ).getCallHandler().handleCall(null,
      new Object[]{url}
    );
  }
  /**
   * Fetching and reading the URL happens inside the resolved parse method; this method only
   * forwards the URL and options.
   */
  public static ActivityLevelMetrics_ThreshViolations parse(URL url, XmlParseOptions options) {
    return (ActivityLevelMetrics_ThreshViolations) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null,
      new Object[]{url, options}
    );
  }
}
