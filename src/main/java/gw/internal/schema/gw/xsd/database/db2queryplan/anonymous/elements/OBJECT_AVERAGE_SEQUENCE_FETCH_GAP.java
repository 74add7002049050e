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
 * root element is named AVERAGE_SEQUENCE_FETCH_GAP.
 * <p>
 * Namespace: global
 */
public class OBJECT_AVERAGE_SEQUENCE_FETCH_GAP extends XmlElement implements IXmlGeneratedClass {

  /**
   * {@code qname} corresponding to the root element named AVERAGE_SEQUENCE_FETCH_GAP.
   * Use this qname when resolving this element as an XML schema element.
   */
  public static final QName $QNAME = new QName( "", "AVERAGE_SEQUENCE_FETCH_GAP", "" );

  /**
   * {@code XmlSchemaType} corresponding to the class named
   * 'gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_FETCH_GAP'.
   * The {@code XmlSchemaType} provides Gosu accessors for all XML type members
   * representing this class.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    // The type lookup is deferred until first use and guarded by the type system's global lock, so
    // loading this class never forces Gosu type resolution; resolving too early could fail or
    // deadlock while the type system is still initializing.
    @Override
    protected IType init() {
      // The name must match the Gosu-side type exactly; if it fails to resolve, every constructor,
      // accessor and parse method below fails with it, because all of them go through this value.
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_FETCH_GAP");
    }
  };
  /**
   * Holds the schema-defined simple type of the element's content, passed to the superclass so it
   * can check that a type instance has the expected type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // Must stay in step with the Double type instance created by the no-argument constructor and
      // returned by the getTypeInstance cast.
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Double");
    }
  };

  /**
   * Fixed value kept with the generated class; it is declared but not read anywhere in this file.
   */
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Constructs a new OBJECT_AVERAGE_SEQUENCE_FETCH_GAP instance.
   * Use this interface to construct an XML document from scratch.
   */
  public OBJECT_AVERAGE_SEQUENCE_FETCH_GAP() {
    // Starts with an empty Double type instance, so the element exists with no value until
    // setValue or setTypeInstance supplies one.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double());
  }

  /**
   * Accepts the specified XML instance as the document root.
   * Use this interface to construct an XML document from scratch.
   * 
   * @param typeInstance The XML instance to use as the root element.
   */
  public OBJECT_AVERAGE_SEQUENCE_FETCH_GAP(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double typeInstance) {
    // Both lazy types are resolved here, so the first construction pays for type lookup and holds
    // the global lock while it runs.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /*
  * Use this interface to construct a class derived from OBJECT_AVERAGE_SEQUENCE_FETCH_GAP.
  */
  protected OBJECT_AVERAGE_SEQUENCE_FETCH_GAP(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    // Lets subclasses supply their own qname and types; the type instance is only typed as AnyType
    // here, so getTypeInstance in such a subclass fails with a ClassCastException unless it is
    // really a Double instance.
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * The XML instance representing the element's type instance.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double getTypeInstance() {
    // The cast relies on every public constructor and setter giving a Double instance; a subclass
    // built with another AnyType breaks this.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double)super.getTypeInstance();
  }
  
  /**
   * Narrows the inherited setter to the Double type so callers cannot attach a type instance of a
   * different schema type through this class.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double param) {
    super.setTypeInstance(param);
  }

  /**
   * Shortcut property for {@link #getTypeInstance() TypeInstance}.{@link gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double#getValue() Value}
   */
  public Double getValue() {
    // Reads through the Gosu "$Value" property by reflection rather than the type instance
    // directly, so the property must exist on the resolved type; the result may be null when no
    // value has been set.
    return (Double)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

 /**
  * Writes through the same "$Value" property accessor as getValue, so both stay consistent with
  * how Gosu code sees the element.
  */
 public void setValue( Double param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }


  /**
   * Parses a new {@link OBJECT_AVERAGE_SEQUENCE_FETCH_GAP} from the specified XML document.
   * 
   * @param byteArray An array of raw bytes in an XML document.
   */
  public static OBJECT_AVERAGE_SEQUENCE_FETCH_GAP parse(byte [] byteArray) {
    // All parse overloads dispatch by reflection to the Gosu type's static parse method, selected
    // by exact parameter types; a null target is passed because the method is static. The cast
    // fails if the parsed root is not this element.
    return (OBJECT_AVERAGE_SEQUENCE_FETCH_GAP)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte [] .class )} ).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  /**
   * Parses a {@code CodeGen} generated class from the specified XML instance document.
   * 
   * @param byteArray An array of raw bytes in an XML document.
   * @param xmlParseOptions Provides contextual parse options.
   */
  public static OBJECT_AVERAGE_SEQUENCE_FETCH_GAP parse(byte [] byteArray, XmlParseOptions xmlParseOptions) {
    // The parameter-type array must list the types in the same order as the argument array, or the
    // method lookup fails to find the overload.
    return (OBJECT_AVERAGE_SEQUENCE_FETCH_GAP)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte [] .class ), TypeSystem.get( XmlParseOptions .class )} ).getCallHandler().handleCall(null, new Object[]{byteArray, xmlParseOptions});
  }

  /**
   * Parses a new {@link OBJECT_AVERAGE_SEQUENCE_FETCH_GAP} from the specified XML document.
   * 
   * @param file A file containing the XML document.
   */
  public static OBJECT_AVERAGE_SEQUENCE_FETCH_GAP parse(File file) {
    return (OBJECT_AVERAGE_SEQUENCE_FETCH_GAP)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( File .class )} ).getCallHandler().handleCall(null, new Object[]{file});
  }

  /**
   * Parses a {@code CodeGen} generated class from the specified XML instance document.
   * 
   * @param file A file containing the XML instance document.
   * @param xmlParseOptions Provides contextual parse options.
   */
  public static OBJECT_AVERAGE_SEQUENCE_FETCH_GAP parse(File file, XmlParseOptions xmlParseOptions) {
    return (OBJECT_AVERAGE_SEQUENCE_FETCH_GAP)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( File .class ), TypeSystem.get( XmlParseOptions .class )} ).getCallHandler().handleCall(null, new Object[]{file, xmlParseOptions});
  }

  /**
   * Parses a new {@link OBJECT_AVERAGE_SEQUENCE_FETCH_GAP} from the specified XML document.
   * 
   * @param is An {@link InputStream} over the XML document.
   */
  public static OBJECT_AVERAGE_SEQUENCE_FETCH_GAP parse(InputStream is) {
    return (OBJECT_AVERAGE_SEQUENCE_FETCH_GAP)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( InputStream .class )} ).getCallHandler().handleCall(null, new Object[]{is});
  }

  /**
   * Parses a {@code CodeGen} generated class from the specified XML instance document.
   * 
   * @param is An {@link InputStream} over the XML document.
   * @param xmlParseOptions Provides contextual parse options.
   */
  public static OBJECT_AVERAGE_SEQUENCE_FETCH_GAP parse(InputStream is, XmlParseOptions xmlParseOptions) {
    return (OBJECT_AVERAGE_SEQUENCE_FETCH_GAP)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( InputStream .class ), TypeSystem.get( XmlParseOptions .class )} ).getCallHandler().handleCall(null, new Object[]{is, xmlParseOptions});
  }

  /**
   * Parses a new {@link OBJECT_AVERAGE_SEQUENCE_FETCH_GAP} from the specified XML document.
   * 
   * @param reader A {@link Reader} over the XML document.
   */
  public static OBJECT_AVERAGE_SEQUENCE_FETCH_GAP parse(Reader reader) {
    return (OBJECT_AVERAGE_SEQUENCE_FETCH_GAP)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( Reader .class )} ).getCallHandler().handleCall(null, new Object[]{reader});
  }

  /**
   * Parses a {@code CodeGen} generated class from the specified XML instance document.
   * 
   * @param reader A {@link Reader} over the XML instance document.
   * @param xmlParseOptions Provides contextual parse options.
   */
  public static OBJECT_AVERAGE_SEQUENCE_FETCH_GAP parse(Reader reader, XmlParseOptions xmlParseOptions) {
    return (OBJECT_AVERAGE_SEQUENCE_FETCH_GAP)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( Reader .class ), TypeSystem.get( XmlParseOptions .class )} ).getCallHandler().handleCall(null, new Object[]{reader, xmlParseOptions});
  }

  /**
   * Parses a new {@link OBJECT_AVERAGE_SEQUENCE_FETCH_GAP} from the specified XML document.
   * 
   * @param xmlString A string containing the XML document.
   */
  public static OBJECT_AVERAGE_SEQUENCE_FETCH_GAP parse(String xmlString) {
    return (OBJECT_AVERAGE_SEQUENCE_FETCH_GAP)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String .class )} ).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  /**
   * Parses a {@code CodeGen} generated class from the specified XML instance document.
   * 
   * @param xmlString A string containing the XML instance document.
   * @param xmlParseOptions Provides contextual parse options.
   */
  public static OBJECT_AVERAGE_SEQUENCE_FETCH_GAP parse(String xmlString, XmlParseOptions xmlParseOptions) {
    return (OBJECT_AVERAGE_SEQUENCE_FETCH_GAP)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String .class ), TypeSystem.get( XmlParseOptions .class )} ).getCallHandler().handleCall(null, new Object[]{xmlString, xmlParseOptions});
  }

  /**
   * Parses a new {@link OBJECT_AVERAGE_SEQUENCE_FETCH_GAP} from the specified XML document.
   * 
   * @param url A {@link URL} to the XML document.
   */
  public static OBJECT_AVERAGE_SEQUENCE_FETCH_GAP parse(URL url) {
    return (OBJECT_AVERAGE_SEQUENCE_FETCH_GAP)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( URL .class )} ).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * Parses a {@code CodeGen} generated class from the specified XML instance document.
   * 
   * @param url A {@link URL} to the XML instance document.
   * @param xmlParseOptions Provides contextual parse options.
   */
  public static OBJECT_AVERAGE_SEQUENCE_FETCH_GAP parse(URL url, XmlParseOptions xmlParseOptions) {
    return (OBJECT_AVERAGE_SEQUENCE_FETCH_GAP)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( URL .class ), TypeSystem.get( XmlParseOptions .class )} ).getCallHandler().handleCall(null, new Object[]{url, xmlParseOptions});
  }
}
