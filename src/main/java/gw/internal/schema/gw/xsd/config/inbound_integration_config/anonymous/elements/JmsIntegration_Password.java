/*
 * Wraps one XML element with local name "password", no namespace, whose content is an XSD string
 * type instance. Work is routed through the type system: the lazily resolved TYPE supplies type
 * info. From it, getValue and setValue fetch the "$Value" property accessor, and each static parse
 * overload fetches a matching "parse" method and calls it with a null receiver. The public
 * constructors pass the QName and both resolved types to XmlElement, so both types must resolve by
 * name before any instance can be built.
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

public class JmsIntegration_Password extends XmlElement implements IXmlGeneratedClass {

  /**
   * Starts from a new, empty schema String instance, so the element has content storage from the
   * start.
   */
  public JmsIntegration_Password() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  /**
   * Calls get() on both lazy types, so the first construction triggers their name lookups under
   * the type system's global lock.
   */
  public JmsIntegration_Password(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String type) {
    super($QNAME,
        TYPE.get(),
        TYPEINSTANCETYPE.get(),
        type);
  }

  /**
   * Lets a subclass hand its own name, element type, content type and content instance straight to
   * XmlElement instead of the fixed values.
   */
  protected JmsIntegration_Password(QName $qnameLocal,
                                        IType $typeLocal, 
                                        IType $typeInstanceTypeLocal,
                                        AnyType $typeInstanceLocal) {
    super($qnameLocal,
        $typeLocal,
        $typeInstanceTypeLocal,
        $typeInstanceLocal);
  }

  /**
   * Narrows the base result by cast, so it assumes the held instance is the schema String type;
   * any other type there raises ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  /**
   * Accepting only the schema String type keeps the cast in getTypeInstance valid for values set
   * here.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String type) {
    super.setTypeInstance(type);
  }

  /**
   * Looks up the "$Value" property on each call, without caching, and reads it reflectively for
   * this element. java.lang.String is written in full because the schema simple type named String
   * is also used in this class.
   */
  public java.lang.String getValue() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads; this class does no conversion
   * of its own.
   */
  public void setValue(java.lang.String value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Finds the type's "parse" method by exact parameter types, here byte[], and invokes it with a
   * null receiver as a static call; the Object result is cast to this class.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Password parse(byte[] rawBytes) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Password) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall((Object) null, rawBytes);
  }

  /**
   * Adding XmlParseOptions changes the lookup signature, so a method taking both parameter types
   * must exist.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Password parse(byte[] rawBytes, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Password) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall((Object) null, rawBytes, options);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Password parse(File file) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Password) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall((Object) null, file);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Password parse(File file, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Password) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall((Object) null, file, options);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Password parse(InputStream stream) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Password) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall((Object) null, stream);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Password parse(InputStream stream, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Password) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall((Object) null, stream, options);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Password parse(Reader reader) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Password) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall((Object) null, reader);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Password parse(Reader reader, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Password) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall((Object) null, reader, options);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Password parse(String rawString) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Password) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall((Object) null, rawString);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Password parse(String rawString, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Password) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall((Object) null, rawString, options);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Password parse(URL rawUrl) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Password) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall((Object) null, rawUrl);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Password parse(URL rawUrl, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Password) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall((Object) null, rawUrl, options);
  }

  private static final long FINGERPRINT = 5418137097317092753l;

  /**
   * Empty namespace URI and empty prefix, so this names an unqualified element with local part
   * "password".
   */
  public final static QName $QNAME = new QName( "" , "password" , "" );

  /**
   * Resolves this element's own type by full name on first get(), under the type system's global
   * lock; accessors and parse overloads all read type info through it.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Password");
    }
  };

  /**
   * Content type handed with TYPE to the base constructor; private because only the constructors
   * read it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };

}
