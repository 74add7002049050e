/*
 * Wraps one XML element, last_request_type, whose content is a Db2StringType_32 instance, and
 * exposes that content as a String. Two IType objects are resolved lazily under the type system's
 * global lock: TYPE for the element itself and TYPEINSTANCETYPE for its content. Constructors hand
 * the qualified name, both types and the content instance to XmlElement. getValue, setValue and
 * every parse overload find a property or method on TYPE's type info by name, invoke it
 * reflectively and cast the result back, so TYPE must declare a "$Value" property and matching
 * "parse" methods.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_32;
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
 * Element last_request_type whose content is of type Db2StringType_32.
 */
public class Db2UnitOfWork_LastRequestType extends XmlElement implements IXmlGeneratedClass {
  
  /**
   * Qualified name given to every instance built through the public constructors; the prefix
   * argument is empty, so no namespace prefix is fixed here.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "last_request_type", "");

  /**
   * Resolved on the first get() rather than at class load, so the type system must know this full
   * name before any constructor, accessor or parse method runs; the lock is the type system's
   * global one, shared with the other lazy vars here.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastRequestType");
    }
  };

  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // Passed to XmlElement as the schema-defined type of the content; it names the same type as
      // the Db2StringType_32 class the constructors accept.
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.Db2StringType_32");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Starts with a fresh content instance, so the value can be filled in later through setValue or
   * the type instance.
   */
  public Db2UnitOfWork_LastRequestType() {
    this(new Db2StringType_32());
  }

  public Db2UnitOfWork_LastRequestType(Db2StringType_32 typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name, types and any AnyType content; content that is not a
   * Db2StringType_32 makes getTypeInstance throw ClassCastException.
   */
  protected Db2UnitOfWork_LastRequestType(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  public Db2StringType_32 getTypeInstance() {
    return (Db2StringType_32) super.getTypeInstance();
  }

  public void setTypeInstance(Db2StringType_32 param) {
    super.setTypeInstance(param);
  }

  @SuppressWarnings("all")
  public String getValue() {
    // Looks up the "$Value" property afresh on every call, with no caching, and casts the
    // accessor's result to String.
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setValue(String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }      

  /**
   * Finds the static "parse" method on TYPE whose single parameter type is byte[], calls it with a
   * null receiver because it is static, and casts the returned element to this class.
   */
  public static Db2UnitOfWork_LastRequestType parse(byte[] byteArray) {
    return (Db2UnitOfWork_LastRequestType) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  
  /**
   * Each options overload adds XmlParseOptions as a second parameter type in the method lookup and
   * passes the options through unchanged.
   */
  public static Db2UnitOfWork_LastRequestType parse(byte[] byteArray, XmlParseOptions options) {
    return (Db2UnitOfWork_LastRequestType) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }
  
  public static Db2UnitOfWork_LastRequestType parse(File file) {
    return (Db2UnitOfWork_LastRequestType) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }
  
  public static Db2UnitOfWork_LastRequestType parse(File file, XmlParseOptions options) {
    return (Db2UnitOfWork_LastRequestType) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }
  
  public static Db2UnitOfWork_LastRequestType parse(InputStream inputStream) {
    return (Db2UnitOfWork_LastRequestType) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }
  
  public static Db2UnitOfWork_LastRequestType parse(InputStream inputStream, XmlParseOptions options) {
    return (Db2UnitOfWork_LastRequestType) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }
  
  public static Db2UnitOfWork_LastRequestType parse(Reader reader) {
    return (Db2UnitOfWork_LastRequestType) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }
  
  public static Db2UnitOfWork_LastRequestType parse(Reader reader, XmlParseOptions options) {
    return (Db2UnitOfWork_LastRequestType) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }
  
  /**
   * The String overload takes the XML text itself, not a file path or URL.
   */
  public static Db2UnitOfWork_LastRequestType parse(String xmlString) {
    return (Db2UnitOfWork_LastRequestType) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }
  
  public static Db2UnitOfWork_LastRequestType parse(String xmlString, XmlParseOptions options) {
    return (Db2UnitOfWork_LastRequestType) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }
  
  public static Db2UnitOfWork_LastRequestType parse(URL url) {
    return (Db2UnitOfWork_LastRequestType) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }
  
  public static Db2UnitOfWork_LastRequestType parse(URL url, XmlParseOptions options) {
    return (Db2UnitOfWork_LastRequestType) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
}
