/*
 * Models the XML element named transactional, in no namespace, whose content is a schema string.
 * TYPE and TYPEINSTANCETYPE each resolve a Gosu type by full name, once and under the type
 * system's global lock. The constructors pass both types to XmlElement along with a content
 * instance. getValue, setValue and every parse overload then look up a property or method by name
 * on TYPE's type info and invoke it reflectively, so each of them depends on TYPE resolving.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements;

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

public class InboundIntegration_Transactional extends XmlElement implements IXmlGeneratedClass {

  /**
   * Element name with an empty namespace URI and an empty prefix, given to every instance built by
   * the public constructors.
   */
  public static final QName $QNAME = new QName("", "transactional", "");
  
  /**
   * The lookup runs on the first get() and later calls return the cached type; the global lock
   * keeps the first lookup from racing other type system work.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
    
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Transactional");
    }
    
  };
  
  /**
   * Schema string type that the content must have; it is private because only the public
   * constructor below uses it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
    
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
    
  };
  
  
  /**
   * Supplies a freshly constructed string content instance, so the element has content to write
   * into before setValue is called.
   */
  public InboundIntegration_Transactional() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }
  
  public InboundIntegration_Transactional(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super($QNAME, TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Lets a subclass give its own name, element type and content type; nothing here checks that
   * typeInstance matches schemaDefinedTypeInstanceType.
   */
  protected InboundIntegration_Transactional(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  @SuppressWarnings("all")
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    // Narrows the base result; if content of another type was stored through the base class, this
    // cast throws ClassCastException.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }
  
  @SuppressWarnings("all")
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param) {
    super.setTypeInstance(param);
  }
  
  // The value is read and written through the Gosu type's "$Value" property.
  public String getValue() {
    // The property is looked up again on every call, and the accessor's Object result is cast, so
    // a non-string value fails here with ClassCastException.
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  public void setValue( String value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }
  
  private static final long FINGERPRINT = 5418137097317092753l;
  
  /**
   * Each parse overload looks up the Gosu parse method whose parameter types match its own Java
   * arguments, here byte[] alone. It calls that method with a null receiver because the method is
   * static, then casts the result back to this class.
   */
  public static InboundIntegration_Transactional parse(  byte[] byteArray) {
    return (InboundIntegration_Transactional) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  
  public static InboundIntegration_Transactional parse(  byte[] byteArray,   XmlParseOptions options) {
    return (InboundIntegration_Transactional) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }
  
  public static InboundIntegration_Transactional parse(  File file) {
    return (InboundIntegration_Transactional) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }
  
  public static InboundIntegration_Transactional parse(  File file,   XmlParseOptions options) {
    return (InboundIntegration_Transactional) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }
  
  public static InboundIntegration_Transactional parse(  InputStream inputStream) {
    return (InboundIntegration_Transactional) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }
  
  public static InboundIntegration_Transactional parse(  InputStream inputStream,   XmlParseOptions options) {
    return (InboundIntegration_Transactional) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }
  
  public static InboundIntegration_Transactional parse(  Reader reader) {
    return (InboundIntegration_Transactional) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }
  
  public static InboundIntegration_Transactional parse(  Reader reader,   XmlParseOptions options) {
    return (InboundIntegration_Transactional) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }
  
  /**
   * Takes the XML text itself, not a path or an address; the File and URL overloads handle those.
   */
  public static InboundIntegration_Transactional parse(  String xmlString) {
    return (InboundIntegration_Transactional) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }
  
  public static InboundIntegration_Transactional parse(  String xmlString,   XmlParseOptions options) {
    return (InboundIntegration_Transactional) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }
  
  public static InboundIntegration_Transactional parse(  URL url) {
    return (InboundIntegration_Transactional) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }
  
  public static InboundIntegration_Transactional parse(  URL url,   XmlParseOptions options) {
    return (InboundIntegration_Transactional) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
  
}
