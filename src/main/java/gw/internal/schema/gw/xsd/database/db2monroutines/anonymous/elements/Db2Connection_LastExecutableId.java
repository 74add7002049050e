/*
 * Models one XML element, last_executable_id, whose content is an ExecutableIdType and whose value
 * is exposed as a byte array. The static TYPE and TYPEINSTANCETYPE lazily look up the element type
 * and the content type by full name under the type system's global lock. The public constructors
 * hand them, with $QNAME and a content instance, to XmlElement. Value access and every parse
 * overload look up a property or method by name on TYPE's type info, invoke it, and cast the
 * result back to this class or to byte[].
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ExecutableIdType;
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

public class Db2Connection_LastExecutableId
  extends XmlElement
  implements IXmlGeneratedClass
{
  /**
   * Namespace, local name and an empty prefix. This is the name the public constructors give every
   * element they build.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "last_executable_id", "" );
  /**
   * Resolved on the first get() under the global lock, so loading this class does not query the
   * type system, and concurrent first callers get one shared lookup.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_LastExecutableId" );
    }
  };

  /**
   * Same lazy, locked lookup for the content type. The public constructors pass it to the
   * superclass as the schema-defined type of the content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.ExecutableIdType" );
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Creates a new ExecutableIdType as content, so the element always starts with a content
   * instance.
   */
  public Db2Connection_LastExecutableId() {
    this( new ExecutableIdType() );
  }

  public Db2Connection_LastExecutableId( ExecutableIdType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Used by subclasses that need another name, other types, or any AnyType content in place of the
   * fixed ones.
   */
  protected Db2Connection_LastExecutableId( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }


  /**
   * Narrows the superclass result by a cast, which throws ClassCastException if the content is
   * some other AnyType passed through the protected constructor.
   */
  @Override
  public ExecutableIdType getTypeInstance() {
    return (ExecutableIdType) super.getTypeInstance();
  }

  public void setTypeInstance( ExecutableIdType param ) {
    super.setTypeInstance( param );
  }

  /**
   * Looks up the "$Value" property on each call and reads it through its accessor; the result is
   * cast to byte[], which matches this element's binary content type.
   */
  public byte[] getValue() {
    return (byte[]) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Sets the content through the same "$Value" accessor that getValue uses, so the type system
   * handles the conversion into the content instance.
   */
  public void setValue( byte[] param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Resolves parse by name and by the exact parameter types given here, calls it with a null
   * receiver because it is static, and casts the returned object to this class.
   */
  public static Db2Connection_LastExecutableId parse( byte[] byteArray ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall( null, byteArray );
    return (Db2Connection_LastExecutableId) result;
  }

  /**
   * The extra XmlParseOptions type in the lookup picks the overload that takes options; the
   * options go to it unchanged.
   */
  public static Db2Connection_LastExecutableId parse( byte[] byteArray, XmlParseOptions options ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, byteArray, options );
    return (Db2Connection_LastExecutableId) result;
  }

  public static Db2Connection_LastExecutableId parse( File file ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class) ).getCallHandler().handleCall( null, file );
    return (Db2Connection_LastExecutableId) result;
  }

  public static Db2Connection_LastExecutableId parse( File file, XmlParseOptions options ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, file, options );
    return (Db2Connection_LastExecutableId) result;
  }

  public static Db2Connection_LastExecutableId parse( InputStream inputStream ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class) ).getCallHandler().handleCall( null, inputStream );
    return (Db2Connection_LastExecutableId) result;
  }

  public static Db2Connection_LastExecutableId parse( InputStream inputStream, XmlParseOptions options ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, inputStream, options );
    return (Db2Connection_LastExecutableId) result;
  }

  public static Db2Connection_LastExecutableId parse( Reader reader ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class) ).getCallHandler().handleCall( null, reader );
    return (Db2Connection_LastExecutableId) result;
  }

  public static Db2Connection_LastExecutableId parse( Reader reader, XmlParseOptions options ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, reader, options );
    return (Db2Connection_LastExecutableId) result;
  }

  public static Db2Connection_LastExecutableId parse( String xmlString ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class) ).getCallHandler().handleCall( null, xmlString );
    return (Db2Connection_LastExecutableId) result;
  }

  public static Db2Connection_LastExecutableId parse( String xmlString, XmlParseOptions options ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, xmlString, options );
    return (Db2Connection_LastExecutableId) result;
  }

  /**
   * The URL overloads follow the same lookup, call and cast path as the other sources; only the
   * parameter type used to pick the method differs.
   */
  public static Db2Connection_LastExecutableId parse( URL url ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class) ).getCallHandler().handleCall( null, url );
    return (Db2Connection_LastExecutableId) result;
  }

  public static Db2Connection_LastExecutableId parse( URL url, XmlParseOptions options ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, url, options );
    return (Db2Connection_LastExecutableId) result;
  }

}
