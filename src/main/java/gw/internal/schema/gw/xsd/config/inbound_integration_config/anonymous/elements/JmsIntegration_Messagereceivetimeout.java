/*
 * Provides the unqualified XML element messagereceivetimeout as an XmlElement subclass whose
 * content has the schema simple String type. The element's type and its content type are each
 * looked up once, lazily, by full name. Constructors pass both, with a String type instance, to
 * XmlElement. getValue and setValue, and all parse overloads, reach their logic through the
 * element type's reflective type info. The value is handled only as text here; any numeric reading
 * of it is left to callers.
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

public class JmsIntegration_Messagereceivetimeout extends XmlElement implements IXmlGeneratedClass {

  /**
   * With an empty namespace URI and prefix, the name is the bare local name messagereceivetimeout.
   */
  public static final QName $QNAME = new QName("", "messagereceivetimeout", "");
  /**
   * The first get() runs init under the type system's global lock, and the resolved IType is
   * cached for all later calls.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Messagereceivetimeout");
    }
  };
  /**
   * Holds the schema String type used as the content type; the public constructor is its only
   * reader.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  private static final long FINGERPRINT = 5418137097317092753L;

  /**
   * Begins with a new, empty String type instance, so the content is typed from the start.
   */
  public JmsIntegration_Messagereceivetimeout() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  /**
   * Both lazy types are forced here, so the first instance built triggers their lookups.
   */
  public JmsIntegration_Messagereceivetimeout(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Because typeInstance is declared as AnyType, passing anything other than the String schema
   * type leads to ClassCastException from getTypeInstance's cast.
   */
  protected JmsIntegration_Messagereceivetimeout(QName name, IType elementType, IType typeInstanceType, AnyType typeInstance) {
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
   * Returns the raw text: the $Value property is fetched from TYPE's type info on each call, read
   * through its accessor and cast to java.lang.String, with no conversion to a number.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Sets the text through the same $Value accessor, which does any conversion or checking.
   */
  public void setValue(String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Each parse overload finds the parse method with the matching parameter types on TYPE's type
   * info, calls it with a null receiver as a static call, and casts the returned element to this
   * class.
   */
  public static JmsIntegration_Messagereceivetimeout parse(byte[] bytes) {
    return (JmsIntegration_Messagereceivetimeout) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[] {
            bytes});
  }

  public static JmsIntegration_Messagereceivetimeout parse(byte[] bytes, XmlParseOptions options) {
    return (JmsIntegration_Messagereceivetimeout) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {
            bytes,
            options});
  }

  public static JmsIntegration_Messagereceivetimeout parse(File file) {
    return (JmsIntegration_Messagereceivetimeout) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[] {
            file});
  }

  public static JmsIntegration_Messagereceivetimeout parse(File file, XmlParseOptions options) {
    return (JmsIntegration_Messagereceivetimeout) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {
            file,
            options});
  }

  public static JmsIntegration_Messagereceivetimeout parse(InputStream inputStream) {
    return (JmsIntegration_Messagereceivetimeout) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[] {
            inputStream});
  }

  public static JmsIntegration_Messagereceivetimeout parse(InputStream inputStream, XmlParseOptions options) {
    return (JmsIntegration_Messagereceivetimeout) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {
            inputStream,
            options});
  }

  public static JmsIntegration_Messagereceivetimeout parse(Reader reader) {
    return (JmsIntegration_Messagereceivetimeout) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[] {
            reader});
  }

  public static JmsIntegration_Messagereceivetimeout parse(Reader reader, XmlParseOptions options) {
    return (JmsIntegration_Messagereceivetimeout) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {
            reader,
            options});
  }

  public static JmsIntegration_Messagereceivetimeout parse(String string) {
    return (JmsIntegration_Messagereceivetimeout) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[] {
            string});
  }

  public static JmsIntegration_Messagereceivetimeout parse(String string, XmlParseOptions options) {
    return (JmsIntegration_Messagereceivetimeout) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {
            string,
            options});
  }

  public static JmsIntegration_Messagereceivetimeout parse(URL url) {
    return (JmsIntegration_Messagereceivetimeout) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[] {
            url});
  }

  public static JmsIntegration_Messagereceivetimeout parse(URL url, XmlParseOptions options) {
    // Like the other options forms, this also matches on XmlParseOptions and passes options as the
    // second argument.
    return (JmsIntegration_Messagereceivetimeout) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {
            url,
            options});
  }

}
