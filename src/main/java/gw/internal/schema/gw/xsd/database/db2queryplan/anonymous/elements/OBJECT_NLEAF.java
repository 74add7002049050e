/*
 * Models an unqualified XML element named NLEAF whose content is a simple string, as a subclass of
 * XmlElement. The constructors supply the element name and two lazily resolved types, and the
 * superclass keeps the content instance. The accessors and all parse overloads delegate
 * dynamically: they take the runtime type from TYPE, look up the $Value property or a static parse
 * method on its type info by name and parameter types, and invoke it. Both types are looked up
 * once, on first use, while the global type system lock is held.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

public class OBJECT_NLEAF
    extends XmlElement
    implements IXmlGeneratedClass
{

  /**
   * Empty namespace URI and empty prefix: the element is identified only by its local name NLEAF.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "NLEAF", ""  );
  /**
   * The init body runs on the first get() under the global type system lock, finding the type by
   * full name; later calls return the same IType, which every member of this class uses.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEAF" ); }
  };
  /**
   * The string schema type declared for the content; only the public constructor hands it to the
   * superclass.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() { return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" ); }
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Default constructor
   */
  public OBJECT_NLEAF()
  {
    // Supplies a new string type instance created without arguments, so an element can be built
    // before its value is known.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  /**
   * Use this constructor to create a new OBJECT_NLEAF from an XML instance
   */
  public OBJECT_NLEAF( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance )
  {
    // Both lazy types are resolved while this call's arguments are evaluated, ahead of the
    // superclass constructor.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Use this constructor from subclasses that want to specify either a different (redefined) schema type to be associated with this class.
   */
  protected OBJECT_NLEAF( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance)
  {
    // Lets a subclass choose its own name, types and content; the content may be any AnyType, not
    // just the string type.
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    // Throws ClassCastException if the content set through the protected constructor is not the
    // string type.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    // Only string instances can be set here, which keeps getTypeInstance's cast valid for them.
    super.setTypeInstance(typeInstance);
  }

  public java.lang.String getValue() {
    // Each call looks up the $Value property on the type info, reads it for this element through
    // its accessor, and casts the result to a Java string.
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(java.lang.String value) {
    // Writes through the same $Value accessor that getValue reads.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  public static OBJECT_NLEAF parse(byte[] byteArray) {
    // Looks up the parse method that takes exactly one byte[] parameter and calls it with a null
    // receiver, as a static call, casting the result to this class.
    return (OBJECT_NLEAF) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  public static OBJECT_NLEAF parse(byte[] byteArray, XmlParseOptions options) {
    // The options overload matches byte[] followed by XmlParseOptions, and the argument array
    // keeps that order.
    return (OBJECT_NLEAF) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static OBJECT_NLEAF parse(java.io.File file) {
    return (OBJECT_NLEAF) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static OBJECT_NLEAF parse(java.io.File file, XmlParseOptions options) {
    return (OBJECT_NLEAF) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static OBJECT_NLEAF parse(java.io.InputStream inputStream) {
    // Overloads differ only in their parameter type array and argument array, which must match in
    // length and order.
    return (OBJECT_NLEAF) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static OBJECT_NLEAF parse(java.io.InputStream inputStream, XmlParseOptions options) {
    return (OBJECT_NLEAF) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static OBJECT_NLEAF parse(java.io.Reader reader) {
    return (OBJECT_NLEAF) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static OBJECT_NLEAF parse(java.io.Reader reader, XmlParseOptions options) {
    return (OBJECT_NLEAF) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static OBJECT_NLEAF parse(java.lang.String xmlString) {
    return (OBJECT_NLEAF) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static OBJECT_NLEAF parse(java.lang.String xmlString, XmlParseOptions options) {
    return (OBJECT_NLEAF) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.lang.String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static OBJECT_NLEAF parse(java.net.URL url) {
    return (OBJECT_NLEAF) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static OBJECT_NLEAF parse(java.net.URL url, XmlParseOptions options) {
    // This overload, like the others, performs the method lookup again on every call.
    return (OBJECT_NLEAF) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
