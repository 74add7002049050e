/*
 * Models one unqualified XML element named "stoponerror" whose content is a schema String
 * simple-type instance, so its value is read and written as text, not as a boolean. The element
 * type and the content type are each resolved once by full name under the type system's global
 * lock, then passed with the element name to the XmlElement base by the public constructor. The
 * value accessors and the parse overloads work through TYPE's type info. They call the "$Value"
 * property accessor or a "parse" method picked by parameter types, so TYPE has to resolve before
 * they can run.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

public class CustomIntegration_Stoponerror extends XmlElement implements IXmlGeneratedClass {


  /**
   * Both the namespace URI and the prefix are empty, so the element is matched only by its local
   * name "stoponerror".
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("", "stoponerror", "");
  /**
   * Resolved lazily on the first get(), guarded by the global type lock; the public constructor,
   * getValue, setValue and each parse overload go through it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Stoponerror");
    }
  };
  /**
   * Holds the content type; it is resolved the same lazy way and passed next to TYPE, so the base
   * class knows what kind of content object to expect.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  private final static long FINGERPRINT = 5418137097317092753L;

  /**
   * Begins with a new, empty String content instance, so the element has a content object before
   * any value is assigned.
   */
  public CustomIntegration_Stoponerror() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }
  public CustomIntegration_Stoponerror(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
    
  /**
   * For subclasses that supply their own name, types and AnyType content; content other than a
   * String makes the cast in getTypeInstance throw ClassCastException.
   */
  protected CustomIntegration_Stoponerror(javax.xml.namespace.QName name, IType xmlSchemaType, IType typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(name, xmlSchemaType, typeInstanceType, typeInstance);
  }
    
  /**
   * Casts the base-class content down to the String simple type for callers.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Looks up the "$Value" property on TYPE's type info on each call and reads it for this element
   * through its accessor; the result is cast to java.lang.String, so a flag value is returned as
   * text.
   */
  public java.lang.String getValue() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Uses the same "$Value" accessor as getValue, so a value written here is read back through that
   * one property.
   */
  public void setValue(java.lang.String value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * All parse overloads find "parse" on TYPE's type info by an exact parameter type array (here
   * byte[] alone), invoke it with a null instance because the call is static, and cast the
   * returned element to this class.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Stoponerror parse(byte[] xmlBytes) {
    return (CustomIntegration_Stoponerror)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{xmlBytes});
  }

  /**
   * A second entry, XmlParseOptions, in the type array selects the overload that takes options.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Stoponerror parse(byte[] xmlBytes, gw.xml.XmlParseOptions parseOptions) {
    return (CustomIntegration_Stoponerror)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class),TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlBytes,parseOptions});
  }

  /**
   * Keyed on File alone, with the file passed through.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Stoponerror parse(java.io.File xmlFile) {
    return (CustomIntegration_Stoponerror)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{xmlFile});
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Stoponerror parse(java.io.File xmlFile, gw.xml.XmlParseOptions parseOptions) {
    return (CustomIntegration_Stoponerror)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class),TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlFile,parseOptions});
  }

  /**
   * Keyed on InputStream alone; the stream is forwarded unchanged.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Stoponerror parse(java.io.InputStream xmlStream) {
    return (CustomIntegration_Stoponerror)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{xmlStream});
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Stoponerror parse(java.io.InputStream xmlStream, gw.xml.XmlParseOptions parseOptions) {
    return (CustomIntegration_Stoponerror)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class),TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlStream,parseOptions});
  }

  /**
   * Keyed on Reader alone.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Stoponerror parse(java.io.Reader xmlReader) {
    return (CustomIntegration_Stoponerror)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{xmlReader});
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Stoponerror parse(java.io.Reader xmlReader, gw.xml.XmlParseOptions parseOptions) {
    return (CustomIntegration_Stoponerror)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class),TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlReader,parseOptions});
  }

  /**
   * Keyed on java.lang.String alone, so the text argument goes to the String-taking parse method.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Stoponerror parse(java.lang.String xmlString) {
    return (CustomIntegration_Stoponerror)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Stoponerror parse(java.lang.String xmlString, gw.xml.XmlParseOptions parseOptions) {
    return (CustomIntegration_Stoponerror)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.lang.String.class),TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString,parseOptions});
  }

  /**
   * Keyed on URL alone, with the URL forwarded unchanged.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Stoponerror parse(java.net.URL xmlUrl) {
    return (CustomIntegration_Stoponerror)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{xmlUrl});
  }

  /**
   * The last variant looks up URL plus XmlParseOptions and forwards both arguments in that order.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Stoponerror parse(java.net.URL xmlUrl, gw.xml.XmlParseOptions parseOptions) {
    return (CustomIntegration_Stoponerror)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class),TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlUrl,parseOptions});
  }


}
