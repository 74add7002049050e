/*
 * Represents one XML element, POOL_DATA_P_READS, whose content is a simple Long schema value, as a
 * Java view onto a type that TypeSystem resolves by its full name. The constructors pass the
 * element name, the resolved element type, the Long instance type and a Long instance up to
 * XmlElement. Value access and every parse overload look up a property or method on TYPE's type
 * info, invoke it reflectively, then cast the result back to this class or to java.lang.Long. Both
 * lazy type holders share TypeSystem's global lock.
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

public class DB2NEWPKGCACHE_POOL_DATA_P_READS extends XmlElement implements IXmlGeneratedClass {

  /**
   * The element name used by both public constructors; the protected constructor can supply a
   * different one.
   */
  public static final QName $QNAME = new QName( "", "POOL_DATA_P_READS", "" );

  /**
   * init supplies the IType that get() returns, found by full name; the constructors, value
   * accessors and parse methods all reach the type info through this holder.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_P_READS");
    }
  };

  /**
   * The schema type the element's content must have, handed to XmlElement together with the
   * element type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Starts from a fresh Long instance, so the element has a content holder before any value is
   * set.
   */
  public DB2NEWPKGCACHE_POOL_DATA_P_READS() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  public DB2NEWPKGCACHE_POOL_DATA_P_READS( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets subclasses pass their own name, types and any AnyType instance instead of the fixed name
   * and Long types used above.
   */
  protected DB2NEWPKGCACHE_POOL_DATA_P_READS( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the inherited result; if an instance of another AnyType was supplied through the
   * protected constructor, this cast throws ClassCastException.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }

  /**
   * The parameter is narrower than the inherited setter's, so what callers set through this method
   * is of the Long type that getTypeInstance casts to.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param ) {
    super.setTypeInstance( param );
  }

  /**
   * Reads the "$Value" property through the type info on every call, not a field; the unqualified
   * Long here is java.lang.Long, not the schema Long type.
   */
  public Long getValue() {
    return (Long)TYPE.get().getTypeInfo().getProperty("$Value" ).getAccessor().getValue( this );
  }

  public void setValue( Long param ) {
    TYPE.get().getTypeInfo().getProperty("$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Finds the parse method whose single parameter type is byte[], calls it with a null receiver as
   * a static call, and casts the result to this class.
   */
  public static DB2NEWPKGCACHE_POOL_DATA_P_READS parse( byte[] byteArray ) {
    return (DB2NEWPKGCACHE_POOL_DATA_P_READS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall( null, new Object[] {byteArray} );
  }

  /**
   * Same lookup with XmlParseOptions added; the argument array must list values in the order of
   * the parameter types given to getMethod.
   */
  public static DB2NEWPKGCACHE_POOL_DATA_P_READS parse( byte[] byteArray, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_POOL_DATA_P_READS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] {byteArray, options} );
  }

  public static DB2NEWPKGCACHE_POOL_DATA_P_READS parse( File file ) {
    return (DB2NEWPKGCACHE_POOL_DATA_P_READS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall( null, new Object[] {file} );
  }

  public static DB2NEWPKGCACHE_POOL_DATA_P_READS parse( File file, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_POOL_DATA_P_READS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] {file, options} );
  }

  public static DB2NEWPKGCACHE_POOL_DATA_P_READS parse( InputStream inputStream ) {
    return (DB2NEWPKGCACHE_POOL_DATA_P_READS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall( null, new Object[] {inputStream} );
  }

  public static DB2NEWPKGCACHE_POOL_DATA_P_READS parse( InputStream inputStream, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_POOL_DATA_P_READS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] {inputStream, options} );
  }

  public static DB2NEWPKGCACHE_POOL_DATA_P_READS parse( Reader reader ) {
    return (DB2NEWPKGCACHE_POOL_DATA_P_READS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall( null, new Object[] {reader} );
  }

  public static DB2NEWPKGCACHE_POOL_DATA_P_READS parse( Reader reader, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_POOL_DATA_P_READS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] {reader, options} );
  }

  public static DB2NEWPKGCACHE_POOL_DATA_P_READS parse( String xmlString ) {
    return (DB2NEWPKGCACHE_POOL_DATA_P_READS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall( null, new Object[] {xmlString} );
  }

  public static DB2NEWPKGCACHE_POOL_DATA_P_READS parse( String xmlString, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_POOL_DATA_P_READS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] {xmlString, options} );
  }

  public static DB2NEWPKGCACHE_POOL_DATA_P_READS parse( URL url ) {
    return (DB2NEWPKGCACHE_POOL_DATA_P_READS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall( null, new Object[] {url} );
  }

  /**
   * As in every overload, the method lookup is repeated on each call rather than cached.
   */
  public static DB2NEWPKGCACHE_POOL_DATA_P_READS parse( URL url, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_POOL_DATA_P_READS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] {url, options} );
  }
}
