/*
 * Models an unqualified XML element "key" whose text content is an XSD string. All value access
 * and parsing go through the type system: TYPE, resolved lazily by name, gives type info. getValue
 * and setValue fetch a "$Value" accessor from it, and the parse overloads fetch a matching static
 * "parse" method and invoke it with a null receiver. Both lazy types must resolve before an
 * instance can be made, since the constructors pass them to XmlElement.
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

public class Keyvaluepair_Key extends XmlElement implements IXmlGeneratedClass {

  /**
   * Uses a new empty schema String as content, so no default instance starts without one.
   */
  public Keyvaluepair_Key() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  /**
   * Fixes the name to $QNAME and supplies both resolved types; the given String instance becomes
   * the element's content.
   */
  public Keyvaluepair_Key(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String type) {
    super($QNAME,
        TYPE.get(),
        TYPEINSTANCETYPE.get(),
        type);
  }

  /**
   * Subclass hook: name, element type, content type and content instance reach XmlElement as
   * given.
   */
  protected Keyvaluepair_Key(QName $qnameLocal,
                                 IType $typeLocal, 
                                 IType $typeInstanceTypeLocal,
                                 AnyType $typeInstanceLocal) {
    super($qnameLocal,
        $typeLocal,
        $typeInstanceTypeLocal,
        $typeInstanceLocal);
  }

  /**
   * Casts the base result to the schema String type; that holds as long as content is set through
   * this class's constructors or setter.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  /**
   * The narrowed parameter keeps stored content the schema String type that getTypeInstance
   * expects.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String type) {
    super.setTypeInstance(type);
  }

  /**
   * Fetches the "$Value" accessor from the type info on every call and returns its value for this
   * element, cast to java.lang.String.
   */
  public java.lang.String getValue() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Counterpart of getValue through the same accessor; nothing is validated or converted here.
   */
  public void setValue(java.lang.String value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Resolves "parse" with a single byte[] parameter on the element type, calls it as a static
   * method by passing a null receiver, and casts the returned Object.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key parse(byte[] rawBytes) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall((Object) null, rawBytes);
  }

  /**
   * The two-argument form looks up a "parse" taking the input plus XmlParseOptions and forwards
   * both.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key parse(byte[] rawBytes, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall((Object) null, rawBytes, options);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key parse(File file) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall((Object) null, file);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key parse(File file, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall((Object) null, file, options);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key parse(InputStream stream) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall((Object) null, stream);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key parse(InputStream stream, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall((Object) null, stream, options);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key parse(Reader reader) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall((Object) null, reader);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key parse(Reader reader, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall((Object) null, reader, options);
  }

  /**
   * String here is java.lang.String holding XML text, distinct from the schema String content
   * type.
   */
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key parse(String rawString) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall((Object) null, rawString);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key parse(String rawString, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall((Object) null, rawString, options);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key parse(URL rawUrl) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall((Object) null, rawUrl);
  }

  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key parse(URL rawUrl, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall((Object) null, rawUrl, options);
  }

  private static final long FINGERPRINT = 5418137097317092753l;

  /**
   * Local part "key" with empty namespace URI and prefix, matching an unqualified element.
   */
  public final static QName $QNAME = new QName( "" , "key" , "" );

  /**
   * Resolved on first get() by full type name under the type system's global lock; every accessor
   * and parse call goes through it.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key");
    }
  };

  /**
   * The schema String content type, passed alongside TYPE to XmlElement by the public
   * constructors.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };

}
