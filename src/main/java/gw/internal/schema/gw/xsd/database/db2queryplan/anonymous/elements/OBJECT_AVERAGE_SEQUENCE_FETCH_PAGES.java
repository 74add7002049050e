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
 * This class contains convenience methods for parsing and creating XML instance documents whose
 * root element is named AVERAGE_SEQUENCE_FETCH_PAGES.
 * <p>
 * Namespace: global
 */
public class OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES extends XmlElement implements IXmlGeneratedClass {

  /**
   * {@code qname} corresponding to the root element named AVERAGE_SEQUENCE_FETCH_PAGES.
   * Use this qname when resolving this element as an XML schema element.
   */
  public static final QName $QNAME = new QName( "", "AVERAGE_SEQUENCE_FETCH_PAGES", "" );

  /**
   * {@code XmlSchemaType} corresponding to the class named
   * 'gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES'.
   * The {@code XmlSchemaType} provides Gosu accessors for all XML type members
   * representing this class.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    // The type lookup is deferred until first use and guarded by the type system's global lock, so
    // loading this class never forces Gosu type resolution before the type system is ready.
    @Override
    protected IType init() {
      // Every constructor, accessor and parse method here depends on this name resolving; if it is
      // renamed on the Gosu side, all of them fail together.
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES");
    }
  };
  /**
   * Holds the schema-defined simple type of the element's content, which the superclass uses to
   * check the type instance it is given.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // Must agree with the Double instance made by the no-argument constructor and with the cast
      // in getTypeInstance.
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Double");
    }
  };

  /**
   * Same constant as the sibling element classes in this package; it is declared but not read in
   * this file.
   */
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Constructs a new OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES instance.
   * Use this interface to construct an XML document from scratch.
   */
  public OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES() {
    // The element begins with an empty Double type instance and carries no value until one is set.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double());
  }

  /**
   * Accepts the specified XML instance as the document root.
   * Use this interface to construct an XML document from scratch.
   * 
   * @param typeInstance The XML instance to use as the root element.
   */
  public OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double typeInstance) {
    // First construction resolves both lazy types, holding the global type-system lock during
    // resolution.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /*
  * Use this interface to construct a class derived from OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES.
  */
  protected OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    // Subclasses may pass any AnyType here, but getTypeInstance then fails with a
    // ClassCastException unless that instance is a Double.
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * The XML instance representing the element's type instance.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double getTypeInstance() {
    // The cast holds only while every path that sets the type instance supplies a Double instance.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double)super.getTypeInstance();
  }
  
  /**
   * Restricts replacement of the type instance to the Double schema type.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double param) {
    super.setTypeInstance(param);
  }

  /**
   * Shortcut property for {@link #getTypeInstance() TypeInstance}.{@link gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double#getValue() Value}
   */
  public Double getValue() {
    // Goes through the reflective "$Value" property of the resolved Gosu type; the value is null
    // until one has been assigned.
    return (Double)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

 /**
  * Uses the same reflective "$Value" accessor as getValue so reads and writes go through a single
  * path.
  */
 public void setValue( Double param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }


  /**
   * Parses a new {@link OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES} from the specified XML document.
   * 
   * @param byteArray An array of raw bytes in an XML document.
   */
  public static OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES parse(byte [] byteArray) {
    // Parse overloads look up the Gosu type's static parse method by its exact parameter types and
    // invoke it with a null receiver; the result is cast, so a document with a different root
    // element fails here.
    return (OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte [] .class )} ).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  /**
   * Parses a {@code CodeGen} generated class from the specified XML instance document.
   * 
   * @param byteArray An array of raw bytes in an XML document.
   * @param xmlParseOptions Provides contextual parse options.
   */
  public static OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES parse(byte [] byteArray, XmlParseOptions xmlParseOptions) {
    // Parameter types and arguments must line up in order; a mismatch makes the method lookup fail
    // rather than pick another overload.
    return (OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte [] .class ), TypeSystem.get( XmlParseOptions .class )} ).getCallHandler().handleCall(null, new Object[]{byteArray, xmlParseOptions});
  }

  /**
   * Parses a new {@link OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES} from the specified XML document.
   * 
   * @param file A file containing the XML document.
   */
  public static OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES parse(File file) {
    return (OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( File .class )} ).getCallHandler().handleCall(null, new Object[]{file});
  }

  /**
   * Parses a {@code CodeGen} generated class from the specified XML instance document.
   * 
   * @param file A file containing the XML instance document.
   * @param xmlParseOptions Provides contextual parse options.
   */
  public static OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES parse(File file, XmlParseOptions xmlParseOptions) {
    return (OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( File .class ), TypeSystem.get( XmlParseOptions .class )} ).getCallHandler().handleCall(null, new Object[]{file, xmlParseOptions});
  }

  /**
   * Parses a new {@link OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES} from the specified XML document.
   * 
   * @param is An {@link InputStream} over the XML document.
   */
  public static OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES parse(InputStream is) {
    return (OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( InputStream .class )} ).getCallHandler().handleCall(null, new Object[]{is});
  }

  /**
   * Parses a {@code CodeGen} generated class from the specified XML instance document.
   * 
   * @param is An {@link InputStream} over the XML document.
   * @param xmlParseOptions Provides contextual parse options.
   */
  public static OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES parse(InputStream is, XmlParseOptions xmlParseOptions) {
    return (OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( InputStream .class ), TypeSystem.get( XmlParseOptions .class )} ).getCallHandler().handleCall(null, new Object[]{is, xmlParseOptions});
  }

  /**
   * Parses a new {@link OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES} from the specified XML document.
   * 
   * @param reader A {@link Reader} over the XML document.
   */
  public static OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES parse(Reader reader) {
    return (OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( Reader .class )} ).getCallHandler().handleCall(null, new Object[]{reader});
  }

  /**
   * Parses a {@code CodeGen} generated class from the specified XML instance document.
   * 
   * @param reader A {@link Reader} over the XML instance document.
   * @param xmlParseOptions Provides contextual parse options.
   */
  public static OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES parse(Reader reader, XmlParseOptions xmlParseOptions) {
    return (OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( Reader .class ), TypeSystem.get( XmlParseOptions .class )} ).getCallHandler().handleCall(null, new Object[]{reader, xmlParseOptions});
  }

  /**
   * Parses a new {@link OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES} from the specified XML document.
   * 
   * @param xmlString A string containing the XML document.
   */
  public static OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES parse(String xmlString) {
    return (OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String .class )} ).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  /**
   * Parses a {@code CodeGen} generated class from the specified XML instance document.
   * 
   * @param xmlString A string containing the XML instance document.
   * @param xmlParseOptions Provides contextual parse options.
   */
  public static OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES parse(String xmlString, XmlParseOptions xmlParseOptions) {
    return (OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String .class ), TypeSystem.get( XmlParseOptions .class )} ).getCallHandler().handleCall(null, new Object[]{xmlString, xmlParseOptions});
  }

  /**
   * Parses a new {@link OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES} from the specified XML document.
   * 
   * @param url A {@link URL} to the XML document.
   */
  public static OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES parse(URL url) {
    return (OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( URL .class )} ).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * Parses a {@code CodeGen} generated class from the specified XML instance document.
   * 
   * @param url A {@link URL} to the XML instance document.
   * @param xmlParseOptions Provides contextual parse options.
   */
  public static OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES parse(URL url, XmlParseOptions xmlParseOptions) {
    return (OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( URL .class ), TypeSystem.get( XmlParseOptions .class )} ).getCallHandler().handleCall(null, new Object[]{url, xmlParseOptions});
  }
}
