/*
 * Represents one XML element, client_userid, whose simple content is a TpmonType instance, by
 * extending XmlElement. Construction passes the element name, this class's runtime type and the
 * content type to XmlElement; the two types come from lazy holders that resolve by full name under
 * the type system's global lock. After that, getValue and setValue reach the text through the
 * "$Value" property of that runtime type. Every parse overload looks up a "parse" method by its
 * exact parameter types and calls it through its handler, casting the result back to this class.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.TpmonType;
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
 * Use this class to parse XML instances that conforms to the schema  (i.e. the element's type must be of an inner type "Db2Connection_ClientUserid").
 */
public class Db2Connection_ClientUserid
  extends XmlElement
  implements IXmlGeneratedClass
{
  /**
   * Element name with an empty prefix; the public constructors always use it, and the protected
   * constructor takes any name instead.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_userid", "");
  /**
   * Runtime type of this element, fetched once by full name on the first get(); each value
   * accessor and parse overload goes through it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientUserid");
    }
  };
  /**
   * Resolves TpmonType, which the public constructors pass to XmlElement as the schema-defined
   * content type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.TpmonType");
    }
  };
  private final static long FINGERPRINT = -439312705767404099L;

  
  /**
   * Creates a new TpmonType as content, so the element always starts with a content object of the
   * expected type.
   */
  public Db2Connection_ClientUserid() {
    this(new TpmonType());
  }

  
  public Db2Connection_ClientUserid(TpmonType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  
  /**
   * A subclass may pass any AnyType content here; content that is not a TpmonType breaks the cast
   * in getTypeInstance.
   */
  protected Db2Connection_ClientUserid(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  
  /**
   * Cast view of the inherited content; it throws ClassCastException when the content is not a
   * TpmonType.
   */
  public TpmonType getTypeInstance() {
    return ((TpmonType) super.getTypeInstance());
  }

  
  public void setTypeInstance(TpmonType param) {
    super.setTypeInstance(param);
  }

  
  /**
   * The text comes from the "$Value" property accessor of this type's info, looked up anew on each
   * call, not from the TpmonType object directly.
   */
  public String getValue() {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IPropertyInfo prop = ((IPropertyInfo) typeInfo.getProperty("$Value"));
    return ((String) prop.getAccessor().getValue(this));
  }

  
  /**
   * Goes through the same "$Value" accessor as getValue, keeping reads and writes on one property.
   */
  public void setValue(String param) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IPropertyInfo prop = ((IPropertyInfo) typeInfo.getProperty("$Value"));
    prop.getAccessor().setValue(this, param);
  }

  
  /**
   * Finds the static "parse" taking only byte[] by matching the IType array exactly and in order.
   * It invokes that method with a null receiver, since no instance exists, and casts the result.
   */
  public static Db2Connection_ClientUserid parse(byte[] byteArray) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(byte[] .class)});
    return ((Db2Connection_ClientUserid) mi.getCallHandler().handleCall(null, new Object[] {byteArray}));
  }

  
  /**
   * With XmlParseOptions added as the second parameter type, the two-argument overload is chosen;
   * the arguments are passed in the same order.
   */
  public static Db2Connection_ClientUserid parse(byte[] byteArray, XmlParseOptions options) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(byte[] .class), TypeSystem.get(XmlParseOptions.class)});
    return ((Db2Connection_ClientUserid) mi.getCallHandler().handleCall(null, new Object[] {byteArray, options}));
  }

  
  public static Db2Connection_ClientUserid parse(File file) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(File.class)});
    return ((Db2Connection_ClientUserid) mi.getCallHandler().handleCall(null, new Object[] {file}));
  }

  
  public static Db2Connection_ClientUserid parse(File file, XmlParseOptions options) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)});
    return ((Db2Connection_ClientUserid) mi.getCallHandler().handleCall(null, new Object[] {file, options}));
  }

  
  /**
   * Stream variant of the same lookup; InputStream is the parameter type used to pick the
   * overload.
   */
  public static Db2Connection_ClientUserid parse(InputStream inputStream) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(InputStream.class)});
    return ((Db2Connection_ClientUserid) mi.getCallHandler().handleCall(null, new Object[] {inputStream}));
  }

  
  public static Db2Connection_ClientUserid parse(InputStream inputStream, XmlParseOptions options) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)});
    return ((Db2Connection_ClientUserid) mi.getCallHandler().handleCall(null, new Object[] {inputStream, options}));
  }

  
  public static Db2Connection_ClientUserid parse(Reader reader) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(Reader.class)});
    return ((Db2Connection_ClientUserid) mi.getCallHandler().handleCall(null, new Object[] {reader}));
  }

  
  public static Db2Connection_ClientUserid parse(Reader reader, XmlParseOptions options) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)});
    return ((Db2Connection_ClientUserid) mi.getCallHandler().handleCall(null, new Object[] {reader, options}));
  }

  
  /**
   * The string here holds the XML text itself, and its String parameter type selects this
   * overload.
   */
  public static Db2Connection_ClientUserid parse(String xmlString) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(String.class)});
    return ((Db2Connection_ClientUserid) mi.getCallHandler().handleCall(null, new Object[] {xmlString}));
  }

  
  public static Db2Connection_ClientUserid parse(String xmlString, XmlParseOptions options) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)});
    return ((Db2Connection_ClientUserid) mi.getCallHandler().handleCall(null, new Object[] {xmlString, options}));
  }

  
  public static Db2Connection_ClientUserid parse(URL url) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(URL.class)});
    return ((Db2Connection_ClientUserid) mi.getCallHandler().handleCall(null, new Object[] {url}));
  }

  
  /**
   * Final overload, URL plus options; only the parameter types and arguments differ from the
   * byte[] version above.
   */
  public static Db2Connection_ClientUserid parse(URL url, XmlParseOptions options) {
    ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    IMethodInfo mi = typeInfo.getMethod("parse", new IType[] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)});
    return ((Db2Connection_ClientUserid) mi.getCallHandler().handleCall(null, new Object[] {url, options}));
  }

}
