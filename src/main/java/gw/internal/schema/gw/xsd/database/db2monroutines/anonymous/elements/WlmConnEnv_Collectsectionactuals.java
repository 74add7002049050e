/*
 * Models the XML element collectsectionactuals as a Java object holding one Db2StringType_255
 * content instance. The element and content types are looked up by full name and cached lazily.
 * The public constructors pass them to XmlElement together with $QNAME. The string value is read
 * and written through the "$Value" property of TYPE's type info. Each static parse overload finds
 * the parse method with the same parameter list there, calls it and casts the result back to this
 * class. The content instance itself is held by XmlElement; this class adds only typed views over
 * it.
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

public class WlmConnEnv_Collectsectionactuals extends XmlElement implements IXmlGeneratedClass {

  /**
   * Combines the namespace URI, the local name collectsectionactuals and an empty prefix; each
   * element made by a public constructor uses it.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "collectsectionactuals", "" );
  /**
   * Holds the element type, resolved by full name under the global type-system lock on first
   * get(), so class loading alone does no lookup; constructors, value access and parsing all go
   * through it.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { @Override protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.WlmConnEnv_Collectsectionactuals"); } };
  /**
   * Lazily resolved content type, passed to XmlElement as the instance type next to TYPE.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { @Override protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.Db2StringType_255"); } };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Supplies a freshly built content instance so the element always has content to start with.
   */
  public WlmConnEnv_Collectsectionactuals() {
    this(new Db2StringType_255());
  }

  /**
   * Calling get() on both holders makes the first construction resolve the two types.
   */
  public WlmConnEnv_Collectsectionactuals(Db2StringType_255 typeInstance) {
    super($QNAME, TYPE.get(),TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Allows any name, types and AnyType content; if the content is not a Db2StringType_255,
   * getTypeInstance below fails with ClassCastException.
   */
  protected WlmConnEnv_Collectsectionactuals(QName qName, IType elementType, IType instanceType, AnyType typeInstance){
    super(qName, elementType,instanceType, typeInstance);
  }
	
  /**
   * Returns the superclass's instance narrowed by a cast, with no conversion.
   */
  @Override
  public Db2StringType_255 getTypeInstance(){
    return (Db2StringType_255)super.getTypeInstance();
  }
	
  /**
   * Accepts only the string content type and stores it via the superclass setter.
   */
  public void setTypeInstance(Db2StringType_255 elem){
    super.setTypeInstance(elem);
  }

  /**
   * Resolves the "$Value" property from TYPE's type info on each call, reads it via its accessor
   * and casts the result to String, so the accessor has to return a String or null.
   */
  public java.lang.String getValue(){
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through that same reflective accessor; any checking or conversion of the string belongs
   * to the accessor.
   */
  public void setValue(java.lang.String param){
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Each overload resolves the static parse method whose parameter types match the listed classes
   * exactly, invokes it with a null receiver because the method is static, and casts the returned
   * element; this one parses a byte array.
   */
  public static WlmConnEnv_Collectsectionactuals parse(byte[] byteArray){
    return (WlmConnEnv_Collectsectionactuals)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * Passes XmlParseOptions along with the bytes; both parameter types are given to the lookup in
   * call order.
   */
  public static WlmConnEnv_Collectsectionactuals parse(byte[] byteArray, XmlParseOptions parseOptions){
    return (WlmConnEnv_Collectsectionactuals)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, parseOptions);
  }

  /**
   * Parses a File, passing it through unchanged.
   */
  public static WlmConnEnv_Collectsectionactuals parse(java.io.File file){
    return (WlmConnEnv_Collectsectionactuals)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }

  public static WlmConnEnv_Collectsectionactuals parse(java.io.File file, XmlParseOptions parseOptions){
    return (WlmConnEnv_Collectsectionactuals)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.File.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, parseOptions);
  }

  /**
   * Parses a byte stream; this method does not close it afterwards.
   */
  public static WlmConnEnv_Collectsectionactuals parse(java.io.InputStream is){
    return (WlmConnEnv_Collectsectionactuals)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, is);
  }

  public static WlmConnEnv_Collectsectionactuals parse(java.io.InputStream is, XmlParseOptions parseOptions){
    return (WlmConnEnv_Collectsectionactuals)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.InputStream.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, is, parseOptions);
  }

  /**
   * Parses characters from a Reader, so decoding has already happened before parsing.
   */
  public static WlmConnEnv_Collectsectionactuals parse(java.io.Reader reader){
    return (WlmConnEnv_Collectsectionactuals)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static WlmConnEnv_Collectsectionactuals parse(java.io.Reader reader, XmlParseOptions parseOptions){
    return (WlmConnEnv_Collectsectionactuals)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.Reader.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, parseOptions);
  }

  /**
   * Takes the document text from a String.
   */
  public static WlmConnEnv_Collectsectionactuals parse(java.lang.String str){
    return (WlmConnEnv_Collectsectionactuals)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, str);
  }

  public static WlmConnEnv_Collectsectionactuals parse(java.lang.String str, XmlParseOptions parseOptions){
    return (WlmConnEnv_Collectsectionactuals)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.lang.String.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, str, parseOptions);
  }

  /**
   * Parses the document at a URL; the last overload lets options be given too.
   */
  public static WlmConnEnv_Collectsectionactuals parse(java.net.URL url){
    return (WlmConnEnv_Collectsectionactuals)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }

  public static WlmConnEnv_Collectsectionactuals parse(java.net.URL url, XmlParseOptions parseOptions){
    return (WlmConnEnv_Collectsectionactuals)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.net.URL.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, parseOptions);
  }

}
