/*
 * Models the XML element total_routine_user_code_time, carrying a MetricValueType as content, with
 * every value read, write and parse handled through the runtime type system rather than fields of
 * its own. Two lazy holders find the element type and its content type by full name on first use,
 * each under the type system's global lock. The public constructors pass those types and $QNAME up
 * to XmlElement. The Long value is read and written through the "$Value" property of TYPE. Each
 * parse overload calls a static "parse" method looked up on TYPE by parameter types.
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

public class ActivityLevelMetrics_TotalRoutineUserCodeTime extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace plus local name for this element; the public constructors always root the element
   * under it.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_user_code_time", "" );
  /**
   * Resolved on its first get only, with the global type-system lock held during init; it is
   * public, so callers can inspect the element's runtime type.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineUserCodeTime" );
    }
  };
  /**
   * Content type given to XmlElement as the schema-defined type of the instance; only the public
   * constructor uses it.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  //!! Constructors
  public ActivityLevelMetrics_TotalRoutineUserCodeTime() {
    // Gives the element a fresh MetricValueType so the cast in getTypeInstance succeeds before any
    // content is set.
    this( new MetricValueType() );
  }

  public ActivityLevelMetrics_TotalRoutineUserCodeTime( MetricValueType typeInstance ) {
    // Calling get on both holders here runs their lookups if they have not run yet, so the type
    // system must know both names by this point.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * For subclasses only: takes any root name, types and AnyType content, without the
   * MetricValueType limit of the public constructors.
   */
  protected ActivityLevelMetrics_TotalRoutineUserCodeTime(QName rootName, IType type, IType schemaDefinedTypeInstance, AnyType typeInstance) {
    super(rootName, type, schemaDefinedTypeInstance, typeInstance);
  }

  /**
   * Returns the base content cast to MetricValueType; content of another class, possible only via
   * the protected constructor here, fails with ClassCastException.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Takes only MetricValueType, keeping what is stored compatible with the cast above.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Each call fetches the "$Value" property from TYPE's type info and reads it for this element;
   * the accessor's result is cast to Long, so null passes through as null.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  /**
   * Writes param through the same "$Value" property that getValue reads.
   */
  public void setValue( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param);
  }

  /**
   * The (byte[]) signature picks the runtime parse method; the null first argument to handleCall
   * means no receiver, as for a static call.
   */
  public static ActivityLevelMetrics_TotalRoutineUserCodeTime parse( byte[] byteArray ) {
    return (ActivityLevelMetrics_TotalRoutineUserCodeTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class )).getCallHandler().handleCall( null, byteArray );
  }

  /**
   * Appends XmlParseOptions to the looked-up signature and forwards options unchanged.
   */
  public static ActivityLevelMetrics_TotalRoutineUserCodeTime parse( byte[] byteArray, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalRoutineUserCodeTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class ), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, byteArray, options );
  }

  /**
   * File signature: the runtime method for files is chosen.
   */
  public static ActivityLevelMetrics_TotalRoutineUserCodeTime parse( File file ) {
    return (ActivityLevelMetrics_TotalRoutineUserCodeTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class )).getCallHandler().handleCall( null, file );
  }

  public static ActivityLevelMetrics_TotalRoutineUserCodeTime parse( File file, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalRoutineUserCodeTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class ), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, file, options );
  }

  /**
   * InputStream signature; this method does not close the stream.
   */
  public static ActivityLevelMetrics_TotalRoutineUserCodeTime parse( InputStream inputStream ) {
    return (ActivityLevelMetrics_TotalRoutineUserCodeTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class )).getCallHandler().handleCall( null, inputStream );
  }

  public static ActivityLevelMetrics_TotalRoutineUserCodeTime parse( InputStream inputStream, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalRoutineUserCodeTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class ), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, inputStream, options );
  }

  /**
   * Reader signature, for character input.
   */
  public static ActivityLevelMetrics_TotalRoutineUserCodeTime parse( Reader reader ) {
    return (ActivityLevelMetrics_TotalRoutineUserCodeTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( Reader.class )).getCallHandler().handleCall( null, reader );
  }

  public static ActivityLevelMetrics_TotalRoutineUserCodeTime parse( Reader reader, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalRoutineUserCodeTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( Reader.class ), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, reader, options );
  }

  /**
   * xmlString holds the XML text, not a file name or address; matching on String keeps it apart
   * from the File and URL overloads.
   */
  public static ActivityLevelMetrics_TotalRoutineUserCodeTime parse( String xmlString ) {
    return (ActivityLevelMetrics_TotalRoutineUserCodeTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class )).getCallHandler().handleCall( null, xmlString );
  }

  public static ActivityLevelMetrics_TotalRoutineUserCodeTime parse( String xmlString, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalRoutineUserCodeTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class ), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, xmlString, options );
  }

  /**
   * URL signature: the target reads from the given location.
   */
  public static ActivityLevelMetrics_TotalRoutineUserCodeTime parse( URL url ) {
    return (ActivityLevelMetrics_TotalRoutineUserCodeTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class )).getCallHandler().handleCall( null, url );
  }

  public static ActivityLevelMetrics_TotalRoutineUserCodeTime parse( URL url, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalRoutineUserCodeTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class ), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, url, options );
  }

}
