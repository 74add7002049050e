/*
 * Wraps the client_applname element of the Db2 monitor namespace as an XmlElement whose content is
 * a TpmonType. TYPE and TYPEINSTANCETYPE resolve, on demand, the element's own IType and its
 * content IType. The constructors pass both to the base class, while getValue, setValue and the
 * parse overloads look up the matching member on TYPE's type info and delegate the call to it.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.TpmonType;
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

/**
 * CLIENT_APPLNAME
 * **************************************************************************************************
 */
public class Db2Connection_ClientApplname extends XmlElement implements IXmlGeneratedClass {

  /**
   * Element identity used by the public constructor: the monitor namespace URI plus local name
   * client_applname, with an empty prefix.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_applname", "");
  /**
   * Deferred lookup of this element's IType by full name. init() runs under the type system's
   * global lock. Every member below calls TYPE.get() or gets its type through it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientApplname"); } };
  /**
   * Deferred lookup of the TpmonType content IType, given to the base class as the schema-defined
   * type of the content.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.TpmonType"); } };
  private final static long FINGERPRINT = -439312705767404099L;
  
  /**
   * Chains to the typed constructor with a new, empty TpmonType, so the element never starts
   * without a content object.
   */
  public Db2Connection_ClientApplname() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.TpmonType());
  }

  /**
   * Combines the caller's content with the fixed element name and the two resolved types.
   */
  public Db2Connection_ClientApplname(TpmonType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * For subclasses only: element name, both types and content (any AnyType) are all chosen by the
   * caller.
   */
  protected Db2Connection_ClientApplname(QName elementQName, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(elementQName, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Casts the stored content back to TpmonType. Content of another type stored in the base class
   * makes this cast fail with ClassCastException.
   */
  public TpmonType getTypeInstance() {
    return (TpmonType) super.getTypeInstance();
  }

  /**
   * The typed parameter keeps content set here within TpmonType.
   */
  public void setTypeInstance(TpmonType value) {
    super.setTypeInstance(value);
  }

  /**
   * The text value is not stored in this class: it is fetched by property name "$Value" from
   * TYPE's type info and read through that property's accessor.
   */
  public java.lang.String getValue() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Counterpart of getValue: it sets the same "$Value" property through its accessor.
   */
  public void setValue(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }


  /**
   * Resolves the parse method by name and the parameter type byte[], invokes its call handler with
   * no receiver, and casts the returned object to this class.
   */
  public static Db2Connection_ClientApplname parse(byte[] bytes) {
    return (Db2Connection_ClientApplname) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, bytes);
  }

  /**
   * Adds XmlParseOptions to both the method lookup signature and the argument list.
   */
  public static Db2Connection_ClientApplname parse(byte[] bytes, XmlParseOptions opts) {
    return (Db2Connection_ClientApplname) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, bytes, opts);
  }

  /**
   * File input: the lookup matches on File, and the file is passed along unopened.
   */
  public static Db2Connection_ClientApplname parse(File file) {
    return (Db2Connection_ClientApplname) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  public static Db2Connection_ClientApplname parse(File file, XmlParseOptions opts) {
    return (Db2Connection_ClientApplname) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, opts);
  }

  public static Db2Connection_ClientApplname parse(InputStream stream) {
    return (Db2Connection_ClientApplname) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, stream);
  }

  public static Db2Connection_ClientApplname parse(InputStream stream, XmlParseOptions opts) {
    return (Db2Connection_ClientApplname) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, stream, opts);
  }

  /**
   * Reader input follows the same lookup-and-cast path. Closing the reader is not done here.
   */
  public static Db2Connection_ClientApplname parse(Reader reader) {
    return (Db2Connection_ClientApplname) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static Db2Connection_ClientApplname parse(Reader reader, XmlParseOptions opts) {
    return (Db2Connection_ClientApplname) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, opts);
  }

  /**
   * String input resolves the overload whose parameter type is String.
   */
  public static Db2Connection_ClientApplname parse(String string) {
    return (Db2Connection_ClientApplname) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, string);
  }

  public static Db2Connection_ClientApplname parse(String string, XmlParseOptions opts) {
    return (Db2Connection_ClientApplname) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, string, opts);
  }

  /**
   * URL input: the lookup matches on URL, and fetching it happens in the resolved method.
   */
  public static Db2Connection_ClientApplname parse(URL url) {
    return (Db2Connection_ClientApplname) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  /**
   * URL with options, the last overload, built the same way as the others.
   */
  public static Db2Connection_ClientApplname parse(URL url, XmlParseOptions opts) {
    return (Db2Connection_ClientApplname) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, opts);
  }

}
