/*
 * Binds an XML element named NUM_DATA_PARTS, in no namespace and with a schema long as its
 * content, to a Java class built on XmlElement. The public constructors pass the element name, the
 * element's own type and the Long instance type up to XmlElement. Both types come from lazily
 * resolved lookups in the type system. getValue, setValue and every parse overload hold no logic
 * of their own: each fetches a property or static method from the resolved type's type info and
 * invokes it reflectively, so TYPE must be resolvable before any of them runs.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

public class OBJECT_NUM_DATA_PARTS extends XmlElement implements IXmlGeneratedClass {
  
  
  /**
   * -------------------------------------------------------------------
   * XmlElement
   * -------------------------------------------------------------------
   */
  
  public static final
  QName $QNAME = new QName("", "NUM_DATA_PARTS", "");
  
  /**
   * Resolves this element's own type by full name only when get() is first called, under the type
   * system's global lock. The public constructors, getValue, setValue and all parse overloads read
   * it.
   */
  public static final
  LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUM_DATA_PARTS");
    }
  };
  /**
   * Schema type of the element's content, the simple Long type; only the value constructor reads
   * it, as the instanceType argument.
   */
  private static final
  LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private static final long FINGERPRINT = 9091650529059279050L;


  /**
   * Delegates to the value constructor with a fresh, empty Long instance, so both public paths
   * fill in the same name and types.
   */
  public OBJECT_NUM_DATA_PARTS() {
    this(
      new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }


  /**
   * Calling get() on both lazy variables here means that building an element triggers both type
   * lookups.
   */
  public OBJECT_NUM_DATA_PARTS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long value) {
    super(
      $QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), value);
  }


  /**
   * Lets a subclass choose its own name, types and content; the value is typed as AnyType, so
   * nothing here checks that it is a Long.
   */
  protected OBJECT_NUM_DATA_PARTS(QName name, IType type, IType instanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType value) {
    super(name, type, instanceType, value);
  }
  
  /**
   * Narrows the inherited instance to Long; an instance passed through the protected constructor
   * that is not a Long makes this cast throw ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Looks up the $Value property on the resolved type's type info on every call, applies its
   * accessor to this element and casts the result to java.lang.Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Uses the same $Value property lookup as getValue, but its accessor stores the given Long on
   * this element.
   */
  public void setValue(java.lang.Long $value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, $value);
  }


  
  /**
   * -------------------------------------------------------------------
   * OBJECT_NUM_DATA_PARTS Static Methods
   * -------------------------------------------------------------------
   */
  

  public static OBJECT_NUM_DATA_PARTS parse(byte[] bytes) {
    // Looks up the static parse method that takes a byte[] by its parameter types, invokes it with
    // a null receiver as a static call, and casts the returned object to this class.
    return (OBJECT_NUM_DATA_PARTS) ((IType) TYPE.get()).getTypeInfo().getMethod(
      "parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{bytes});
  }


  public static OBJECT_NUM_DATA_PARTS parse(byte[] bytes, XmlParseOptions options) {
    // Adding XmlParseOptions to the parameter-type array selects a different overload on the type,
    // and the options travel as the second argument.
    return (OBJECT_NUM_DATA_PARTS) ((IType) TYPE.get()).getTypeInfo().getMethod(
      "parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{bytes, options});
  }


  public static OBJECT_NUM_DATA_PARTS parse(java.io.File file) {
    // Same reflective path as the byte[] overload, with java.io.File as the lookup key.
    return (OBJECT_NUM_DATA_PARTS) ((IType) TYPE.get()).getTypeInfo().getMethod(
      "parse", new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }


  public static OBJECT_NUM_DATA_PARTS parse(java.io.File file, XmlParseOptions options) {
    return (OBJECT_NUM_DATA_PARTS) ((IType) TYPE.get()).getTypeInfo().getMethod(
      "parse", new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }


  public static OBJECT_NUM_DATA_PARTS parse(java.io.InputStream inputStream) {
    // The key is InputStream.class, so the call only resolves if the type declares a parse that
    // takes exactly InputStream.
    return (OBJECT_NUM_DATA_PARTS) ((IType) TYPE.get()).getTypeInfo().getMethod(
      "parse", new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }


  public static OBJECT_NUM_DATA_PARTS parse(java.io.InputStream inputStream, XmlParseOptions options) {
    return (OBJECT_NUM_DATA_PARTS) ((IType) TYPE.get()).getTypeInfo().getMethod(
      "parse", new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }


  public static OBJECT_NUM_DATA_PARTS parse(java.io.Reader reader) {
    // Same path keyed by java.io.Reader; the options form below adds XmlParseOptions to the key in
    // the same way.
    return (OBJECT_NUM_DATA_PARTS) ((IType) TYPE.get()).getTypeInfo().getMethod(
      "parse", new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }


  public static OBJECT_NUM_DATA_PARTS parse(java.io.Reader reader, XmlParseOptions options) {
    return (OBJECT_NUM_DATA_PARTS) ((IType) TYPE.get()).getTypeInfo().getMethod(
      "parse", new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }


  public static OBJECT_NUM_DATA_PARTS parse(java.lang.String string) {
    // String.class here is java.lang.String, because the schema types in this file are always
    // written fully qualified.
    return (OBJECT_NUM_DATA_PARTS) ((IType) TYPE.get()).getTypeInfo().getMethod(
      "parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{string});
  }


  public static OBJECT_NUM_DATA_PARTS parse(java.lang.String string, XmlParseOptions options) {
    return (OBJECT_NUM_DATA_PARTS) ((IType) TYPE.get()).getTypeInfo().getMethod(
      "parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{string, options});
  }


  public static OBJECT_NUM_DATA_PARTS parse(java.net.URL url) {
    // Same path keyed by java.net.URL; the result is cast to this class, just as the other
    // overloads cast theirs.
    return (OBJECT_NUM_DATA_PARTS) ((IType) TYPE.get()).getTypeInfo().getMethod(
      "parse", new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }


  public static OBJECT_NUM_DATA_PARTS parse(java.net.URL url, XmlParseOptions options) {
    return (OBJECT_NUM_DATA_PARTS) ((IType) TYPE.get()).getTypeInfo().getMethod(
      "parse", new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

  
}
