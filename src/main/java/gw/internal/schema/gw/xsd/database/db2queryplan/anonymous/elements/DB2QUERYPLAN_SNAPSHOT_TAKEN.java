package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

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
 * Element wrapper for SNAPSHOT_TAKEN, whose content is a simple string. It is laid out the same
 * way as QUERYOPT and differs only in its element name and runtime type name.
 */
@SuppressWarnings("all")
public class DB2QUERYPLAN_SNAPSHOT_TAKEN extends XmlElement implements IXmlGeneratedClass {

  /**
   * Empty namespace URI, so only an unqualified SNAPSHOT_TAKEN tag maps to this class.
   */
  public final static QName $QNAME = new QName("","SNAPSHOT_TAKEN","");
  /**
   * Resolved on first use under the global type-system lock and shared by every accessor and parse
   * method below. If the name lookup fails, that failure surfaces at the first of those calls.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SNAPSHOT_TAKEN");
    }
  };

  /**
   * String content type passed to the superclass alongside the instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };

  /**
   * Same value as in the sibling elements, so it marks the whole schema.
   */
  private static final long FINGERPRINT = 9091650529059279050L;


  /**
   * Begins with an empty string content instance, so the type instance is never null.
   */
  public DB2QUERYPLAN_SNAPSHOT_TAKEN() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  public DB2QUERYPLAN_SNAPSHOT_TAKEN(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  protected DB2QUERYPLAN_SNAPSHOT_TAKEN(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Text is read and written through the runtime "$Value" property rather than a Java field, so
   * the type system's conversions apply in both directions.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(String value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }


  /**
   * Parses the instance document contained in a Byte Array.
   * See {@link gw.xml.XmlElement}.
   *
   * @param byteArray
   * ByteArray to be parsed
   */
  public static DB2QUERYPLAN_SNAPSHOT_TAKEN parse(byte[] byteArray) {
    // A null target is passed because the method is static on the runtime type. The lookup matches
    // exact parameter types, so each overload here needs an identical counterpart on that type.
    return (DB2QUERYPLAN_SNAPSHOT_TAKEN) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * Parses the instance document contained in a Byte Array.
   * See {@link gw.xml.XmlElement}.
   *
   * @param byteArray
   * ByteArray to be parsed
   *
   * @param parseOptions
   * XmlParseOptions to use while parsing
   */
  public static DB2QUERYPLAN_SNAPSHOT_TAKEN parse(byte[] byteArray, XmlParseOptions parseOptions) {
    return (DB2QUERYPLAN_SNAPSHOT_TAKEN) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, parseOptions);
  }

  /**
   * Parses the instance document contained in a File.
   * See {@link gw.xml.XmlElement}.
   *
   * @param file
   * File to be parsed
   */
  public static DB2QUERYPLAN_SNAPSHOT_TAKEN parse(File file) {
    return (DB2QUERYPLAN_SNAPSHOT_TAKEN) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  /**
   * Parses the instance document contained in a File.
   * See {@link gw.xml.XmlElement}.
   *
   * @param file
   * File to be parsed
   *
   * @param parseOptions
   * XmlParseOptions to use while parsing
   */
  public static DB2QUERYPLAN_SNAPSHOT_TAKEN parse(File file, XmlParseOptions parseOptions) {
    return (DB2QUERYPLAN_SNAPSHOT_TAKEN) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, parseOptions);
  }

  /**
   * Parses the instance document contained in an InputStream.
   * See {@link gw.xml.XmlElement}.
   *
   * @param inputStream
   * InputStream to be parsed
   */
  public static DB2QUERYPLAN_SNAPSHOT_TAKEN parse(InputStream inputStream) {
    return (DB2QUERYPLAN_SNAPSHOT_TAKEN) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  /**
   * Parses the instance document contained in an InputStream.
   * See {@link gw.xml.XmlElement}.
   *
   * @param inputStream
   * InputStream to be parsed
   *
   * @param parseOptions
   * XmlParseOptions to use while parsing
   */
  public static DB2QUERYPLAN_SNAPSHOT_TAKEN parse(InputStream inputStream, XmlParseOptions parseOptions) {
    return (DB2QUERYPLAN_SNAPSHOT_TAKEN) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, parseOptions);
  }

  /**
   * Parses the instance document contained in a Reader.
   * See {@link gw.xml.XmlElement}.
   *
   * @param reader
   * Reader to be parsed
   */
  public static DB2QUERYPLAN_SNAPSHOT_TAKEN parse(Reader reader) {
    return (DB2QUERYPLAN_SNAPSHOT_TAKEN) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  /**
   * Parses the instance document contained in a Reader.
   * See {@link gw.xml.XmlElement}.
   *
   * @param reader
   * Reader to be parsed
   *
   * @param parseOptions
   * XmlParseOptions to use while parsing
   */
  public static DB2QUERYPLAN_SNAPSHOT_TAKEN parse(Reader reader, XmlParseOptions parseOptions) {
    return (DB2QUERYPLAN_SNAPSHOT_TAKEN) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, parseOptions);
  }

  /**
   * Parses the instance document contained in a String.
   * See {@link gw.xml.XmlElement}.
   *
   * @param xmlString
   * String to be parsed
   */
  public static DB2QUERYPLAN_SNAPSHOT_TAKEN parse(String xmlString) {
    return (DB2QUERYPLAN_SNAPSHOT_TAKEN) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }

  /**
   * Parses the instance document contained in a String.
   * See {@link gw.xml.XmlElement}.
   *
   * @param xmlString
   * String to be parsed
   *
   * @param parseOptions
   * XmlParseOptions to use while parsing
   */
  public static DB2QUERYPLAN_SNAPSHOT_TAKEN parse(String xmlString, XmlParseOptions parseOptions) {
    return (DB2QUERYPLAN_SNAPSHOT_TAKEN) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, parseOptions);
  }

  /**
   * Parses the instance document contained in a URL.
   * See {@link gw.xml.XmlElement}.
   *
   * @param url
   * URL to be parsed
   */
  public static DB2QUERYPLAN_SNAPSHOT_TAKEN parse(URL url) {
    return (DB2QUERYPLAN_SNAPSHOT_TAKEN) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  /**
   * Parses the instance document contained in a URL.
   * See {@link gw.xml.XmlElement}.
   *
   * @param url
   * URL to be parsed
   *
   * @param parseOptions
   * XmlParseOptions to use while parsing
   */
  public static DB2QUERYPLAN_SNAPSHOT_TAKEN parse(URL url, XmlParseOptions parseOptions) {
    return (DB2QUERYPLAN_SNAPSHOT_TAKEN) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, parseOptions);
  }

}
