/*
 * Represents one XML element named stoponerror, with an empty namespace and prefix, whose content
 * is a schema simple String instance. The constructors hand the QName, the element's runtime type
 * and the content type to XmlElement, which keeps all instance state. Value access and every parse
 * overload have no logic of their own. Each looks up a property or method on the resolved runtime
 * type's type info, invokes it reflectively and casts the result. The type system must be able to
 * resolve TYPE's full name before the first construction, value access or parse, since each of
 * these calls TYPE.get().
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

@SuppressWarnings({"UnusedDeclaration"})
public class InboundIntegration_Stoponerror extends XmlElement implements IXmlGeneratedClass {
  // The namespace URI and prefix are empty strings, so the name is unqualified. Both public
  // constructors use this name, while the protected constructor takes whatever QName its caller
  // passes.
  public static final QName $QNAME = new QName("", "stoponerror", "");
  // Runtime type of this element, found by full name when get() is first called, using the type
  // system's global lock. Every accessor and parse overload below starts from this value.
  public static final gw.util.concurrent.LockingLazyVar<IType> TYPE =
  new gw.util.concurrent.LockingLazyVar<IType>(
          TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Stoponerror");
    }
  };
  // Type of the element's content, resolved lazily in the same way. The public constructors pass
  // it to XmlElement as the schema-defined content type.
  private static final gw.util.concurrent.LockingLazyVar<IType> TYPEINSTANCETYPE =
    new gw.util.concurrent.LockingLazyVar<IType>(
          TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  private static final long FINGERPRINT = 5418137097317092753L;

  // Creates a new simple String content instance with its no-argument constructor and delegates,
  // so a fresh element already holds a content object.
  public InboundIntegration_Stoponerror() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  public InboundIntegration_Stoponerror(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  // Lets a caller supply its own QName, types and any AnyType content. If that content is not a
  // simple String, the cast in getTypeInstance throws ClassCastException.
  protected InboundIntegration_Stoponerror(javax.xml.namespace.QName qname, IType existingType, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, existingType, schemaDefinedTypeInstanceType, typeInstance);
  }

  // Narrows XmlElement's stored content to the simple String type.
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param) {
    super.setTypeInstance(param);
  }

  // Reads the $Value property through the runtime type's reflective accessor instead of the
  // content object. The type info and property are looked up again on each call, and the result is
  // cast to java.lang.String.
  public java.lang.String getValue() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  // Writes through the same $Value accessor, so any conversion happens inside that accessor.
  public void setValue(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  // Finds the parse method whose single parameter is byte[] and calls its handler with a null
  // receiver, as for a static method. The cast throws ClassCastException if the handler returns
  // another type.
  public static InboundIntegration_Stoponerror parse(byte[] byteArray) {
    return (InboundIntegration_Stoponerror)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null , byteArray);
  }

  // Adds XmlParseOptions to the looked-up signature and passes the options object through
  // unchanged.
  public static InboundIntegration_Stoponerror parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (InboundIntegration_Stoponerror)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null , byteArray, options);
  }

  public static InboundIntegration_Stoponerror parse(java.io.File file) {
    return (InboundIntegration_Stoponerror)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null , file);
  }

  public static InboundIntegration_Stoponerror parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (InboundIntegration_Stoponerror)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null , file, options);
  }

  public static InboundIntegration_Stoponerror parse(java.io.InputStream inputStream) {
    return (InboundIntegration_Stoponerror)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null , inputStream);
  }

  public static InboundIntegration_Stoponerror parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (InboundIntegration_Stoponerror)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null , inputStream, options);
  }

  public static InboundIntegration_Stoponerror parse(java.io.Reader reader) {
    return (InboundIntegration_Stoponerror)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null , reader);
  }

  public static InboundIntegration_Stoponerror parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (InboundIntegration_Stoponerror)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null , reader, options);
  }

  // The overload is chosen by exact parameter types, so a java.lang.String argument reaches the
  // parse method declared with String.
  public static InboundIntegration_Stoponerror parse(java.lang.String xmlString) {
    return (InboundIntegration_Stoponerror)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null , xmlString);
  }

  public static InboundIntegration_Stoponerror parse(java.lang.String xmlString, gw.xml.XmlParseOptions options) {
    return (InboundIntegration_Stoponerror)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null , xmlString, options);
  }

  public static InboundIntegration_Stoponerror parse(java.net.URL url) {
    return (InboundIntegration_Stoponerror)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null , url);
  }

  // As in every overload, the method is looked up by name and parameter types on each call, with
  // no caching.
  public static InboundIntegration_Stoponerror parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (InboundIntegration_Stoponerror)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null , url, options);
  }
}
