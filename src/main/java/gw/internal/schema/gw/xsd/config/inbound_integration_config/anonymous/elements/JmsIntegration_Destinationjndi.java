/*
 * Represents the unqualified XML element destinationjndi, whose text content has the schema simple
 * String type, as an XmlElement subclass. TYPE resolves the element's own type by full name and
 * TYPEINSTANCETYPE resolves the String schema type, both lazily under the type system's global
 * lock. Constructors give XmlElement the name, both types and a String type instance. Reading or
 * writing the value and every parse overload go through TYPE's reflective type info instead of
 * calling that logic directly.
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

public class JmsIntegration_Destinationjndi extends XmlElement implements IXmlGeneratedClass {

  /**
   * Empty namespace URI and empty prefix, so only the bare local name destinationjndi is matched.
   */
  public static final QName $QNAME = new QName("", "destinationjndi", "");
  /**
   * The lookup is deferred to the first get() and done once under the global lock; every later
   * get() returns the same cached IType.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Destinationjndi");
    }
  };
  /**
   * Gives the content type as the schema String type; only the public constructor reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  private static final long FINGERPRINT = 5418137097317092753L;

  /**
   * Supplies a fresh, empty String type instance, so a new element never lacks typed content.
   */
  public JmsIntegration_Destinationjndi() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  /**
   * Calling get() on both lazy types here means the first construction performs the type system
   * lookups.
   */
  public JmsIntegration_Destinationjndi(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * The typeInstance parameter is only AnyType, so a value other than the String schema type makes
   * the cast in getTypeInstance throw ClassCastException.
   */
  protected JmsIntegration_Destinationjndi(QName name, IType elementType, IType typeInstanceType, AnyType typeInstance) {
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
   * Gets the text by fetching the $Value property from TYPE's type info on every call and casting
   * what its accessor returns to java.lang.String.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Stores through the same $Value accessor, leaving any conversion of the text to it.
   */
  public void setValue(String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Each parse overload selects the parse method whose parameter types match its own, invokes it
   * with a null receiver as a static call, and casts the result to this class.
   */
  public static JmsIntegration_Destinationjndi parse(byte[] bytes) {
    return (JmsIntegration_Destinationjndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[] {
            bytes});
  }

  public static JmsIntegration_Destinationjndi parse(byte[] bytes, XmlParseOptions options) {
    return (JmsIntegration_Destinationjndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {
            bytes,
            options});
  }

  public static JmsIntegration_Destinationjndi parse(File file) {
    return (JmsIntegration_Destinationjndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[] {
            file});
  }

  public static JmsIntegration_Destinationjndi parse(File file, XmlParseOptions options) {
    return (JmsIntegration_Destinationjndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {
            file,
            options});
  }

  public static JmsIntegration_Destinationjndi parse(InputStream inputStream) {
    return (JmsIntegration_Destinationjndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[] {
            inputStream});
  }

  public static JmsIntegration_Destinationjndi parse(InputStream inputStream, XmlParseOptions options) {
    return (JmsIntegration_Destinationjndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {
            inputStream,
            options});
  }

  public static JmsIntegration_Destinationjndi parse(Reader reader) {
    return (JmsIntegration_Destinationjndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[] {
            reader});
  }

  public static JmsIntegration_Destinationjndi parse(Reader reader, XmlParseOptions options) {
    return (JmsIntegration_Destinationjndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {
            reader,
            options});
  }

  public static JmsIntegration_Destinationjndi parse(String string) {
    return (JmsIntegration_Destinationjndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[] {
            string});
  }

  public static JmsIntegration_Destinationjndi parse(String string, XmlParseOptions options) {
    return (JmsIntegration_Destinationjndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {
            string,
            options});
  }

  public static JmsIntegration_Destinationjndi parse(URL url) {
    return (JmsIntegration_Destinationjndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[] {
            url});
  }

  public static JmsIntegration_Destinationjndi parse(URL url, XmlParseOptions options) {
    // Besides the source, the options forms also match on XmlParseOptions and pass options as the
    // second argument.
    return (JmsIntegration_Destinationjndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {
            url,
            options});
  }

}
