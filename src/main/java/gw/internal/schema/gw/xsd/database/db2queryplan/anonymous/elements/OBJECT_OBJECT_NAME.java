/*
 * Ties the XML element OBJECT_NAME, in no namespace and with schema string content, to an
 * XmlElement subclass. The public constructors give XmlElement the element name, the element's
 * type and the String instance type. Both types are looked up by full name only when first needed.
 * getValue, setValue and every parse overload resolve a property or static method on that type's
 * type info and invoke it reflectively, so none of them work unless TYPE resolves.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

public class OBJECT_OBJECT_NAME extends XmlElement implements IXmlGeneratedClass {
  
  
  /**
   * -------------------------------------------------------------------
   * XmlElement
   * -------------------------------------------------------------------
   */
  
  public static final
  QName $QNAME = new QName("", "OBJECT_NAME", "");
  
  /**
   * Resolves this element's type lazily by full name, guarded by the type system's global lock;
   * the public constructors, the value accessors and the parse overloads read it.
   */
  public static final
  LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OBJECT_NAME");
    }
  };
  /**
   * Unlike a numeric element, the content type here is the simple String schema type, passed as
   * instanceType by the value constructor.
   */
  private static final
  LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  private static final long FINGERPRINT = 9091650529059279050L;


  /**
   * Chains to the value constructor with a new, empty schema String instance, so name and types
   * are set up on one path.
   */
  public OBJECT_OBJECT_NAME() {
    this(
      new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }


  /**
   * The schema String parameter is always written fully qualified, so it never clashes with
   * java.lang.String; reading both lazy variables here triggers their type lookups.
   */
  public OBJECT_OBJECT_NAME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String value) {
    super(
      $QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), value);
  }


  /**
   * Subclass hook for a different name, types or content; the content is typed AnyType, so nothing
   * checks that it is a schema String.
   */
  protected OBJECT_OBJECT_NAME(QName name, IType type, IType instanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType value) {
    super(name, type, instanceType, value);
  }
  
  /**
   * Narrows to the schema String type; content of another type supplied through the protected
   * constructor makes this cast throw ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Fetches the $Value property from the type info on every call, reads it through its accessor
   * and casts it to java.lang.String, the plain Java string rather than the schema type.
   */
  public java.lang.String getValue() {
    return (java.lang.String) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Stores a java.lang.String through the same $Value accessor that getValue reads.
   */
  public void setValue(java.lang.String $value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, $value);
  }


  
  /**
   * -------------------------------------------------------------------
   * OBJECT_OBJECT_NAME Static Methods
   * -------------------------------------------------------------------
   */
  

  public static OBJECT_OBJECT_NAME parse(byte[] bytes) {
    // Selects the static parse method whose only parameter is byte[], invokes it with a null
    // receiver, and casts the returned object to this class.
    return (OBJECT_OBJECT_NAME) ((IType) TYPE.get()).getTypeInfo().getMethod(
      "parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{bytes});
  }


  public static OBJECT_OBJECT_NAME parse(byte[] bytes, XmlParseOptions options) {
    // The second entry in the parameter-type array selects the overload that takes
    // XmlParseOptions, and the options are passed as the second argument.
    return (OBJECT_OBJECT_NAME) ((IType) TYPE.get()).getTypeInfo().getMethod(
      "parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{bytes, options});
  }


  public static OBJECT_OBJECT_NAME parse(java.io.File file) {
    // Same reflective route as the byte[] form, with java.io.File as the key.
    return (OBJECT_OBJECT_NAME) ((IType) TYPE.get()).getTypeInfo().getMethod(
      "parse", new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }


  public static OBJECT_OBJECT_NAME parse(java.io.File file, XmlParseOptions options) {
    return (OBJECT_OBJECT_NAME) ((IType) TYPE.get()).getTypeInfo().getMethod(
      "parse", new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }


  public static OBJECT_OBJECT_NAME parse(java.io.InputStream inputStream) {
    // An InputStream-keyed lookup; it only matches a parse declared with exactly that parameter
    // type.
    return (OBJECT_OBJECT_NAME) ((IType) TYPE.get()).getTypeInfo().getMethod(
      "parse", new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }


  public static OBJECT_OBJECT_NAME parse(java.io.InputStream inputStream, XmlParseOptions options) {
    return (OBJECT_OBJECT_NAME) ((IType) TYPE.get()).getTypeInfo().getMethod(
      "parse", new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }


  public static OBJECT_OBJECT_NAME parse(java.io.Reader reader) {
    // Reader variant of the same delegation, with no parsing done in this class.
    return (OBJECT_OBJECT_NAME) ((IType) TYPE.get()).getTypeInfo().getMethod(
      "parse", new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }


  public static OBJECT_OBJECT_NAME parse(java.io.Reader reader, XmlParseOptions options) {
    return (OBJECT_OBJECT_NAME) ((IType) TYPE.get()).getTypeInfo().getMethod(
      "parse", new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }


  public static OBJECT_OBJECT_NAME parse(java.lang.String string) {
    // String.class is java.lang.String here, so this overload is distinct from any taking the
    // schema String type.
    return (OBJECT_OBJECT_NAME) ((IType) TYPE.get()).getTypeInfo().getMethod(
      "parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{string});
  }


  public static OBJECT_OBJECT_NAME parse(java.lang.String string, XmlParseOptions options) {
    return (OBJECT_OBJECT_NAME) ((IType) TYPE.get()).getTypeInfo().getMethod(
      "parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{string, options});
  }


  public static OBJECT_OBJECT_NAME parse(java.net.URL url) {
    // URL variant, passing the URL as the single argument.
    return (OBJECT_OBJECT_NAME) ((IType) TYPE.get()).getTypeInfo().getMethod(
      "parse", new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }


  public static OBJECT_OBJECT_NAME parse(java.net.URL url, XmlParseOptions options) {
    // The URL-with-options form, built like the other options overloads.
    return (OBJECT_OBJECT_NAME) ((IType) TYPE.get()).getTypeInfo().getMethod(
      "parse", new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

  
}
