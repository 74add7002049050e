/*
 * Wraps the unqualified XML element connectionfactoryjndi, whose content is the schema simple
 * String type, as a Java object built on XmlElement. Two lazily resolved types drive the class:
 * TYPE is the element's own type, found by full name in the type system, and TYPEINSTANCETYPE is
 * the String schema type its content carries. The constructors pass both types and a type instance
 * up to XmlElement. The value accessors and every parse overload then call through TYPE's type
 * info at runtime, so that full name must resolve by the first call.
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

public class JmsIntegration_Connectionfactoryjndi extends XmlElement implements IXmlGeneratedClass {

  /**
   * The namespace URI and prefix are both empty, so this name matches only the unqualified local
   * name connectionfactoryjndi.
   */
  public static final QName $QNAME = new QName("", "connectionfactoryjndi", "");
  /**
   * init runs once, on the first get(), under the type system's global lock, so concurrent first
   * callers share one lookup; later get() calls return the cached IType.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Connectionfactoryjndi");
    }
  };
  /**
   * Fixes the content type handed to XmlElement as the schema String type; it is read only by the
   * public constructor.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  private static final long FINGERPRINT = 5418137097317092753L;

  /**
   * Starts from a new, empty String type instance, so the element always has content of its
   * declared type.
   */
  public JmsIntegration_Connectionfactoryjndi() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  /**
   * This is where both lazy types are first forced, so building the first instance triggers the
   * type system lookups.
   */
  public JmsIntegration_Connectionfactoryjndi(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * A subclass can supply its own name and types here, but the instance is typed only as AnyType,
   * so getTypeInstance's cast throws ClassCastException if it is not the String schema type.
   */
  protected JmsIntegration_Connectionfactoryjndi(QName name, IType elementType, IType typeInstanceType, AnyType typeInstance) {
    super(name, elementType, typeInstanceType, typeInstance);
  }

  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param) {
    super.setTypeInstance(param);
  }

  /**
   * Reads the $Value property through the element type's reflective accessor and casts the result
   * to java.lang.String; the property is looked up again on every call.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same $Value accessor, so any conversion or checking of the text is left to
   * that accessor.
   */
  public void setValue(String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Each parse overload finds the parse method on TYPE's type info by its exact parameter types,
   * invokes it with a null receiver as a static call, and casts the element it returns to this
   * class.
   */
  public static JmsIntegration_Connectionfactoryjndi parse(byte[] bytes) {
    return (JmsIntegration_Connectionfactoryjndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[] {
            bytes});
  }

  public static JmsIntegration_Connectionfactoryjndi parse(byte[] bytes, XmlParseOptions options) {
    return (JmsIntegration_Connectionfactoryjndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {
            bytes,
            options});
  }

  public static JmsIntegration_Connectionfactoryjndi parse(File file) {
    return (JmsIntegration_Connectionfactoryjndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[] {
            file});
  }

  public static JmsIntegration_Connectionfactoryjndi parse(File file, XmlParseOptions options) {
    return (JmsIntegration_Connectionfactoryjndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {
            file,
            options});
  }

  public static JmsIntegration_Connectionfactoryjndi parse(InputStream inputStream) {
    return (JmsIntegration_Connectionfactoryjndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[] {
            inputStream});
  }

  public static JmsIntegration_Connectionfactoryjndi parse(InputStream inputStream, XmlParseOptions options) {
    return (JmsIntegration_Connectionfactoryjndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {
            inputStream,
            options});
  }

  public static JmsIntegration_Connectionfactoryjndi parse(Reader reader) {
    return (JmsIntegration_Connectionfactoryjndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[] {
            reader});
  }

  public static JmsIntegration_Connectionfactoryjndi parse(Reader reader, XmlParseOptions options) {
    return (JmsIntegration_Connectionfactoryjndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {
            reader,
            options});
  }

  public static JmsIntegration_Connectionfactoryjndi parse(String string) {
    return (JmsIntegration_Connectionfactoryjndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[] {
            string});
  }

  public static JmsIntegration_Connectionfactoryjndi parse(String string, XmlParseOptions options) {
    return (JmsIntegration_Connectionfactoryjndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {
            string,
            options});
  }

  public static JmsIntegration_Connectionfactoryjndi parse(URL url) {
    return (JmsIntegration_Connectionfactoryjndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[] {
            url});
  }

  public static JmsIntegration_Connectionfactoryjndi parse(URL url, XmlParseOptions options) {
    // The options forms differ only in also matching on XmlParseOptions and passing options as the
    // second argument.
    return (JmsIntegration_Connectionfactoryjndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {
            url,
            options});
  }

}
