/*
 * Represents an XML element named FCM_MESSAGE_RECVS_TOTAL, in no namespace, whose content is a
 * schema Long value, and gives Java code typed access to it. The element's own runtime type and
 * its content type are resolved lazily by full name from the type system, and the public
 * constructors hand both to XmlElement together with the content instance. Value access and every
 * parse overload do no work of their own: each looks up a property or method on the resolved
 * type's type info, forwards to its accessor or call handler, and casts the result back to a Java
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

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL extends XmlElement implements IXmlGeneratedClass {

  /**
   * Empty namespace URI and empty prefix, so the element is identified by its local name alone.
   */
  public static final QName $QNAME = new QName("","FCM_MESSAGE_RECVS_TOTAL","");
  /**
   * Resolved on the first get() while holding the type system's global lock, so loading this class
   * does not touch the type system; later calls return the cached IType.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
     return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL");
    }
  };

  /**
   * The schema-defined content type, handed to XmlElement alongside the content instance; resolved
   * lazily under the same global lock as TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
     return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;


  /**
   * Starts from a fresh schema Long type instance and delegates to the typed constructor, so both
   * public constructors resolve TYPE and TYPEINSTANCETYPE.
   */
  public DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  public DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name, type, declared content type and content instance instead
   * of the defaults used by the public constructors.
   */
  protected DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the inherited result; if the stored instance is some other AnyType, for example one
   * passed through the protected constructor, this cast throws ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  /**
   * Looks up the $Value property on the type info at every call and reads it through its accessor;
   * the cast to java.lang.Long passes a null result through unchanged.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same $Value accessor, so any conversion of the Long into element content is
   * done by the type system, not here.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Finds the parse method whose parameter list is exactly (byte[]) on the resolved type and
   * invokes it with a null receiver, as for a static method; the other overloads differ only in
   * source type.
   */
  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL parse(byte[] byteArray) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[] .class )).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * The lookup must list the parameter types in the same order as the arguments passed to
   * handleCall, here the source first and the options second.
   */
  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL parse(byte[] byteArray, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[] .class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall(null, byteArray, options);
  }

  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL parse(java.io.File file) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.File.class )).getCallHandler().handleCall(null, file);
  }

  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL parse(java.io.File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall(null, file, options);
  }

  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL parse(java.io.InputStream inputStream) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.InputStream.class )).getCallHandler().handleCall(null, inputStream);
  }

  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL parse(java.io.InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall(null, inputStream, options);
  }

  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL parse(java.io.Reader reader) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.Reader.class )).getCallHandler().handleCall(null, reader);
  }

  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL parse(java.io.Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall(null, reader, options);
  }

  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL parse(String xmlString) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.lang.String.class )).getCallHandler().handleCall(null, xmlString);
  }

  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL parse(String xmlString, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.lang.String.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall(null, xmlString, options);
  }

  /**
   * Same dispatch for a URL source; the cast relies on the type system's parse returning an
   * instance of this class.
   */
  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL parse(java.net.URL url) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.net.URL.class )).getCallHandler().handleCall(null, url);
  }

  public static DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL parse(java.net.URL url, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall(null, url, options);
  }
}
