/*
 * Maps an unqualified XML element named pluginhandler, holding a schema string, onto a Java class
 * whose behaviour lives in a runtime type looked up by full name. TYPE and TYPEINSTANCETYPE
 * resolve that type and the string content type lazily, under the type system's global lock, and
 * the constructors give both to XmlElement with the content object. Value access and all parse
 * overloads delegate reflectively: they get TYPE's type info, pick a property or static method by
 * name and exact parameter types, invoke it and cast the result to this class.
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

public class InboundIntegration_Pluginhandler extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Local name pluginhandler with empty namespace URI and prefix; used as the name by both public
   * constructors.
   */
  public final static QName $QNAME = new QName( "", "pluginhandler", "" );
  /**
   * Resolved once, on the first get(), with the global type-system lock held, rather than when the
   * class loads; all reflective calls below start from it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Pluginhandler" );
    }
  };
  /**
   * Names the schema simple string type; given to the superclass as the content type matching the
   * instances the public constructors supply.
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
   * Each element created this way gets its own new, empty string content.
   */
  public InboundIntegration_Pluginhandler() {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }

  /**
   * Passes the supplied content to the superclass unchanged, without copying.
   */
  public InboundIntegration_Pluginhandler( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Subclass entry point taking any name, types and AnyType content; nothing ties it to $QNAME.
   */
  protected InboundIntegration_Pluginhandler( QName name, IType type, IType typeInstanceType, AnyType typeInstance ) {
    super( name, type, typeInstanceType, typeInstance );
  }

  /**
   * Cast is valid when content came through the public constructors or the typed setter;
   * non-string AnyType content set through the protected constructor would raise
   * ClassCastException here.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String value ) {
    super.setTypeInstance( value );
  }

  /**
   * Property lookup by the name "$Value" runs on every call; the result is cast to String.
   */
  public String getValue() {
    return (String)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  public void setValue( String value ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  /**
   * Static method lookup by name plus an exact parameter list of byte[]; null is the receiver
   * since parse is static.
   */
  public static InboundIntegration_Pluginhandler parse( byte[] content ) {
    return (InboundIntegration_Pluginhandler)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( byte[].class ) } ).getCallHandler().handleCall( null, new Object[]{ content } );
  }

  /**
   * Parameter types and arguments are listed in matching order, content then options.
   */
  public static InboundIntegration_Pluginhandler parse( byte[] content, XmlParseOptions options ) {
    return (InboundIntegration_Pluginhandler)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ content, options } );
  }

  public static InboundIntegration_Pluginhandler parse( File content ) {
    return (InboundIntegration_Pluginhandler)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( File.class ) } ).getCallHandler().handleCall( null, new Object[]{ content } );
  }

  public static InboundIntegration_Pluginhandler parse( File content, XmlParseOptions options ) {
    return (InboundIntegration_Pluginhandler)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ content, options } );
  }

  /**
   * Same reflective call keyed on InputStream.
   */
  public static InboundIntegration_Pluginhandler parse( InputStream content ) {
    return (InboundIntegration_Pluginhandler)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( InputStream.class ) } ).getCallHandler().handleCall( null, new Object[]{ content } );
  }

  public static InboundIntegration_Pluginhandler parse( InputStream content, XmlParseOptions options ) {
    return (InboundIntegration_Pluginhandler)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ content, options } );
  }

  public static InboundIntegration_Pluginhandler parse( Reader content ) {
    return (InboundIntegration_Pluginhandler)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( Reader.class ) } ).getCallHandler().handleCall( null, new Object[]{ content } );
  }

  public static InboundIntegration_Pluginhandler parse( Reader content, XmlParseOptions options ) {
    return (InboundIntegration_Pluginhandler)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ content, options } );
  }

  /**
   * The String argument is parsed as XML text; files and URLs use the File and URL overloads.
   */
  public static InboundIntegration_Pluginhandler parse( String text ) {
    return (InboundIntegration_Pluginhandler)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( String.class ) } ).getCallHandler().handleCall( null, new Object[]{ text } );
  }

  public static InboundIntegration_Pluginhandler parse( String text, XmlParseOptions options ) {
    return (InboundIntegration_Pluginhandler)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ text, options } );
  }

  public static InboundIntegration_Pluginhandler parse( URL url ) {
    return (InboundIntegration_Pluginhandler)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( URL.class ) } ).getCallHandler().handleCall( null, new Object[]{ url } );
  }

  /**
   * URL with options, resolved the same way as the other overloads.
   */
  public static InboundIntegration_Pluginhandler parse( URL url, XmlParseOptions options ) {
    return (InboundIntegration_Pluginhandler)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ url, options } );
  }
}
