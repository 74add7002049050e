package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;
import gw.xml.date.XmlDateTime;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

/**
 * Wraps the STATISTICS_TIME element, whose content is an XML Schema dateTime value held in a
 * DateTime type instance.
 */
public class OBJECT_STATISTICS_TIME extends XmlElement implements IXmlGeneratedClass {

  /**
   * Empty namespace URI and prefix, so this name only matches an unqualified STATISTICS_TIME
   * element.
   */
  public static final QName $QNAME = new QName( "", "STATISTICS_TIME", "");
  
  /**
   * Resolved on first use under the type system's global lock, so the lookup runs once even when
   * several threads ask for it at the same moment.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_STATISTICS_TIME");
    }
  };
  /**
   * The same value appears in the sibling element classes of this package, so it is shared across
   * them rather than specific to this class.
   */
  private static final long FINGERPRINT = 9091650529059279050L;
  /**
   * The instance type must match the class of the type instance that the constructors pass in,
   * DateTime here.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
      protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.DateTime");
      }
    };
    
  /**
   * This is the constructor
   * 
   */
  public OBJECT_STATISTICS_TIME () {
    // Starts with an empty DateTime instance, so a new element has no value until setValue or
    // setTypeInstance is called.
    this( new DateTime() );
  }
  
  public OBJECT_STATISTICS_TIME (DateTime typeInstance) {
    // Both lazy types get resolved here, so the first construction pays for the type system
    // lookups.
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * This constructor lets a subclass specify its own element name, element type and type instance type.
   */
  protected OBJECT_STATISTICS_TIME (QName qname, IType elementType, IType instanceType, AnyType typeInstance) {
    // Arguments go straight to XmlElement, so a subclass must keep the element type and the
    // instance type consistent with each other.
    super(qname, elementType, instanceType, typeInstance);
  }
  
  /**
   * This is the accessor
   */
  public DateTime getTypeInstance () {
    // The cast holds as long as every type instance stored here is a DateTime, which the public
    // constructor and mutator keep true.
    return (DateTime) super.getTypeInstance();
  }
    
  /**
   * This is the mutator
   */
  public void setTypeInstance (DateTime param) {
    super.setTypeInstance(param);
  }
  /**
   * Reads through the "$Value" property of the resolved type rather than through a field, so its
   * behaviour follows that property's accessor.
   */
  public XmlDateTime getValue( ) {
    return (XmlDateTime) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  public void setValue( XmlDateTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  /**
   * This is for parsing an instance from XML bytes
   */
  public static OBJECT_STATISTICS_TIME parse (byte[] byteArray) {
    // Each parse overload looks up the parse method whose parameter types match its own, then
    // invokes it statically with a null receiver. The result is cast back to this class.
    return (OBJECT_STATISTICS_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }
  /**
   * This is for parsing an instance from XML bytes
   */
  public static OBJECT_STATISTICS_TIME parse (byte[] byteArray, XmlParseOptions options) {
    // The options argument is passed unchanged together with the bytes.
    return (OBJECT_STATISTICS_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }
  /**
   * This is for parsing an instance from an XML file
   */
  public static OBJECT_STATISTICS_TIME parse (File file) {
    return (OBJECT_STATISTICS_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }
  /**
   * This is for parsing an instance from an XML file
   */
  public static OBJECT_STATISTICS_TIME parse (File file, XmlParseOptions options) {
    return (OBJECT_STATISTICS_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }
  /**
   * This is for parsing an instance from an XML stream
   */
  public static OBJECT_STATISTICS_TIME parse (InputStream stream) {
    return (OBJECT_STATISTICS_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{stream});
  }
  /**
   * This is for parsing an instance from an XML stream
   */
  public static OBJECT_STATISTICS_TIME parse (InputStream stream, XmlParseOptions options) {
    return (OBJECT_STATISTICS_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{stream, options});
  }
  /**
   * This is for parsing an instance from an XML reader
   */
  public static OBJECT_STATISTICS_TIME parse (Reader reader) {
    // A Reader supplies characters that are already decoded, so the XML encoding declaration plays
    // no part in reading them.
    return (OBJECT_STATISTICS_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }
  /**
   * This is for parsing an instance from an XML reader
   */
  public static OBJECT_STATISTICS_TIME parse (Reader reader, XmlParseOptions options) {
    return (OBJECT_STATISTICS_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }
  /**
   * This is for parsing an instance from an XML string
   */
  public static OBJECT_STATISTICS_TIME parse (String xmlString) {
    return (OBJECT_STATISTICS_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }
  /**
   * This is for parsing an instance from an XML string
   */
  public static OBJECT_STATISTICS_TIME parse (String xmlString, XmlParseOptions options) {
    return (OBJECT_STATISTICS_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }
  /**
   * This is for parsing an instance from an XML URL
   */
  public static OBJECT_STATISTICS_TIME parse (URL url) {
    // The URL is handed over unchanged, and fetching its content is done by the parse method
    // behind it.
    return (OBJECT_STATISTICS_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }
  /**
   * This is for parsing an instance from an XML URL
   */
  public static OBJECT_STATISTICS_TIME parse (URL url, XmlParseOptions options) {
    return (OBJECT_STATISTICS_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

  
}
