/*
 * Models an unqualified XML element named FULLKEYCARD whose content is a simple string, as a
 * subclass of XmlElement. The constructors give the superclass the fixed element name, this
 * element's runtime type and the string schema type, and the superclass holds the content
 * instance. The value accessors and every parse overload have no logic of their own: each resolves
 * the runtime type through TYPE, finds a property or method on its type info by name and
 * signature, and delegates to it. Both lazy types are resolved on first use under the type
 * system's global lock.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

public class OBJECT_FULLKEYCARD
    extends XmlElement
    implements IXmlGeneratedClass
{

  /**
   * Element name with an empty namespace URI and an empty prefix, so the element is matched by its
   * local part alone.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "FULLKEYCARD", ""  );
  /**
   * init runs on the first get(), looking the type up by its full name while the global type
   * system lock is held; later gets reuse that IType. Every constructor, accessor and parse method
   * depends on it.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FULLKEYCARD" ); }
  };
  /**
   * Schema type that the element's content instance is declared to have; the public constructor
   * passes it to the superclass next to TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() { return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" ); }
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Default constructor
   */
  public OBJECT_FULLKEYCARD()
  {
    // Builds a new string type instance with no arguments, so the element exists before any
    // content is set through setValue or setTypeInstance.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  /**
   * Use this constructor to create a new OBJECT_FULLKEYCARD from an XML instance
   */
  public OBJECT_FULLKEYCARD( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance )
  {
    // Both lazy types are resolved while the superclass arguments are evaluated, so the first
    // element built also pays for the type lookups.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Use this constructor from subclasses that want to specify either a different (redefined) schema type to be associated with this class.
   */
  protected OBJECT_FULLKEYCARD( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance)
  {
    // Forwards the caller's name, types and instance unchanged; the instance may be any AnyType,
    // not only the string type.
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    // The cast throws ClassCastException if the stored instance is not the string type, which the
    // protected constructor allows.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    // Accepts only the string type, so instances set here always satisfy the cast in
    // getTypeInstance.
    super.setTypeInstance(typeInstance);
  }

  public java.lang.String getValue() {
    // Looks up the $Value property on the runtime type info on each call, reads it for this
    // element through its accessor, and casts the result to a Java string.
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(java.lang.String value) {
    // Writes through the same $Value accessor that getValue reads.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  public static OBJECT_FULLKEYCARD parse(byte[] byteArray) {
    // Selects the parse method whose only parameter is byte[]; the null receiver makes it a static
    // call, and the result is cast back to this class.
    return (OBJECT_FULLKEYCARD) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  public static OBJECT_FULLKEYCARD parse(byte[] byteArray, XmlParseOptions options) {
    // Matches a two-parameter signature, byte[] then XmlParseOptions, and passes both arguments in
    // that order.
    return (OBJECT_FULLKEYCARD) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static OBJECT_FULLKEYCARD parse(java.io.File file) {
    return (OBJECT_FULLKEYCARD) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static OBJECT_FULLKEYCARD parse(java.io.File file, XmlParseOptions options) {
    return (OBJECT_FULLKEYCARD) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static OBJECT_FULLKEYCARD parse(java.io.InputStream inputStream) {
    // Only the parameter type array and the argument array differ between overloads; they must
    // keep the same length and order or the lookup and the call no longer match.
    return (OBJECT_FULLKEYCARD) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static OBJECT_FULLKEYCARD parse(java.io.InputStream inputStream, XmlParseOptions options) {
    return (OBJECT_FULLKEYCARD) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static OBJECT_FULLKEYCARD parse(java.io.Reader reader) {
    return (OBJECT_FULLKEYCARD) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static OBJECT_FULLKEYCARD parse(java.io.Reader reader, XmlParseOptions options) {
    return (OBJECT_FULLKEYCARD) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static OBJECT_FULLKEYCARD parse(java.lang.String xmlString) {
    return (OBJECT_FULLKEYCARD) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static OBJECT_FULLKEYCARD parse(java.lang.String xmlString, XmlParseOptions options) {
    return (OBJECT_FULLKEYCARD) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.lang.String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static OBJECT_FULLKEYCARD parse(java.net.URL url) {
    return (OBJECT_FULLKEYCARD) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static OBJECT_FULLKEYCARD parse(java.net.URL url, XmlParseOptions options) {
    // Like every overload here, this repeats the method lookup on each call instead of caching it.
    return (OBJECT_FULLKEYCARD) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
