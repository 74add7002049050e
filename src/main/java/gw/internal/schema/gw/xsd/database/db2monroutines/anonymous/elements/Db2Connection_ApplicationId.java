/*
 * Wraps one XML element whose content is a String-valued simple type. It resolves two runtime
 * TypeSystem types by full name: the element type and the ApplIdType simple type that holds the
 * content. Construction hands the QName and both resolved types to XmlElement. Reading or writing
 * the value, and every parse overload, go reflectively through TYPE's type info: first a property
 * or method is located by name and parameter types, then it is invoked. The registered type
 * therefore decides the actual behaviour.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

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

public class Db2Connection_ApplicationId extends XmlElement implements IXmlGeneratedClass {
  /**
   * Local name and namespace for this element, with an empty prefix. Subclasses may replace it
   * only through the protected constructor.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "application_id", "");
  /**
   * Looks the type up once, on the first get(), while holding the TypeSystem global lock, then
   * reuses it. A missing registration surfaces at first construction or first parse.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ApplicationId");
    }
  };
  /**
   * Private handle for the content type; only the explicit-instance constructor reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.ApplIdType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Constructor allowing instantiation of XmlElement with implied type instance
   */
  public Db2Connection_ApplicationId() {
    // Supplies a fresh ApplIdType so that callers can create the element before it has a value.
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ApplIdType());
  }

  /**
   * Constructor allowing instantiation of XmlElement with explicit type instance
   */
  public Db2Connection_ApplicationId(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ApplIdType typeInstance) {
    // Both lazy handles are forced here, so constructing this element is what first triggers type
    // resolution.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Constructor allowing instantiation of XmlElement from an external subclass
   */
  protected Db2Connection_ApplicationId(QName qname, IType realType, IType typeInstanceType, AnyType typeInstance) {
    // No consistency check is made on the arguments. The stored content must still be an
    // ApplIdType, or the typed getter fails.
    super(qname, realType, typeInstanceType, typeInstance);
  }


  /**
   * Gets the type instance backing this XmlElement
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ApplIdType getTypeInstance() {
    // Narrowing cast: it throws ClassCastException when a subclass stored a different AnyType.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ApplIdType) super.getTypeInstance();
  }

  /**
   * Sets the type instance backing this XmlElement
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ApplIdType typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Returns the primitive value of this XmlElement.
   */
  public String getValue() {
    // Looks up the "$Value" property afresh on every call and casts its result to String, so the
    // registered property must produce a String.
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Sets the primitive value of this XmlElement.
   */
  public void setValue(String value) {
    // Stores through the same "$Value" accessor used by getValue.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  public static Db2Connection_ApplicationId parse(byte[] byteArray) {
    // Selects the registered parse method by the parameter-type list, invokes it with no receiver
    // object, and casts what it returns. The list and the argument array must agree in count and
    // order.
    return (Db2Connection_ApplicationId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  public static Db2Connection_ApplicationId parse(byte[] byteArray, XmlParseOptions options) {
    // The options overload appends XmlParseOptions to both the type list and the argument array,
    // keeping them in step.
    return (Db2Connection_ApplicationId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static Db2Connection_ApplicationId parse(File file) {
    return (Db2Connection_ApplicationId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static Db2Connection_ApplicationId parse(File file, XmlParseOptions options) {
    return (Db2Connection_ApplicationId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static Db2Connection_ApplicationId parse(InputStream inputStream) {
    return (Db2Connection_ApplicationId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static Db2Connection_ApplicationId parse(InputStream inputStream, XmlParseOptions options) {
    return (Db2Connection_ApplicationId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static Db2Connection_ApplicationId parse(Reader reader) {
    return (Db2Connection_ApplicationId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static Db2Connection_ApplicationId parse(Reader reader, XmlParseOptions options) {
    return (Db2Connection_ApplicationId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static Db2Connection_ApplicationId parse(String xmlString) {
    // Same pattern, keyed on String; nothing is parsed in this class itself.
    return (Db2Connection_ApplicationId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static Db2Connection_ApplicationId parse(String xmlString, XmlParseOptions options) {
    return (Db2Connection_ApplicationId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }


  public static Db2Connection_ApplicationId parse(URL url) {
    return (Db2Connection_ApplicationId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static Db2Connection_ApplicationId parse(URL url, XmlParseOptions options) {
    return (Db2Connection_ApplicationId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
