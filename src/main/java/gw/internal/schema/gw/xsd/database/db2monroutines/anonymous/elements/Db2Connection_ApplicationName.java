/*
 * Wraps one XML element whose text content is backed by the Db2StringType_255 simple type and
 * exposed as a String. TYPE and TYPEINSTANCETYPE hold lazily resolved TypeSystem handles for the
 * element and its content type. The constructors pass both handles to XmlElement along with
 * $QNAME. getValue, setValue and the parse overloads look up the matching property or method on
 * TYPE's type info and invoke it through its accessor or call handler. These lookups run again on
 * each call.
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

public class Db2Connection_ApplicationName extends XmlElement implements IXmlGeneratedClass {
  /**
   * Fixes this element's local name and namespace, with an empty prefix. The protected constructor
   * lets a subclass use another name instead.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "application_name", "");
  /**
   * Resolution is deferred to the first get() and runs under the TypeSystem global lock, so
   * concurrent first calls share one lookup result.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ApplicationName");
    }
  };
  /**
   * Names the content type that the explicit-instance constructor passes to XmlElement; nothing
   * else reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.Db2StringType_255");
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Constructor allowing instantiation of XmlElement with implied type instance
   */
  public Db2Connection_ApplicationName() {
    // Builds the element around a new Db2StringType_255, so the value can be filled in later
    // through setValue.
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_255());
  }

  /**
   * Constructor allowing instantiation of XmlElement with explicit type instance
   */
  public Db2Connection_ApplicationName(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_255 typeInstance) {
    // Calling get() on both handles forces their resolution, so an unregistered type name shows up
    // at the first construction.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Constructor allowing instantiation of XmlElement from an external subclass
   */
  protected Db2Connection_ApplicationName(QName qname, IType realType, IType typeInstanceType, AnyType typeInstance) {
    // Gives subclasses full control of the name, types and content. getTypeInstance still expects
    // the content to be a Db2StringType_255.
    super(qname, realType, typeInstanceType, typeInstance);
  }


  /**
   * Gets the type instance backing this XmlElement
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_255 getTypeInstance() {
    // Throws ClassCastException if the stored content is any other AnyType subtype.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_255) super.getTypeInstance();
  }

  /**
   * Sets the type instance backing this XmlElement
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_255 typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Returns the primitive value of this XmlElement.
   */
  public String getValue() {
    // Each call fetches the "$Value" accessor from TYPE and casts its result to String; the
    // registered property must therefore produce a String.
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Sets the primitive value of this XmlElement.
   */
  public void setValue(String value) {
    // Uses the same "$Value" accessor that getValue reads.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  public static Db2Connection_ApplicationName parse(byte[] byteArray) {
    // Locates the registered parse method by the exact parameter types listed, invokes its call
    // handler with a null receiver, and casts the result. The argument array must match that list
    // in count and order.
    return (Db2Connection_ApplicationName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  public static Db2Connection_ApplicationName parse(byte[] byteArray, XmlParseOptions options) {
    // The XmlParseOptions parameter type and the options argument are both added in second
    // position, keeping the two lists aligned.
    return (Db2Connection_ApplicationName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static Db2Connection_ApplicationName parse(File file) {
    return (Db2Connection_ApplicationName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static Db2Connection_ApplicationName parse(File file, XmlParseOptions options) {
    return (Db2Connection_ApplicationName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static Db2Connection_ApplicationName parse(InputStream inputStream) {
    return (Db2Connection_ApplicationName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static Db2Connection_ApplicationName parse(InputStream inputStream, XmlParseOptions options) {
    return (Db2Connection_ApplicationName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static Db2Connection_ApplicationName parse(Reader reader) {
    return (Db2Connection_ApplicationName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static Db2Connection_ApplicationName parse(Reader reader, XmlParseOptions options) {
    return (Db2Connection_ApplicationName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static Db2Connection_ApplicationName parse(String xmlString) {
    // Same reflective dispatch keyed on String. Each call repeats the method lookup rather than
    // caching it.
    return (Db2Connection_ApplicationName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static Db2Connection_ApplicationName parse(String xmlString, XmlParseOptions options) {
    return (Db2Connection_ApplicationName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }


  public static Db2Connection_ApplicationName parse(URL url) {
    return (Db2Connection_ApplicationName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static Db2Connection_ApplicationName parse(URL url, XmlParseOptions options) {
    // Last of the URL pair; as with every overload here, reading the source is left entirely to
    // the registered method.
    return (Db2Connection_ApplicationName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
