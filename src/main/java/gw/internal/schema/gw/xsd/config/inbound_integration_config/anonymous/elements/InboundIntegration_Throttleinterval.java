/*
 * Represents the XML element throttleinterval, which has an empty namespace and prefix, with its
 * content kept as a schema simple String instance. The constructors pass the QName, the element's
 * runtime type and the content type to XmlElement, where all instance state lives. Reading or
 * writing the value and parsing from any source are reflective calls. Each looks up a property or
 * method on the runtime type's type info, invokes it, and casts the result back. Constructors,
 * value access and parse all call TYPE.get(), so the type's full name must be resolvable before
 * any of them runs.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

@SuppressWarnings({"UnusedDeclaration"})
public class InboundIntegration_Throttleinterval extends XmlElement implements IXmlGeneratedClass {
  // The name is unqualified because the namespace URI and prefix are empty. The public
  // constructors use it, and the protected constructor takes the QName it is given.
  public static final QName $QNAME = new QName("", "throttleinterval", "");
  // Runtime element type, resolved by full name on the first get() under the type system's global
  // lock. Each accessor and parse overload reads it.
  public static final gw.util.concurrent.LockingLazyVar<IType> TYPE =
  new gw.util.concurrent.LockingLazyVar<IType>(
          TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Throttleinterval");
    }
  };
  // Content type, also resolved on first use. The public constructors pass it to XmlElement as the
  // schema-defined content type.
  private static final gw.util.concurrent.LockingLazyVar<IType> TYPEINSTANCETYPE =
    new gw.util.concurrent.LockingLazyVar<IType>(
          TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  private static final long FINGERPRINT = 5418137097317092753L;

  // Delegates with a content object made by the simple String's no-argument constructor, so a new
  // element already has content to hold a value.
  public InboundIntegration_Throttleinterval() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  public InboundIntegration_Throttleinterval(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  // Takes a caller-chosen QName, types and any AnyType content. If that content is not a simple
  // String, getTypeInstance's cast throws ClassCastException.
  protected InboundIntegration_Throttleinterval(javax.xml.namespace.QName qname, IType existingType, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, existingType, schemaDefinedTypeInstanceType, typeInstance);
  }

  // Narrows the content stored by XmlElement to the simple String type.
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param) {
    super.setTypeInstance(param);
  }

  // Reads the $Value property through the runtime type's reflective accessor, not from the content
  // object. Type info and the property are looked up on every call, and the result is cast to
  // java.lang.String.
  public java.lang.String getValue() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  // Sets the value through that same $Value accessor, so any conversion is done there.
  public void setValue(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  // Finds the parse method whose only parameter is byte[] and invokes its call handler with a null
  // receiver, as a static method. The cast throws ClassCastException if the handler returns a
  // different type.
  public static InboundIntegration_Throttleinterval parse(byte[] byteArray) {
    return (InboundIntegration_Throttleinterval)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null , byteArray);
  }

  // Extends the looked-up signature with XmlParseOptions and forwards the options object
  // unchanged.
  public static InboundIntegration_Throttleinterval parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (InboundIntegration_Throttleinterval)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null , byteArray, options);
  }

  public static InboundIntegration_Throttleinterval parse(java.io.File file) {
    return (InboundIntegration_Throttleinterval)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null , file);
  }

  public static InboundIntegration_Throttleinterval parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (InboundIntegration_Throttleinterval)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null , file, options);
  }

  public static InboundIntegration_Throttleinterval parse(java.io.InputStream inputStream) {
    return (InboundIntegration_Throttleinterval)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null , inputStream);
  }

  public static InboundIntegration_Throttleinterval parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (InboundIntegration_Throttleinterval)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null , inputStream, options);
  }

  public static InboundIntegration_Throttleinterval parse(java.io.Reader reader) {
    return (InboundIntegration_Throttleinterval)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null , reader);
  }

  public static InboundIntegration_Throttleinterval parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (InboundIntegration_Throttleinterval)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null , reader, options);
  }

  // Because lookup matches exact parameter types, this overload reaches the parse method declared
  // with a java.lang.String parameter.
  public static InboundIntegration_Throttleinterval parse(java.lang.String xmlString) {
    return (InboundIntegration_Throttleinterval)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null , xmlString);
  }

  public static InboundIntegration_Throttleinterval parse(java.lang.String xmlString, gw.xml.XmlParseOptions options) {
    return (InboundIntegration_Throttleinterval)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null , xmlString, options);
  }

  public static InboundIntegration_Throttleinterval parse(java.net.URL url) {
    return (InboundIntegration_Throttleinterval)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null , url);
  }

  // Like the other overloads, this looks up the method by name and parameter types again on every
  // call instead of caching it.
  public static InboundIntegration_Throttleinterval parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (InboundIntegration_Throttleinterval)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null , url, options);
  }
}
