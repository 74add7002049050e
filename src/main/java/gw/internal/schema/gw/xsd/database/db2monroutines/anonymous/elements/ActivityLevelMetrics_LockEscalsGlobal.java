/*
 * Wraps one XML element, lock_escals_global, whose content is a MetricValueType, behind typed Java
 * accessors. Two lazy type handles are resolved through TypeSystem on first use, and the public
 * constructors pass them, with the qualified name and the content object, to XmlElement. Reading
 * or writing the value and every parse overload work reflectively: each call looks up a property
 * or a static parse method on the element's type info, invokes it, and casts the result back to
 * Long or to this class. None of the code here parses or stores data itself; it only routes calls
 * into the type system.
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

public class ActivityLevelMetrics_LockEscalsGlobal extends XmlElement implements IXmlGeneratedClass  {


  /**
   * The qualified name that the public constructors give every element; the empty third argument
   * fixes no namespace prefix.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "lock_escals_global", "" );
  /**
   * Resolved under the type system's global lock, so the lookup by full name runs on the first
   * get() rather than when the class loads; the getters, setters and parse methods all depend on
   * it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsGlobal" );
    }
  };
  /**
   * The type of the element's content; the public constructor passes it next to TYPE so XmlElement
   * knows which content type the element holds.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Gives a new element a newly built MetricValueType as its content, by way of the one-argument
   * constructor.
   */
  public ActivityLevelMetrics_LockEscalsGlobal(  ) {
    this( new MetricValueType() );
  }

  /**
   * Used by callers that already hold the content object; the name and both types come from this
   * class's constants.
   */
  public ActivityLevelMetrics_LockEscalsGlobal( MetricValueType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets subclasses supply their own name, types and content. The content may be any AnyType here,
   * so getTypeInstance below only works when it is in fact a MetricValueType.
   */
  protected ActivityLevelMetrics_LockEscalsGlobal( QName qname, IType type, IType typeInstanceType, AnyType typeInstance ) {
    super( qname, type, typeInstanceType, typeInstance );
  }

  /**
   * Narrows the inherited result with a cast, which throws ClassCastException if the stored
   * content is some other AnyType.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Accepts only a MetricValueType, so content set through this method can always be cast back by
   * getTypeInstance.
   */
  public void setTypeInstance( MetricValueType typeInstance ) {
    super.setTypeInstance( typeInstance );
  }

  /**
   * Looks up the "$Value" property on the type info on every call, without caching it, then reads
   * it through its accessor and casts the result to Long.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the accessor of the same "$Value" property that getValue reads, again looked up
   * on each call.
   */
  public void setValue( Long value ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this , value );
  }

  /**
   * Finds the static parse method whose only parameter type is byte[] and calls it with a null
   * receiver because it is static; the returned object is cast to this class. The later overloads
   * differ only in the parameter types used for the lookup and the arguments passed on.
   */
  public static ActivityLevelMetrics_LockEscalsGlobal parse( byte[] rawBytes ) {
    return (ActivityLevelMetrics_LockEscalsGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, rawBytes );
  }

  /**
   * With options, the lookup key becomes the two-type signature (byte[], XmlParseOptions), and
   * options is forwarded unchanged.
   */
  public static ActivityLevelMetrics_LockEscalsGlobal parse( byte[] rawBytes, XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockEscalsGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, rawBytes, options );
  }

  /**
   * For example, parse(file) resolves getMethod("parse", File) and then calls handleCall(null,
   * xmlFile).
   */
  public static ActivityLevelMetrics_LockEscalsGlobal parse( File xmlFile ) {
    return (ActivityLevelMetrics_LockEscalsGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, xmlFile );
  }

  public static ActivityLevelMetrics_LockEscalsGlobal parse( File xmlFile, XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockEscalsGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlFile, options );
  }

  public static ActivityLevelMetrics_LockEscalsGlobal parse( InputStream inputStream ) {
    return (ActivityLevelMetrics_LockEscalsGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static ActivityLevelMetrics_LockEscalsGlobal parse( InputStream inputStream, XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockEscalsGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }

  /**
   * Character input is matched by the Reader type, not by the class of the object passed in.
   */
  public static ActivityLevelMetrics_LockEscalsGlobal parse( Reader reader ) {
    return (ActivityLevelMetrics_LockEscalsGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static ActivityLevelMetrics_LockEscalsGlobal parse( Reader reader, XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockEscalsGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  /**
   * The String here is the XML text itself, not a path; file input goes through the File overload.
   */
  public static ActivityLevelMetrics_LockEscalsGlobal parse( String strXml ) {
    return (ActivityLevelMetrics_LockEscalsGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, strXml );
  }

  public static ActivityLevelMetrics_LockEscalsGlobal parse( String strXml, XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockEscalsGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, strXml, options );
  }

  public static ActivityLevelMetrics_LockEscalsGlobal parse( URL url ) {
    return (ActivityLevelMetrics_LockEscalsGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }

  /**
   * The last pair keys on URL; like the others, it forwards the options object without reading it.
   */
  public static ActivityLevelMetrics_LockEscalsGlobal parse( URL url, XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockEscalsGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }

}
