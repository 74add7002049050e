/*
 * Represents one XML element named FCM_MESSAGE_SEND_WAIT_TIME, in no namespace, holding a schema
 * long as its content, on top of XmlElement. The constructors give the superclass the element
 * name, the runtime element type and the Long content type. The superclass then owns the content
 * object. Reading or writing the value and parsing are all delegated reflectively: each call
 * resolves the runtime type through TYPE, finds a member by name and parameter types on its type
 * info, and invokes it.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME extends XmlElement implements IXmlGeneratedClass {
  
  /**
   * Unqualified element name, with empty namespace URI and prefix, handed to the superclass by
   * both public constructors.
   */
  public static final QName $QNAME = new QName( "", "FCM_MESSAGE_SEND_WAIT_TIME", "" );
  /**
   * Lazily looks up the runtime type for this element by its full name and caches it after the
   * first get(). The lookup is done under the type system's global lock. Every constructor,
   * accessor and parse overload goes through this holder.
   */
  public static final LockingLazyVar<IType>        TYPE  = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem. getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME" );
    }
  };
  /**
   * Lazily resolved runtime type for the content, the schema simple type Long. The superclass
   * receives it as the schema-defined content type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem. getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  } ;
  
  private static final long FINGERPRINT = 5855801708258795276L;
  
  /**
   * Supplies a newly created Long content object and delegates to the typed constructor, so the
   * element never starts without content.
   */
  public DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  /**
   * Uses the given Long content object. The first get() on either lazy holder happens here if no
   * earlier code triggered it.
   */
  public DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  /**
   * Lets subclasses substitute the name, runtime type and content type. The content may be any
   * AnyType, so getTypeInstance's cast is not guaranteed to succeed for such instances.
   */
  protected DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME (QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance){
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Returns the stored content cast to Long. A content object of another type causes
   * ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }
  
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param ) {
    super.setTypeInstance( param );
  }

    
  /**
   * Each call looks up the "$Value" property on the runtime type info and reads it from this
   * element through its accessor. The result is cast to java.lang.Long.
   */
  public java.lang.Long getValue() {
    return  (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Sets the value through the same "$Value" property accessor, repeating the property lookup on
   * each call.
   */
  public void setValue( java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param );
  }


  /**
   * Every parse overload looks up the runtime type's "parse" method by exact parameter types,
   * calls it with a null receiver, and casts the result to this class. This one reads the XML from
   * a byte array.
   */
  public static  gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME  parse ( byte[] byteArray ) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class) ).getCallHandler().handleCall( null, new Object[] { byteArray } );
  }
  
  /**
   * Byte array variant matched on (byte[], XmlParseOptions), forwarding the options unchanged.
   */
  public static  gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME  parse ( byte[] byteArray, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class), TypeSystem.get( gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] { byteArray, options } );
  }

  /**
   * Reads the XML from a file. The runtime type must declare a parse method taking exactly File,
   * or the lookup finds nothing to call.
   */
  public static  gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME  parse ( java.io.File xmlSource ) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class) ).getCallHandler().handleCall( null, new Object[] { xmlSource } );
  }
  
  /**
   * File variant with parse options.
   */
  public static  gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME  parse ( java.io.File xmlSource, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class), TypeSystem.get( gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] { xmlSource, options } );
  }

  /**
   * Reads from a byte input stream.
   */
  public static  gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME  parse ( java.io.InputStream xmlSource ) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class) ).getCallHandler().handleCall( null, new Object[] { xmlSource } );
  }
  
  /**
   * Input stream variant with parse options.
   */
  public static  gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME  parse ( java.io.InputStream xmlSource, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class), TypeSystem.get( gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] { xmlSource, options } );
  }

  /**
   * Reads characters from a Reader.
   */
  public static  gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME  parse ( java.io.Reader xmlSource ) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class) ).getCallHandler().handleCall( null, new Object[] { xmlSource } );
  }
  
  /**
   * Reader variant with parse options.
   */
  public static  gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME  parse ( java.io.Reader xmlSource, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class), TypeSystem.get( gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] { xmlSource, options } );
  }

  /**
   * The string is the XML content itself, not a file name or location.
   */
  public static  gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME  parse ( String xmlSource ) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class) ).getCallHandler().handleCall( null, new Object[] { xmlSource } );
  }
  
  public static  gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME  parse ( String xmlSource, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class), TypeSystem.get( gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] { xmlSource, options } );
  }

  /**
   * Loads and parses the document at the given URL.
   */
  public static  gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME  parse ( java.net.URL xmlSource ) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class) ).getCallHandler().handleCall( null, new Object[] { xmlSource } );
  }
  
  /**
   * URL variant with parse options, matched on (URL, XmlParseOptions).
   */
  public static  gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME  parse ( java.net.URL xmlSource, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class), TypeSystem.get( gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] { xmlSource, options } );
  }
}
