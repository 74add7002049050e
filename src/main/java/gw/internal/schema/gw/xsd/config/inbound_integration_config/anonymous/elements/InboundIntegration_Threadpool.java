/*
 * Models a single unqualified XML element named threadpool, whose content is held as a schema
 * simple String instance. The constructors give XmlElement the QName, the lazily resolved element
 * type and the content type, and XmlElement stores all instance state. Value access and the parse
 * overloads do no work of their own. Each resolves a property or method on the runtime type's type
 * info, calls it reflectively and casts the result. Each construction, value access and parse call
 * first calls TYPE.get(), so that full name must resolve in the type system by then.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

@SuppressWarnings({"UnusedDeclaration"})
public class InboundIntegration_Threadpool extends XmlElement implements IXmlGeneratedClass {
  // The namespace and prefix are both empty. The public constructors use this name, while the
  // protected one uses the QName its caller gives.
  public static final QName $QNAME = new QName("", "threadpool", "");
  // Element runtime type, looked up by full name on the first get() while holding the type
  // system's global lock. All accessors and parse overloads go through it.
  public static final gw.util.concurrent.LockingLazyVar<IType> TYPE =
  new gw.util.concurrent.LockingLazyVar<IType>(
          TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Threadpool");
    }
  };
  // Content type, resolved lazily the same way and passed by the public constructors as the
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

  // Builds a new simple String content object with its no-argument constructor and delegates, so
  // the element never starts without content.
  public InboundIntegration_Threadpool() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  public InboundIntegration_Threadpool(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  // Accepts any QName, types and AnyType content from the caller. If that content is not a simple
  // String, getTypeInstance later fails its cast with ClassCastException.
  protected InboundIntegration_Threadpool(javax.xml.namespace.QName qname, IType existingType, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, existingType, schemaDefinedTypeInstanceType, typeInstance);
  }

  // Returns XmlElement's content narrowed to the simple String type.
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param) {
    super.setTypeInstance(param);
  }

  // Reads through the reflective $Value property accessor rather than touching the content object.
  // The type info and property lookups repeat on every call before the result is cast to
  // java.lang.String.
  public java.lang.String getValue() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  // Stores through the same $Value accessor, which handles any conversion.
  public void setValue(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  // Locates the parse method taking a byte[] on the runtime type and calls its handler with a null
  // receiver, as a static call. A result of any other type makes the cast throw
  // ClassCastException.
  public static InboundIntegration_Threadpool parse(byte[] byteArray) {
    return (InboundIntegration_Threadpool)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null , byteArray);
  }

  // Adds XmlParseOptions to the signature used for lookup, and passes the options object straight
  // through.
  public static InboundIntegration_Threadpool parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (InboundIntegration_Threadpool)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null , byteArray, options);
  }

  public static InboundIntegration_Threadpool parse(java.io.File file) {
    return (InboundIntegration_Threadpool)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null , file);
  }

  public static InboundIntegration_Threadpool parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (InboundIntegration_Threadpool)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null , file, options);
  }

  public static InboundIntegration_Threadpool parse(java.io.InputStream inputStream) {
    return (InboundIntegration_Threadpool)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null , inputStream);
  }

  public static InboundIntegration_Threadpool parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (InboundIntegration_Threadpool)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null , inputStream, options);
  }

  public static InboundIntegration_Threadpool parse(java.io.Reader reader) {
    return (InboundIntegration_Threadpool)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null , reader);
  }

  public static InboundIntegration_Threadpool parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (InboundIntegration_Threadpool)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null , reader, options);
  }

  // Lookup uses exact parameter types, so this overload reaches the parse method declared with a
  // java.lang.String parameter.
  public static InboundIntegration_Threadpool parse(java.lang.String xmlString) {
    return (InboundIntegration_Threadpool)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null , xmlString);
  }

  public static InboundIntegration_Threadpool parse(java.lang.String xmlString, gw.xml.XmlParseOptions options) {
    return (InboundIntegration_Threadpool)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null , xmlString, options);
  }

  public static InboundIntegration_Threadpool parse(java.net.URL url) {
    return (InboundIntegration_Threadpool)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null , url);
  }

  // Like each overload here, this repeats the method lookup by name and parameter types on every
  // call.
  public static InboundIntegration_Threadpool parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (InboundIntegration_Threadpool)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null , url, options);
  }
}
