/*
 * Models one XML element, last_request_type, whose content is a Db2StringType_32 exposed as a
 * String. Lazily resolved statics give the element type and the content type, and the public
 * constructors pass these, with $QNAME and a content instance, to XmlElement. getValue, setValue
 * and the parse overloads do no work of their own. Each one finds a property or method by name on
 * TYPE's type info, invokes it, and casts the result, so how values are read, written and parsed
 * is decided by the type system.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_32;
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

public class Db2Connection_LastRequestType
  extends XmlElement
  implements IXmlGeneratedClass
{
  /**
   * Namespace, local name and an empty prefix; the public constructors always use this name.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "last_request_type", "" );
  /**
   * The lookup runs on the first get() inside the type system's global lock, so it happens once
   * even with concurrent callers, and the IType is cached afterwards.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_LastRequestType" );
    }
  };

  /**
   * Resolved the same way. The public constructors pass it to the superclass as the schema-defined
   * type of the content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.Db2StringType_32" );
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Supplies a new Db2StringType_32, so an element made this way always has content to read and
   * write.
   */
  public Db2Connection_LastRequestType() {
    this( new Db2StringType_32() );
  }

  public Db2Connection_LastRequestType( Db2StringType_32 typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Gives subclasses full control of name, types and content, bypassing $QNAME and the lazily
   * resolved types.
   */
  protected Db2Connection_LastRequestType( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }


  /**
   * The cast throws ClassCastException when a subclass has passed content of another AnyType
   * subtype through the protected constructor.
   */
  @Override
  public Db2StringType_32 getTypeInstance() {
    return (Db2StringType_32) super.getTypeInstance();
  }

  public void setTypeInstance( Db2StringType_32 param ) {
    super.setTypeInstance( param );
  }

  /**
   * Each call looks up the "$Value" property again and reads it through its accessor before
   * casting to String; nothing is cached in this class.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Goes through the same "$Value" accessor as getValue, so a value written here is what getValue
   * later reads.
   */
  public void setValue( String param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Picks the parse method whose parameter types match, invokes it with a null receiver as a
   * static call, and casts the result to this class.
   */
  public static Db2Connection_LastRequestType parse( byte[] byteArray ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall( null, byteArray );
    return (Db2Connection_LastRequestType) result;
  }

  /**
   * Putting XmlParseOptions in the lookup selects the overload that takes options, and the options
   * go along with the input.
   */
  public static Db2Connection_LastRequestType parse( byte[] byteArray, XmlParseOptions options ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, byteArray, options );
    return (Db2Connection_LastRequestType) result;
  }

  public static Db2Connection_LastRequestType parse( File file ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class) ).getCallHandler().handleCall( null, file );
    return (Db2Connection_LastRequestType) result;
  }

  public static Db2Connection_LastRequestType parse( File file, XmlParseOptions options ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, file, options );
    return (Db2Connection_LastRequestType) result;
  }

  public static Db2Connection_LastRequestType parse( InputStream inputStream ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class) ).getCallHandler().handleCall( null, inputStream );
    return (Db2Connection_LastRequestType) result;
  }

  public static Db2Connection_LastRequestType parse( InputStream inputStream, XmlParseOptions options ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, inputStream, options );
    return (Db2Connection_LastRequestType) result;
  }

  public static Db2Connection_LastRequestType parse( Reader reader ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class) ).getCallHandler().handleCall( null, reader );
    return (Db2Connection_LastRequestType) result;
  }

  public static Db2Connection_LastRequestType parse( Reader reader, XmlParseOptions options ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, reader, options );
    return (Db2Connection_LastRequestType) result;
  }

  public static Db2Connection_LastRequestType parse( String xmlString ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class) ).getCallHandler().handleCall( null, xmlString );
    return (Db2Connection_LastRequestType) result;
  }

  /**
   * The string holds XML text to parse, not a path, with the options applied as in the other
   * options overloads.
   */
  public static Db2Connection_LastRequestType parse( String xmlString, XmlParseOptions options ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, xmlString, options );
    return (Db2Connection_LastRequestType) result;
  }

  public static Db2Connection_LastRequestType parse( URL url ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class) ).getCallHandler().handleCall( null, url );
    return (Db2Connection_LastRequestType) result;
  }

  public static Db2Connection_LastRequestType parse( URL url, XmlParseOptions options ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, url, options );
    return (Db2Connection_LastRequestType) result;
  }

}
