/*
 * Represents one XML element, client_prdid, whose simple content is held in a Db2StringType_128
 * instance, on top of XmlElement. The class keeps no state of its own. Each accessor and parse
 * overload fetches this class's runtime type through TYPE, then works by reflection on that type's
 * info: it reads and writes text through the "$Value" property, and it reaches static "parse"
 * methods through their call handlers. TYPE and TYPEINSTANCETYPE resolve on first get() under the
 * type system's global lock, and the public constructors read both, so those names must resolve
 * before the first instance is built.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_128;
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
 * Use this class to parse XML instances that conforms to the schema  (i.e. the element's type must be of an inner type "Db2Connection_ClientPrdid").
 */
public class Db2Connection_ClientPrdid
  extends XmlElement
  implements IXmlGeneratedClass
{
  /**
   * Element name in the schema namespace with an empty prefix; the public constructors hand it to
   * XmlElement as the element's identity.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_prdid", "");
  /**
   * Looked up by full name on the first get() only, so a name that cannot be resolved shows up at
   * the first construction, value access or parse call rather than at class load.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPrdid");
    }
  };
  /**
   * Content type passed to XmlElement as the schema-defined type of the instance; it names the
   * same type that the constructors accept and getTypeInstance casts to.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.Db2StringType_128");
    }
  };
  private final static long FINGERPRINT = -439312705767404099L;

  
  /**
   * Starts from a new Db2StringType_128, so the element has a content object to read and write
   * through getValue and setValue from the start.
   */
  public Db2Connection_ClientPrdid() {
    this(new Db2StringType_128());
  }

  
  public Db2Connection_ClientPrdid(Db2StringType_128 typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  
  /**
   * Lets a subclass pass its own name, types and any AnyType content; if that content is not a
   * Db2StringType_128, the cast in getTypeInstance throws ClassCastException.
   */
  protected Db2Connection_ClientPrdid(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  
  public Db2StringType_128 getTypeInstance() {
    return ((Db2StringType_128) super.getTypeInstance());
  }

  
  public void setTypeInstance(Db2StringType_128 param) {
    super.setTypeInstance(param);
  }

  
  /**
   * Reads the text through the "$Value" property accessor of this type's info, not through the
   * content object directly; the property is looked up by name on every call.
   */
  public String getValue() {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IPropertyInfo prop = ((IPropertyInfo) typeInfo.getProperty("$Value"));
    return ((String) prop.getAccessor().getValue(this));
  }

  
  /**
   * Writes through the same "$Value" accessor that getValue reads, so both go through one
   * property.
   */
  public void setValue(String param) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IPropertyInfo prop = ((IPropertyInfo) typeInfo.getProperty("$Value"));
    prop.getAccessor().setValue(this, param);
  }

  
  /**
   * Each parse overload finds the static "parse" whose parameter types match this IType array
   * exactly and in order, here {byte[]}. It invokes that method's call handler with null as the
   * receiver, because no instance exists yet, and casts the result to this class.
   */
  public static Db2Connection_ClientPrdid parse(byte[] byteArray) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(byte[] .class)});
    return ((Db2Connection_ClientPrdid) mi.getCallHandler().handleCall(null, new Object[] {byteArray}));
  }

  
  /**
   * Adding XmlParseOptions as the second type selects the two-argument overload; the Object array
   * must list the arguments in that same order.
   */
  public static Db2Connection_ClientPrdid parse(byte[] byteArray, XmlParseOptions options) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(byte[] .class), TypeSystem.get(XmlParseOptions.class)});
    return ((Db2Connection_ClientPrdid) mi.getCallHandler().handleCall(null, new Object[] {byteArray, options}));
  }

  
  public static Db2Connection_ClientPrdid parse(File file) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(File.class)});
    return ((Db2Connection_ClientPrdid) mi.getCallHandler().handleCall(null, new Object[] {file}));
  }

  
  public static Db2Connection_ClientPrdid parse(File file, XmlParseOptions options) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)});
    return ((Db2Connection_ClientPrdid) mi.getCallHandler().handleCall(null, new Object[] {file, options}));
  }

  
  public static Db2Connection_ClientPrdid parse(InputStream inputStream) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(InputStream.class)});
    return ((Db2Connection_ClientPrdid) mi.getCallHandler().handleCall(null, new Object[] {inputStream}));
  }

  
  public static Db2Connection_ClientPrdid parse(InputStream inputStream, XmlParseOptions options) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)});
    return ((Db2Connection_ClientPrdid) mi.getCallHandler().handleCall(null, new Object[] {inputStream, options}));
  }

  
  public static Db2Connection_ClientPrdid parse(Reader reader) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(Reader.class)});
    return ((Db2Connection_ClientPrdid) mi.getCallHandler().handleCall(null, new Object[] {reader}));
  }

  
  public static Db2Connection_ClientPrdid parse(Reader reader, XmlParseOptions options) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)});
    return ((Db2Connection_ClientPrdid) mi.getCallHandler().handleCall(null, new Object[] {reader, options}));
  }

  
  /**
   * The string is the XML document text itself, and TypeSystem.get(String.class) selects the
   * overload that takes it.
   */
  public static Db2Connection_ClientPrdid parse(String xmlString) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(String.class)});
    return ((Db2Connection_ClientPrdid) mi.getCallHandler().handleCall(null, new Object[] {xmlString}));
  }

  
  public static Db2Connection_ClientPrdid parse(String xmlString, XmlParseOptions options) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)});
    return ((Db2Connection_ClientPrdid) mi.getCallHandler().handleCall(null, new Object[] {xmlString, options}));
  }

  
  /**
   * Same lookup with a URL as the source; only the parameter type array and the argument differ
   * from the other overloads.
   */
  public static Db2Connection_ClientPrdid parse(URL url) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(URL.class)});
    return ((Db2Connection_ClientPrdid) mi.getCallHandler().handleCall(null, new Object[] {url}));
  }

  
  public static Db2Connection_ClientPrdid parse(URL url, XmlParseOptions options) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)});
    return ((Db2Connection_ClientPrdid) mi.getCallHandler().handleCall(null, new Object[] {url, options}));
  }

}
