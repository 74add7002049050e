/*
 * Wraps one unqualified XML element named "pollinginterval" whose content is held as a schema
 * String simple-type instance, so the interval is kept as text here and not as a number. On the
 * first use of TYPE and TYPEINSTANCETYPE, each type handle resolves its type by full name while
 * holding the type system's global lock, and the constructors pass both handles to the XmlElement
 * base. getValue, setValue and every parse method work through TYPE's type info: they call the
 * "$Value" accessor or look up a "parse" method by parameter types and invoke it. TYPE must
 * therefore resolve before any of these calls can work.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

public class CustomIntegration_Pollinginterval extends XmlElement implements IXmlGeneratedClass {


  /**
   * Has no namespace URI and no prefix, so only the local name "pollinginterval" identifies the
   * element; the public constructor always uses it.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("", "pollinginterval", "");
  /**
   * Resolved on the first get() and not when the class loads, with the global type lock
   * serialising that first lookup; constructors, the value accessors and all parse overloads
   * depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pollinginterval");
    }
  };
  /**
   * Gives the type of the content object; it is resolved lazily like TYPE and handed to the base
   * class beside it, so the element records both its own type and its content type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  private final static long FINGERPRINT = 5418137097317092753L;

  /**
   * Supplies a new, empty String content object, so an element built this way already has content
   * for getTypeInstance to return.
   */
  public CustomIntegration_Pollinginterval() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }
  public CustomIntegration_Pollinginterval(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
    
  /**
   * Accepts any AnyType content for subclasses; content that is not a String makes the cast in
   * getTypeInstance throw ClassCastException.
   */
  protected CustomIntegration_Pollinginterval(javax.xml.namespace.QName name, IType xmlSchemaType, IType typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(name, xmlSchemaType, typeInstanceType, typeInstance);
  }
    
  /**
   * Returns the base-class content cast to the String simple type.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Looks up the "$Value" property on TYPE's type info each time it is called and reads it for
   * this element through its accessor; the result is cast to java.lang.String, so a numeric
   * interval comes back as its text form.
   */
  public java.lang.String getValue() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" property that getValue reads, so setting and reading go
   * through one accessor.
   */
  public void setValue(java.lang.String value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Each parse overload asks TYPE's type info for the "parse" method whose parameter types exactly
   * match its own (here byte[]), calls it with a null instance as a static call, and casts the
   * result to this class.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pollinginterval parse(byte[] xmlBytes) {
    return (CustomIntegration_Pollinginterval)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{xmlBytes});
  }

  /**
   * Adding XmlParseOptions to the type array selects the two-argument parse method.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pollinginterval parse(byte[] xmlBytes, gw.xml.XmlParseOptions parseOptions) {
    return (CustomIntegration_Pollinginterval)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class),TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlBytes,parseOptions});
  }

  /**
   * Matches a single File parameter and passes the file through.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pollinginterval parse(java.io.File xmlFile) {
    return (CustomIntegration_Pollinginterval)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{xmlFile});
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pollinginterval parse(java.io.File xmlFile, gw.xml.XmlParseOptions parseOptions) {
    return (CustomIntegration_Pollinginterval)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class),TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlFile,parseOptions});
  }

  /**
   * Matches a single InputStream parameter; the stream is handed over unchanged.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pollinginterval parse(java.io.InputStream xmlStream) {
    return (CustomIntegration_Pollinginterval)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{xmlStream});
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pollinginterval parse(java.io.InputStream xmlStream, gw.xml.XmlParseOptions parseOptions) {
    return (CustomIntegration_Pollinginterval)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class),TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlStream,parseOptions});
  }

  /**
   * Matches a single Reader parameter.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pollinginterval parse(java.io.Reader xmlReader) {
    return (CustomIntegration_Pollinginterval)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{xmlReader});
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pollinginterval parse(java.io.Reader xmlReader, gw.xml.XmlParseOptions parseOptions) {
    return (CustomIntegration_Pollinginterval)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class),TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlReader,parseOptions});
  }

  /**
   * Matches a single java.lang.String parameter, so the text argument reaches the String-taking
   * parse method.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pollinginterval parse(java.lang.String xmlString) {
    return (CustomIntegration_Pollinginterval)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pollinginterval parse(java.lang.String xmlString, gw.xml.XmlParseOptions parseOptions) {
    return (CustomIntegration_Pollinginterval)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.lang.String.class),TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString,parseOptions});
  }

  /**
   * Matches a single URL parameter and passes it through unchanged.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pollinginterval parse(java.net.URL xmlUrl) {
    return (CustomIntegration_Pollinginterval)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{xmlUrl});
  }

  /**
   * The final overload pairs URL with XmlParseOptions in the lookup and forwards both arguments in
   * that order.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pollinginterval parse(java.net.URL xmlUrl, gw.xml.XmlParseOptions parseOptions) {
    return (CustomIntegration_Pollinginterval)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class),TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlUrl,parseOptions});
  }


}
