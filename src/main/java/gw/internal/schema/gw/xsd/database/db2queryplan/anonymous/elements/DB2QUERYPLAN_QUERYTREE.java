package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2queryplan.PLANNODE;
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
 * Element wrapper for QUERYTREE, whose content is a complex type holding a sequence of PLANNODE
 * children. Like its siblings, it forwards every property access and parse call reflectively to
 * the runtime type.
 */
@SuppressWarnings("all")
public class DB2QUERYPLAN_QUERYTREE extends XmlElement implements IXmlGeneratedClass {

  /**
   * Unqualified name of the repeated child element. Callers can use it to locate PLANNODE children
   * without building the QName themselves.
   */
  public final static QName $ELEMENT_QNAME_PLANNODE = new QName("","PLANNODE","");
  /**
   * Empty namespace URI and empty prefix, so the element matches only an unqualified QUERYTREE
   * tag.
   */
  public final static QName $QNAME = new QName("","QUERYTREE","");
  /**
   * Lazily resolved under the type system's global lock. That makes it safe for several threads to
   * reach first use at once, and it defers the lookup until the type system is ready.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_QUERYTREE");
    }
  };

  /**
   * The content type is the anonymous complex type with the same simple name, which lives in a
   * different package. That is why both constructors spell out the fully qualified name.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN_QUERYTREE");
    }
  };

  /**
   * Identical to the value in the other elements of this schema, so it is tied to the schema
   * rather than to this class.
   */
  private static final long FINGERPRINT = 9091650529059279050L;


  /**
   * Starts with a fresh, empty complex content instance, so the PLANNODE list begins with no
   * entries.
   */
  public DB2QUERYPLAN_QUERYTREE() {
    this(new gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN_QUERYTREE());
  }

  public DB2QUERYPLAN_QUERYTREE(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN_QUERYTREE typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  protected DB2QUERYPLAN_QUERYTREE(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * The cast assumes the complex QUERYTREE content. An instance built through the protected
   * constructor with another AnyType makes this throw ClassCastException.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN_QUERYTREE getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN_QUERYTREE) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN_QUERYTREE typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * The method is named after the element rather than using a get prefix, and it mirrors the
   * runtime property "PLANNODE". It returns a raw List cast unchecked to PLANNODE, so element
   * types are not checked at this point.
   */
  public java.util.List<PLANNODE> PLANNODE() {
    return (java.util.List) TYPE.get().getTypeInfo().getProperty("PLANNODE").getAccessor().getValue(this);
  }

  /**
   * The trailing dollar sign follows the name the runtime type exposes for this setter, and
   * changing it breaks the reflective pairing. The value is written through the property accessor,
   * so the same list semantics apply as for the reader.
   */
  public void setPLANNODE$(java.util.List<PLANNODE> value) {
    TYPE.get().getTypeInfo().getProperty("PLANNODE").getAccessor().setValue(this, value);
  }


  /**
   * Parses the instance document contained in a Byte Array.
   * See {@link gw.xml.XmlElement}.
   *
   * @param byteArray
   * ByteArray to be parsed
   */
  public static DB2QUERYPLAN_QUERYTREE parse(byte[] byteArray) {
    // Static parse invoked reflectively with a null target. The runtime type must declare an
    // overload taking exactly byte[], or the getMethod lookup fails.
    return (DB2QUERYPLAN_QUERYTREE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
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
  public static DB2QUERYPLAN_QUERYTREE parse(byte[] byteArray, XmlParseOptions parseOptions) {
    return (DB2QUERYPLAN_QUERYTREE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, parseOptions);
  }

  /**
   * Parses the instance document contained in a File.
   * See {@link gw.xml.XmlElement}.
   *
   * @param file
   * File to be parsed
   */
  public static DB2QUERYPLAN_QUERYTREE parse(File file) {
    return (DB2QUERYPLAN_QUERYTREE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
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
  public static DB2QUERYPLAN_QUERYTREE parse(File file, XmlParseOptions parseOptions) {
    return (DB2QUERYPLAN_QUERYTREE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, parseOptions);
  }

  /**
   * Parses the instance document contained in an InputStream.
   * See {@link gw.xml.XmlElement}.
   *
   * @param inputStream
   * InputStream to be parsed
   */
  public static DB2QUERYPLAN_QUERYTREE parse(InputStream inputStream) {
    return (DB2QUERYPLAN_QUERYTREE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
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
  public static DB2QUERYPLAN_QUERYTREE parse(InputStream inputStream, XmlParseOptions parseOptions) {
    return (DB2QUERYPLAN_QUERYTREE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, parseOptions);
  }

  /**
   * Parses the instance document contained in a Reader.
   * See {@link gw.xml.XmlElement}.
   *
   * @param reader
   * Reader to be parsed
   */
  public static DB2QUERYPLAN_QUERYTREE parse(Reader reader) {
    return (DB2QUERYPLAN_QUERYTREE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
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
  public static DB2QUERYPLAN_QUERYTREE parse(Reader reader, XmlParseOptions parseOptions) {
    return (DB2QUERYPLAN_QUERYTREE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, parseOptions);
  }

  /**
   * Parses the instance document contained in a String.
   * See {@link gw.xml.XmlElement}.
   *
   * @param xmlString
   * String to be parsed
   */
  public static DB2QUERYPLAN_QUERYTREE parse(String xmlString) {
    return (DB2QUERYPLAN_QUERYTREE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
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
  public static DB2QUERYPLAN_QUERYTREE parse(String xmlString, XmlParseOptions parseOptions) {
    return (DB2QUERYPLAN_QUERYTREE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, parseOptions);
  }

  /**
   * Parses the instance document contained in a URL.
   * See {@link gw.xml.XmlElement}.
   *
   * @param url
   * URL to be parsed
   */
  public static DB2QUERYPLAN_QUERYTREE parse(URL url) {
    return (DB2QUERYPLAN_QUERYTREE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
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
  public static DB2QUERYPLAN_QUERYTREE parse(URL url, XmlParseOptions parseOptions) {
    return (DB2QUERYPLAN_QUERYTREE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, parseOptions);
  }

}
