/*
 * Wraps the XML element collectactdata as a typed Java object whose content is a Db2StringType_255
 * simple-type instance. Construction, value access and parsing all go through the runtime type
 * system. TYPE and TYPEINSTANCETYPE find the element and content types by full name, and the
 * public constructors pass both, along with $QNAME, to XmlElement. getValue and setValue reach the
 * "$Value" property through TYPE's type info. Each static parse overload looks up the matching
 * parse method there and invokes it. No state is kept here beyond the two lazily resolved types
 * and the content instance held by XmlElement.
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

public class WlmConnEnv_Collectactdata extends XmlElement implements IXmlGeneratedClass {

  /**
   * Qualified name built from the namespace URI, the local name collectactdata and an empty
   * prefix; both public constructors stamp their instances with it.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "collectactdata", "" );
  /**
   * Resolved by full name under the global type-system lock the first time get() is called, so
   * loading this class does not itself trigger a type lookup; every reflective call below starts
   * here.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { @Override protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.WlmConnEnv_Collectactdata"); } };
  /**
   * Content type handed to XmlElement as the instance type alongside TYPE; it is resolved lazily
   * in the same way.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { @Override protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.Db2StringType_255"); } };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Starts from a freshly constructed content instance, so an element built this way begins with
   * non-null content.
   */
  public WlmConnEnv_Collectactdata() {
    this(new Db2StringType_255());
  }

  /**
   * Calling get() on both lazy types here means the first construction triggers their resolution.
   */
  public WlmConnEnv_Collectactdata(Db2StringType_255 typeInstance) {
    super($QNAME, TYPE.get(),TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a caller supply its own name, types and any AnyType content; if that content is not a
   * Db2StringType_255, the cast in getTypeInstance throws ClassCastException.
   */
  protected WlmConnEnv_Collectactdata(QName qName, IType elementType, IType instanceType, AnyType typeInstance){
    super(qName, elementType,instanceType, typeInstance);
  }
	
  /**
   * Only narrows the inherited result by a cast; nothing is converted.
   */
  @Override
  public Db2StringType_255 getTypeInstance(){
    return (Db2StringType_255)super.getTypeInstance();
  }
	
  /**
   * Typed overload that accepts only the string content type and stores it through the inherited
   * setter.
   */
  public void setTypeInstance(Db2StringType_255 elem){
    super.setTypeInstance(elem);
  }

  /**
   * Looks up the $Value property on TYPE's type info on every call and reads it through its
   * accessor; the result is cast, so the accessor must yield a String or null.
   */
  public java.lang.String getValue(){
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Uses the same per-call property lookup as getValue; any conversion or checking of the string
   * is left to the accessor.
   */
  public void setValue(java.lang.String param){
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Each parse overload finds the static parse method whose parameter types match the listed
   * classes, calls it with a null receiver because it is static, and casts the result to this
   * class; this one reads a byte array.
   */
  public static WlmConnEnv_Collectactdata parse(byte[] byteArray){
    return (WlmConnEnv_Collectactdata)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * Same as the byte-array form with XmlParseOptions passed through; the lookup lists both
   * parameter types in declaration order.
   */
  public static WlmConnEnv_Collectactdata parse(byte[] byteArray, XmlParseOptions parseOptions){
    return (WlmConnEnv_Collectactdata)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, parseOptions);
  }

  /**
   * Takes the document from a File, passed unchanged to the resolved parse method.
   */
  public static WlmConnEnv_Collectactdata parse(java.io.File file){
    return (WlmConnEnv_Collectactdata)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }

  public static WlmConnEnv_Collectactdata parse(java.io.File file, XmlParseOptions parseOptions){
    return (WlmConnEnv_Collectactdata)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.File.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, parseOptions);
  }

  /**
   * Reads from a byte stream; this method does not close the stream.
   */
  public static WlmConnEnv_Collectactdata parse(java.io.InputStream is){
    return (WlmConnEnv_Collectactdata)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, is);
  }

  public static WlmConnEnv_Collectactdata parse(java.io.InputStream is, XmlParseOptions parseOptions){
    return (WlmConnEnv_Collectactdata)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.InputStream.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, is, parseOptions);
  }

  /**
   * Reads characters from a Reader, so character decoding is the Reader's job, not the parser's.
   */
  public static WlmConnEnv_Collectactdata parse(java.io.Reader reader){
    return (WlmConnEnv_Collectactdata)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static WlmConnEnv_Collectactdata parse(java.io.Reader reader, XmlParseOptions parseOptions){
    return (WlmConnEnv_Collectactdata)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.Reader.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, parseOptions);
  }

  /**
   * Takes the document from a String.
   */
  public static WlmConnEnv_Collectactdata parse(java.lang.String str){
    return (WlmConnEnv_Collectactdata)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, str);
  }

  public static WlmConnEnv_Collectactdata parse(java.lang.String str, XmlParseOptions parseOptions){
    return (WlmConnEnv_Collectactdata)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.lang.String.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, str, parseOptions);
  }

  /**
   * Fetches the document from a URL; the next overload adds parse options.
   */
  public static WlmConnEnv_Collectactdata parse(java.net.URL url){
    return (WlmConnEnv_Collectactdata)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }

  public static WlmConnEnv_Collectactdata parse(java.net.URL url, XmlParseOptions parseOptions){
    return (WlmConnEnv_Collectactdata)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.net.URL.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, parseOptions);
  }

}
