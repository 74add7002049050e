/*
 * Models the XML element total_routine_user_code_proc_time, whose content is a MetricValueType,
 * and sends value access and parsing through the runtime type system instead of Java fields. TYPE
 * and TYPEINSTANCETYPE look up the element type and its content type by full name when first
 * needed, under the type system's global lock. The public constructors hand both types and $QNAME
 * to XmlElement. getValue and setValue use the "$Value" property accessor of TYPE. Each parse
 * overload finds a static "parse" method on TYPE by its parameter types and calls it.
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

public class ActivityLevelMetrics_TotalRoutineUserCodeProcTime extends XmlElement implements IXmlGeneratedClass {
  /**
   * Pairs the element's namespace with its local name; every instance made through the public
   * constructors uses this name as its root.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_user_code_proc_time", "" );
  /**
   * Public so other code can reach the runtime type. The init body runs on the first get, guarded
   * by the type system's global lock, so concurrent first calls do not race on the lookup.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineUserCodeProcTime" );
    }
  };
  /**
   * Type of the element's content, passed to XmlElement as the schema-defined type of the type
   * instance; only the public constructor reads it.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  //!! Constructors
  public ActivityLevelMetrics_TotalRoutineUserCodeProcTime() {
    // A new MetricValueType is supplied so that getTypeInstance's cast holds from the start.
    this( new MetricValueType() );
  }

  public ActivityLevelMetrics_TotalRoutineUserCodeProcTime( MetricValueType typeInstance ) {
    // The first call here triggers both lazy lookups, so constructing an element needs the type
    // system to resolve both names.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass choose its own root name and types and pass any AnyType content, outside the
   * MetricValueType limit of the public constructors.
   */
  protected ActivityLevelMetrics_TotalRoutineUserCodeProcTime(QName rootName, IType type, IType schemaDefinedTypeInstance, AnyType typeInstance) {
    super(rootName, type, schemaDefinedTypeInstance, typeInstance);
  }

  /**
   * Narrows the base result by cast; content that is not a MetricValueType, which only the
   * protected constructor can supply here, makes this throw ClassCastException.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Accepts only MetricValueType, so content set through this class always passes the cast in
   * getTypeInstance.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Looks up the "$Value" property again on every call and reads it with this element as target; a
   * null result stays null through the Long cast.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  /**
   * Mirrors getValue: the same property lookup, but writing param through the accessor.
   */
  public void setValue( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param);
  }

  /**
   * Finds the static "parse" method on TYPE whose signature matches (byte[]); the null receiver
   * marks a static call, and the result is cast back to this class.
   */
  public static ActivityLevelMetrics_TotalRoutineUserCodeProcTime parse( byte[] byteArray ) {
    return (ActivityLevelMetrics_TotalRoutineUserCodeProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class )).getCallHandler().handleCall( null, byteArray );
  }

  /**
   * Same lookup with XmlParseOptions appended to the signature; options is passed on as given.
   */
  public static ActivityLevelMetrics_TotalRoutineUserCodeProcTime parse( byte[] byteArray, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalRoutineUserCodeProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class ), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, byteArray, options );
  }

  /**
   * The File signature selects the file-reading parse target.
   */
  public static ActivityLevelMetrics_TotalRoutineUserCodeProcTime parse( File file ) {
    return (ActivityLevelMetrics_TotalRoutineUserCodeProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class )).getCallHandler().handleCall( null, file );
  }

  public static ActivityLevelMetrics_TotalRoutineUserCodeProcTime parse( File file, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalRoutineUserCodeProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class ), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, file, options );
  }

  /**
   * The InputStream signature selects the stream target; this method does not close the stream.
   */
  public static ActivityLevelMetrics_TotalRoutineUserCodeProcTime parse( InputStream inputStream ) {
    return (ActivityLevelMetrics_TotalRoutineUserCodeProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class )).getCallHandler().handleCall( null, inputStream );
  }

  public static ActivityLevelMetrics_TotalRoutineUserCodeProcTime parse( InputStream inputStream, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalRoutineUserCodeProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class ), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, inputStream, options );
  }

  /**
   * Character input: the Reader signature picks the matching target.
   */
  public static ActivityLevelMetrics_TotalRoutineUserCodeProcTime parse( Reader reader ) {
    return (ActivityLevelMetrics_TotalRoutineUserCodeProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( Reader.class )).getCallHandler().handleCall( null, reader );
  }

  public static ActivityLevelMetrics_TotalRoutineUserCodeProcTime parse( Reader reader, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalRoutineUserCodeProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( Reader.class ), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, reader, options );
  }

  /**
   * xmlString is the XML text itself, not a path; the String signature is what picks this target
   * over the File or URL ones.
   */
  public static ActivityLevelMetrics_TotalRoutineUserCodeProcTime parse( String xmlString ) {
    return (ActivityLevelMetrics_TotalRoutineUserCodeProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class )).getCallHandler().handleCall( null, xmlString );
  }

  public static ActivityLevelMetrics_TotalRoutineUserCodeProcTime parse( String xmlString, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalRoutineUserCodeProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class ), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, xmlString, options );
  }

  /**
   * The URL signature selects a target that reads from the given location.
   */
  public static ActivityLevelMetrics_TotalRoutineUserCodeProcTime parse( URL url ) {
    return (ActivityLevelMetrics_TotalRoutineUserCodeProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class )).getCallHandler().handleCall( null, url );
  }

  public static ActivityLevelMetrics_TotalRoutineUserCodeProcTime parse( URL url, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalRoutineUserCodeProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class ), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, url, options );
  }
}
