/*
 * Models the threadpools XML element, in no namespace, whose content is a list of threadpool
 * children, each an IntegrationConfig_Threadpools_Threadpool. TYPE resolves the Gosu element type,
 * and TYPEINSTANCETYPE resolves the anonymous complex content type. Both are resolved once, under
 * the type system's global lock, and the constructors hand them to XmlElement. Threadpool(), its
 * setter and every parse overload look up a property or method by name on TYPE's type info at each
 * call and invoke it reflectively. Every one of them therefore depends on TYPE resolving first.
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
import java.util.List;

import javax.xml.namespace.QName;

public class IntegrationConfig_Threadpools extends XmlElement implements IXmlGeneratedClass {
  
  /**
   * Name of the child elements that Threadpool() returns; like $QNAME it has an empty namespace
   * URI and an empty prefix.
   */
  public static final QName $ELEMENT_QNAME_Threadpool = new QName("", "threadpool", "");
  
  public static final QName $QNAME = new QName("", "threadpools", "");
  
  /**
   * Looked up by full name on the first get(); the global lock keeps that lookup from racing other
   * type system work, and later calls reuse the cached type.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
    
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.IntegrationConfig_Threadpools");
    }
    
  };
  
  /**
   * The content type shares this class's simple name but lives in the types.complex package, so
   * fully qualified names tell the two apart.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
    
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.types.complex.IntegrationConfig_Threadpools");
    }
    
  };
  
  
  /**
   * Starts from a new, freshly constructed complex content instance, so children can be added
   * before any parse.
   */
  public IntegrationConfig_Threadpools() {
    this(new gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.types.complex.IntegrationConfig_Threadpools());
  }
  
  public IntegrationConfig_Threadpools(gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.types.complex.IntegrationConfig_Threadpools typeInstance) {
    super($QNAME, TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Lets a subclass give its own name and types; nothing here checks that typeInstance fits
   * schemaDefinedTypeInstanceType.
   */
  protected IntegrationConfig_Threadpools(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  @SuppressWarnings("all")
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.types.complex.IntegrationConfig_Threadpools getTypeInstance() {
    // Narrows the base result; content of another type stored through the base class makes this
    // cast throw ClassCastException.
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.types.complex.IntegrationConfig_Threadpools) super.getTypeInstance();
  }
  
  @SuppressWarnings("all")
  public void setTypeInstance(gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.types.complex.IntegrationConfig_Threadpools param) {
    super.setTypeInstance(param);
  }
  
  // The child elements are read and written through the Gosu type's "Threadpool" property.
  @SuppressWarnings("all")
  public List<IntegrationConfig_Threadpools_Threadpool> Threadpool() {
    // The property is looked up again on each call; the raw List cast is unchecked, so a wrong
    // element type only shows when a caller reads an entry.
    return (List) TYPE.get().getTypeInfo().getProperty("Threadpool").getAccessor().getValue(this);
  }
  
  @SuppressWarnings("all")
  public void setThreadpool$( List<IntegrationConfig_Threadpools_Threadpool> value) {
    // Replaces the whole child list through the accessor; because of erasure, its entries are not
    // checked here against IntegrationConfig_Threadpools_Threadpool.
    TYPE.get().getTypeInfo().getProperty("Threadpool").getAccessor().setValue(this, value);
  }
  
  private static final long FINGERPRINT = 5418137097317092753l;
  
  /**
   * Each parse overload looks up the Gosu parse method whose parameter types match its Java
   * arguments, here byte[] alone. It calls that method with a null receiver because the method is
   * static, and casts the result back to this class.
   */
  public static IntegrationConfig_Threadpools parse(  byte[] byteArray) {
    return (IntegrationConfig_Threadpools) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  
  /**
   * Options pass through unchanged as the second argument; the one-argument forms leave the choice
   * of options to the Gosu method.
   */
  public static IntegrationConfig_Threadpools parse(  byte[] byteArray,   XmlParseOptions options) {
    return (IntegrationConfig_Threadpools) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }
  
  public static IntegrationConfig_Threadpools parse(  File file) {
    return (IntegrationConfig_Threadpools) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }
  
  public static IntegrationConfig_Threadpools parse(  File file,   XmlParseOptions options) {
    return (IntegrationConfig_Threadpools) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }
  
  public static IntegrationConfig_Threadpools parse(  InputStream inputStream) {
    return (IntegrationConfig_Threadpools) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }
  
  public static IntegrationConfig_Threadpools parse(  InputStream inputStream,   XmlParseOptions options) {
    return (IntegrationConfig_Threadpools) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }
  
  public static IntegrationConfig_Threadpools parse(  Reader reader) {
    return (IntegrationConfig_Threadpools) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }
  
  public static IntegrationConfig_Threadpools parse(  Reader reader,   XmlParseOptions options) {
    return (IntegrationConfig_Threadpools) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }
  
  /**
   * Takes the XML text itself, not a path or an address; the File and URL overloads handle those.
   */
  public static IntegrationConfig_Threadpools parse(  String xmlString) {
    return (IntegrationConfig_Threadpools) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }
  
  public static IntegrationConfig_Threadpools parse(  String xmlString,   XmlParseOptions options) {
    return (IntegrationConfig_Threadpools) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }
  
  public static IntegrationConfig_Threadpools parse(  URL url) {
    return (IntegrationConfig_Threadpools) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }
  
  public static IntegrationConfig_Threadpools parse(  URL url,   XmlParseOptions options) {
    return (IntegrationConfig_Threadpools) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
  
}
