/*
 * Models the FCM_TQ_RECVS_TOTAL XML element, whose content is a schema Long, and hands almost all
 * of its work to the type system. Two lazy holders resolve the element type and the Long content
 * type by full name on first use, under the type system's global lock. Constructors pass both
 * resolved types and a Long content instance to XmlElement. getValue and setValue reach the
 * content reflectively through the "$Value" property. Each static parse overload looks up the
 * matching parse method on the resolved element type, calls it with no receiver and casts the
 * result back to this class.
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

public class DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL extends XmlElement implements IXmlGeneratedClass
{
  /**
   * The name has an empty namespace URI and an empty prefix, so it matches only an unqualified
   * FCM_TQ_RECVS_TOTAL element.
   */
  public static final QName $QNAME = new QName( "", "FCM_TQ_RECVS_TOTAL", "");
  /**
   * This holder is resolved on the first get() and reused after that; every constructor, value
   * accessor and parse overload below depends on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock())
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL");
    }
  };
  /**
   * Resolves the schema Long type, which the public constructor hands to XmlElement as the
   * declared type of the element's content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock())
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;
  
  public DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL() {
    // Starts the element with a new, empty Long content instance, so a caller can use setValue
    // without supplying content first.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }
  
  public DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    // Calling TYPE.get() and TYPEINSTANCETYPE.get() here means the first construction is what
    // resolves both types.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Lets a caller supply its own name, types and content, which may be any AnyType rather than a
   * Long.
   */
  protected DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL(final QName qname, final IType type, final IType schemaDefinedTypeInstanceType, final AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // The cast throws ClassCastException if the stored content is not a Long, as can happen when
    // the protected constructor was given another AnyType.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }
  
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super.setTypeInstance(typeInstance);
  }
  
  public java.lang.Long getValue() {
    // The property is looked up through the type info on every call rather than kept, so each read
    // goes through reflection.
    var valueProp = TYPE.get().getTypeInfo().getProperty( "$Value" );
    return (java.lang.Long)valueProp.getAccessor().getValue(this );
  }
  
  public void setValue(java.lang.Long value) {
    // The write goes through the same "$Value" property accessor, so the reflective value is what
    // reaches the underlying content.
    var valueProp = TYPE.get().getTypeInfo().getProperty( "$Value" );
    valueProp.getAccessor().setValue(this , value );
  }
  
  
  public static DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL parse(byte[] byteArray) {
    // The parameter types given here choose which parse overload is found on the element type, so
    // they must match this method's signature.
    var method0 =
      TYPE.get()
        .getTypeInfo()
        .getMethod("parse", TypeSystem.get(byte[].class));
    // The first argument is a null receiver because parse is static; the result is cast to this
    // class.
    return (DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL)method0.getCallHandler().handleCall(
    null, byteArray);
  }
  
  public static DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL parse(byte[] byteArray, XmlParseOptions options) {
    // The two-argument lookup matches the overload that also takes XmlParseOptions, which are
    // passed through unchanged.
    var method0 =
      TYPE.get()
        .getTypeInfo()
        .getMethod("parse", TypeSystem.get(byte[].class),
          TypeSystem.get(XmlParseOptions.class));
    return (DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL)method0.getCallHandler().handleCall(
    null, byteArray, options);
  }
  
  public static DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL parse(File file) {
    var method0 =
      TYPE.get()
        .getTypeInfo()
        .getMethod("parse", TypeSystem.get(File.class));
    return (DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL)method0.getCallHandler().handleCall(
    null, file);
  }
  
  public static DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL parse(File file, XmlParseOptions options) {
    var method0 =
      TYPE.get()
        .getTypeInfo()
        .getMethod("parse", TypeSystem.get(File.class),
          TypeSystem.get(XmlParseOptions.class));
    return (DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL)method0.getCallHandler().handleCall(
    null, file, options);
  }
  
  public static DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL parse(InputStream source) {
    var method0 =
      TYPE.get()
        .getTypeInfo()
        .getMethod("parse", TypeSystem.get(InputStream.class));
    return (DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL)method0.getCallHandler().handleCall(
    null, source);
  }
  
  public static DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL parse(InputStream source, XmlParseOptions options) {
    var method0 =
      TYPE.get()
        .getTypeInfo()
        .getMethod("parse", TypeSystem.get(InputStream.class),
          TypeSystem.get(XmlParseOptions.class));
    return (DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL)method0.getCallHandler().handleCall(
    null, source, options);
  }
  
  public static DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL parse(Reader source) {
    var method0 =
      TYPE.get()
        .getTypeInfo()
        .getMethod("parse", TypeSystem.get(Reader.class));
    return (DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL)method0.getCallHandler().handleCall(
    null, source);
  }
  
  public static DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL parse(Reader source, XmlParseOptions options) {
    var method0 =
      TYPE.get()
        .getTypeInfo()
        .getMethod("parse", TypeSystem.get(Reader.class),
          TypeSystem.get(XmlParseOptions.class));
    return (DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL)method0.getCallHandler().handleCall(
    null, source, options);
  }
  
  /**
   * The String overload gives the source text itself to the resolved parse method.
   */
  public static DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL parse(String source) {
    var method0 =
      TYPE.get()
        .getTypeInfo()
        .getMethod("parse", TypeSystem.get(String.class));
    return (DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL)method0.getCallHandler().handleCall(
    null, source);
  }
  
  public static DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL parse(String source, XmlParseOptions options) {
    var method0 =
      TYPE.get()
        .getTypeInfo()
        .getMethod("parse", TypeSystem.get(String.class),
          TypeSystem.get(XmlParseOptions.class));
    return (DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL)method0.getCallHandler().handleCall(
    null, source, options);
  }
  
  /**
   * The URL overload hands the location to the resolved parse method, which does the fetching and
   * reading.
   */
  public static DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL parse(URL url) {
    var method0 =
      TYPE.get()
        .getTypeInfo()
        .getMethod("parse", TypeSystem.get(URL.class));
    return (DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL)method0.getCallHandler().handleCall(
    null, url);
  }
  
  public static DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL parse(URL url, XmlParseOptions options) {
    var method0 =
      TYPE.get()
        .getTypeInfo()
        .getMethod("parse", TypeSystem.get(URL.class),
          TypeSystem.get(XmlParseOptions.class));
    return (DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL)method0.getCallHandler().handleCall(
    null, url, options);
  }
}
