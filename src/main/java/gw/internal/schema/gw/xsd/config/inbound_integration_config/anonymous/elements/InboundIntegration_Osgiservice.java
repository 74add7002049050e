/*
 * Maps an unqualified XML element named osgiservice, whose content is a schema string, onto a Java
 * class backed by a runtime type found by name. Two lazy holders resolve the element type and the
 * string content type under the type system's global lock on first use, and the constructors hand
 * both to XmlElement with a content instance. The value accessors and every parse overload do no
 * work of their own: each gets TYPE's type info, looks up a property or method by name and
 * parameter types, invokes it reflectively and casts the result back.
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

public class InboundIntegration_Osgiservice extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Empty namespace URI and empty prefix; both public constructors use this as the element name.
   */
  public final static QName $QNAME = new QName( "", "osgiservice", "" );
  /**
   * Resolved on the first get(), not at class load, under the type system's global lock so
   * concurrent first calls share one lookup; every accessor and parse method dispatches through
   * it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Osgiservice" );
    }
  };
  /**
   * Content type passed beside TYPE to the superclass; it names the schema simple string type that
   * the public constructors' content instances belong to.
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
   * Builds a new empty string content per element, so two elements made this way never share
   * content.
   */
  public InboundIntegration_Osgiservice() {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }

  /**
   * Hands the caller's content instance straight to the superclass; nothing here copies it.
   */
  public InboundIntegration_Osgiservice( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subclass choose its own name, types and any AnyType content; $QNAME is not enforced on
   * this path.
   */
  protected InboundIntegration_Osgiservice( QName name, IType type, IType typeInstanceType, AnyType typeInstance ) {
    super( name, type, typeInstanceType, typeInstance );
  }

  /**
   * The narrowing cast holds for content from the public constructors and setter; other AnyType
   * content given through the protected constructor would make it throw ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String value ) {
    super.setTypeInstance( value );
  }

  /**
   * Looks up the "$Value" property on every call, with no caching, and casts its value to String;
   * the setter must use the same property name.
   */
  public String getValue() {
    return (String)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  public void setValue( String value ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  /**
   * Finds the static parse overload whose parameters are exactly (byte[]), calls it with a null
   * receiver because it is static, and casts the result.
   */
  public static InboundIntegration_Osgiservice parse( byte[] content ) {
    return (InboundIntegration_Osgiservice)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( byte[].class ) } ).getCallHandler().handleCall( null, new Object[]{ content } );
  }

  /**
   * The IType array and the argument array must list content and options in the same order, or the
   * lookup and the call disagree.
   */
  public static InboundIntegration_Osgiservice parse( byte[] content, XmlParseOptions options ) {
    return (InboundIntegration_Osgiservice)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ content, options } );
  }

  public static InboundIntegration_Osgiservice parse( File content ) {
    return (InboundIntegration_Osgiservice)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( File.class ) } ).getCallHandler().handleCall( null, new Object[]{ content } );
  }

  public static InboundIntegration_Osgiservice parse( File content, XmlParseOptions options ) {
    return (InboundIntegration_Osgiservice)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ content, options } );
  }

  /**
   * Same dispatch keyed on InputStream instead of byte[].
   */
  public static InboundIntegration_Osgiservice parse( InputStream content ) {
    return (InboundIntegration_Osgiservice)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( InputStream.class ) } ).getCallHandler().handleCall( null, new Object[]{ content } );
  }

  public static InboundIntegration_Osgiservice parse( InputStream content, XmlParseOptions options ) {
    return (InboundIntegration_Osgiservice)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ content, options } );
  }

  public static InboundIntegration_Osgiservice parse( Reader content ) {
    return (InboundIntegration_Osgiservice)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( Reader.class ) } ).getCallHandler().handleCall( null, new Object[]{ content } );
  }

  public static InboundIntegration_Osgiservice parse( Reader content, XmlParseOptions options ) {
    return (InboundIntegration_Osgiservice)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ content, options } );
  }

  /**
   * Here the String is the XML text itself, not a path; File and URL have their own overloads.
   */
  public static InboundIntegration_Osgiservice parse( String text ) {
    return (InboundIntegration_Osgiservice)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( String.class ) } ).getCallHandler().handleCall( null, new Object[]{ text } );
  }

  public static InboundIntegration_Osgiservice parse( String text, XmlParseOptions options ) {
    return (InboundIntegration_Osgiservice)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ text, options } );
  }

  public static InboundIntegration_Osgiservice parse( URL url ) {
    return (InboundIntegration_Osgiservice)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( URL.class ) } ).getCallHandler().handleCall( null, new Object[]{ url } );
  }

  /**
   * Last overload: URL plus XmlParseOptions, resolved by the same name and parameter-type lookup.
   */
  public static InboundIntegration_Osgiservice parse( URL url, XmlParseOptions options ) {
    return (InboundIntegration_Osgiservice)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ url, options } );
  }
}
