/*
 * Gives the XML element collectactpartition a Java form whose single content value is a
 * Db2StringType_255 instance. The two lazy type holders are resolved from the global type system
 * by full name, and the public constructors pass them with $QNAME to XmlElement. Reading and
 * writing the text goes through the "$Value" property found on TYPE's type info. Every static
 * parse overload resolves the same-signature parse method on that type info and casts what it
 * returns. Apart from those cached types, all state lives in the XmlElement superclass.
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

import javax.xml.namespace.QName;

public class WlmConnEnv_Collectactpartition extends XmlElement implements IXmlGeneratedClass {

  /**
   * Namespace URI plus local name collectactpartition with an empty prefix; every instance from a
   * public constructor carries this name.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "collectactpartition", "" );
  /**
   * Resolved lazily under the type system's global lock, so the lookup by full name happens on
   * first get() rather than at class load; the constructors, value accessors and parse overloads
   * all depend on it.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { @Override protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.WlmConnEnv_Collectactpartition"); } };
  /**
   * Resolves the content type the same lazy way; XmlElement receives it as the instance type.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { @Override protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.Db2StringType_255"); } };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Delegates with a new content instance so the element never starts without content.
   */
  public WlmConnEnv_Collectactpartition() {
    this(new Db2StringType_255());
  }

  /**
   * Both get() calls run here, so the first instance created forces the element and content types
   * to resolve.
   */
  public WlmConnEnv_Collectactpartition(Db2StringType_255 typeInstance) {
    super($QNAME, TYPE.get(),TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Accepts an arbitrary name, types and AnyType content; content of any other class than
   * Db2StringType_255 makes the typed getTypeInstance throw ClassCastException.
   */
  protected WlmConnEnv_Collectactpartition(QName qName, IType elementType, IType instanceType, AnyType typeInstance){
    super(qName, elementType,instanceType, typeInstance);
  }
	
  /**
   * Casts the superclass result to the string content type; no copy or conversion is made.
   */
  @Override
  public Db2StringType_255 getTypeInstance(){
    return (Db2StringType_255)super.getTypeInstance();
  }
	
  /**
   * Restricts the setter's argument to the string content type before handing it to the
   * superclass.
   */
  public void setTypeInstance(Db2StringType_255 elem){
    super.setTypeInstance(elem);
  }

  /**
   * The "$Value" property is fetched from TYPE's type info on each call rather than cached, and
   * whatever the accessor returns is cast to String.
   */
  public java.lang.String getValue(){
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Mirrors getValue through the same reflective accessor; validation of the string, if any,
   * happens inside that accessor.
   */
  public void setValue(java.lang.String param){
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Looks up the static parse method by exact parameter types, invokes it with a null instance
   * argument since no receiver is needed, and casts the result; this form takes a byte array.
   */
  public static WlmConnEnv_Collectactpartition parse(byte[] byteArray){
    return (WlmConnEnv_Collectactpartition)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * Adds XmlParseOptions as a second argument; the method is found by both parameter types, listed
   * in the same order as they are passed.
   */
  public static WlmConnEnv_Collectactpartition parse(byte[] byteArray, XmlParseOptions parseOptions){
    return (WlmConnEnv_Collectactpartition)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, parseOptions);
  }

  /**
   * Takes the document from a File and hands it on unchanged.
   */
  public static WlmConnEnv_Collectactpartition parse(java.io.File file){
    return (WlmConnEnv_Collectactpartition)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }

  public static WlmConnEnv_Collectactpartition parse(java.io.File file, XmlParseOptions parseOptions){
    return (WlmConnEnv_Collectactpartition)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.File.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, parseOptions);
  }

  /**
   * Reads from a byte stream, which stays open as far as this method is concerned.
   */
  public static WlmConnEnv_Collectactpartition parse(java.io.InputStream is){
    return (WlmConnEnv_Collectactpartition)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, is);
  }

  public static WlmConnEnv_Collectactpartition parse(java.io.InputStream is, XmlParseOptions parseOptions){
    return (WlmConnEnv_Collectactpartition)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.InputStream.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, is, parseOptions);
  }

  /**
   * Takes already-decoded characters from a Reader.
   */
  public static WlmConnEnv_Collectactpartition parse(java.io.Reader reader){
    return (WlmConnEnv_Collectactpartition)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static WlmConnEnv_Collectactpartition parse(java.io.Reader reader, XmlParseOptions parseOptions){
    return (WlmConnEnv_Collectactpartition)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.Reader.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, parseOptions);
  }

  /**
   * Takes the document from a String.
   */
  public static WlmConnEnv_Collectactpartition parse(java.lang.String str){
    return (WlmConnEnv_Collectactpartition)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, str);
  }

  public static WlmConnEnv_Collectactpartition parse(java.lang.String str, XmlParseOptions parseOptions){
    return (WlmConnEnv_Collectactpartition)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.lang.String.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, str, parseOptions);
  }

  /**
   * Loads the document from a URL; the overload after it adds parse options.
   */
  public static WlmConnEnv_Collectactpartition parse(java.net.URL url){
    return (WlmConnEnv_Collectactpartition)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }

  public static WlmConnEnv_Collectactpartition parse(java.net.URL url, XmlParseOptions parseOptions){
    return (WlmConnEnv_Collectactpartition)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.net.URL.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, parseOptions);
  }

}
