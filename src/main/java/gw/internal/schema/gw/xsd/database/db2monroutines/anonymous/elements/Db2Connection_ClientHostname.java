/*
 * Represents the client_hostname element of the Db2 monitor namespace as an XmlElement holding a
 * Db2StringType_255 content value. The element IType and content IType are found by name on first
 * use through two LockingLazyVar fields. Construction feeds them to the base class, and value
 * access and parsing go through TYPE's type info: "$Value" for text, and a "parse" method selected
 * by argument types for input.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_255;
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
 * CLIENT_HOSTNAME
 * **************************************************************************************************
 */
public class Db2Connection_ClientHostname extends XmlElement implements IXmlGeneratedClass {

  /**
   * Namespace URI and local name client_hostname. The empty string is the prefix argument of
   * QName.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_hostname", "");
  /**
   * Looks up this element's IType by full name in init(), guarded by the type system's global
   * lock. The lookup happens only when a member first calls get(), not when the class is loaded.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientHostname"); } };
  /**
   * Looks up the Db2StringType_255 content IType. It is used only in the public constructor, as
   * the schema-defined type of the content.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.Db2StringType_255"); } };
  private final static long FINGERPRINT = -439312705767404099L;
  
  /**
   * Creates an empty Db2StringType_255 and delegates, so a default element already holds a content
   * object.
   */
  public Db2Connection_ClientHostname() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_255());
  }

  /**
   * Uses the given content together with $QNAME and the two looked-up types.
   */
  public Db2Connection_ClientHostname(Db2StringType_255 typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclass entry point that takes every base-class argument directly, with content as any
   * AnyType.
   */
  protected Db2Connection_ClientHostname(QName elementQName, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(elementQName, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Downcasts the base-class content to Db2StringType_255, which throws ClassCastException if the
   * held content is of some other type.
   */
  public Db2StringType_255 getTypeInstance() {
    return (Db2StringType_255) super.getTypeInstance();
  }

  /**
   * Accepts only Db2StringType_255, so content set through this overload keeps the declared type.
   */
  public void setTypeInstance(Db2StringType_255 value) {
    super.setTypeInstance(value);
  }

  /**
   * Obtains the element text by calling the "$Value" property accessor found on TYPE's type info,
   * then casts the result to String.
   */
  public java.lang.String getValue() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Stores the text through the same "$Value" accessor, so a later getValue reads what the
   * accessor holds.
   */
  public void setValue(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }


  /**
   * Looks up "parse" with a byte[] parameter, calls it statically with a null receiver, and casts
   * the result to this class. A result of another type would fail the cast.
   */
  public static Db2Connection_ClientHostname parse(byte[] bytes) {
    return (Db2Connection_ClientHostname) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, bytes);
  }

  /**
   * Variant that also passes XmlParseOptions, with the lookup matching both parameter types.
   */
  public static Db2Connection_ClientHostname parse(byte[] bytes, XmlParseOptions opts) {
    return (Db2Connection_ClientHostname) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, bytes, opts);
  }

  public static Db2Connection_ClientHostname parse(File file) {
    return (Db2Connection_ClientHostname) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  public static Db2Connection_ClientHostname parse(File file, XmlParseOptions opts) {
    return (Db2Connection_ClientHostname) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, opts);
  }

  public static Db2Connection_ClientHostname parse(InputStream stream) {
    return (Db2Connection_ClientHostname) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, stream);
  }

  /**
   * Stream plus options: the stream is handed over without being read or closed here.
   */
  public static Db2Connection_ClientHostname parse(InputStream stream, XmlParseOptions opts) {
    return (Db2Connection_ClientHostname) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, stream, opts);
  }

  public static Db2Connection_ClientHostname parse(Reader reader) {
    return (Db2Connection_ClientHostname) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static Db2Connection_ClientHostname parse(Reader reader, XmlParseOptions opts) {
    return (Db2Connection_ClientHostname) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, opts);
  }

  /**
   * Matches the parse overload taking a String, and passes the text as the single argument.
   */
  public static Db2Connection_ClientHostname parse(String string) {
    return (Db2Connection_ClientHostname) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, string);
  }

  public static Db2Connection_ClientHostname parse(String string, XmlParseOptions opts) {
    return (Db2Connection_ClientHostname) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, string, opts);
  }

  public static Db2Connection_ClientHostname parse(URL url) {
    return (Db2Connection_ClientHostname) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  /**
   * Final overload: URL and options, resolved by both parameter types and cast like the others.
   */
  public static Db2Connection_ClientHostname parse(URL url, XmlParseOptions opts) {
    return (Db2Connection_ClientHostname) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, opts);
  }

}
