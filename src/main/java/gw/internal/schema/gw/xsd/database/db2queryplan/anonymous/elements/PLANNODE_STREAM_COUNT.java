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
 * Java view of the STREAM_COUNT element. Its content is an xsd:double, not a long, even though the
 * name suggests a count.
 */
public class PLANNODE_STREAM_COUNT extends XmlElement  implements IXmlGeneratedClass{

  /**
   * Unqualified element name: both the namespace URI and the prefix are empty, so the element
   * matches only STREAM_COUNT with no namespace.
   */
  public static final QName $QNAME = new QName("", "STREAM_COUNT", "");
  /**
   * Resolved on first use under the global type-system lock, so concurrent first calls all get the
   * same type and the work does not run at class load.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      // This name must match the runtime type exactly. If it does not, the accessors and parse
      // methods fail when they resolve the type.
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_STREAM_COUNT");
    }
  };
  /**
   * The content type is Double. Changing it would break the casts in getTypeInstance and getValue.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Double");
    }
  };
  /**
   * This value is the same as in the sibling element classes, so it identifies the group as a
   * whole and not this class alone.
   */
  private static final long FINGERPRINT = 9091650529059279050L;

  //========================================
  // Constructor
  //========================================

  /**
   * Constructs a new PLANNODE_STREAM_COUNT.
   */
  public PLANNODE_STREAM_COUNT() {
    // Starts with an empty Double instance, so getValue may return null until a value is set.
    this(new  gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double() );
  }

  /**
   * Constructs a new PLANNODE_STREAM_COUNT.
   */
  public PLANNODE_STREAM_COUNT( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double typeInstance) {
    // The first construction resolves both lazy types and may wait on the global lock.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * Subclass hook. The instance is typed as AnyType, so the Double cast in getTypeInstance is not
   * enforced at this point.
   */
  protected PLANNODE_STREAM_COUNT(final QName qname, final IType type, final IType schemaDefinedTypeInstanceType, final AnyType typeInstance) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Throws ClassCastException if a non-Double instance was installed through the protected
   * constructor.
   */
  public  gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double typeInstance) {
    super.setTypeInstance( typeInstance );
  }

  /**
   * Get the simple type value of this element.
   *
   * @return the xsd:double value of this element.
   */
 public Double getValue() {
    // Goes through the "$Value" property accessor of the runtime type. Null means the value is
    // unset, and unboxing it would throw NullPointerException.
    return (Double) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Sets the simple type value of this element.
   * 
   * @param value the given xsd:double value
   */
  public void setValue(Double value) {
    // Null is handed straight to the accessor. Whether that clears the value is decided there, not
    // in this class.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the byte array resource to parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_STREAM_COUNT parse(byte[] xml) {
    // Each parse overload looks up the type's static parse method with the same parameter types
    // and calls it with a null receiver. A root element of a different kind makes the cast throw.
    return (PLANNODE_STREAM_COUNT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, xml);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the byte array resource to parse
   * @param options which control the parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_STREAM_COUNT parse(byte[] xml, XmlParseOptions options) {
    return (PLANNODE_STREAM_COUNT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the File resource to parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_STREAM_COUNT parse(File xml) {
    return (PLANNODE_STREAM_COUNT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, xml);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the File resource to parse
   * @param options which control the parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_STREAM_COUNT parse(File xml, XmlParseOptions options) {
    return (PLANNODE_STREAM_COUNT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the InputStream resource to parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_STREAM_COUNT parse(InputStream xml) {
    return (PLANNODE_STREAM_COUNT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, xml);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the InputStream resource to parse
   * @param options which control the parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_STREAM_COUNT parse(InputStream xml, XmlParseOptions options) {
    return (PLANNODE_STREAM_COUNT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the Reader resource to parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_STREAM_COUNT parse(Reader xml) {
    return (PLANNODE_STREAM_COUNT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, xml);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the Reader resource to parse
   * @param options which control the parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_STREAM_COUNT parse(Reader xml, XmlParseOptions options) {
    return (PLANNODE_STREAM_COUNT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }

  /**
   * Parses a string of XML and returns the root element.
   *
   * @param xml the string to parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_STREAM_COUNT parse(String xml) {
    return (PLANNODE_STREAM_COUNT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xml);
  }

  /**
   * Parses a string of XML and returns the root element.
   *
   * @param xml the string to parse
   * @param options which control the parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_STREAM_COUNT parse(String xml, XmlParseOptions options) {
    return (PLANNODE_STREAM_COUNT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the URL resource to parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_STREAM_COUNT parse(URL xml) {
    return (PLANNODE_STREAM_COUNT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, xml);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the URL resource to parse
   * @param options which control the parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_STREAM_COUNT parse(URL xml, XmlParseOptions options) {
    return (PLANNODE_STREAM_COUNT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }

}
