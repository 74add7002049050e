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
 * Java view of the SOURCE_ID element whose content is an xsd:long value. Every operation beyond
 * construction is routed through the runtime type looked up by name, so this class and that type
 * must stay in step.
 */
public class PLANNODE_SOURCE_ID extends XmlElement  implements IXmlGeneratedClass{

  /**
   * Unqualified element name: both the namespace URI and the prefix are empty, so the element
   * matches only SOURCE_ID with no namespace.
   */
  public static final QName $QNAME = new QName("", "SOURCE_ID", "");
  /**
   * Resolved on first use under the global type-system lock, which keeps class loading from
   * touching the type system and makes concurrent first calls see one result.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      // This name must match the runtime type exactly, or every getValue, setValue and parse call
      // will fail.
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_SOURCE_ID");
    }
  };
  /**
   * Schema-defined type of the element content. It is passed to the superclass so the content can
   * be checked against xsd:long.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  /**
   * This value is the same as in the sibling element classes in this package, so it is shared by
   * the whole group and not unique to each class.
   */
  private static final long FINGERPRINT = 9091650529059279050L;

  //========================================
  // Constructor
  //========================================

  /**
   * Constructs a new PLANNODE_SOURCE_ID.
   */
  public PLANNODE_SOURCE_ID() {
    // Starts with an empty Long instance, so the value is unset until setValue is called.
    this(new  gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  /**
   * Constructs a new PLANNODE_SOURCE_ID.
   */
  public PLANNODE_SOURCE_ID( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    // Both lazy types are resolved here, so the first construction may block on the global
    // type-system lock.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * Lets subclasses supply their own name, types and instance. The instance is typed as AnyType
   * here, so nothing in this constructor requires it to be a Long.
   */
  protected PLANNODE_SOURCE_ID(final QName qname, final IType type, final IType schemaDefinedTypeInstanceType, final AnyType typeInstance) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * The cast holds only while the instance is a Long. An instance of another type set through the
   * protected constructor would throw ClassCastException here.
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
    // Read through the "$Value" property of the runtime type, not a field. A null result means no
    // value is set; unboxing it into a long would throw.
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Sets the simple type value of this element.
   * 
   * @param value the given xsd:long value
   */
  public void setValue(Long value) {
    // Passing null goes to the same accessor, which decides whether that clears the value.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the byte array resource to parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_SOURCE_ID parse(byte[] xml) {
    // All parse overloads dispatch by reflection to the type's static parse method with a matching
    // signature, so null is passed as the receiver. The cast throws if the root element that is
    // parsed is not a PLANNODE_SOURCE_ID.
    return (PLANNODE_SOURCE_ID) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, xml);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the byte array resource to parse
   * @param options which control the parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_SOURCE_ID parse(byte[] xml, XmlParseOptions options) {
    return (PLANNODE_SOURCE_ID) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the File resource to parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_SOURCE_ID parse(File xml) {
    return (PLANNODE_SOURCE_ID) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, xml);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the File resource to parse
   * @param options which control the parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_SOURCE_ID parse(File xml, XmlParseOptions options) {
    return (PLANNODE_SOURCE_ID) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the InputStream resource to parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_SOURCE_ID parse(InputStream xml) {
    return (PLANNODE_SOURCE_ID) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, xml);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the InputStream resource to parse
   * @param options which control the parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_SOURCE_ID parse(InputStream xml, XmlParseOptions options) {
    return (PLANNODE_SOURCE_ID) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the Reader resource to parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_SOURCE_ID parse(Reader xml) {
    return (PLANNODE_SOURCE_ID) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, xml);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the Reader resource to parse
   * @param options which control the parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_SOURCE_ID parse(Reader xml, XmlParseOptions options) {
    return (PLANNODE_SOURCE_ID) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }

  /**
   * Parses a string of XML and returns the root element.
   *
   * @param xml the string to parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_SOURCE_ID parse(String xml) {
    return (PLANNODE_SOURCE_ID) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xml);
  }

  /**
   * Parses a string of XML and returns the root element.
   *
   * @param xml the string to parse
   * @param options which control the parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_SOURCE_ID parse(String xml, XmlParseOptions options) {
    return (PLANNODE_SOURCE_ID) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the URL resource to parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_SOURCE_ID parse(URL xml) {
    return (PLANNODE_SOURCE_ID) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, xml);
  }

  /**
   * Parses XML and returns the root element.
   *
   * @param xml the URL resource to parse
   * @param options which control the parse
   * @return the document node of the parsed XML resource.
   */
  public static PLANNODE_SOURCE_ID parse(URL xml, XmlParseOptions options) {
    return (PLANNODE_SOURCE_ID) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }

}
