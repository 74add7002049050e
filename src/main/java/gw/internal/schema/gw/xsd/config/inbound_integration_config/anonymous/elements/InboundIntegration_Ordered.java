/*
 * Models an unqualified ordered XML element whose content is a schema string, storing name, types
 * and content in the XmlElement base class. The element's runtime type and its String content type
 * are found by full name on first use and handed to the base constructor with the QName. Value
 * access and all parse overloads are forwarded reflectively: each call takes type info from TYPE,
 * finds the $Value property or the parse method with matching parameter types, invokes it and
 * casts the result.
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

/**
 * This is an inner element for parsing the internal representation of the gw.xsd.config/inbound-integration-config XSD. 
 */  
public class InboundIntegration_Ordered extends XmlElement implements IXmlGeneratedClass {

  /**
   * With an empty namespace URI and prefix this names an ordered element in no namespace; the
   * public constructors pass it to the base class.
   */
  public static final QName $QNAME = new QName("", "ordered", "");
  /**
   * Initialised on the first get() while the type system's global lock is held and cached
   * afterwards; all constructors, accessors and parse methods read it, so this string must equal
   * the runtime type's full name.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Ordered");
    }
    
  };
  /**
   * Schema-defined content type for the base class, naming the simple String type that the
   * no-argument constructor instantiates.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  private static final long FINGERPRINT = 5418137097317092753L;

  public InboundIntegration_Ordered() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  public InboundIntegration_Ordered(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    // The first instance built triggers both lazy type lookups through these get() calls.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Allows a subclass to pass its own name, type and content; getTypeInstance casts to the String
   * schema type, so a different AnyType here can make that cast fail.
   */
  protected InboundIntegration_Ordered(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    // Narrowing cast, so callers get the String schema type directly.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String myTypeInstance) {
    // Accepts only the String schema type, matching what getTypeInstance casts to.
    super.setTypeInstance(myTypeInstance);
  }

  public String getValue() {
    // Reads via the runtime type's $Value property accessor, looked up again on every call, and
    // casts the result to java.lang.String.
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(String value) {
    // Writes through the same $Value accessor getValue reads, so the two stay in step.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  public static InboundIntegration_Ordered parse(byte[] bytes) {
    // Resolves the runtime parse method by exact parameter types, invokes it with a null receiver
    // as a static call and casts the element it returns; the lookup is repeated each time.
    return (InboundIntegration_Ordered) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, bytes);
  }

  public static InboundIntegration_Ordered parse(byte[] bytes, XmlParseOptions parseOptions) {
    // XmlParseOptions joins both the lookup signature and the call arguments and is forwarded
    // unchanged.
    return (InboundIntegration_Ordered) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, bytes, parseOptions);
  }

  public static InboundIntegration_Ordered parse(File file) {
    return (InboundIntegration_Ordered) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  public static InboundIntegration_Ordered parse(File file, XmlParseOptions parseOptions) {
    return (InboundIntegration_Ordered) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, parseOptions);
  }

  public static InboundIntegration_Ordered parse(InputStream is) {
    return (InboundIntegration_Ordered) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, is);
  }

  public static InboundIntegration_Ordered parse(InputStream is, XmlParseOptions parseOptions) {
    return (InboundIntegration_Ordered) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, is, parseOptions);
  }

  public static InboundIntegration_Ordered parse(Reader reader) {
    return (InboundIntegration_Ordered) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static InboundIntegration_Ordered parse(Reader reader, XmlParseOptions parseOptions) {
    return (InboundIntegration_Ordered) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, parseOptions);
  }

  public static InboundIntegration_Ordered parse(String string) {
    return (InboundIntegration_Ordered) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, string);
  }

  public static InboundIntegration_Ordered parse(String string, XmlParseOptions parseOptions) {
    return (InboundIntegration_Ordered) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, string, parseOptions);
  }

  public static InboundIntegration_Ordered parse(URL url) {
    return (InboundIntegration_Ordered) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  public static InboundIntegration_Ordered parse(URL url, XmlParseOptions parseOptions) {
    return (InboundIntegration_Ordered) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, parseOptions);
  }
}
