/*
 * Binds the XML element client_acctng, in the Db2 monitor namespace, to a TpmonType content value
 * held by the XmlElement base class. Two lazily resolved ITypes carry the work: TYPE names this
 * element type and TYPEINSTANCETYPE names its content type, and the constructors hand both to the
 * base class. Value access and every parse overload do no work here: they look up a property or
 * method on TYPE's type info by name and invoke it through the type system.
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
 * CLIENT_ACCTNG
 * **************************************************************************************************
 */
public class Db2Connection_ClientAcctng extends XmlElement implements IXmlGeneratedClass {

  /**
   * Namespace URI and local name identify the element. The empty third argument is the QName
   * prefix, so no prefix is fixed here.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_acctng", "");
  /**
   * Resolves this element's IType by its full type-system name inside init(), under the type
   * system's global lock, instead of during class loading. The constructors, value accessors and
   * parse methods all go through TYPE.get(), so a name that fails to resolve surfaces at those
   * calls.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientAcctng"); } };
  /**
   * Resolves the IType of the content type by name. The public constructor passes it to the base
   * class as the schema-defined type of the held instance.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.TpmonType"); } };
  private final static long FINGERPRINT = -439312705767404099L;
  
  /**
   * Starts from a freshly constructed, empty TpmonType, so a new element has content before
   * setValue is called.
   */
  public Db2Connection_ClientAcctng() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.TpmonType());
  }

  /**
   * Fixes the element name to $QNAME and both types to the lazily resolved ones; only the content
   * instance comes from the caller.
   */
  public Db2Connection_ClientAcctng(TpmonType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass pass its own element name and types, and accept any AnyType as content,
   * instead of the fixed values the public constructor uses.
   */
  protected Db2Connection_ClientAcctng(QName elementQName, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(elementQName, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the base class's instance by cast. If the base holds content of another type, for
   * example one set through the protected constructor, this throws ClassCastException.
   */
  public TpmonType getTypeInstance() {
    return (TpmonType) super.getTypeInstance();
  }

  /**
   * Takes only a TpmonType, so callers of this overload cannot store content of another type.
   */
  public void setTypeInstance(TpmonType value) {
    super.setTypeInstance(value);
  }

  /**
   * Reads the "$Value" property through TYPE's type info and accessor rather than a field, so the
   * text comes from whatever that property's accessor computes for this element.
   */
  public java.lang.String getValue() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads, so the two stay consistent.
   */
  public void setValue(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }


  /**
   * Finds the "parse" method whose single parameter type matches byte[] and calls its handler with
   * a null receiver, as for a static call. The result is cast to this class.
   */
  public static Db2Connection_ClientAcctng parse(byte[] bytes) {
    return (Db2Connection_ClientAcctng) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, bytes);
  }

  /**
   * Same lookup, but matching on both byte[] and XmlParseOptions, so the options go to the
   * resolved parse method.
   */
  public static Db2Connection_ClientAcctng parse(byte[] bytes, XmlParseOptions opts) {
    return (Db2Connection_ClientAcctng) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, bytes, opts);
  }

  public static Db2Connection_ClientAcctng parse(File file) {
    return (Db2Connection_ClientAcctng) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  public static Db2Connection_ClientAcctng parse(File file, XmlParseOptions opts) {
    return (Db2Connection_ClientAcctng) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, opts);
  }

  public static Db2Connection_ClientAcctng parse(InputStream stream) {
    return (Db2Connection_ClientAcctng) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, stream);
  }

  public static Db2Connection_ClientAcctng parse(InputStream stream, XmlParseOptions opts) {
    return (Db2Connection_ClientAcctng) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, stream, opts);
  }

  public static Db2Connection_ClientAcctng parse(Reader reader) {
    return (Db2Connection_ClientAcctng) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static Db2Connection_ClientAcctng parse(Reader reader, XmlParseOptions opts) {
    return (Db2Connection_ClientAcctng) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, opts);
  }

  public static Db2Connection_ClientAcctng parse(String string) {
    return (Db2Connection_ClientAcctng) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, string);
  }

  public static Db2Connection_ClientAcctng parse(String string, XmlParseOptions opts) {
    return (Db2Connection_ClientAcctng) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, string, opts);
  }

  /**
   * The URL is handed on unchanged. Opening and reading it is left to the resolved parse method.
   */
  public static Db2Connection_ClientAcctng parse(URL url) {
    return (Db2Connection_ClientAcctng) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  /**
   * Last overload: URL plus parse options, resolved and cast like the rest.
   */
  public static Db2Connection_ClientAcctng parse(URL url, XmlParseOptions opts) {
    return (Db2Connection_ClientAcctng) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, opts);
  }

}
