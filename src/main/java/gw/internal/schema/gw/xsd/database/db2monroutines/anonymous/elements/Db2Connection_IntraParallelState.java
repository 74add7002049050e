/*
 * Models one XML element, intra_parallel_state, whose content is a Db2StringType_3 value. Typed
 * access and parsing are handed to the runtime type system rather than done here. TYPE and
 * TYPEINSTANCETYPE lazily look up the element's type and its content type by full name, and the
 * public constructors pass both up to XmlElement along with $QNAME and a content instance.
 * getValue, setValue and every parse overload find a property or method by name on TYPE's type
 * info, call it through its accessor or call handler, and cast the result to the Java type this
 * class exposes.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_3;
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

public class Db2Connection_IntraParallelState
  extends XmlElement
  implements IXmlGeneratedClass
{
  /**
   * Namespace, local name and an empty prefix; the public constructors always pass this name, so
   * every element built through them carries it.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "intra_parallel_state", "" );
  /**
   * The lookup runs on the first get(), not when the class loads, and init() runs under the type
   * system's global lock. Concurrent first callers share one lookup, and later calls return the
   * cached IType.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_IntraParallelState" );
    }
  };

  /**
   * Resolved the same lazy, locked way; the public constructors pass it to the superclass as the
   * schema-defined type of the content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.Db2StringType_3" );
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Starts from a new Db2StringType_3, so an element made this way never lacks a content instance.
   */
  public Db2Connection_IntraParallelState() {
    this( new Db2StringType_3() );
  }

  public Db2Connection_IntraParallelState( Db2StringType_3 typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subclass pass its own name, types and any AnyType content instead of the fixed $QNAME
   * and lazily resolved types.
   */
  protected Db2Connection_IntraParallelState( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }


  /**
   * The cast narrows the superclass result. If the content was supplied as some other AnyType
   * through the protected constructor, this throws ClassCastException.
   */
  @Override
  public Db2StringType_3 getTypeInstance() {
    return (Db2StringType_3) super.getTypeInstance();
  }

  public void setTypeInstance( Db2StringType_3 param ) {
    super.setTypeInstance( param );
  }

  /**
   * Looks up the "$Value" property on every call and reads it through its accessor, then casts the
   * result to String.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads, so both go through the type
   * system's handling of the value.
   */
  public void setValue( String param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Finds the parse method whose parameter types match these arguments, calls it with a null
   * receiver as a static call, and casts the returned object to this class.
   */
  public static Db2Connection_IntraParallelState parse( byte[] byteArray ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall( null, byteArray );
    return (Db2Connection_IntraParallelState) result;
  }

  /**
   * Adding XmlParseOptions to the lookup's parameter list selects a different parse overload,
   * which gets the options along with the input.
   */
  public static Db2Connection_IntraParallelState parse( byte[] byteArray, XmlParseOptions options ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, byteArray, options );
    return (Db2Connection_IntraParallelState) result;
  }

  public static Db2Connection_IntraParallelState parse( File file ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class) ).getCallHandler().handleCall( null, file );
    return (Db2Connection_IntraParallelState) result;
  }

  public static Db2Connection_IntraParallelState parse( File file, XmlParseOptions options ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, file, options );
    return (Db2Connection_IntraParallelState) result;
  }

  public static Db2Connection_IntraParallelState parse( InputStream inputStream ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class) ).getCallHandler().handleCall( null, inputStream );
    return (Db2Connection_IntraParallelState) result;
  }

  public static Db2Connection_IntraParallelState parse( InputStream inputStream, XmlParseOptions options ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, inputStream, options );
    return (Db2Connection_IntraParallelState) result;
  }

  public static Db2Connection_IntraParallelState parse( Reader reader ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class) ).getCallHandler().handleCall( null, reader );
    return (Db2Connection_IntraParallelState) result;
  }

  public static Db2Connection_IntraParallelState parse( Reader reader, XmlParseOptions options ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, reader, options );
    return (Db2Connection_IntraParallelState) result;
  }

  /**
   * The String here is the XML text itself, not a file path; files go through the File overloads.
   */
  public static Db2Connection_IntraParallelState parse( String xmlString ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class) ).getCallHandler().handleCall( null, xmlString );
    return (Db2Connection_IntraParallelState) result;
  }

  public static Db2Connection_IntraParallelState parse( String xmlString, XmlParseOptions options ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, xmlString, options );
    return (Db2Connection_IntraParallelState) result;
  }

  public static Db2Connection_IntraParallelState parse( URL url ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class) ).getCallHandler().handleCall( null, url );
    return (Db2Connection_IntraParallelState) result;
  }

  public static Db2Connection_IntraParallelState parse( URL url, XmlParseOptions options ) {
    Object result = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, url, options );
    return (Db2Connection_IntraParallelState) result;
  }

}
