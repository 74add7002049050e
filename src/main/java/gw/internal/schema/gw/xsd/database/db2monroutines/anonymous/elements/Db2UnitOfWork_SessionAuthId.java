/*
 * Wraps one XML element whose content is a string-typed simple value, pairing a fixed qualified
 * name with an element type and a content type that are looked up lazily. Constructors resolve
 * both types and hand them, with a content object, to the XmlElement base class, which holds all
 * instance state. The value accessors and the parse overloads do no work of their own. Each finds
 * a property or method by name on the resolved element type, invokes it reflectively, and casts
 * the result back to String or to this class.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_128;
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
 * XML element for the DB2 monitor element session_auth_id.
 */
public class Db2UnitOfWork_SessionAuthId extends XmlElement implements IXmlGeneratedClass {

  /**
   * The namespace URI and local name identify the element; the empty third argument means no
   * namespace prefix is fixed here.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "session_auth_id", "");
  /**
   * The element type is looked up by full name only when get() first needs it, not when the class
   * loads. The lookup is guarded by the type system's global lock, so concurrent first callers do
   * not race on init().
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_SessionAuthId");
    }
  };

  /**
   * The content type is resolved the same lazy way. Only the public typed constructor reads it, so
   * parsing alone never touches this lookup.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.Db2StringType_128");
    }
  };
  private static final long FINGERPRINT = -439312705767404099l;

  /**
   * Starts from a new string-type content object and delegates, so both type lookups happen in
   * exactly one constructor.
   */
  public Db2UnitOfWork_SessionAuthId() {
    this(new Db2StringType_128());
  }

  /**
   * Calling get() here forces both lazy lookups before the base class records the name, element
   * type, declared content type and content.
   */
  public Db2UnitOfWork_SessionAuthId(Db2StringType_128 typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name and types. The content is typed only as AnyType, so
   * nothing in this constructor checks it against the string type.
   */
  protected Db2UnitOfWork_SessionAuthId(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the base getter with a cast. If a subclass stored content of some other AnyType
   * subtype, this cast throws ClassCastException.
   */
  @Override
  public Db2StringType_128 getTypeInstance() {
    return (Db2StringType_128) super.getTypeInstance();
  }

  /**
   * Takes a narrower parameter than the base setter, so through this class only the string content
   * type can be set; the base class does the storing.
   */
  public void setTypeInstance(Db2StringType_128 param) {
    super.setTypeInstance(param);
  }

  /**
   * Looks up the "$Value" property on the element type on every call and reads it for this element
   * through the property's accessor. The cast means the property must yield a String or null.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads, so both always go through one
   * property definition.
   */
  public void setValue(String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Every parse overload follows one pattern. It finds the "parse" method on the element type
   * whose parameter types match its own, calls it with a null receiver because that method is
   * static, and casts the result to this class. Here the lookup key is a single byte-array
   * parameter.
   */
  public static Db2UnitOfWork_SessionAuthId parse(byte[] byteArray) {
    return (Db2UnitOfWork_SessionAuthId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * Same lookup with an extra XmlParseOptions parameter type; the options object is passed through
   * unchanged.
   */
  public static Db2UnitOfWork_SessionAuthId parse(byte[] byteArray, XmlParseOptions options) {
    return (Db2UnitOfWork_SessionAuthId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }

  /**
   * The overloads from here on differ only in the input source type used as the lookup key and
   * passed to the call.
   */
  public static Db2UnitOfWork_SessionAuthId parse(File file) {
    return (Db2UnitOfWork_SessionAuthId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  public static Db2UnitOfWork_SessionAuthId parse(File file, XmlParseOptions options) {
    return (Db2UnitOfWork_SessionAuthId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  public static Db2UnitOfWork_SessionAuthId parse(InputStream inputStream) {
    return (Db2UnitOfWork_SessionAuthId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static Db2UnitOfWork_SessionAuthId parse(InputStream inputStream, XmlParseOptions options) {
    return (Db2UnitOfWork_SessionAuthId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  public static Db2UnitOfWork_SessionAuthId parse(Reader reader) {
    return (Db2UnitOfWork_SessionAuthId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static Db2UnitOfWork_SessionAuthId parse(Reader reader, XmlParseOptions options) {
    return (Db2UnitOfWork_SessionAuthId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  public static Db2UnitOfWork_SessionAuthId parse(String xmlString) {
    return (Db2UnitOfWork_SessionAuthId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }

  public static Db2UnitOfWork_SessionAuthId parse(String xmlString, XmlParseOptions options) {
    return (Db2UnitOfWork_SessionAuthId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }

  public static Db2UnitOfWork_SessionAuthId parse(URL url) {
    return (Db2UnitOfWork_SessionAuthId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  public static Db2UnitOfWork_SessionAuthId parse(URL url, XmlParseOptions options) {
    return (Db2UnitOfWork_SessionAuthId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
}
