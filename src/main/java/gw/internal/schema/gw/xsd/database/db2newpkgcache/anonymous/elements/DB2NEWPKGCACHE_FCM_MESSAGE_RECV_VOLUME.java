/*
 * Represents an XML element named FCM_MESSAGE_RECV_VOLUME, in no namespace, whose content is a
 * schema Long value, and gives Java code typed access to it. Its runtime type and content type are
 * resolved lazily from the type system by full name and passed to XmlElement by the public
 * constructors. Reading or writing the value and parsing from bytes, files, streams, readers,
 * strings or URLs all go through the resolved type's type info: a property accessor or a method's
 * call handler does the work, and this class only casts the result.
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

public class DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME extends XmlElement implements IXmlGeneratedClass {

  /**
   * No namespace URI and no prefix, so only the local name identifies the element.
   */
  public static final QName $QNAME = new QName("","FCM_MESSAGE_RECV_VOLUME","");
  /**
   * Looked up once, on the first get(), under the type system's global lock; every later get()
   * returns that same IType.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
     return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME");
    }
  };

  /**
   * Declared content type for this element, resolved lazily and handed to XmlElement next to the
   * content instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
     return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;


  /**
   * Creates a fresh schema Long type instance as content and forwards it to the typed constructor.
   */
  public DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  public DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclass hook taking the name, type, declared content type and content instance directly,
   * bypassing the lazily resolved defaults.
   */
  protected DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrowing cast of the inherited instance; it fails with ClassCastException when the content is
   * an AnyType other than a schema Long.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  /**
   * Resolves the $Value property afresh on each call and reads it via its accessor, then casts to
   * java.lang.Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Delegates to the $Value accessor, so the type system performs whatever conversion the write
   * needs.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Looks up the parse method matching exactly (byte[]) on the resolved type and calls it with a
   * null receiver, as for a static method; each overload picks its method by its own parameter
   * types.
   */
  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME parse(byte[] byteArray) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[] .class )).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * With options, both parameter types appear in the lookup in argument order, so the signature
   * matches the two-argument handleCall.
   */
  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME parse(byte[] byteArray, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[] .class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall(null, byteArray, options);
  }

  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME parse(java.io.File file) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.File.class )).getCallHandler().handleCall(null, file);
  }

  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME parse(java.io.File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall(null, file, options);
  }

  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME parse(java.io.InputStream inputStream) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.InputStream.class )).getCallHandler().handleCall(null, inputStream);
  }

  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME parse(java.io.InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall(null, inputStream, options);
  }

  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME parse(java.io.Reader reader) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.Reader.class )).getCallHandler().handleCall(null, reader);
  }

  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME parse(java.io.Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall(null, reader, options);
  }

  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME parse(String xmlString) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.lang.String.class )).getCallHandler().handleCall(null, xmlString);
  }

  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME parse(String xmlString, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.lang.String.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall(null, xmlString, options);
  }

  /**
   * URL variant of the same dispatch; the cast assumes the type system's parse yields this element
   * class.
   */
  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME parse(java.net.URL url) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.net.URL.class )).getCallHandler().handleCall(null, url);
  }

  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME parse(java.net.URL url, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall(null, url, options);
  }
}
