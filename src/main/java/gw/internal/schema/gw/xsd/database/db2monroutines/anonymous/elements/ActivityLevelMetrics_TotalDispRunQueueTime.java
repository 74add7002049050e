/*
 * Binds one XML element, whose name is fixed by $QNAME, to a MetricValueType content object, and
 * exposes that content as a Long. Two lazily resolved IType handles link the class to the type
 * system: TYPE for the element itself and TYPEINSTANCETYPE for the schema type of its content, and
 * both go to XmlElement at construction. Value access and every parse overload go through TYPE's
 * type info by reflection. The type system must therefore be able to resolve both full names
 * before any member here is used.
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

public class ActivityLevelMetrics_TotalDispRunQueueTime extends XmlElement implements IXmlGeneratedClass {
  /**
   * Pairs the namespace URI with the local name, and every instance built through the public
   * constructors carries exactly this name.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_disp_run_queue_time", "" );
  /**
   * The overridden init() computes the value when get() is first needed, under the type system's
   * global lock given to the constructor. The field is public so other code can reach the
   * element's IType.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalDispRunQueueTime");
    }
  };

  /**
   * Holds the IType of the content's schema type and is passed to the superclass together with
   * TYPE and the content object.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private final static long FINGERPRINT = -439312705767404099l;

  /**
   * Creates an empty MetricValueType and delegates to the next constructor, so an element made
   * this way has a content object from the start.
   */
  public ActivityLevelMetrics_TotalDispRunQueueTime() {
    this(new MetricValueType());
  }

  public ActivityLevelMetrics_TotalDispRunQueueTime(MetricValueType typeInstance) {
    // Both TYPE.get() and TYPEINSTANCETYPE.get() run here, so the first construction triggers both
    // type lookups.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subclass supply its own name, types and content, where the content may be any AnyType
   * rather than only a MetricValueType.
   */
  protected ActivityLevelMetrics_TotalDispRunQueueTime( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  public MetricValueType getTypeInstance() {
    // Throws ClassCastException if the stored content is not a MetricValueType, which the
    // protected constructor allows.
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * The parameter type limits content set through this class to the type that getTypeInstance
   * casts to.
   */
  public void setTypeInstance( MetricValueType param ) {
    super.setTypeInstance( param );
  }


  /**
   * Reads the element's simple value through the type's $Value property.
   */
  public java.lang.Long getValue() {
    // The "$Value" property is looked up again on every call rather than cached. The result is
    // cast to Long, and a null from the accessor passes through the cast as null.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  public void setValue(java.lang.Long param ) {
    // Writes through the same "$Value" accessor that getValue reads.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this,param);
  }

  public static ActivityLevelMetrics_TotalDispRunQueueTime parse( byte[] byteArray ){
    // Finds the "parse" method whose parameter list is exactly (byte[]) and calls it with a null
    // receiver, as a static call. The returned object is cast to this class.
    return (ActivityLevelMetrics_TotalDispRunQueueTime) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  public static ActivityLevelMetrics_TotalDispRunQueueTime parse( byte[] byteArray, XmlParseOptions options ){
    // The IType array and the argument array must keep the same order, byte[] then
    // XmlParseOptions, or the lookup asks for a different signature.
    return (ActivityLevelMetrics_TotalDispRunQueueTime) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static ActivityLevelMetrics_TotalDispRunQueueTime parse( File file ){
    return (ActivityLevelMetrics_TotalDispRunQueueTime) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static ActivityLevelMetrics_TotalDispRunQueueTime parse( File file, XmlParseOptions options ){
    return (ActivityLevelMetrics_TotalDispRunQueueTime) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static ActivityLevelMetrics_TotalDispRunQueueTime parse( InputStream inputStream ){
    return (ActivityLevelMetrics_TotalDispRunQueueTime) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static ActivityLevelMetrics_TotalDispRunQueueTime parse( InputStream inputStream, XmlParseOptions options ){
    return (ActivityLevelMetrics_TotalDispRunQueueTime) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static ActivityLevelMetrics_TotalDispRunQueueTime parse( Reader reader ){
    // The Reader overloads follow the same dispatch pattern as the stream ones, with Reader.class
    // as the first parameter type.
    return (ActivityLevelMetrics_TotalDispRunQueueTime) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static ActivityLevelMetrics_TotalDispRunQueueTime parse( Reader reader, XmlParseOptions options ){
    return (ActivityLevelMetrics_TotalDispRunQueueTime) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static ActivityLevelMetrics_TotalDispRunQueueTime parse( String xmlString ){
    // A String argument is taken as XML text to parse, as the name xmlString suggests, and is not
    // treated as a path.
    return (ActivityLevelMetrics_TotalDispRunQueueTime) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static ActivityLevelMetrics_TotalDispRunQueueTime parse( String xmlString, XmlParseOptions options ){
    return (ActivityLevelMetrics_TotalDispRunQueueTime) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static ActivityLevelMetrics_TotalDispRunQueueTime parse( URL url ){
    return (ActivityLevelMetrics_TotalDispRunQueueTime) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static ActivityLevelMetrics_TotalDispRunQueueTime parse( URL url, XmlParseOptions options ){
    // This is the last overload; it pairs URL with XmlParseOptions in the same order as the other
    // two-argument forms.
    return (ActivityLevelMetrics_TotalDispRunQueueTime) TYPE.get().getTypeInfo().getMethod("parse",
              new IType[]{TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
