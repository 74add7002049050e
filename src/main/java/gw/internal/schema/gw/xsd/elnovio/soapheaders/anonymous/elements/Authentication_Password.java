/*
 * Represents the password element of the authentication SOAP header as an XML element whose
 * content is a schema string. The class holds no instance state of its own. Constructors hand the
 * name, runtime types and content to the XmlElement superclass. Every accessor and parse method
 * resolves the runtime type through the lazy TYPE handle and dispatches by name through its type
 * info.
 */
package gw.internal.schema.gw.xsd.elnovio.soapheaders.anonymous.elements;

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
 * The password of the authentication SOAP header.
 */
public class Authentication_Password extends XmlElement implements IXmlGeneratedClass {

  /**
   * Qualified name the public constructors give the superclass; it shares its namespace with the
   * username element and differs only in the local part.
   */
  public static final QName $QNAME = new QName("http://elnovio.com/ws/soapheaders", "password", "");

  /**
   * Looked up by full name on the first get() under the type system's global lock, then reused;
   * since every constructor and static method calls get(), the lookup happens at first use rather
   * than when the class loads.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.elnovio.soapheaders.anonymous.elements.Authentication_Password");
    }
  };

  /**
   * Runtime type of the element's content, passed to the superclass as the schema-defined type of
   * the type instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };

  private static final long FINGERPRINT = 3021957317460188811L;

  public Authentication_Password() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  /**
   * Forces both lazy handles, so building an element needs both type names to resolve.
   */
  public Authentication_Password(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name and types; it accepts any AnyType content, but
   * getTypeInstance casts to the schema string class, so callers must pass an instance of that
   * class.
   */
  protected Authentication_Password(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param) {
    super.setTypeInstance(param);
  }

  /**
   * Reads the text through the accessor of the runtime type's "$Value" property instead of the
   * content object; the property is found by name on each call, so the name must match what the
   * type info exposes.
   */
  public java.lang.String getValue() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Every parse overload works the same way: it finds the static parse method on the runtime type
   * by name and exact parameter types, invokes it with a null receiver because the method is
   * static, and casts the result to this class.
   */
  public static Authentication_Password parse(byte[] byteArray) {
    return (Authentication_Password) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  public static Authentication_Password parse(byte[] byteArray, XmlParseOptions options) {
    return (Authentication_Password) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static Authentication_Password parse(File file) {
    return (Authentication_Password) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static Authentication_Password parse(File file, XmlParseOptions options) {
    return (Authentication_Password) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static Authentication_Password parse(InputStream inputStream) {
    return (Authentication_Password) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static Authentication_Password parse(InputStream inputStream, XmlParseOptions options) {
    return (Authentication_Password) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static Authentication_Password parse(Reader reader) {
    return (Authentication_Password) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static Authentication_Password parse(Reader reader, XmlParseOptions options) {
    return (Authentication_Password) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  /**
   * String here is java.lang.String, and the argument is the XML text itself, not a path.
   */
  public static Authentication_Password parse(String xmlString) {
    return (Authentication_Password) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static Authentication_Password parse(String xmlString, XmlParseOptions options) {
    return (Authentication_Password) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static Authentication_Password parse(URL url) {
    return (Authentication_Password) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static Authentication_Password parse(URL url, XmlParseOptions options) {
    return (Authentication_Password) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
