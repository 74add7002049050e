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
 * Typed wrapper for the unqualified "value" element, whose content is an XSD string. The getters,
 * setters and parse calls below all go through the type system by full name, and the class has no
 * instance fields of its own.
 */
@SuppressWarnings("unused")
public class Keyvaluepair_Value extends XmlElement implements IXmlGeneratedClass {
  /**
   * The namespace URI and prefix are empty, so only a "value" element in no namespace matches this
   * name. A "value" element in any namespace is a different QName.
   */
  public static final QName $QNAME = new QName("", "value", "");
  /**
   * Resolved on the first get() under the type system's global lock, so concurrent first uses
   * share one lookup. This string must match the registered type's full name exactly, or every
   * method below fails.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Value");
    }
  };
  /**
   * The content type handed to XmlElement. It must stay the simple String type, because the public
   * constructor and getTypeInstance both assume it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };

  private static final long FINGERPRINT = 5418137097317092753L;

  /**
   * Starts with a fresh, empty String content instance, never null.
   */
  public Keyvaluepair_Value() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  /**
   * The first construction forces both lazy type lookups.
   */
  public Keyvaluepair_Value(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name and types. The content here is typed only as AnyType, so
   * anything other than a simple String makes getTypeInstance throw ClassCastException.
   */
  protected Keyvaluepair_Value(QName qname, IType tc, IType typeInstanceType, AnyType typeInstance) {
    super(qname, tc, typeInstanceType, typeInstance);
  }

  /**
   * This narrowing cast holds only while the content is a simple String.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param) {
    super.setTypeInstance(param);
  }

  /**
   * The "$Value" property is looked up again on every call, with nothing cached. The cast assumes
   * that property yields a java.lang.String.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Must use the same property name as getValue, or reads and writes would reach different
   * properties.
   */
  public void setValue(String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Parses the given XML document.
   *
   * @param byteArray
   *     the byte array containing the XML
   *
   * @return the parsed XML object
   */
  @SuppressWarnings("UnnecessaryLocalVariable")
  public static Keyvaluepair_Value parse(byte[] byteArray) {
    // The method is static, so handleCall gets a null receiver. The types given to getMethod must
    // match the parse overload exactly and in order. The cast assumes the type system returns an
    // instance of this class.
    Keyvaluepair_Value result = (Keyvaluepair_Value) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
    return result;
  }

  /**
   * Parses the given XML document.
   *
   * @param byteArray
   *     the byte array containing the XML
   * @param options
   *     configures the parser
   *
   * @return the parsed XML object
   */
  @SuppressWarnings("UnnecessaryLocalVariable")
  public static Keyvaluepair_Value parse(byte[] byteArray, XmlParseOptions options) {
    // The source type comes first and XmlParseOptions second, in the same order as the values
    // passed to handleCall.
    Keyvaluepair_Value result = (Keyvaluepair_Value) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
    return result;
  }

  /**
   * Parses the given XML document.
   *
   * @param file
   *     the File containing the XML
   *
   * @return the parsed XML object
   */
  @SuppressWarnings("UnnecessaryLocalVariable")
  public static Keyvaluepair_Value parse(File file) {
    Keyvaluepair_Value result = (Keyvaluepair_Value) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
    return result;
  }

  /**
   * Parses the given XML document.
   *
   * @param file
   *     the File containing the XML
   * @param options
   *     configures the parser
   *
   * @return the parsed XML object
   */
  @SuppressWarnings("UnnecessaryLocalVariable")
  public static Keyvaluepair_Value parse(File file, XmlParseOptions options) {
    Keyvaluepair_Value result = (Keyvaluepair_Value) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
    return result;
  }

  /**
   * Parses the given XML document.
   *
   * @param inputStream
   *     the inputStream containing the XML
   *
   * @return the parsed XML object
   */
  @SuppressWarnings("UnnecessaryLocalVariable")
  public static Keyvaluepair_Value parse(InputStream inputStream) {
    Keyvaluepair_Value result = (Keyvaluepair_Value) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
    return result;
  }

  /**
   * Parses the given XML document.
   *
   * @param inputStream
   *     the inputStream containing the XML
   * @param options
   *     configures the parser
   *
   * @return the parsed XML object
   */
  @SuppressWarnings("UnnecessaryLocalVariable")
  public static Keyvaluepair_Value parse(InputStream inputStream, XmlParseOptions options) {
    Keyvaluepair_Value result = (Keyvaluepair_Value) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
    return result;
  }

  /**
   * Parses the given XML document.
   *
   * @param reader
   *     the reader containing the XML
   *
   * @return the parsed XML object
   */
  @SuppressWarnings("UnnecessaryLocalVariable")
  public static Keyvaluepair_Value parse(Reader reader) {
    Keyvaluepair_Value result = (Keyvaluepair_Value) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
    return result;
  }

  /**
   * Parses the given XML document.
   *
   * @param reader
   *     the reader containing the XML
   * @param options
   *     configures the parser
   *
   * @return the parsed XML object
   */
  @SuppressWarnings("UnnecessaryLocalVariable")
  public static Keyvaluepair_Value parse(Reader reader, XmlParseOptions options) {
    Keyvaluepair_Value result = (Keyvaluepair_Value) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
    return result;
  }

  /**
   * Parses the given XML document.
   *
   * @param xmlString
   *     the String containing the XML
   *
   * @return the parsed XML object
   */
  @SuppressWarnings("UnnecessaryLocalVariable")
  public static Keyvaluepair_Value parse(String xmlString) {
    Keyvaluepair_Value result = (Keyvaluepair_Value) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
    return result;
  }

  /**
   * Parses the given XML document.
   *
   * @param xmlString
   *     the String containing the XML
   * @param options
   *     configures the parser
   *
   * @return the parsed XML object
   */
  @SuppressWarnings("UnnecessaryLocalVariable")
  public static Keyvaluepair_Value parse(String xmlString, XmlParseOptions options) {
    Keyvaluepair_Value result = (Keyvaluepair_Value) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
    return result;
  }

  /**
   * Parses the given XML document.
   *
   * @param url
   *     the URL containing the XML
   *
   * @return the parsed XML object
   */
  @SuppressWarnings("UnnecessaryLocalVariable")
  public static Keyvaluepair_Value parse(URL url) {
    Keyvaluepair_Value result = (Keyvaluepair_Value) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
    return result;
  }

  /**
   * Parses the given XML document.
   *
   * @param url
   *     the URL containing the XML
   * @param options
   *     configures the parser
   *
   * @return the parsed XML object
   */
  @SuppressWarnings("UnnecessaryLocalVariable")
  public static Keyvaluepair_Value parse(URL url, XmlParseOptions options) {
    Keyvaluepair_Value result = (Keyvaluepair_Value) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
    return result;
  }

}
