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
 * Java view of the TARGET_ID element whose content is an xsd:long value, with the same shape as
 * SOURCE_ID.
 */
public class PLANNODE_TARGET_ID extends XmlElement  implements IXmlGeneratedClass{

  /**
   * Unqualified element name: both the namespace URI and the prefix are empty, so the element
   * matches only TARGET_ID with no namespace.
   */
  public static final QName $QNAME = new QName("", "TARGET_ID", "");
  /**
   * Resolved on first use under the global type-system lock, so the first concurrent callers share
   * a single lookup.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      // This name must match the runtime type exactly, because every reflective call in this class
      // depends on it.
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_TARGET_ID");
    }
  };
  /**
   * Schema-defined content type, xsd:long. It must stay consistent with the Long casts further
   * down.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  /**
   * This value is the same as in the sibling element classes, so it is shared by the group and not
   * unique to this element.
   */
  private static final long FINGERPRINT = 9091650529059279050L;

  //========================================
  // Constructor
  //========================================

  /**
   * Constructs a new PLANNODE_TARGET_ID.
   */
  public PLANNODE_TARGET_ID() {
    // Starts with an empty Long instance, so the value reads as null until setValue is called.
    this(new  gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  /**
   * Constructs a new PLANNODE_TARGET_ID.
   */
  public PLANNODE_TARGET_ID( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    // The first construction resolves both lazy types and may block on the global lock.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * Subclass hook that accepts any AnyType instance. It does not check that the instance is a
   * Long.
   */
  protected PLANNODE_TARGET_ID(final QName qname, final IType type, final IType schemaDefinedTypeInstanceType, final AnyType typeInstance) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * The cast fails if an instance other than a Long was installed.
   */
  public  gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super.setTypeInstance( typeInstance );
  }

  /**
   * Get the simple type value of this element.
   *
   * @return the xsd:long value of this element.
   */
 public Long getValue() {
    // Reads the "$Value" property through reflection. Null means the value is unset, so callers
    // must not unbox it blindly.
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Sets the simple type value of this element.
   * 
   * @param value the given xsd:long value
   */
  public void setValue(Long value) {
    // Null is forwarded as is to the "$Value" accessor.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the byte array resource to parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_TARGET_ID parse(byte[] xml) {
    // Reflective dispatch to the type's static parse overload that takes the same parameter types,
    // called with a null receiver. The cast throws if the parsed root element is not a TARGET_ID.
    return (PLANNODE_TARGET_ID) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, xml);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the byte array resource to parse
   * @param options which control the parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_TARGET_ID parse(byte[] xml, XmlParseOptions options) {
    return (PLANNODE_TARGET_ID) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the File resource to parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_TARGET_ID parse(File xml) {
    return (PLANNODE_TARGET_ID) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, xml);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the File resource to parse
   * @param options which control the parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_TARGET_ID parse(File xml, XmlParseOptions options) {
    return (PLANNODE_TARGET_ID) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the InputStream resource to parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_TARGET_ID parse(InputStream xml) {
    return (PLANNODE_TARGET_ID) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, xml);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the InputStream resource to parse
   * @param options which control the parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_TARGET_ID parse(InputStream xml, XmlParseOptions options) {
    return (PLANNODE_TARGET_ID) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the Reader resource to parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_TARGET_ID parse(Reader xml) {
    return (PLANNODE_TARGET_ID) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, xml);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the Reader resource to parse
   * @param options which control the parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_TARGET_ID parse(Reader xml, XmlParseOptions options) {
    return (PLANNODE_TARGET_ID) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }

  /**
   * Parses a string of XML and returns the root element.
   *
   * @param xml the string to parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_TARGET_ID parse(String xml) {
    return (PLANNODE_TARGET_ID) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xml);
  }

  /**
   * Parses a string of XML and returns the root element.
   *
   * @param xml the string to parse
   * @param options which control the parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_TARGET_ID parse(String xml, XmlParseOptions options) {
    return (PLANNODE_TARGET_ID) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the URL resource to parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_TARGET_ID parse(URL xml) {
    return (PLANNODE_TARGET_ID) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, xml);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the URL resource to parse
   * @param options which control the parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_TARGET_ID parse(URL xml, XmlParseOptions options) {
    return (PLANNODE_TARGET_ID) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }

}
