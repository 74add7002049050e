/*
 * Wraps one XML element whose content is an integer identifier type, binding a fixed qualified
 * name to an element type and a content type that are resolved lazily. Constructors resolve both
 * types and pass them, with a content object, to the XmlElement base class, where the state lives.
 * Reading or writing the value and every parse overload go through reflection on the resolved
 * element type. Each step is a name lookup followed by a call and a cast, so a change to the
 * property or method names must match what that type exposes.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType;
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
 * XML element for the DB2 monitor element uow_id.
 */
public class Db2UnitOfWork_UowId extends XmlElement implements IXmlGeneratedClass {

  /**
   * The qualified name is the namespace URI plus the local name, with an empty prefix.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "uow_id", "");
  /**
   * The element type is resolved by full name on the first get(), under the type system's global
   * lock, rather than during class initialization.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowId");
    }
  };

  /**
   * The content type is also resolved lazily. Only the public typed constructor reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.IncrementingIdType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099l;

  /**
   * Supplies a new identifier-type content object and funnels into the typed constructor, where
   * both lazy types are resolved.
   */
  public Db2UnitOfWork_UowId() {
    this(new IncrementingIdType());
  }

  /**
   * The first call here forces both type lookups; the base class then keeps the name, both types
   * and the content.
   */
  public Db2UnitOfWork_UowId(IncrementingIdType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * For subclasses that need their own name or types. The AnyType parameter means the content is
   * not checked against the identifier type here.
   */
  protected Db2UnitOfWork_UowId(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Casts the base class's content. If a subclass stored a different AnyType subtype, this cast
   * throws ClassCastException.
   */
  @Override
  public IncrementingIdType getTypeInstance() {
    return (IncrementingIdType) super.getTypeInstance();
  }

  /**
   * Accepts only the identifier content type and defers storage to the base class.
   */
  public void setTypeInstance(IncrementingIdType param) {
    super.setTypeInstance(param);
  }

  /**
   * Reads the "$Value" property reflectively on every call and returns it as a boxed Integer. A
   * caller assigning the result to an int will get a NullPointerException on unboxing if the
   * property yields null.
   */
  public Integer getValue() {
    return (Integer) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Sets the value through the same "$Value" property accessor that getValue uses. Passing null is
   * forwarded as is, and no check happens here.
   */
  public void setValue(Integer param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Each parse overload looks up a static "parse" method on the element type by its parameter
   * types. It calls the method with a null receiver and casts the returned element to this class.
   * This overload keys on byte[] alone.
   */
  public static Db2UnitOfWork_UowId parse(byte[] byteArray) {
    return (Db2UnitOfWork_UowId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * Adds XmlParseOptions to both the lookup key and the argument list; the other overloads vary
   * only the input source type.
   */
  public static Db2UnitOfWork_UowId parse(byte[] byteArray, XmlParseOptions options) {
    return (Db2UnitOfWork_UowId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }

  public static Db2UnitOfWork_UowId parse(File file) {
    return (Db2UnitOfWork_UowId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  public static Db2UnitOfWork_UowId parse(File file, XmlParseOptions options) {
    return (Db2UnitOfWork_UowId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  public static Db2UnitOfWork_UowId parse(InputStream inputStream) {
    return (Db2UnitOfWork_UowId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static Db2UnitOfWork_UowId parse(InputStream inputStream, XmlParseOptions options) {
    return (Db2UnitOfWork_UowId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  public static Db2UnitOfWork_UowId parse(Reader reader) {
    return (Db2UnitOfWork_UowId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static Db2UnitOfWork_UowId parse(Reader reader, XmlParseOptions options) {
    return (Db2UnitOfWork_UowId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  public static Db2UnitOfWork_UowId parse(String xmlString) {
    return (Db2UnitOfWork_UowId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }

  public static Db2UnitOfWork_UowId parse(String xmlString, XmlParseOptions options) {
    return (Db2UnitOfWork_UowId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }

  public static Db2UnitOfWork_UowId parse(URL url) {
    return (Db2UnitOfWork_UowId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  public static Db2UnitOfWork_UowId parse(URL url, XmlParseOptions options) {
    return (Db2UnitOfWork_UowId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
}
