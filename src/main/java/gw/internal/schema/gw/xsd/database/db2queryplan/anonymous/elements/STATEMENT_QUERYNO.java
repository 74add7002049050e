/*
 * Gives Java code a typed wrapper for the namespace-free QUERYNO element, whose content is an XML
 * Schema string, by extending XmlElement. A lazily resolved handle for the element type and one
 * for its content type are fetched once by full name under the type system's global lock. The
 * constructors feed those handles to the superclass. getValue, setValue and all parse overloads
 * resolve a property or method on the element type at call time and invoke it reflectively.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

public class STATEMENT_QUERYNO extends XmlElement implements IXmlGeneratedClass {

  /**
   * Empty URI and empty prefix: the element is recognised and produced with no namespace at all.
   */
  public static final QName $QNAME = new QName( "", "QUERYNO", "" );
  /**
   * Nothing is resolved until the first get(), which happens in a constructor or a static parse,
   * so that is where a slow or failing lookup would first appear.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_QUERYNO" );
    }
  };
  /**
   * Looked up by the same lazy mechanism and handed to the superclass as the content type of the
   * element.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" );
    }
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Delegates with a new schema String object, letting the element exist before any text is
   * assigned to it.
   */
  public STATEMENT_QUERYNO () {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }

  public STATEMENT_QUERYNO (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    // Both lazy handles are resolved by this call when the first instance is constructed.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * A subclass hook: name, types and content are all supplied by the caller, and the content may
   * be any AnyType.
   */
  protected STATEMENT_QUERYNO (javax.xml.namespace.QName qname, IType t, IType sdti, AnyType ti) {
    super(qname, t, sdti, ti);
  }

  /**
   * The downcast fails with ClassCastException when content other than the schema String type was
   * supplied through the protected constructor.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  /**
   * Accepts only the schema String type, keeping the content consistent with the cast in
   * getTypeInstance.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super.setTypeInstance( typeInstance );
  }

  /**
   * The result type is java.lang.String; the $Value accessor is fetched from type info each time,
   * so nothing is cached in this class.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through that same reflective $Value accessor, which decides how v becomes the element's
   * content.
   */
  public void setValue(String v) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this,v);
  }

  /**
   * The static parse method whose only parameter is byte[] is located in the type info, called
   * with a null target, and its result cast to this class.
   */
  public static STATEMENT_QUERYNO parse(byte[] xmlBytes) {
    return (STATEMENT_QUERYNO) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{xmlBytes});
  }

  /**
   * Adds XmlParseOptions to the signature being matched and passes the options as the second
   * argument.
   */
  public static STATEMENT_QUERYNO parse(byte[] xmlBytes, XmlParseOptions options) {
    return (STATEMENT_QUERYNO) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlBytes, options});
  }

  public static STATEMENT_QUERYNO parse(java.io.File file) {
    return (STATEMENT_QUERYNO) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static STATEMENT_QUERYNO parse(java.io.File file, XmlParseOptions options) {
    return (STATEMENT_QUERYNO) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static STATEMENT_QUERYNO parse(java.io.InputStream inputStream) {
    return (STATEMENT_QUERYNO) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static STATEMENT_QUERYNO parse(java.io.InputStream inputStream, XmlParseOptions options) {
    return (STATEMENT_QUERYNO) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static STATEMENT_QUERYNO parse(java.io.Reader reader) {
    return (STATEMENT_QUERYNO) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static STATEMENT_QUERYNO parse(java.io.Reader reader, XmlParseOptions options) {
    return (STATEMENT_QUERYNO) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  /**
   * Accepts the XML document as text; the java.lang.String class is used for matching the
   * signature.
   */
  public static STATEMENT_QUERYNO parse(String xmlString) {
    return (STATEMENT_QUERYNO) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static STATEMENT_QUERYNO parse(String xmlString, XmlParseOptions options) {
    return (STATEMENT_QUERYNO) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static STATEMENT_QUERYNO parse(java.net.URL url) {
    return (STATEMENT_QUERYNO) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * Final overload: a URL with options, resolved and invoked in the same way as the other eleven.
   */
  public static STATEMENT_QUERYNO parse(java.net.URL url, XmlParseOptions options) {
    return (STATEMENT_QUERYNO) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
