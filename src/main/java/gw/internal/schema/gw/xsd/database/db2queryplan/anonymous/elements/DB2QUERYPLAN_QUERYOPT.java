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
 * Element wrapper for QUERYOPT, whose content is a simple string. It holds no state of its own;
 * every accessor and parse method looks up the matching member on the runtime type and calls it
 * reflectively, so renaming a property or parse overload there breaks these methods only at run
 * time.
 */
@SuppressWarnings("all")
public class DB2QUERYPLAN_QUERYOPT extends XmlElement implements IXmlGeneratedClass {

  /**
   * Empty namespace URI and empty prefix, so the element matches only an unqualified QUERYOPT tag.
   */
  public final static QName $QNAME = new QName("","QUERYOPT","");
  /**
   * Resolved on first use under the type system's global lock rather than during class loading, so
   * loading this class does not require the type system to be ready. Every later call reuses the
   * same resolved type.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_QUERYOPT");
    }
  };

  /**
   * The schema type of the element's content. It is handed to the superclass alongside the
   * instance so the element can check what kind of content it may hold.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };

  /**
   * The same value appears in the sibling element classes of this schema, so it identifies the
   * schema as a whole rather than this one element.
   */
  private static final long FINGERPRINT = 9091650529059279050L;


  /**
   * Starts with an empty string content instance, so a new element always has a type instance and
   * never a null one.
   */
  public DB2QUERYPLAN_QUERYOPT() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  public DB2QUERYPLAN_QUERYOPT(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass pass its own name and types while reusing this class's typed accessors.
   */
  protected DB2QUERYPLAN_QUERYOPT(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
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
   * Reads the text content through the "$Value" property of the runtime type, so any conversion
   * the type system applies happens here too.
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
  public static DB2QUERYPLAN_QUERYOPT parse(byte[] byteArray) {
    // A null target is passed because parse is static on the runtime type. The overload is chosen
    // by exact parameter types, so each Java signature here must have a matching overload
    // registered on that type.
    return (DB2QUERYPLAN_QUERYOPT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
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
  public static DB2QUERYPLAN_QUERYOPT parse(byte[] byteArray, XmlParseOptions parseOptions) {
    return (DB2QUERYPLAN_QUERYOPT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, parseOptions);
  }

  /**
   * Parses the instance document contained in a File.
   * See {@link gw.xml.XmlElement}.
   *
   * @param file
   * File to be parsed
   */
  public static DB2QUERYPLAN_QUERYOPT parse(File file) {
    return (DB2QUERYPLAN_QUERYOPT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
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
  public static DB2QUERYPLAN_QUERYOPT parse(File file, XmlParseOptions parseOptions) {
    return (DB2QUERYPLAN_QUERYOPT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, parseOptions);
  }

  /**
   * Parses the instance document contained in an InputStream.
   * See {@link gw.xml.XmlElement}.
   *
   * @param inputStream
   * InputStream to be parsed
   */
  public static DB2QUERYPLAN_QUERYOPT parse(InputStream inputStream) {
    return (DB2QUERYPLAN_QUERYOPT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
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
  public static DB2QUERYPLAN_QUERYOPT parse(InputStream inputStream, XmlParseOptions parseOptions) {
    return (DB2QUERYPLAN_QUERYOPT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, parseOptions);
  }

  /**
   * Parses the instance document contained in a Reader.
   * See {@link gw.xml.XmlElement}.
   *
   * @param reader
   * Reader to be parsed
   */
  public static DB2QUERYPLAN_QUERYOPT parse(Reader reader) {
    return (DB2QUERYPLAN_QUERYOPT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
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
  public static DB2QUERYPLAN_QUERYOPT parse(Reader reader, XmlParseOptions parseOptions) {
    return (DB2QUERYPLAN_QUERYOPT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, parseOptions);
  }

  /**
   * Parses the instance document contained in a String.
   * See {@link gw.xml.XmlElement}.
   *
   * @param xmlString
   * String to be parsed
   */
  public static DB2QUERYPLAN_QUERYOPT parse(String xmlString) {
    return (DB2QUERYPLAN_QUERYOPT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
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
  public static DB2QUERYPLAN_QUERYOPT parse(String xmlString, XmlParseOptions parseOptions) {
    return (DB2QUERYPLAN_QUERYOPT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, parseOptions);
  }

  /**
   * Parses the instance document contained in a URL.
   * See {@link gw.xml.XmlElement}.
   *
   * @param url
   * URL to be parsed
   */
  public static DB2QUERYPLAN_QUERYOPT parse(URL url) {
    return (DB2QUERYPLAN_QUERYOPT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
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
  public static DB2QUERYPLAN_QUERYOPT parse(URL url, XmlParseOptions parseOptions) {
    return (DB2QUERYPLAN_QUERYOPT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, parseOptions);
  }

}
