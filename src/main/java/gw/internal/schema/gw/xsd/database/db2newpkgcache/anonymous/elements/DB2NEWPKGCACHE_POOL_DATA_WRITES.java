/*
 * Represents one XML element, POOL_DATA_WRITES, whose content is a simple Long schema value, as a
 * Java view onto a type that TypeSystem resolves by its full name. The constructors pass the
 * element name, the resolved element type, the Long instance type and a Long instance to
 * XmlElement. Reading or writing the value and every parse overload go through TYPE's type info,
 * invoking a named property or method reflectively and casting the result to this class or to
 * java.lang.Long. Both lazy type holders share TypeSystem's global lock.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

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

public class DB2NEWPKGCACHE_POOL_DATA_WRITES extends XmlElement implements IXmlGeneratedClass {

  /**
   * Element name used by both public constructors; the protected constructor can supply a
   * different one.
   */
  public static final QName $QNAME = new QName( "", "POOL_DATA_WRITES", "" );

  /**
   * init supplies the IType that get() returns, found by full name; constructors, value accessors
   * and parse methods all reach the type info through this holder.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_WRITES");
    }
  };

  /**
   * Schema type the element's content must have, handed to XmlElement together with the element
   * type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Begins with a new Long instance, so the element has a content holder before any value is
   * assigned.
   */
  public DB2NEWPKGCACHE_POOL_DATA_WRITES() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  public DB2NEWPKGCACHE_POOL_DATA_WRITES( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Subclass hook that accepts any name, types and AnyType instance instead of the fixed ones
   * above.
   */
  protected DB2NEWPKGCACHE_POOL_DATA_WRITES( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the inherited result; a non-Long instance passed through the protected constructor
   * makes this cast throw ClassCastException.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }

  /**
   * Accepts only the Long schema type, matching the type that getTypeInstance casts to.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param ) {
    super.setTypeInstance( param );
  }

  /**
   * Goes through the "$Value" property accessor on each call; the return type is java.lang.Long
   * because the schema Long is only named with its full package.
   */
  public Long getValue() {
    return (Long)TYPE.get().getTypeInfo().getProperty("$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads.
   */
  public void setValue( Long param ) {
    TYPE.get().getTypeInfo().getProperty("$Value" ).getAccessor().setValue( this, param );
  }

  public static DB2NEWPKGCACHE_POOL_DATA_WRITES parse( byte[] byteArray ) {
    return (DB2NEWPKGCACHE_POOL_DATA_WRITES)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall( null, new Object[] {byteArray} );
  }

  public static DB2NEWPKGCACHE_POOL_DATA_WRITES parse( byte[] byteArray, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_POOL_DATA_WRITES)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] {byteArray, options} );
  }

  /**
   * Looks up the parse method taking File, invokes it statically with a null receiver and casts
   * the result to this class.
   */
  public static DB2NEWPKGCACHE_POOL_DATA_WRITES parse( File file ) {
    return (DB2NEWPKGCACHE_POOL_DATA_WRITES)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall( null, new Object[] {file} );
  }

  public static DB2NEWPKGCACHE_POOL_DATA_WRITES parse( File file, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_POOL_DATA_WRITES)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] {file, options} );
  }

  public static DB2NEWPKGCACHE_POOL_DATA_WRITES parse( InputStream inputStream ) {
    return (DB2NEWPKGCACHE_POOL_DATA_WRITES)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall( null, new Object[] {inputStream} );
  }

  public static DB2NEWPKGCACHE_POOL_DATA_WRITES parse( InputStream inputStream, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_POOL_DATA_WRITES)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] {inputStream, options} );
  }

  public static DB2NEWPKGCACHE_POOL_DATA_WRITES parse( Reader reader ) {
    return (DB2NEWPKGCACHE_POOL_DATA_WRITES)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall( null, new Object[] {reader} );
  }

  public static DB2NEWPKGCACHE_POOL_DATA_WRITES parse( Reader reader, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_POOL_DATA_WRITES)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] {reader, options} );
  }

  /**
   * The String overloads parse the text itself as XML; argument order in the array follows the
   * parameter types passed to getMethod.
   */
  public static DB2NEWPKGCACHE_POOL_DATA_WRITES parse( String xmlString ) {
    return (DB2NEWPKGCACHE_POOL_DATA_WRITES)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall( null, new Object[] {xmlString} );
  }

  public static DB2NEWPKGCACHE_POOL_DATA_WRITES parse( String xmlString, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_POOL_DATA_WRITES)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] {xmlString, options} );
  }

  public static DB2NEWPKGCACHE_POOL_DATA_WRITES parse( URL url ) {
    return (DB2NEWPKGCACHE_POOL_DATA_WRITES)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall( null, new Object[] {url} );
  }

  /**
   * Like the other overloads, this repeats the method lookup on every call rather than caching it.
   */
  public static DB2NEWPKGCACHE_POOL_DATA_WRITES parse( URL url, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_POOL_DATA_WRITES)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] {url, options} );
  }
}
