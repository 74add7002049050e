/*
 * Represents one unqualified XML element named "pluginhandler" whose content is a schema String
 * simple-type instance, built on the XmlElement base. The element's own type and its content type
 * are looked up lazily by full name, under the type system's global lock, and the constructors
 * hand both of them, with the element name, to the base class. Value access and every parse
 * overload do no parsing or conversion here. Each one fetches the type info of TYPE and calls
 * either the "$Value" property accessor or a "parse" method chosen by its parameter types, so TYPE
 * must resolve before any of them can work.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

public class CustomIntegration_Pluginhandler extends XmlElement implements IXmlGeneratedClass {


  /**
   * An empty namespace URI and an empty prefix make this an unqualified name; the public
   * constructor always passes it to the base class, while the protected constructor can use a
   * different one.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("", "pluginhandler", "");
  /**
   * Looked up on the first get() rather than when the class loads, with the type system's global
   * lock guarding that one-time init; the public constructor, getValue, setValue and every parse
   * overload read it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pluginhandler");
    }
  };
  /**
   * Names the type of the element's content; it is resolved in the same lazy way and passed next
   * to TYPE in the public constructor, so the base class knows both the element type and its
   * content type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  private final static long FINGERPRINT = 5418137097317092753L;

  /**
   * Starts the element with a new, empty String content object, so getTypeInstance has something
   * to return before any value is set.
   */
  public CustomIntegration_Pluginhandler() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }
  public CustomIntegration_Pluginhandler(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
    
  /**
   * Lets a subclass pick its own name, types and content of any AnyType kind; if that content is
   * not a String, the cast in getTypeInstance below throws ClassCastException.
   */
  protected CustomIntegration_Pluginhandler(javax.xml.namespace.QName name, IType xmlSchemaType, IType typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(name, xmlSchemaType, typeInstanceType, typeInstance);
  }
    
  /**
   * Narrows the base-class result with a cast, so callers get the String content type without
   * casting it themselves.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Finds the "$Value" property on TYPE's type info on every call and reads it for this element
   * through the property's accessor; the result is then cast to java.lang.String.
   */
  public java.lang.String getValue() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads, so a value set here is what
   * getValue returns through that property.
   */
  public void setValue(java.lang.String value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Every parse overload follows one pattern: look up "parse" on TYPE's type info by its exact
   * parameter type list (here only byte[]), call it with a null instance as a static call, and
   * cast the result to this class.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pluginhandler parse(byte[] xmlBytes) {
    return (CustomIntegration_Pluginhandler)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{xmlBytes});
  }

  /**
   * Adds XmlParseOptions as a second parameter type in the lookup, so the two-argument parse
   * method is the one chosen.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pluginhandler parse(byte[] xmlBytes, gw.xml.XmlParseOptions parseOptions) {
    return (CustomIntegration_Pluginhandler)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class),TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlBytes,parseOptions});
  }

  /**
   * The same lookup keyed on File, with the file passed through unchanged.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pluginhandler parse(java.io.File xmlFile) {
    return (CustomIntegration_Pluginhandler)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{xmlFile});
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pluginhandler parse(java.io.File xmlFile, gw.xml.XmlParseOptions parseOptions) {
    return (CustomIntegration_Pluginhandler)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class),TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlFile,parseOptions});
  }

  /**
   * Keyed on InputStream; the stream object is passed through as given.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pluginhandler parse(java.io.InputStream xmlStream) {
    return (CustomIntegration_Pluginhandler)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{xmlStream});
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pluginhandler parse(java.io.InputStream xmlStream, gw.xml.XmlParseOptions parseOptions) {
    return (CustomIntegration_Pluginhandler)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class),TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlStream,parseOptions});
  }

  /**
   * Keyed on Reader, with the reader passed through as the only argument.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pluginhandler parse(java.io.Reader xmlReader) {
    return (CustomIntegration_Pluginhandler)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{xmlReader});
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pluginhandler parse(java.io.Reader xmlReader, gw.xml.XmlParseOptions parseOptions) {
    return (CustomIntegration_Pluginhandler)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class),TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlReader,parseOptions});
  }

  /**
   * Keyed on java.lang.String, so the text argument reaches the String-taking parse method and not
   * a file or URL overload.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pluginhandler parse(java.lang.String xmlString) {
    return (CustomIntegration_Pluginhandler)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pluginhandler parse(java.lang.String xmlString, gw.xml.XmlParseOptions parseOptions) {
    return (CustomIntegration_Pluginhandler)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.lang.String.class),TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString,parseOptions});
  }

  /**
   * Keyed on URL, with the URL passed through unchanged.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pluginhandler parse(java.net.URL xmlUrl) {
    return (CustomIntegration_Pluginhandler)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{xmlUrl});
  }

  /**
   * The last overload matches URL plus XmlParseOptions as a two-entry type array and passes both
   * arguments in the same order.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pluginhandler parse(java.net.URL xmlUrl, gw.xml.XmlParseOptions parseOptions) {
    return (CustomIntegration_Pluginhandler)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class),TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlUrl,parseOptions});
  }


}
