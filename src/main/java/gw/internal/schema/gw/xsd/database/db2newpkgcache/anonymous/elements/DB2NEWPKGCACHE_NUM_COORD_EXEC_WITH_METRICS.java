/*
 * Gives the NUM_COORD_EXEC_WITH_METRICS element, whose content is an XSD long, a typed Java face
 * on XmlElement. It has the same shape as the NUM_COORD_EXEC class, with only the element name and
 * runtime type changed. Data enters through the constructors or the parse overloads and is read or
 * written through the $Value property. In each case the call is forwarded by name to the runtime
 * type's info rather than handled here. The two lazy type fields are shared by all instances and
 * resolved once, under the type system's global lock.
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

public class DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS extends XmlElement implements IXmlGeneratedClass {

  /**
   * Element name given to XmlElement by the public constructors; a subclass using the protected
   * constructor may pass another.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("", "NUM_COORD_EXEC_WITH_METRICS", "");
  /**
   * Runtime type looked up by full name on first get(); a change to that name breaks every member
   * here, since each one resolves through it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()){ protected IType init(){ return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS");}};
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()){ protected IType init(){ return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");}};
  private static final long FINGERPRINT = 5855801708258795276L;

  public DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS() {
    // Delegates to the typed constructor with a new Long content instance, so content is never
    // null on this path.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  public DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    // Forces TYPE and TYPEINSTANCETYPE to resolve if no earlier call has done so.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  protected DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS(javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // The cast succeeds only when the held content is a Long type instance; content of another
    // AnyType from the protected constructor makes it throw ClassCastException.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    // Accepts only Long content, keeping the getter's cast valid for content set here.
    super.setTypeInstance(typeInstance);
  }

  public java.lang.Long getValue() {
    // The property is looked up afresh on each call, not cached, and its accessor reads this
    // element's value as a boxed Long.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(java.lang.Long value) {
    // Counterpart of getValue, writing the boxed value through the same accessor.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  public static DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS parse(byte[] byteArray) {
    // Passes byte[] as the lookup signature and null as the receiver because the parse method is
    // static; the returned object is cast to this class.
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, byteArray);
  }

  public static DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS parse(byte[] byteArray, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, byteArray, options);
  }

  public static DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS parse(File file) {
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, file);
  }

  public static DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS parse(File file, XmlParseOptions options) {
    // With options, the signature lists the source type and then XmlParseOptions, in the same
    // order as the arguments.
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, file, options);
  }

  public static DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS parse(InputStream inputStream) {
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, inputStream);
  }

  public static DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS parse(InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, inputStream, options);
  }

  public static DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS parse(Reader reader) {
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, reader);
  }

  public static DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS parse(Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, reader, options);
  }

  public static DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS parse(String string) {
    // String source: the signature is String alone, so the string goes to the runtime type's parse
    // method as its only argument.
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, string);
  }

  public static DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS parse(String string, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, string, options);
  }

  public static DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS parse(URL url) {
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, url);
  }

  public static DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS parse(URL url, XmlParseOptions options) {
    // URL source with options; like every overload, the method is found again on each call.
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, url, options);
  }
}
