/*
 * Represents one XML element named FCM_MESSAGE_SEND_VOLUME, in no namespace, whose content is a
 * schema long, as a Java class built on XmlElement. The constructors pass three things to the
 * XmlElement superclass: the element name, the element's runtime type and the Long content type.
 * The superclass holds the content object. Value access and every parse overload do no work of
 * their own. Each resolves the runtime type through TYPE, looks up a property or method by name
 * and signature on its type info, and forwards the call to it.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME extends XmlElement implements IXmlGeneratedClass {
  
  /**
   * Element name with an empty namespace URI and an empty prefix. Both public constructors pass it
   * to the superclass, so an element built through them carries this unqualified name.
   */
  public static final QName $QNAME = new QName( "", "FCM_MESSAGE_SEND_VOLUME", "" );
  /**
   * Resolves this element's runtime type by its full name on the first get() and caches it. The
   * lookup runs under the type system's global lock. Constructors, value access and all parse
   * overloads depend on this type.
   */
  public static final LockingLazyVar<IType>        TYPE  = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem. getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME" );
    }
  };
  /**
   * Runtime type of the element's content, the schema simple type Long, resolved lazily in the
   * same way. It is passed to the superclass as the schema-defined content type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem. getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  } ;
  
  private static final long FINGERPRINT = 5855801708258795276L;
  
  /**
   * Creates a fresh Long content object and delegates to the typed constructor, so a new element
   * always has a content instance behind its value.
   */
  public DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  /**
   * Wraps a content object supplied by the caller. Calling get() on TYPE and TYPEINSTANCETYPE here
   * triggers their first lookup if nothing has triggered it earlier.
   */
  public DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  /**
   * For subclasses that supply their own name, runtime type and content type. Because it accepts
   * any AnyType, getTypeInstance's cast can throw for objects built this way.
   */
  protected DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME (QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance){
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the stored content to Long with a cast. If the content is of any other type, this
   * throws ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }
  
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param ) {
    super.setTypeInstance( param );
  }

    
  /**
   * Reads the value reflectively. On every call it fetches the "$Value" property from the runtime
   * type info, reads it from this element through the property's accessor, and casts the result to
   * java.lang.Long.
   */
  public java.lang.Long getValue() {
    return  (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Writes through the same "$Value" accessor, looking the property up again on each call rather
   * than caching it.
   */
  public void setValue( java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param );
  }


  /**
   * Each parse overload finds the runtime type's "parse" method whose parameter types match its
   * own. It invokes that method with a null receiver and casts the returned element to this class.
   * This overload takes the XML as raw bytes.
   */
  public static  gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME  parse ( byte[] byteArray ) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class) ).getCallHandler().handleCall( null, new Object[] { byteArray } );
  }
  
  /**
   * Same dispatch through the two-parameter signature, with the parse options forwarded unchanged
   * alongside the bytes.
   */
  public static  gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME  parse ( byte[] byteArray, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class), TypeSystem.get( gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] { byteArray, options } );
  }

  /**
   * Parses from a file. The method lookup is keyed on File, so the runtime type must declare a
   * parse method taking exactly that type.
   */
  public static  gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME  parse ( java.io.File xmlSource ) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class) ).getCallHandler().handleCall( null, new Object[] { xmlSource } );
  }
  
  /**
   * File variant that also forwards parse options, matched on the (File, XmlParseOptions)
   * signature.
   */
  public static  gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME  parse ( java.io.File xmlSource, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class), TypeSystem.get( gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] { xmlSource, options } );
  }

  /**
   * Parses from an input stream, matched on the InputStream parameter type.
   */
  public static  gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME  parse ( java.io.InputStream xmlSource ) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class) ).getCallHandler().handleCall( null, new Object[] { xmlSource } );
  }
  
  /**
   * Input stream variant with options.
   */
  public static  gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME  parse ( java.io.InputStream xmlSource, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class), TypeSystem.get( gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] { xmlSource, options } );
  }

  /**
   * Parses from a character Reader instead of a byte source.
   */
  public static  gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME  parse ( java.io.Reader xmlSource ) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class) ).getCallHandler().handleCall( null, new Object[] { xmlSource } );
  }
  
  /**
   * Reader variant with options.
   */
  public static  gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME  parse ( java.io.Reader xmlSource, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class), TypeSystem.get( gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] { xmlSource, options } );
  }

  /**
   * Treats the string as the XML text itself, not as a path or location.
   */
  public static  gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME  parse ( String xmlSource ) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class) ).getCallHandler().handleCall( null, new Object[] { xmlSource } );
  }
  
  public static  gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME  parse ( String xmlSource, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class), TypeSystem.get( gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] { xmlSource, options } );
  }

  /**
   * Parses the document found at the given URL, matched on the URL parameter type.
   */
  public static  gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME  parse ( java.net.URL xmlSource ) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class) ).getCallHandler().handleCall( null, new Object[] { xmlSource } );
  }
  
  /**
   * URL variant with options, the last of the paired overloads.
   */
  public static  gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME  parse ( java.net.URL xmlSource, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class), TypeSystem.get( gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] { xmlSource, options } );
  }
}
