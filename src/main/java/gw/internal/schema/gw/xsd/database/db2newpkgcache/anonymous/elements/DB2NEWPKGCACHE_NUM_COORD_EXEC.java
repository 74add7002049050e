/*
 * Models an XML element named NUM_COORD_EXEC whose content is an XSD long, as a typed XmlElement.
 * The public constructors hand the element name, the element's runtime type and the Long content
 * type to XmlElement. The value accessors and every parse overload do no work of their own: each
 * looks up a property or method by name on the runtime type that TYPE resolves, and runs it
 * reflectively. Both lazy type fields are resolved once, on first use, so the type system must be
 * able to find both full names before any constructor, accessor or parse call here runs.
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

public class DB2NEWPKGCACHE_NUM_COORD_EXEC extends XmlElement implements IXmlGeneratedClass {

  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("", "NUM_COORD_EXEC", "");
  /**
   * Resolved on the first get() rather than at class load, under the type system's global lock so
   * that concurrent first callers share one lookup; every constructor, accessor and parse call
   * goes through it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()){ protected IType init(){ return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_COORD_EXEC");}};
  /**
   * Content type of the element, the XSD simple Long; XmlElement receives it as the schema-defined
   * type-instance type, and the narrowing getter below relies on content matching it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()){ protected IType init(){ return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");}};
  private static final long FINGERPRINT = 5855801708258795276L;

  public DB2NEWPKGCACHE_NUM_COORD_EXEC() {
    // Starts from a fresh Long content instance instead of null.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  public DB2NEWPKGCACHE_NUM_COORD_EXEC(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name, runtime types and any AnyType content, bypassing the lazy
   * fields.
   */
  protected DB2NEWPKGCACHE_NUM_COORD_EXEC(javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // Narrowing cast: throws ClassCastException if the protected constructor was given content
    // that is not this Long type.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  public java.lang.Long getValue() {
    // Finds the $Value property on the runtime type's info on every call and reads it from this
    // element; the result is a boxed Long, so unboxing a null result would throw.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(java.lang.Long value) {
    // Writes through the same $Value accessor, passing a null argument on unchanged.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  public static DB2NEWPKGCACHE_NUM_COORD_EXEC parse(byte[] byteArray) {
    // Selects the runtime type's own parse method by its exact parameter list, here just byte[],
    // and invokes it with a null receiver because it is static; the cast throws ClassCastException
    // if the call yields another class.
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, byteArray);
  }

  public static DB2NEWPKGCACHE_NUM_COORD_EXEC parse(byte[] byteArray, XmlParseOptions options) {
    // The looked-up signature must list XmlParseOptions second, matching the order of the
    // arguments passed to handleCall.
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, byteArray, options);
  }

  public static DB2NEWPKGCACHE_NUM_COORD_EXEC parse(File file) {
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, file);
  }

  public static DB2NEWPKGCACHE_NUM_COORD_EXEC parse(File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, file, options);
  }

  public static DB2NEWPKGCACHE_NUM_COORD_EXEC parse(InputStream inputStream) {
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, inputStream);
  }

  public static DB2NEWPKGCACHE_NUM_COORD_EXEC parse(InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, inputStream, options);
  }

  public static DB2NEWPKGCACHE_NUM_COORD_EXEC parse(Reader reader) {
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, reader);
  }

  public static DB2NEWPKGCACHE_NUM_COORD_EXEC parse(Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, reader, options);
  }

  public static DB2NEWPKGCACHE_NUM_COORD_EXEC parse(String string) {
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, string);
  }

  public static DB2NEWPKGCACHE_NUM_COORD_EXEC parse(String string, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, string, options);
  }

  public static DB2NEWPKGCACHE_NUM_COORD_EXEC parse(URL url) {
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, url);
  }

  public static DB2NEWPKGCACHE_NUM_COORD_EXEC parse(URL url, XmlParseOptions options) {
    // Last of the twelve parse overloads, which differ only in source type and in whether options
    // are passed.
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, url, options);
  }
}
