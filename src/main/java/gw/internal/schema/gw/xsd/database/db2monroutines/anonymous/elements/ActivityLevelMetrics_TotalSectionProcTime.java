/*
 * Models the XML element total_section_proc_time, whose content is a MetricValueType, and routes
 * reading, writing and parsing through the runtime type system. The element type and its content
 * type are found by full name on first use, each under the type system's global lock. The public
 * constructors give XmlElement those types along with $QNAME. getValue and setValue go through the
 * "$Value" property of TYPE. Every parse overload calls a static "parse" method that TYPE resolves
 * from the parameter types.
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

public class ActivityLevelMetrics_TotalSectionProcTime extends XmlElement implements IXmlGeneratedClass {
  /**
   * Qualified name made of namespace and local name; used as the root name by the public
   * constructors.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_section_proc_time", "" );
  /**
   * Looked up by name the first time get is called, with the global type-system lock held; public
   * so callers can reach the runtime type.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalSectionProcTime" );
    }
  };
  /**
   * Passed to XmlElement as the schema-defined type of the content; only the public constructor
   * reads it.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  //!! Constructors
  public ActivityLevelMetrics_TotalSectionProcTime() {
    // Supplies a new MetricValueType so the element has content of the class getTypeInstance
    // expects.
    this( new MetricValueType() );
  }

  public ActivityLevelMetrics_TotalSectionProcTime( MetricValueType typeInstance ) {
    // Both lazy lookups run here on first construction, so the type system must resolve both names
    // before an element can be built.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Gives subclasses free choice of root name, types and AnyType content, skipping the
   * MetricValueType limit of the public constructors.
   */
  protected ActivityLevelMetrics_TotalSectionProcTime(QName rootName, IType type, IType schemaDefinedTypeInstance, AnyType typeInstance) {
    super(rootName, type, schemaDefinedTypeInstance, typeInstance);
  }

  /**
   * Casts the base content to MetricValueType; other content, which only the protected constructor
   * can put here, causes a ClassCastException.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Restricts the argument to MetricValueType so later casts in getTypeInstance succeed.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * The "$Value" property is looked up on every call and read for this element, then cast to Long;
   * a null result is returned as null.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  /**
   * Same property lookup as getValue, writing param instead of reading.
   */
  public void setValue( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param);
  }

  /**
   * Resolves "parse" on TYPE with the signature (byte[]), calls it with a null receiver as a
   * static call, and casts the result to this class.
   */
  public static ActivityLevelMetrics_TotalSectionProcTime parse( byte[] byteArray ) {
    return (ActivityLevelMetrics_TotalSectionProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class )).getCallHandler().handleCall( null, byteArray );
  }

  /**
   * XmlParseOptions joins the signature, and options is passed through as given.
   */
  public static ActivityLevelMetrics_TotalSectionProcTime parse( byte[] byteArray, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalSectionProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class ), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, byteArray, options );
  }

  /**
   * Chooses the runtime parse method that takes a File.
   */
  public static ActivityLevelMetrics_TotalSectionProcTime parse( File file ) {
    return (ActivityLevelMetrics_TotalSectionProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class )).getCallHandler().handleCall( null, file );
  }

  public static ActivityLevelMetrics_TotalSectionProcTime parse( File file, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalSectionProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class ), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, file, options );
  }

  /**
   * Chooses the InputStream method; the stream is not closed here.
   */
  public static ActivityLevelMetrics_TotalSectionProcTime parse( InputStream inputStream ) {
    return (ActivityLevelMetrics_TotalSectionProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class )).getCallHandler().handleCall( null, inputStream );
  }

  public static ActivityLevelMetrics_TotalSectionProcTime parse( InputStream inputStream, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalSectionProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class ), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, inputStream, options );
  }

  /**
   * Chooses the Reader method, for character input.
   */
  public static ActivityLevelMetrics_TotalSectionProcTime parse( Reader reader ) {
    return (ActivityLevelMetrics_TotalSectionProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( Reader.class )).getCallHandler().handleCall( null, reader );
  }

  public static ActivityLevelMetrics_TotalSectionProcTime parse( Reader reader, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalSectionProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( Reader.class ), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, reader, options );
  }

  /**
   * xmlString is XML text, not a path or address; the String signature keeps this call apart from
   * the File and URL forms.
   */
  public static ActivityLevelMetrics_TotalSectionProcTime parse( String xmlString ) {
    return (ActivityLevelMetrics_TotalSectionProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class )).getCallHandler().handleCall( null, xmlString );
  }

  public static ActivityLevelMetrics_TotalSectionProcTime parse( String xmlString, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalSectionProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class ), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, xmlString, options );
  }

  /**
   * Chooses the URL method, which reads from the given location.
   */
  public static ActivityLevelMetrics_TotalSectionProcTime parse( URL url ) {
    return (ActivityLevelMetrics_TotalSectionProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class )).getCallHandler().handleCall( null, url );
  }

  public static ActivityLevelMetrics_TotalSectionProcTime parse( URL url, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalSectionProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class ), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, url, options );
  }

}
