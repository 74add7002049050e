/*
 * Represents an unqualified XML element named "user" that holds an XSD string as its content. The
 * class keeps no per-instance state of its own beyond what XmlElement stores. Value access and
 * parsing are delegated at run time: the element type found by name through TYPE gives a "$Value"
 * property accessor and a set of "parse" methods, which this class looks up and invokes
 * reflectively. Constructing an instance resolves both lazy types first, since their results go to
 * the base constructor.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

public class JmsIntegration_User extends XmlElement implements IXmlGeneratedClass {

  /**
   * Delegates with a freshly created, empty schema String, giving every default-built element its
   * own content instance.
   */
  public JmsIntegration_User() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  /**
   * Pairs the fixed "user" QName with the resolved element and content types; the caller's String
   * instance becomes the content.
   */
  public JmsIntegration_User(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String type) {
    super($QNAME,
        TYPE.get(),
        TYPEINSTANCETYPE.get(),
        type);
  }

  /**
   * For subclasses that need a different name or types; all four values pass to XmlElement
   * unchanged.
   */
  protected JmsIntegration_User(QName $qnameLocal,
                                    IType $typeLocal, 
                                    IType $typeInstanceTypeLocal,
                                    AnyType $typeInstanceLocal) {
    super($qnameLocal,
        $typeLocal,
        $typeInstanceTypeLocal,
        $typeInstanceLocal);
  }

  /**
   * The cast relies on the stored instance being the schema String type, which the public
   * constructors and setter here guarantee.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  /**
   * Takes only the schema String type, so values stored through this overload satisfy the cast in
   * getTypeInstance.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String type) {
    super.setTypeInstance(type);
  }

  /**
   * Each call repeats the property lookup on the type info and reads "$Value" for this element,
   * casting the result to java.lang.String.
   */
  public java.lang.String getValue() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Stores through the same "$Value" accessor, so a value set here is what getValue later reads.
   */
  public void setValue(java.lang.String value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Parsing is not done in this class: the overload resolves "parse" taking byte[] on the element
   * type and calls it statically via a null receiver, then casts the result.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_User parse(byte[] rawBytes) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_User) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall((Object) null, rawBytes);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_User parse(byte[] rawBytes, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_User) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall((Object) null, rawBytes, options);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_User parse(File file) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_User) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall((Object) null, file);
  }

  /**
   * The options overloads match on two parameter types, the input and XmlParseOptions, and forward
   * both.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_User parse(File file, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_User) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall((Object) null, file, options);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_User parse(InputStream stream) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_User) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall((Object) null, stream);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_User parse(InputStream stream, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_User) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall((Object) null, stream, options);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_User parse(Reader reader) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_User) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall((Object) null, reader);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_User parse(Reader reader, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_User) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall((Object) null, reader, options);
  }

  /**
   * Here String is java.lang.String, the raw XML text, since the schema String type is not
   * imported.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_User parse(String rawString) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_User) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall((Object) null, rawString);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_User parse(String rawString, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_User) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall((Object) null, rawString, options);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_User parse(URL rawUrl) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_User) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall((Object) null, rawUrl);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_User parse(URL rawUrl, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_User) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall((Object) null, rawUrl, options);
  }

  private static final long FINGERPRINT = 5418137097317092753l;

  /**
   * Empty namespace and prefix, local part "user".
   */
  public final static QName $QNAME = new QName( "" , "user" , "" );

  /**
   * Public and lazily filled: the first get() looks the type up by full name while holding the
   * global type-system lock, and later calls reuse it.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_User");
    }
  };

  /**
   * Content type for the constructors, resolved the same way as TYPE but kept private.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };

}
