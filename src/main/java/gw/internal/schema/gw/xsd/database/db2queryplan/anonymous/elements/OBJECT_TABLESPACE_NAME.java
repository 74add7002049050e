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
 * Wraps the TABLESPACE_NAME element, whose content is an XML Schema string.
 */
public class OBJECT_TABLESPACE_NAME extends XmlElement implements IXmlGeneratedClass {

  /**
   * Empty namespace URI and prefix, so this name only matches an unqualified TABLESPACE_NAME
   * element.
   */
  public static final QName $QNAME = new QName( "", "TABLESPACE_NAME", "");
  
  /**
   * Resolved on first use under the type system's global lock, so concurrent first calls still do
   * the lookup only once.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_TABLESPACE_NAME");
    }
  };
  /**
   * The same value appears in the sibling element classes of this package, so it is shared across
   * them rather than specific to this class.
   */
  private static final long FINGERPRINT = 9091650529059279050L;
  /**
   * The instance type must match the String schema class that the constructors pass in.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
      protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
      }
    };
    
  /**
   * This is the constructor
   * 
   */
  public OBJECT_TABLESPACE_NAME () {
    // The qualified name keeps the schema String apart from java.lang.String. The new element
    // starts with an empty type instance.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }
  
  public OBJECT_TABLESPACE_NAME (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    // Both lazy types get resolved here, so the first construction pays for the type system
    // lookups.
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * This constructor lets a subclass specify its own element name, element type and type instance type.
   */
  protected OBJECT_TABLESPACE_NAME (QName qname, IType elementType, IType instanceType, AnyType typeInstance) {
    // Arguments go straight to XmlElement, so a subclass must keep the element type and the
    // instance type consistent with each other.
    super(qname, elementType, instanceType, typeInstance);
  }
  
  /**
   * This is the accessor
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance () {
    // The cast holds as long as every type instance stored here is the schema String type.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }
    
  /**
   * This is the mutator
   */
  public void setTypeInstance (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param) {
    super.setTypeInstance(param);
  }
  /**
   * Goes through the "$Value" property of the resolved type, so the conversion to java.lang.String
   * is done by that property's accessor.
   */
  public String getValue( ) {
    return (String) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  public void setValue( String param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  /**
   * This is for parsing an instance from XML bytes
   */
  public static OBJECT_TABLESPACE_NAME parse (byte[] byteArray) {
    // Each parse overload looks up the parse method whose parameter types match its own, then
    // invokes it statically with a null receiver. The result is cast back to this class.
    return (OBJECT_TABLESPACE_NAME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }
  /**
   * This is for parsing an instance from XML bytes
   */
  public static OBJECT_TABLESPACE_NAME parse (byte[] byteArray, XmlParseOptions options) {
    return (OBJECT_TABLESPACE_NAME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }
  /**
   * This is for parsing an instance from an XML file
   */
  public static OBJECT_TABLESPACE_NAME parse (File file) {
    return (OBJECT_TABLESPACE_NAME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }
  /**
   * This is for parsing an instance from an XML file
   */
  public static OBJECT_TABLESPACE_NAME parse (File file, XmlParseOptions options) {
    return (OBJECT_TABLESPACE_NAME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }
  /**
   * This is for parsing an instance from an XML stream
   */
  public static OBJECT_TABLESPACE_NAME parse (InputStream stream) {
    return (OBJECT_TABLESPACE_NAME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{stream});
  }
  /**
   * This is for parsing an instance from an XML stream
   */
  public static OBJECT_TABLESPACE_NAME parse (InputStream stream, XmlParseOptions options) {
    return (OBJECT_TABLESPACE_NAME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{stream, options});
  }
  /**
   * This is for parsing an instance from an XML reader
   */
  public static OBJECT_TABLESPACE_NAME parse (Reader reader) {
    return (OBJECT_TABLESPACE_NAME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }
  /**
   * This is for parsing an instance from an XML reader
   */
  public static OBJECT_TABLESPACE_NAME parse (Reader reader, XmlParseOptions options) {
    return (OBJECT_TABLESPACE_NAME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }
  /**
   * This is for parsing an instance from an XML string
   */
  public static OBJECT_TABLESPACE_NAME parse (String xmlString) {
    // The argument is the XML document text itself, not a file path or a URL.
    return (OBJECT_TABLESPACE_NAME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }
  /**
   * This is for parsing an instance from an XML string
   */
  public static OBJECT_TABLESPACE_NAME parse (String xmlString, XmlParseOptions options) {
    return (OBJECT_TABLESPACE_NAME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }
  /**
   * This is for parsing an instance from an XML URL
   */
  public static OBJECT_TABLESPACE_NAME parse (URL url) {
    // The URL is handed over unchanged, and fetching its content is done by the parse method
    // behind it.
    return (OBJECT_TABLESPACE_NAME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }
  /**
   * This is for parsing an instance from an XML URL
   */
  public static OBJECT_TABLESPACE_NAME parse (URL url, XmlParseOptions options) {
    return (OBJECT_TABLESPACE_NAME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

  
}
