/*
 * Models the integrations XML element, in no namespace, whose content is a list of
 * inbound-integration children. Those children carry the cii prefix and the namespace held in
 * $ELEMENT_QNAME_InboundIntegration. TYPE resolves the Gosu element type, and TYPEINSTANCETYPE
 * resolves the anonymous complex content type that shares this class's simple name. Both are
 * resolved once, under the type system's global lock. The constructors hand these types to
 * XmlElement. The child list and every parse overload are reached by name through TYPE's type info
 * at each call, so all of them depend on TYPE resolving.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements;

import gw.internal.schema.gw.xsd.config.inbound_integration_config.InboundIntegration;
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
import java.util.List;

import javax.xml.namespace.QName;

public class IntegrationConfig_Integrations extends XmlElement implements IXmlGeneratedClass {
  
  /**
   * Name of the child elements that InboundIntegration() returns; unlike $QNAME it has a namespace
   * URI and the cii prefix, so a parent and its children are in different namespaces.
   */
  public static final QName $ELEMENT_QNAME_InboundIntegration = new QName("http://elnovio.com/config/integration/inbound", "inbound-integration", "cii");
  
  /**
   * The parent's own name, with an empty namespace and an empty prefix.
   */
  public static final QName $QNAME = new QName("", "integrations", "");
  
  /**
   * Resolved on the first get() and cached afterwards; the global lock serialises the first lookup
   * with other type system work.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
    
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.IntegrationConfig_Integrations");
    }
    
  };
  
  /**
   * The content type lives in the types.complex package and has the same simple name as this
   * class, which is why fully qualified names are used wherever it appears.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
    
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.types.complex.IntegrationConfig_Integrations");
    }
    
  };
  
  
  /**
   * Starts from a new, freshly constructed complex content instance, so children can be added
   * before any parse.
   */
  public IntegrationConfig_Integrations() {
    this(new gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.types.complex.IntegrationConfig_Integrations());
  }
  
  public IntegrationConfig_Integrations(gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.types.complex.IntegrationConfig_Integrations typeInstance) {
    super($QNAME, TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Lets a subclass give its own name and types; nothing here checks that typeInstance fits
   * schemaDefinedTypeInstanceType.
   */
  protected IntegrationConfig_Integrations(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  @SuppressWarnings("all")
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.types.complex.IntegrationConfig_Integrations getTypeInstance() {
    // Narrows the base result; content of another type stored through the base class makes this
    // cast throw ClassCastException.
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.types.complex.IntegrationConfig_Integrations) super.getTypeInstance();
  }
  
  @SuppressWarnings("all")
  public void setTypeInstance(gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.types.complex.IntegrationConfig_Integrations param) {
    super.setTypeInstance(param);
  }
  
  // The child elements are read and written through the Gosu type's "InboundIntegration" property.
  @SuppressWarnings("all")
  public List<InboundIntegration> InboundIntegration() {
    // The raw List cast is unchecked, so an element of the wrong type only fails when a caller
    // reads it as InboundIntegration.
    return (List) TYPE.get().getTypeInfo().getProperty("InboundIntegration").getAccessor().getValue(this);
  }
  
  @SuppressWarnings("all")
  public void setInboundIntegration$( List<InboundIntegration> value) {
    // Replaces the whole child list through the property accessor; because of erasure, its
    // elements are not checked here against InboundIntegration.
    TYPE.get().getTypeInfo().getProperty("InboundIntegration").getAccessor().setValue(this, value);
  }
  
  private static final long FINGERPRINT = 5418137097317092753l;
  
  /**
   * Each parse overload looks up the Gosu parse method whose parameter types match its Java
   * arguments, here byte[] alone. It calls that method with a null receiver because the method is
   * static, and casts the result back to this class.
   */
  public static IntegrationConfig_Integrations parse(  byte[] byteArray) {
    return (IntegrationConfig_Integrations) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  
  /**
   * Options pass through unchanged as the second argument; the one-argument forms leave the choice
   * of options to the Gosu method.
   */
  public static IntegrationConfig_Integrations parse(  byte[] byteArray,   XmlParseOptions options) {
    return (IntegrationConfig_Integrations) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }
  
  public static IntegrationConfig_Integrations parse(  File file) {
    return (IntegrationConfig_Integrations) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }
  
  public static IntegrationConfig_Integrations parse(  File file,   XmlParseOptions options) {
    return (IntegrationConfig_Integrations) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }
  
  public static IntegrationConfig_Integrations parse(  InputStream inputStream) {
    return (IntegrationConfig_Integrations) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }
  
  public static IntegrationConfig_Integrations parse(  InputStream inputStream,   XmlParseOptions options) {
    return (IntegrationConfig_Integrations) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }
  
  public static IntegrationConfig_Integrations parse(  Reader reader) {
    return (IntegrationConfig_Integrations) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }
  
  public static IntegrationConfig_Integrations parse(  Reader reader,   XmlParseOptions options) {
    return (IntegrationConfig_Integrations) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }
  
  /**
   * Takes the XML text itself, not a path or an address; the File and URL overloads handle those.
   */
  public static IntegrationConfig_Integrations parse(  String xmlString) {
    return (IntegrationConfig_Integrations) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }
  
  public static IntegrationConfig_Integrations parse(  String xmlString,   XmlParseOptions options) {
    return (IntegrationConfig_Integrations) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }
  
  public static IntegrationConfig_Integrations parse(  URL url) {
    return (IntegrationConfig_Integrations) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }
  
  public static IntegrationConfig_Integrations parse(  URL url,   XmlParseOptions options) {
    return (IntegrationConfig_Integrations) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
  
}
