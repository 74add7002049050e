/*
 * Models the total_act_time XML element, with MetricValueType content and a value exposed as a
 * Long. XmlElement receives the element name, this element's runtime type and the content type,
 * and holds the state. Value access and the parse overloads do not act on the content directly;
 * they ask the runtime type, resolved by name through TypeSystem, for a property accessor or a
 * method and call it. Both lazy lookups run on first use and must succeed then.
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

public class ActivityLevelMetrics_TotalActTime extends XmlElement implements IXmlGeneratedClass {

  /**
   * Element name with an empty prefix, used by both public constructors.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_act_time", "" );
  /**
   * Resolved once, on the first get(), while holding the type system's global lock; later calls
   * reuse that result.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalActTime");
    }
  };
  /**
   * Content type that XmlElement is told to expect, resolved lazily like TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;
  /**
   * Gives the element a new, empty MetricValueType as its content.
   */
  public ActivityLevelMetrics_TotalActTime() {
    this( new MetricValueType() );
  }
  
  public ActivityLevelMetrics_TotalActTime( MetricValueType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets subtypes set their own name, types and AnyType content.
   */
  protected ActivityLevelMetrics_TotalActTime( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows to MetricValueType; the cast fails with ClassCastException if the protected
   * constructor stored some other AnyType.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance( MetricValueType typeInstance) {
    super.setTypeInstance( typeInstance);
  }

  /**
   * Looks up "$Value" anew on each call; null survives the Long cast, any other class throws.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  /**
   * Conversion or validation of the Long, if any, is done by the "$Value" accessor.
   */
  public void setValue(Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Looks up the runtime type's "parse" method by matching parameter types, calls it with a null
   * receiver and casts the result; nothing is cached between calls.
   */
  public static ActivityLevelMetrics_TotalActTime parse(byte[] byteArray) {
    return (ActivityLevelMetrics_TotalActTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall(null,
      new Object[]{byteArray}
    );
  }
  /**
   * With options, the two-parameter method is resolved and the options travel as the second
   * argument.
   */
  public static ActivityLevelMetrics_TotalActTime parse(byte[] byteArray, XmlParseOptions options) {
    return (ActivityLevelMetrics_TotalActTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null,
      new Object[]{byteArray, options}
    );
  }
  public static ActivityLevelMetrics_TotalActTime parse(File file) {
    return (ActivityLevelMetrics_TotalActTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class) ).getCallHandler().handleCall(null,
      new Object[]{file}
    );
  }
  public static ActivityLevelMetrics_TotalActTime parse(File file, XmlParseOptions options) {
    return (ActivityLevelMetrics_TotalActTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null,
      new Object[]{file, options}
    );
  }
  public static ActivityLevelMetrics_TotalActTime parse(InputStream inputStream) {
    return (ActivityLevelMetrics_TotalActTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class) ).getCallHandler().handleCall(null,
      new Object[]{inputStream}
    );
  }
  public static ActivityLevelMetrics_TotalActTime parse(InputStream inputStream, XmlParseOptions options) {
    return (ActivityLevelMetrics_TotalActTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null,
      new Object[]{inputStream, options}
    );
  }
  public static ActivityLevelMetrics_TotalActTime parse(Reader reader) {
    return (ActivityLevelMetrics_TotalActTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class) ).getCallHandler().handleCall(null,
      new Object[]{reader}
    );
  }
  public static ActivityLevelMetrics_TotalActTime parse(Reader reader, XmlParseOptions options) {
    return (ActivityLevelMetrics_TotalActTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null,
      new Object[]{reader, options}
    );
  }
  public static ActivityLevelMetrics_TotalActTime parse(String xmlString) {
    return (ActivityLevelMetrics_TotalActTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class) ).getCallHandler().handleCall(null,
      new Object[]{xmlString}
    );
  }
  public static ActivityLevelMetrics_TotalActTime parse(String xmlString, XmlParseOptions options) {
    return (ActivityLevelMetrics_TotalActTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null,
      new Object[]{xmlString, options}
    );
  }
  public static ActivityLevelMetrics_TotalActTime parse(URL url) {
    return (ActivityLevelMetrics_TotalActTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class) ).getCallHandler().handleCall(null,
      new Object[]{url}
    );
  }
  /**
   * The URL and options are forwarded unchanged; the resolved method does any fetching and
   * parsing.
   */
  public static ActivityLevelMetrics_TotalActTime parse(URL url, XmlParseOptions options) {
    return (ActivityLevelMetrics_TotalActTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null,
      new Object[]{url, options}
    );
  }
}
