/*
 * Presents an unqualified XML element named pollinginterval, whose content is a schema string
 * rather than a number type, as a Java class driven by a runtime type found by full name. The
 * element type and string content type are fetched lazily under the global type-system lock, and
 * the constructors pass both to XmlElement with a content object. getValue, setValue and the
 * twelve parse overloads each look up a property or static method on TYPE's type info by name and
 * exact parameter types, call it reflectively and cast the result.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements;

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

public class InboundIntegration_Pollinginterval extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Local name pollinginterval with empty namespace URI and prefix, used by both public
   * constructors.
   */
  public final static QName $QNAME = new QName( "", "pollinginterval", "" );
  /**
   * Lookup happens on the first get() under the type system's global lock, not at class
   * initialisation; every reflective call in this class goes through it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Pollinginterval" );
    }
  };
  /**
   * Content type is the schema simple string type, so the value is handled as text, not as a
   * numeric interval.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" );
    }
  };
  private final static long FINGERPRINT = 5418137097317092753L;

  /**
   * A new empty string content is made for each element, never shared between instances.
   */
  public InboundIntegration_Pollinginterval() {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }

  /**
   * The given content goes to the superclass as is, with no copy.
   */
  public InboundIntegration_Pollinginterval( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * For subclasses: name, types and AnyType content are all chosen by the caller, so $QNAME may
   * differ.
   */
  protected InboundIntegration_Pollinginterval( QName name, IType type, IType typeInstanceType, AnyType typeInstance ) {
    super( name, type, typeInstanceType, typeInstance );
  }

  /**
   * Narrowing cast works for string content from the public constructors or setter; non-string
   * content from the protected constructor would throw ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String value ) {
    super.setTypeInstance( value );
  }

  /**
   * Goes through the "$Value" property each call and casts to String; for example, an interval
   * written as text 30 comes back as "30", not a number.
   */
  public String getValue() {
    return (String)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  public void setValue( String value ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  /**
   * Looks up the static parse taking exactly byte[], invokes it with a null receiver and casts the
   * result to this class.
   */
  public static InboundIntegration_Pollinginterval parse( byte[] content ) {
    return (InboundIntegration_Pollinginterval)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( byte[].class ) } ).getCallHandler().handleCall( null, new Object[]{ content } );
  }

  /**
   * Argument order in the Object array must follow the IType array: content first, options second.
   */
  public static InboundIntegration_Pollinginterval parse( byte[] content, XmlParseOptions options ) {
    return (InboundIntegration_Pollinginterval)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ content, options } );
  }

  public static InboundIntegration_Pollinginterval parse( File content ) {
    return (InboundIntegration_Pollinginterval)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( File.class ) } ).getCallHandler().handleCall( null, new Object[]{ content } );
  }

  public static InboundIntegration_Pollinginterval parse( File content, XmlParseOptions options ) {
    return (InboundIntegration_Pollinginterval)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ content, options } );
  }

  /**
   * InputStream variant of the same lookup-and-call.
   */
  public static InboundIntegration_Pollinginterval parse( InputStream content ) {
    return (InboundIntegration_Pollinginterval)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( InputStream.class ) } ).getCallHandler().handleCall( null, new Object[]{ content } );
  }

  public static InboundIntegration_Pollinginterval parse( InputStream content, XmlParseOptions options ) {
    return (InboundIntegration_Pollinginterval)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ content, options } );
  }

  public static InboundIntegration_Pollinginterval parse( Reader content ) {
    return (InboundIntegration_Pollinginterval)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( Reader.class ) } ).getCallHandler().handleCall( null, new Object[]{ content } );
  }

  public static InboundIntegration_Pollinginterval parse( Reader content, XmlParseOptions options ) {
    return (InboundIntegration_Pollinginterval)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ content, options } );
  }

  /**
   * Treats the String as XML text to parse; paths and URLs go through the File and URL overloads.
   */
  public static InboundIntegration_Pollinginterval parse( String text ) {
    return (InboundIntegration_Pollinginterval)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( String.class ) } ).getCallHandler().handleCall( null, new Object[]{ text } );
  }

  public static InboundIntegration_Pollinginterval parse( String text, XmlParseOptions options ) {
    return (InboundIntegration_Pollinginterval)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ text, options } );
  }

  public static InboundIntegration_Pollinginterval parse( URL url ) {
    return (InboundIntegration_Pollinginterval)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( URL.class ) } ).getCallHandler().handleCall( null, new Object[]{ url } );
  }

  /**
   * Final overload, URL plus options, dispatched the same way.
   */
  public static InboundIntegration_Pollinginterval parse( URL url, XmlParseOptions options ) {
    return (InboundIntegration_Pollinginterval)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ url, options } );
  }
}
