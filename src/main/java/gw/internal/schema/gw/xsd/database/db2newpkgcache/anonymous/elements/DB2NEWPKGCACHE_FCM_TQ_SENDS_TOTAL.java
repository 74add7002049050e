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
import java.net.URL;

import javax.xml.namespace.QName;

/**
 * Element wrapper for the unqualified FCM_TQ_SENDS_TOTAL element, whose content is an XSD long.
 * Every accessor and parser below looks up members by name on TYPE at runtime, so a renamed
 * property or parse signature fails only when it is called, not at compile time.
 */
public class DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL extends XmlElement implements IXmlGeneratedClass {

  /**
   * Both namespace URI and prefix are empty, so the element matches only when it is not
   * namespace-qualified.
   */
  public static final QName $QNAME = new QName( "", "FCM_TQ_SENDS_TOTAL", "" );
  /**
   * Resolved on first use under the type system's global lock, so loading this class never forces
   * a type lookup and concurrent first callers share one result.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ){
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL" );
    }
  };
  /**
   * The content type is resolved the same lazy way and must stay the XSD long type, since the
   * constructors and typed accessors cast to the matching Long wrapper.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * default ctor.
   */
  public DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL() {
    // Starts from an empty long value, so getValue can return null until a value is set.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  /**
   * Creates the element around the given type instance.
   */
  public DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    // TYPE and TYPEINSTANCETYPE are resolved here, so the first instance created pays for both
    // lookups.
    super( $QNAME, TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * For internal use only.
   */
  protected DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL( QName elementName, IType elementType, IType typeInstanceType, AnyType typeInstance ) {
    // Lets callers supply a different name, type or content. getTypeInstance below then works only
    // if typeInstance is the Long wrapper.
    super( elementName, elementType, typeInstanceType, typeInstance );
  }

  /**
   * @return The element's type instance as a strongly typed value.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // The cast holds while the content was set through the public constructor or setTypeInstance,
    // which both take only the Long wrapper.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * Set the root element's type instance.
   *
   * @param param The strongly typed value of the type instance to set.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param ) {
    super.setTypeInstance( param );
  }


  /**
   * <p>The name of this property is  <code>$Value</code>. No documentation available for this element.</p>
   * @return The name of this property is  <code>$Value</code>. No documentation available for this element.
   */
  public java.lang.Long getValue() {
    // Reads the value through the "$Value" property of the resolved type. The result is the boxed
    // Long, so it may be null.
    return (java.lang.Long) (TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this ));
  }

  /**
   * <p>The name of this property is  <code>$Value</code>. No documentation available for this element.</p>
   * @param param The <code>$Value</code> element.
   */
  public void setValue( java.lang.Long param ) {
    // A null argument is handed to the property accessor unchanged.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this,param);
  }

  /**
   * @param byteArray A byte array containing an XML instance document.
   */
  public static DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL parse( byte[] byteArray ) {
    // The receiver is null because the resolved parse method is static. The result is cast to this
    // class, so it must describe this element.
    return (DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall( null, new Object[]{byteArray} );
  }

  /**
   * @param byteArray A byte array containing an XML instance document.
   * @param options   An {@link XmlParseOptions} instance.
   */
  public static DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL parse( byte[] byteArray, XmlParseOptions options ) {
    // The options overload resolves a separate two-argument method by its exact parameter types.
    return (DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[]{byteArray, options} );
  }

  /**
   * @param f A file containing an XML instance document.
   */
  public static DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL parse( File f ) {
    return (DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class) ).getCallHandler().handleCall( null, new Object[]{f} );
  }

  /**
   * @param f      A file containing an XML instance document.
   * @param options An {@link XmlParseOptions} instance.
   */
  public static DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL parse( File f, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[]{f, options} );
  }

  /**
   * @param is An input stream to an XML instance document.
   */
  public static DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL parse( InputStream is ) {
    return (DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class) ).getCallHandler().handleCall( null, new Object[]{is} );
  }

  /**
   * @param is     An input stream to an XML instance document.
   * @param options An {@link XmlParseOptions} instance.
   */
  public static DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL parse( InputStream is, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[]{is, options} );
  }

  /**
   * @param reader A reader on the contents of an XML instance document.
   */
  public static DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL parse( java.io.Reader reader ) {
    return (DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class) ).getCallHandler().handleCall( null, new Object[]{reader} );
  }

  /**
   * @param reader  A reader on the contents of an XML instance document.
   * @param options An {@link XmlParseOptions} instance.
   */
  public static DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL parse( java.io.Reader reader, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[]{reader, options} );
  }

  /**
   * @param xmlString A string containing an XML instance document.
   */
  public static DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL parse( String xmlString ) {
    return (DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class) ).getCallHandler().handleCall( null, new Object[]{xmlString} );
  }

  /**
   * @param xmlString A string containing an XML instance document.
   * @param options   An {@link XmlParseOptions} instance.
   */
  public static DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL parse( String xmlString, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[]{xmlString, options} );
  }

  /**
   * @param url A URL as a source for a XML document.
   */
  public static DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL parse( URL url ) {
    return (DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class) ).getCallHandler().handleCall( null, new Object[]{url} );
  }

  /**
   * @param url    A URL as a source for a XML document.
   * @param options An {@link XmlParseOptions} instance.
   */
  public static DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL parse( URL url, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[]{url, options} );
  }

  
}
