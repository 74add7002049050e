/*
 * Models an XML element named PREDICATE_ID, with no namespace, whose content is a string. The
 * element's own type and its content type are resolved by full name the first time they are
 * needed. Both public constructors hand those types to the XmlElement base. Access to the text
 * value and the parse entry points is dispatched reflectively through the element type's type
 * info. A missing $Value property or parse method on that type therefore surfaces only at run
 * time.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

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

public class PREDICATE_PREDICATE_ID extends XmlElement implements IXmlGeneratedClass {
  /**
   * Empty namespace and prefix: only the local name PREDICATE_ID identifies the element.
   */
  public static final QName $QNAME = new QName( "", "PREDICATE_ID", "" );
  /**
   * Lazy handle to the element type. The first get() runs init() while holding the type system's
   * global lock, and later calls return the cached result.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_PREDICATE_ID" );
    }
  };
  /**
   * Lazy handle to the content type, the XML Schema simple String type; only the public
   * constructors read it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" );
    }
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Builds the element with an empty string content object; constructing one forces both type
   * lookups.
   */
  public PREDICATE_PREDICATE_ID() {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }

  /**
   * Same as the no-argument constructor, but the caller chooses the content object.
   */
  public PREDICATE_PREDICATE_ID( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String elementTypeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), elementTypeInstance );
  }

  /**
   * For subclasses that need a different name, element type or content type; the arguments go to
   * the base without any check.
   */
  protected PREDICATE_PREDICATE_ID( QName qname, IType type, IType typeinstanceType, AnyType typeInstance ) {
    super( qname, type, typeinstanceType, typeInstance );
  }

  /**
   * The base returns a general content object; the cast fails with ClassCastException if that
   * object is not the string type.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param ) {
    super.setTypeInstance( param );
  }

  /**
   * Each call fetches the $Value property from the type info again and reads it for this element;
   * nothing is cached here.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Sets the text through the $Value accessor rather than on the content object directly.
   */
  public void setValue( String param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Resolves parse(byte[]) on the element type and calls its handler with null as the instance,
   * since the method is static. The returned object is cast to PREDICATE_PREDICATE_ID.
   */
  public static PREDICATE_PREDICATE_ID parse( byte[] bytes ) {
    return (PREDICATE_PREDICATE_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, bytes );
  }

  /**
   * Looks up the overload by both parameter types, byte[] and XmlParseOptions, then passes both
   * arguments along.
   */
  public static PREDICATE_PREDICATE_ID parse( byte[] bytes, XmlParseOptions options ) {
    return (PREDICATE_PREDICATE_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, bytes, options );
  }

  public static PREDICATE_PREDICATE_ID parse( File file ) {
    return (PREDICATE_PREDICATE_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static PREDICATE_PREDICATE_ID parse( File file, XmlParseOptions options ) {
    return (PREDICATE_PREDICATE_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  public static PREDICATE_PREDICATE_ID parse( InputStream inputStream ) {
    return (PREDICATE_PREDICATE_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static PREDICATE_PREDICATE_ID parse( InputStream inputStream, XmlParseOptions options ) {
    return (PREDICATE_PREDICATE_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static PREDICATE_PREDICATE_ID parse( Reader reader ) {
    return (PREDICATE_PREDICATE_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static PREDICATE_PREDICATE_ID parse( Reader reader, XmlParseOptions options ) {
    return (PREDICATE_PREDICATE_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  public static PREDICATE_PREDICATE_ID parse( String string ) {
    return (PREDICATE_PREDICATE_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, string );
  }

  public static PREDICATE_PREDICATE_ID parse( String string, XmlParseOptions options ) {
    return (PREDICATE_PREDICATE_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, string, options );
  }

  /**
   * The URL variant follows the same pattern as the overloads above, with URL as the lookup key.
   */
  public static PREDICATE_PREDICATE_ID parse( URL url ) {
    return (PREDICATE_PREDICATE_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }

  public static PREDICATE_PREDICATE_ID parse( URL url, XmlParseOptions options ) {
    return (PREDICATE_PREDICATE_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }
}
