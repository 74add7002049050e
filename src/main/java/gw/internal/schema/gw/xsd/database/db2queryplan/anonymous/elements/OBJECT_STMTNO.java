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
 * Wraps the STMTNO element, whose content is held as an XML Schema string and not as a number.
 */
public class OBJECT_STMTNO extends XmlElement implements IXmlGeneratedClass {

  /**
   * Empty namespace URI and prefix, so this name only matches an unqualified STMTNO element.
   */
  public static final QName $QNAME = new QName( "", "STMTNO", "");
  
  /**
   * Resolved on first use under the type system's global lock, so concurrent first calls still do
   * the lookup only once.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_STMTNO");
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
  public OBJECT_STMTNO () {
    // The fully qualified name is needed because the simple name String would clash with
    // java.lang.String, which getValue returns.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }
  
  public OBJECT_STMTNO (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    // Both lazy types get resolved here, so the first construction pays for the type system
    // lookups.
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * This constructor lets a subclass specify its own element name, element type and type instance type.
   */
  protected OBJECT_STMTNO (QName qname, IType elementType, IType instanceType, AnyType typeInstance) {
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
   * Returns a java.lang.String read through the "$Value" property, so statement numbers come back
   * as text and not as integers.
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
  public static OBJECT_STMTNO parse (byte[] byteArray) {
    // Each parse overload looks up the parse method whose parameter types match its own, then
    // invokes it statically with a null receiver. The result is cast back to this class.
    return (OBJECT_STMTNO) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }
  /**
   * This is for parsing an instance from XML bytes
   */
  public static OBJECT_STMTNO parse (byte[] byteArray, XmlParseOptions options) {
    return (OBJECT_STMTNO) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }
  /**
   * This is for parsing an instance from an XML file
   */
  public static OBJECT_STMTNO parse (File file) {
    return (OBJECT_STMTNO) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }
  /**
   * This is for parsing an instance from an XML file
   */
  public static OBJECT_STMTNO parse (File file, XmlParseOptions options) {
    return (OBJECT_STMTNO) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }
  /**
   * This is for parsing an instance from an XML stream
   */
  public static OBJECT_STMTNO parse (InputStream stream) {
    return (OBJECT_STMTNO) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{stream});
  }
  /**
   * This is for parsing an instance from an XML stream
   */
  public static OBJECT_STMTNO parse (InputStream stream, XmlParseOptions options) {
    return (OBJECT_STMTNO) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{stream, options});
  }
  /**
   * This is for parsing an instance from an XML reader
   */
  public static OBJECT_STMTNO parse (Reader reader) {
    return (OBJECT_STMTNO) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }
  /**
   * This is for parsing an instance from an XML reader
   */
  public static OBJECT_STMTNO parse (Reader reader, XmlParseOptions options) {
    return (OBJECT_STMTNO) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }
  /**
   * This is for parsing an instance from an XML string
   */
  public static OBJECT_STMTNO parse (String xmlString) {
    // The argument is the XML document text itself, not a file path.
    return (OBJECT_STMTNO) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }
  /**
   * This is for parsing an instance from an XML string
   */
  public static OBJECT_STMTNO parse (String xmlString, XmlParseOptions options) {
    return (OBJECT_STMTNO) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }
  /**
   * This is for parsing an instance from an XML URL
   */
  public static OBJECT_STMTNO parse (URL url) {
    return (OBJECT_STMTNO) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }
  /**
   * This is for parsing an instance from an XML URL
   */
  public static OBJECT_STMTNO parse (URL url, XmlParseOptions options) {
    return (OBJECT_STMTNO) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

  
}
