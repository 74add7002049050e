/*
 * Models one DB2 monitor XML element whose content is a MetricValueType carrying a Long. Each
 * constructor gives the XmlElement base a fixed QName plus the element type and content type, and
 * both types are looked up lazily by full name. Reading or writing the value, and every parse
 * overload, is routed through the runtime type info, so the property or static method is found by
 * name and parameter types on each call and its result is cast back.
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

public class ActivityLevelMetrics_FcmTqSendsTotal extends XmlElement implements IXmlGeneratedClass
{
  //------ CLASS GOSU QNAME ---------
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_sends_total", "" );

  //------ CLASS GOSU TYPE ---------
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqSendsTotal" ); } };
  /**
   * The simple content type is resolved lazily in the same way and passed to the base as the
   * declared content type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" ); } };
  private static final long FINGERPRINT = -439312705767404099L;

  //------ CONSTRUCTORS ---------
  public ActivityLevelMetrics_FcmTqSendsTotal()
  {
    // A fresh MetricValueType becomes the content, so a new element is never built without content
    // of the declared type.
    this( new MetricValueType() );
  }

  public ActivityLevelMetrics_FcmTqSendsTotal( MetricValueType typeInstance )
  {
    // Calling get() on both lazy holders here forces their resolution the first time an element is
    // built.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * A subclass can pass its own name, types and any AnyType content through this constructor. The
   * getter's cast relies on that content being a MetricValueType.
   */
  protected ActivityLevelMetrics_FcmTqSendsTotal( QName qname, IType typeElement, IType typeInstanceType, AnyType typeInstance )
  {
    super( qname, typeElement, typeInstanceType, typeInstance );
  }

  //------ GETTERS AND SETTERS ---------
  public MetricValueType getTypeInstance()
  {
    // This cast holds for content that came through the public constructors or setTypeInstance,
    // since those accept only MetricValueType.
    return (MetricValueType)super.getTypeInstance();
  }

  public void setTypeInstance( MetricValueType param )
  {
    // Because of the typed parameter, the base never receives content of another type through this
    // path.
    super.setTypeInstance( param );
  }

  public Long getValue()
  {
    // The value lives in the content, not in a field. The $Value property is looked up by name on
    // each call, and its accessor's result is cast to Long.
    return (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  public void setValue( Long param )
  {
    // The write is handed to the $Value accessor, which decides how the Long is stored in the
    // content.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  //------ METHODS ---------
  public static ActivityLevelMetrics_FcmTqSendsTotal parse( byte[] byteArray )
  {
    // The static parse method is resolved on the runtime type by name and parameter types, then
    // called with a null receiver and the argument array. The result is cast to this class, and
    // the resolution is repeated on every call.
    return (ActivityLevelMetrics_FcmTqSendsTotal)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, new Object[]{ byteArray} );
  }

  public static ActivityLevelMetrics_FcmTqSendsTotal parse( byte[] byteArray, XmlParseOptions options )
  {
    // With options, the signature gains XmlParseOptions, and the argument array follows the same
    // order.
    return (ActivityLevelMetrics_FcmTqSendsTotal)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ byteArray, options} );
  }

  public static ActivityLevelMetrics_FcmTqSendsTotal parse( File file )
  {
    // The lookup and call are the same, keyed on File.
    return (ActivityLevelMetrics_FcmTqSendsTotal)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, new Object[]{ file} );
  }

  public static ActivityLevelMetrics_FcmTqSendsTotal parse( File file, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_FcmTqSendsTotal)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ file, options} );
  }

  public static ActivityLevelMetrics_FcmTqSendsTotal parse( InputStream inputStream )
  {
    // The lookup and call are the same, keyed on InputStream.
    return (ActivityLevelMetrics_FcmTqSendsTotal)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, new Object[]{ inputStream} );
  }

  public static ActivityLevelMetrics_FcmTqSendsTotal parse( InputStream inputStream, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_FcmTqSendsTotal)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ inputStream, options} );
  }

  public static ActivityLevelMetrics_FcmTqSendsTotal parse( Reader reader )
  {
    // The lookup and call are the same, keyed on Reader.
    return (ActivityLevelMetrics_FcmTqSendsTotal)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, new Object[]{ reader} );
  }

  public static ActivityLevelMetrics_FcmTqSendsTotal parse( Reader reader, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_FcmTqSendsTotal)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ reader, options} );
  }

  public static ActivityLevelMetrics_FcmTqSendsTotal parse( String xmlString )
  {
    // The string is treated as XML content and dispatched the same way.
    return (ActivityLevelMetrics_FcmTqSendsTotal)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, new Object[]{ xmlString} );
  }

  public static ActivityLevelMetrics_FcmTqSendsTotal parse( String xmlString, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_FcmTqSendsTotal)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ xmlString, options} );
  }

  public static ActivityLevelMetrics_FcmTqSendsTotal parse( URL url )
  {
    // The URL overload is dispatched the same way, and its options variant adds XmlParseOptions.
    return (ActivityLevelMetrics_FcmTqSendsTotal)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, new Object[]{ url} );
  }

  public static ActivityLevelMetrics_FcmTqSendsTotal parse( URL url, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_FcmTqSendsTotal)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ url, options} );
  }

}
