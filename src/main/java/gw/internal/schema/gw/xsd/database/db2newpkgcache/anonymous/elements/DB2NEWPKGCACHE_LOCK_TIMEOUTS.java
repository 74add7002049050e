/*
 * Represents one unqualified XML element named LOCK_TIMEOUTS whose content is a schema long,
 * exposing it through typed Java methods. Construction passes the element name, this class's
 * runtime type and the Long content type to XmlElement. Both type handles come lazily from the
 * type system under its global lock on first access. Reading or writing the value and parsing from
 * any source are forwarded by name to the property and static parse methods on the resolved type's
 * type info, and the results are cast to this class or to java.lang.Long.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long;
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

public class DB2NEWPKGCACHE_LOCK_TIMEOUTS extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace URI and prefix are both empty, so only the local name identifies the element.
   */
  public final static QName $QNAME = new QName( "", "LOCK_TIMEOUTS", "" );
  /**
   * The type-system lookup happens on the first get(), not when the class loads; the global lock
   * orders it with other type resolution. Constructors, value accessors and parse overloads all go
   * through it.
   */
  public final static LockingLazyVar<IType> TYPE                        =
      new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
      {
        protected IType init() {
          return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_TIMEOUTS" );
        }
      };


  /**
   * Schema long simple type, handed to the superclass as the declared type of the element content.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE =
      new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
      {
        protected IType init() {
          return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
        }
      };

    private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Chains to the Long constructor with a freshly created content instance, so content is never
   * null after this constructor.
   */
  public DB2NEWPKGCACHE_LOCK_TIMEOUTS( ) {
    this( new Long() );
  }

  public DB2NEWPKGCACHE_LOCK_TIMEOUTS( Long typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Subclass hook accepting any name, type and AnyType content, unlike the Long-only public
   * constructors.
   */
  protected DB2NEWPKGCACHE_LOCK_TIMEOUTS(QName fullName, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(fullName, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  

  /**
   * The cast to Long throws ClassCastException when content of a different AnyType was installed
   * through the protected constructor.
   */
  public Long getTypeInstance() {
    return (Long)super.getTypeInstance();
  }

  public void setTypeInstance(Long param) {
    super.setTypeInstance(param);
  }

  /**
   * Goes through the runtime type's "$Value" property, looked up again on each call, instead of
   * reading the content object directly.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Counterpart of getValue, setting the value through the same "$Value" accessor.
   */
  public void setValue( java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Selects the static parse(byte[]) by its exact parameter types, invokes it with a null receiver
   * since no instance is involved, and casts the result to this class.
   */
  public static DB2NEWPKGCACHE_LOCK_TIMEOUTS parse( byte[] byteArray ) {
    return (DB2NEWPKGCACHE_LOCK_TIMEOUTS)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class )} ).getCallHandler().handleCall( null, new Object[]{byteArray} );
  }

  /**
   * The extra XmlParseOptions type in the signature selects the options-taking overload; options
   * is forwarded as given.
   */
  public static DB2NEWPKGCACHE_LOCK_TIMEOUTS parse( byte[] byteArray, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_LOCK_TIMEOUTS)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{byteArray, options} );
  }

  /**
   * Every later overload follows the same pattern, changing only the parameter types used for the
   * lookup and the arguments passed.
   */
  public static DB2NEWPKGCACHE_LOCK_TIMEOUTS parse( File f ) {
    return (DB2NEWPKGCACHE_LOCK_TIMEOUTS)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( File.class )} ).getCallHandler().handleCall( null, new Object[]{f} );
  }

  public static DB2NEWPKGCACHE_LOCK_TIMEOUTS parse( File f, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_LOCK_TIMEOUTS)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{f, options} );
  }

  public static DB2NEWPKGCACHE_LOCK_TIMEOUTS parse( InputStream inputStream ) {
    return (DB2NEWPKGCACHE_LOCK_TIMEOUTS)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( InputStream.class )} ).getCallHandler().handleCall( null,
                                                                                                                                      new Object[]{inputStream}
    );
  }

  public static DB2NEWPKGCACHE_LOCK_TIMEOUTS parse( InputStream inputStream, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_LOCK_TIMEOUTS)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null,
                                                                                                                                      new Object[]{inputStream, options}
    );
  }

  public static DB2NEWPKGCACHE_LOCK_TIMEOUTS parse( Reader reader ) {
    return (DB2NEWPKGCACHE_LOCK_TIMEOUTS)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( Reader.class )} ).getCallHandler().handleCall( null,
                                                                                                                                      new Object[]{reader}
    );
  }

  public static DB2NEWPKGCACHE_LOCK_TIMEOUTS parse( Reader reader, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_LOCK_TIMEOUTS)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null,
                                                                                                                                      new Object[]{reader, options}
    );
  }

  public static DB2NEWPKGCACHE_LOCK_TIMEOUTS parse( String s ) {
    return (DB2NEWPKGCACHE_LOCK_TIMEOUTS)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class )} ).getCallHandler().handleCall( null, new Object[]{s} );
  }

  public static DB2NEWPKGCACHE_LOCK_TIMEOUTS parse( String s, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_LOCK_TIMEOUTS)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{s, options} );
  }

  /**
   * Dispatches on URL.class to the matching parse method of the resolved type.
   */
  public static DB2NEWPKGCACHE_LOCK_TIMEOUTS parse( URL url ) {
    return (DB2NEWPKGCACHE_LOCK_TIMEOUTS)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( URL.class )} ).getCallHandler().handleCall( null, new Object[]{url} );
  }

  public static DB2NEWPKGCACHE_LOCK_TIMEOUTS parse( URL url, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_LOCK_TIMEOUTS)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{url, options} );
  }
}
