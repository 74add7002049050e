/*
 * Models the XML element WLM_QUEUE_TIME_TOTAL, in no namespace, whose content is an XML Schema
 * long, as a Java wrapper over a runtime type held by the Gosu type system. The constructors hand
 * the element name, the resolved element type, the resolved content type and a content instance to
 * XmlElement. Value access and all twelve parse overloads do no work of their own: each looks up a
 * property or a method by name on the runtime type's info and invokes it reflectively. The two
 * lazy type holders are static, so all instances and parse calls share one resolution of each
 * type.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.net.URL;

import javax.xml.namespace.QName;

@SuppressWarnings("all")
public class DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Empty namespace URI and empty prefix, so the element is identified by its local name alone;
   * the public typed constructor passes it as the element name.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "WLM_QUEUE_TIME_TOTAL", "" );
  /**
   * Resolution by full name is deferred until the first get, which runs under the type system's
   * global lock. Loading this class therefore does not query the type system, but the first
   * constructor, value or parse call does.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL" );
    }
  };
  /**
   * Content type of the element, the schema long type; only the public typed constructor reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };
  private final static long FINGERPRINT = 5855801708258795276L;
  
  /**
   * Starts the element with a new, empty long content instance rather than none, by chaining to
   * the typed constructor.
   */
  public DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL()
  {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }
  
  /**
   * Both type holders are read here, so the first construction of this class triggers their
   * lookups.
   */
  public DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance )
  {
    super( $QNAME,
      TYPE.get(),
      TYPEINSTANCETYPE.get(),
      typeInstance );
  }
  
  /**
   * Lets a subclass give its own name, types and any AnyType content, skipping the lazy lookups;
   * content passed this way need not be a long.
   */
  protected DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the base result with a cast; if content that is not a long was stored, for example
   * through the protected constructor, this throws ClassCastException.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }
  /**
   * Accepts only long content, so content set through this method keeps the getter's cast valid.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance( param );
  }
  /**
   * The "$Value" property is looked up on the type info at every call, not cached, and its
   * accessor reads from this element; the result is cast to Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  /**
   * Writes through the same "$Value" property accessor that getValue reads.
   */
  public void setValue( java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  
  /**
   * Selects the runtime type's parse method whose parameter types are exactly byte[], invokes it
   * with a null receiver because the target is static, and casts the returned element to this
   * class. The method lookup is repeated on each call.
   */
  @SuppressWarnings({"RedundantCast", "unchecked"})
  public static DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL parse( byte[] byteArray )
  {
      return (DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {
        TypeSystem.get( byte[].class )
      } ).getCallHandler().handleCall( null, new Object[]{
                byteArray
              } );
  }
  
  
  /**
   * Same lookup as the single-argument form, but it matches the two-parameter signature and
   * forwards the options as well.
   */
  @SuppressWarnings({"RedundantCast", "unchecked"})
  public static DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL parse( byte[] byteArray, XmlParseOptions options )
  {
      return (DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {
        TypeSystem.get( byte[].class ),
        TypeSystem.get( XmlParseOptions.class )
      } ).getCallHandler().handleCall( null, new Object[]{
                byteArray,
                options
              } );
  }
  
  
  /**
   * Passes a File to the runtime parse method chosen by the File parameter type.
   */
  @SuppressWarnings({"RedundantCast", "unchecked"})
  public static DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL parse( java.io.File file )
  {
      return (DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {
        TypeSystem.get( java.io.File.class )
      } ).getCallHandler().handleCall( null, new Object[]{
                file
              } );
  }
  
  
  /**
   * File form with parse options, matched on both parameter types.
   */
  @SuppressWarnings({"RedundantCast", "unchecked"})
  public static DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL parse( java.io.File file, XmlParseOptions options )
  {
      return (DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {
        TypeSystem.get( java.io.File.class ),
        TypeSystem.get( XmlParseOptions.class )
      } ).getCallHandler().handleCall( null, new Object[]{
                file,
                options
              } );
  }
  
  
  /**
   * Stream form; the runtime parse method is chosen by the InputStream parameter type.
   */
  @SuppressWarnings({"RedundantCast", "unchecked"})
  public static DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL parse( java.io.InputStream inputStream )
  {
      return (DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {
        TypeSystem.get( java.io.InputStream.class )
      } ).getCallHandler().handleCall( null, new Object[]{
                inputStream
              } );
  }
  
  
  /**
   * Stream form with parse options, matched on both parameter types.
   */
  @SuppressWarnings({"RedundantCast", "unchecked"})
  public static DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL parse( java.io.InputStream inputStream, XmlParseOptions options )
  {
      return (DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {
        TypeSystem.get( java.io.InputStream.class ),
        TypeSystem.get( XmlParseOptions.class )
      } ).getCallHandler().handleCall( null, new Object[]{
                inputStream,
                options
              } );
  }
  
  
  /**
   * Reader form, matched on the Reader parameter type.
   */
  @SuppressWarnings({"RedundantCast", "unchecked"})
  public static DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL parse( java.io.Reader reader )
  {
      return (DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {
        TypeSystem.get( java.io.Reader.class )
      } ).getCallHandler().handleCall( null, new Object[]{
                reader
              } );
  }
  
  
  /**
   * Reader form with parse options.
   */
  @SuppressWarnings({"RedundantCast", "unchecked"})
  public static DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL parse( java.io.Reader reader, XmlParseOptions options )
  {
      return (DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {
        TypeSystem.get( java.io.Reader.class ),
        TypeSystem.get( XmlParseOptions.class )
      } ).getCallHandler().handleCall( null, new Object[]{
                reader,
                options
              } );
  }
  
  
  /**
   * String form, matched on the String parameter type.
   */
  @SuppressWarnings({"RedundantCast", "unchecked"})
  public static DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL parse( String xmlString )
  {
      return (DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {
        TypeSystem.get( String.class )
      } ).getCallHandler().handleCall( null, new Object[]{
                xmlString
              } );
  }
  
  
  /**
   * String form with parse options.
   */
  @SuppressWarnings({"RedundantCast", "unchecked"})
  public static DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL parse( String xmlString, XmlParseOptions options )
  {
      return (DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {
        TypeSystem.get( String.class ),
        TypeSystem.get( XmlParseOptions.class )
      } ).getCallHandler().handleCall( null, new Object[]{
                xmlString,
                options
              } );
  }
  
  
  /**
   * URL form; the runtime parse method is chosen by the URL parameter type.
   */
  @SuppressWarnings({"RedundantCast", "unchecked"})
  public static DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL parse( URL url )
  {
      return (DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {
        TypeSystem.get( URL.class )
      } ).getCallHandler().handleCall( null, new Object[]{
                url
              } );
  }
  
  
  /**
   * URL form with parse options, the last of the six source kinds each offered with and without
   * options.
   */
  @SuppressWarnings({"RedundantCast", "unchecked"})
  public static DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL parse( URL url, XmlParseOptions options )
  {
      return (DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {
        TypeSystem.get( URL.class ),
        TypeSystem.get( XmlParseOptions.class )
      } ).getCallHandler().handleCall( null, new Object[]{
                url,
                options
              } );
  }
  
  
}
