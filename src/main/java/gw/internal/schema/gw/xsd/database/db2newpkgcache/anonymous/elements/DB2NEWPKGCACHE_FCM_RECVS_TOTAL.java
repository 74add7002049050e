/*
 * Represents an XML element with the unqualified name FCM_RECVS_TOTAL whose content is an XML
 * Schema long, so callers can read and write it as a java.lang.Long. The element type and the
 * content type are each looked up by full name through TypeSystem the first time they are needed,
 * not when the class loads. The value accessors and every parse overload do no work of their own.
 * They look up the "$Value" property or a "parse" method by name on TYPE's type info and hand off
 * to its accessor or call handler.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_FCM_RECVS_TOTAL extends XmlElement implements IXmlGeneratedClass {
  private static final long FINGERPRINT = 5855801708258795276L;
  /**
   * Both the namespace URI and the prefix are empty, so this names only the unqualified local name
   * FCM_RECVS_TOTAL.
   */
  public static final QName $QNAME = new QName( "", "FCM_RECVS_TOTAL", "" );
  /**
   * Lookup is deferred until the first get() and is guarded by TypeSystem's global lock, so the
   * named type has to be resolvable by then.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
    return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_RECVS_TOTAL"); }
  };
  /**
   * This is the content type passed to XmlElement alongside the element type; only the public
   * constructor reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
    return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long"); }
  };

  public DB2NEWPKGCACHE_FCM_RECVS_TOTAL() {
    // Delegates to the one-argument constructor with a new Long content instance, so the element
    // always starts with a content object of the expected type.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  public DB2NEWPKGCACHE_FCM_RECVS_TOTAL(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    // The first construction calls get() on both lazy vars, which triggers both type lookups.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * This constructor accepts any AnyType and caller-chosen name and types, bypassing $QNAME, TYPE
   * and TYPEINSTANCETYPE.
   */
  protected DB2NEWPKGCACHE_FCM_RECVS_TOTAL(QName qname, IType type, IType typeInstanceType, AnyType typeInstance) {
    super( qname, type, typeInstanceType, typeInstance );
  }

  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // The cast throws ClassCastException if the stored instance is not this Long type, for example
    // one passed through the protected constructor.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super.setTypeInstance( typeInstance );
  }

  public Long getValue() {
    // The "$Value" property is resolved on every call, not cached, and its result is cast to
    // java.lang.Long.
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  public void setValue(Long value) {
    // This goes through the same "$Value" accessor as getValue, so both see the same backing
    // value.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  public static DB2NEWPKGCACHE_FCM_RECVS_TOTAL parse(byte[] xmlData) {
    // Selects the "parse" overload whose parameter list is exactly (byte[]). It passes a null
    // receiver because the call is static and casts the result to this class.
    return (DB2NEWPKGCACHE_FCM_RECVS_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(byte[].class)} ).getCallHandler().handleCall(null, new Object[]{ xmlData } );
  }

  public static DB2NEWPKGCACHE_FCM_RECVS_TOTAL parse(byte[] xmlData, XmlParseOptions options) {
    // The two-element IType array must match the (byte[], XmlParseOptions) signature exactly, or
    // getMethod will not find it.
    return (DB2NEWPKGCACHE_FCM_RECVS_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall(null, new Object[]{ xmlData, options } );
  }

  public static DB2NEWPKGCACHE_FCM_RECVS_TOTAL parse(java.io.File xmlData) {
    // The overloads from here on follow the same pattern and differ only in the source type used
    // to pick the "parse" method.
    return (DB2NEWPKGCACHE_FCM_RECVS_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(java.io.File.class)} ).getCallHandler().handleCall(null, new Object[]{ xmlData } );
  }

  public static DB2NEWPKGCACHE_FCM_RECVS_TOTAL parse(java.io.File xmlData, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_RECVS_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(java.io.File.class),TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall(null, new Object[]{ xmlData, options } );
  }

  public static DB2NEWPKGCACHE_FCM_RECVS_TOTAL parse(java.io.InputStream xmlData) {
    // This overload picks the (InputStream) signature; the stream is passed through to the
    // resolved handler unchanged.
    return (DB2NEWPKGCACHE_FCM_RECVS_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(java.io.InputStream.class)} ).getCallHandler().handleCall(null, new Object[]{ xmlData } );
  }

  public static DB2NEWPKGCACHE_FCM_RECVS_TOTAL parse(java.io.InputStream xmlData, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_RECVS_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(java.io.InputStream.class),TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall(null, new Object[]{ xmlData, options } );
  }

  public static DB2NEWPKGCACHE_FCM_RECVS_TOTAL parse(java.io.Reader xmlData) {
    return (DB2NEWPKGCACHE_FCM_RECVS_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(java.io.Reader.class)} ).getCallHandler().handleCall(null, new Object[]{ xmlData } );
  }

  public static DB2NEWPKGCACHE_FCM_RECVS_TOTAL parse(java.io.Reader xmlData, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_RECVS_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(java.io.Reader.class),TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall(null, new Object[]{ xmlData, options } );
  }

  public static DB2NEWPKGCACHE_FCM_RECVS_TOTAL parse(String xmlData) {
    // A String here is XML text passed as the single argument, chosen by the (String) signature.
    return (DB2NEWPKGCACHE_FCM_RECVS_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(String.class)} ).getCallHandler().handleCall(null, new Object[]{ xmlData } );
  }

  public static DB2NEWPKGCACHE_FCM_RECVS_TOTAL parse(String xmlData, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_RECVS_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall(null, new Object[]{ xmlData, options } );
  }

  public static DB2NEWPKGCACHE_FCM_RECVS_TOTAL parse(java.net.URL xmlData) {
    // This overload picks the (URL) signature; the URL is handed to the resolved handler as is.
    return (DB2NEWPKGCACHE_FCM_RECVS_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(java.net.URL.class)} ).getCallHandler().handleCall(null, new Object[]{ xmlData } );
  }

  public static DB2NEWPKGCACHE_FCM_RECVS_TOTAL parse(java.net.URL xmlData, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_RECVS_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(java.net.URL.class),TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall(null, new Object[]{ xmlData, options } );
  }
}
