/*
 * Represents one XML element, client_protocol, whose simple content is a Db2StringType_10
 * instance, as an XmlElement subclass. Instance state lives entirely in XmlElement. getValue and
 * setValue go through the "$Value" property of the type resolved by TYPE, and every static parse
 * overload resolves a "parse" method on that type's info by its exact parameter types and calls it
 * reflectively. Both lazy type holders initialize on first use under the type system's global
 * lock, and the public constructors need both resolved, so a failed lookup appears at first use.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_10;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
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
 * Use this class to parse XML instances that conforms to the schema  (i.e. the element's type must be of an inner type "Db2Connection_ClientProtocol").
 */
public class Db2Connection_ClientProtocol
  extends XmlElement
  implements IXmlGeneratedClass
{
  /**
   * Fixed name of this element, with an empty prefix; only the public constructors pass it on, and
   * the protected one takes any name.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_protocol", "");
  /**
   * Public so other code can reach this element's runtime type; the lookup runs once, inside the
   * global type-system lock, on the first get().
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientProtocol");
    }
  };
  /**
   * Private holder for the content type's runtime type; the constructors pass it to XmlElement
   * next to the element type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.Db2StringType_10");
    }
  };
  private final static long FINGERPRINT = -439312705767404099L;

  
  /**
   * Supplies a new Db2StringType_10 so an element built this way always has a content instance of
   * the expected type.
   */
  public Db2Connection_ClientProtocol() {
    this(new Db2StringType_10());
  }

  
  public Db2Connection_ClientProtocol(Db2StringType_10 typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  
  /**
   * Subclass entry point that bypasses the fixed name and types; content of another AnyType makes
   * getTypeInstance fail on its cast.
   */
  protected Db2Connection_ClientProtocol(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  
  /**
   * Narrows the inherited content by cast, so a caller gets Db2StringType_10 without casting; it
   * throws if the content is of another type.
   */
  public Db2StringType_10 getTypeInstance() {
    return ((Db2StringType_10) super.getTypeInstance());
  }

  
  public void setTypeInstance(Db2StringType_10 param) {
    super.setTypeInstance(param);
  }

  
  /**
   * Both the property and the type info are fetched again on each call, so the text comes from the
   * "$Value" accessor at that moment.
   */
  public String getValue() {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IPropertyInfo prop = ((IPropertyInfo) typeInfo.getProperty("$Value"));
    return ((String) prop.getAccessor().getValue(this));
  }

  
  /**
   * Sets the text through the "$Value" accessor of this type rather than on the content object.
   */
  public void setValue(String param) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IPropertyInfo prop = ((IPropertyInfo) typeInfo.getProperty("$Value"));
    prop.getAccessor().setValue(this, param);
  }

  
  /**
   * Resolves the one-argument "parse" whose single parameter type is byte[]. The call handler is
   * invoked with a null receiver, as for a static method, and its result is cast to this class.
   */
  public static Db2Connection_ClientProtocol parse(byte[] byteArray) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(byte[] .class)});
    return ((Db2Connection_ClientProtocol) mi.getCallHandler().handleCall(null, new Object[] {byteArray}));
  }

  
  /**
   * The IType array {byte[], XmlParseOptions} picks the overload with options; the argument array
   * follows that same order.
   */
  public static Db2Connection_ClientProtocol parse(byte[] byteArray, XmlParseOptions options) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(byte[] .class), TypeSystem.get(XmlParseOptions.class)});
    return ((Db2Connection_ClientProtocol) mi.getCallHandler().handleCall(null, new Object[] {byteArray, options}));
  }

  
  /**
   * The File overloads follow the same pattern, with File as the first parameter type in the
   * lookup.
   */
  public static Db2Connection_ClientProtocol parse(File file) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(File.class)});
    return ((Db2Connection_ClientProtocol) mi.getCallHandler().handleCall(null, new Object[] {file}));
  }

  
  public static Db2Connection_ClientProtocol parse(File file, XmlParseOptions options) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)});
    return ((Db2Connection_ClientProtocol) mi.getCallHandler().handleCall(null, new Object[] {file, options}));
  }

  
  public static Db2Connection_ClientProtocol parse(InputStream inputStream) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(InputStream.class)});
    return ((Db2Connection_ClientProtocol) mi.getCallHandler().handleCall(null, new Object[] {inputStream}));
  }

  
  public static Db2Connection_ClientProtocol parse(InputStream inputStream, XmlParseOptions options) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)});
    return ((Db2Connection_ClientProtocol) mi.getCallHandler().handleCall(null, new Object[] {inputStream, options}));
  }

  
  public static Db2Connection_ClientProtocol parse(Reader reader) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(Reader.class)});
    return ((Db2Connection_ClientProtocol) mi.getCallHandler().handleCall(null, new Object[] {reader}));
  }

  
  public static Db2Connection_ClientProtocol parse(Reader reader, XmlParseOptions options) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)});
    return ((Db2Connection_ClientProtocol) mi.getCallHandler().handleCall(null, new Object[] {reader, options}));
  }

  
  /**
   * The string passed here is XML text to parse, not a path or location.
   */
  public static Db2Connection_ClientProtocol parse(String xmlString) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(String.class)});
    return ((Db2Connection_ClientProtocol) mi.getCallHandler().handleCall(null, new Object[] {xmlString}));
  }

  
  public static Db2Connection_ClientProtocol parse(String xmlString, XmlParseOptions options) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)});
    return ((Db2Connection_ClientProtocol) mi.getCallHandler().handleCall(null, new Object[] {xmlString, options}));
  }

  
  public static Db2Connection_ClientProtocol parse(URL url) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(URL.class)});
    return ((Db2Connection_ClientProtocol) mi.getCallHandler().handleCall(null, new Object[] {url}));
  }

  
  /**
   * The last overload pairs a URL with options; like the others, it casts whatever the handler
   * returns to Db2Connection_ClientProtocol.
   */
  public static Db2Connection_ClientProtocol parse(URL url, XmlParseOptions options) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)});
    return ((Db2Connection_ClientProtocol) mi.getCallHandler().handleCall(null, new Object[] {url, options}));
  }

}
