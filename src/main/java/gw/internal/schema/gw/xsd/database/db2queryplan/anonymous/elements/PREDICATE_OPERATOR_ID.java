/*
 * Represents an XML element with local name OPERATOR_ID and no namespace, whose content is a
 * simple string value. Two type handles are looked up lazily by full name through the type system,
 * one for the element and one for its string content. Every public constructor passes both handles
 * to the XmlElement base. Reading and writing the value, and every parse overload, go through the
 * element type's reflective type info rather than direct calls, so the resolved type must expose a
 * $Value property and matching static parse methods.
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

public class PREDICATE_OPERATOR_ID extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace URI and prefix are both empty, so the element is identified by its local name alone;
   * both public constructors pass this name to the base.
   */
  public static final QName $QNAME = new QName( "", "OPERATOR_ID", "" );
  /**
   * Resolved on the first get() and cached after that. The lock from TypeSystem.getGlobalLock()
   * serializes that first lookup with other type-system work. Its type info supplies the $Value
   * property and the parse methods used below.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_OPERATOR_ID" );
    }
  };
  /**
   * Type of the element's content. It is used only by the public constructors, to tell the base
   * what kind of object the content is.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" );
    }
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Starts with a new, empty String content object; this triggers both lazy type lookups if they
   * have not run yet.
   */
  public PREDICATE_OPERATOR_ID() {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }

  /**
   * Uses the caller's content object instead of a new one; the name and both types are the same
   * fixed ones as in the no-argument constructor.
   */
  public PREDICATE_OPERATOR_ID( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String elementTypeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), elementTypeInstance );
  }

  /**
   * Lets a subclass supply its own name, types and content; nothing here checks that they match
   * OPERATOR_ID or the string type.
   */
  protected PREDICATE_OPERATOR_ID( QName qname, IType type, IType typeinstanceType, AnyType typeInstance ) {
    super( qname, type, typeinstanceType, typeInstance );
  }

  /**
   * Narrows the base result to the string type; if the base holds content of any other type, this
   * cast throws ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param ) {
    super.setTypeInstance( param );
  }

  /**
   * Looks up the $Value property on the element type on every call, reads it through its accessor
   * with this element as target, and casts the result to String.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same $Value accessor, so any conversion or checking the accessor does
   * applies here too.
   */
  public void setValue( String param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Finds the static parse method that takes byte[] on the element type and invokes it with a null
   * receiver, as a static call needs; the result is cast to this class. The other overloads differ
   * only in the parameter types used for the lookup and the arguments passed.
   */
  public static PREDICATE_OPERATOR_ID parse( byte[] bytes ) {
    return (PREDICATE_OPERATOR_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, bytes );
  }

  /**
   * The options are handed unchanged to the resolved two-argument parse method, together with the
   * bytes.
   */
  public static PREDICATE_OPERATOR_ID parse( byte[] bytes, XmlParseOptions options ) {
    return (PREDICATE_OPERATOR_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, bytes, options );
  }

  public static PREDICATE_OPERATOR_ID parse( File file ) {
    return (PREDICATE_OPERATOR_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static PREDICATE_OPERATOR_ID parse( File file, XmlParseOptions options ) {
    return (PREDICATE_OPERATOR_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  public static PREDICATE_OPERATOR_ID parse( InputStream inputStream ) {
    return (PREDICATE_OPERATOR_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static PREDICATE_OPERATOR_ID parse( InputStream inputStream, XmlParseOptions options ) {
    return (PREDICATE_OPERATOR_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static PREDICATE_OPERATOR_ID parse( Reader reader ) {
    return (PREDICATE_OPERATOR_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static PREDICATE_OPERATOR_ID parse( Reader reader, XmlParseOptions options ) {
    return (PREDICATE_OPERATOR_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  public static PREDICATE_OPERATOR_ID parse( String string ) {
    return (PREDICATE_OPERATOR_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, string );
  }

  public static PREDICATE_OPERATOR_ID parse( String string, XmlParseOptions options ) {
    return (PREDICATE_OPERATOR_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, string, options );
  }

  /**
   * Same lookup and invoke path, keyed on URL; the URL itself is passed on untouched.
   */
  public static PREDICATE_OPERATOR_ID parse( URL url ) {
    return (PREDICATE_OPERATOR_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }

  public static PREDICATE_OPERATOR_ID parse( URL url, XmlParseOptions options ) {
    return (PREDICATE_OPERATOR_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }
}
