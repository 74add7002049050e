/*
 * Represents the database_work_action_set_id element named in $QNAME, holding a DbObjectIdType
 * instance as content. Its TYPE handle resolves the element's own type by full name, and
 * TYPEINSTANCETYPE resolves the content type. Both are passed to XmlElement when an instance is
 * built through a public constructor. The value accessors work on an Integer through the
 * reflective $Value property. Each parse overload finds the type's matching parse method by
 * parameter types and delegates the actual parsing to it.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlParseOptions;

public class Db2ActivityDetails_DatabaseWorkActionSetId extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Fixed element name given to the superclass by the public constructors.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "database_work_action_set_id", "");
  /**
   * Lazily resolved, under the type system's global lock, from the full name in init(). The
   * accessors and parse overloads all query its type info.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_DatabaseWorkActionSetId");
    }
  };
  /**
   * Content type handle, read only by the typed public constructor.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.DbObjectIdType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;


  public Db2ActivityDetails_DatabaseWorkActionSetId () {
    // Supplies a fresh DbObjectIdType as content before taking the typed constructor's path.
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType());
  }

  public Db2ActivityDetails_DatabaseWorkActionSetId (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType typeInstance) {
    // The first construction resolves both lazy handles through their get() calls.
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclass entry point. It forwards caller-chosen name, types and AnyType content to the
   * superclass unchanged.
   */
  protected Db2ActivityDetails_DatabaseWorkActionSetId (javax.xml.namespace.QName $qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super($qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType getTypeInstance() {
    // Narrows the superclass content to DbObjectIdType. Content set through the public
    // constructors or setTypeInstance is of that type.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType param) {
    // Typed setter that keeps the stored content a DbObjectIdType.
    super.setTypeInstance(param);
  }
  // Property type: int
  public java.lang.Integer getValue() {
    // Unlike the short-valued sibling elements, the value here is cast to Integer. It comes from
    // the $Value property's accessor on TYPE's type info, looked up afresh per call. setValue
    // writes through that same accessor, and a null value passes through as null.
    return (java.lang.Integer) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  // Property type: int
  public void setValue(java.lang.Integer param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  public static Db2ActivityDetails_DatabaseWorkActionSetId parse(byte[] byteArray) {
    // Invokes the type's one-argument parse method for byte arrays with a null receiver, because
    // the method is static, then casts to this class.
    return (Db2ActivityDetails_DatabaseWorkActionSetId) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  public static Db2ActivityDetails_DatabaseWorkActionSetId parse(byte[] byteArray, XmlParseOptions conf) {
    // Two-argument form: the parse options are forwarded untouched after the input.
    return (Db2ActivityDetails_DatabaseWorkActionSetId) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, conf);
  }

  public static Db2ActivityDetails_DatabaseWorkActionSetId parse(java.io.File file) {
    // Matched on java.io.File. Reading the file is done by the delegated method.
    return (Db2ActivityDetails_DatabaseWorkActionSetId) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }

  public static Db2ActivityDetails_DatabaseWorkActionSetId parse(java.io.File file, XmlParseOptions conf) {
    return (Db2ActivityDetails_DatabaseWorkActionSetId) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, conf);
  }

  public static Db2ActivityDetails_DatabaseWorkActionSetId parse(java.io.InputStream inputStream) {
    // Passes the stream on without reading or closing it here.
    return (Db2ActivityDetails_DatabaseWorkActionSetId) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static Db2ActivityDetails_DatabaseWorkActionSetId parse(java.io.InputStream inputStream, XmlParseOptions conf) {
    return (Db2ActivityDetails_DatabaseWorkActionSetId) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, conf);
  }

  public static Db2ActivityDetails_DatabaseWorkActionSetId parse(java.io.Reader reader) {
    return (Db2ActivityDetails_DatabaseWorkActionSetId) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static Db2ActivityDetails_DatabaseWorkActionSetId parse(java.io.Reader reader, XmlParseOptions conf) {
    return (Db2ActivityDetails_DatabaseWorkActionSetId) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, conf);
  }

  public static Db2ActivityDetails_DatabaseWorkActionSetId parse(String xmlString) {
    // Chosen by the String parameter type. What the string is taken to contain depends on the
    // delegated parse method.
    return (Db2ActivityDetails_DatabaseWorkActionSetId) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }

  public static Db2ActivityDetails_DatabaseWorkActionSetId parse(String xmlString, XmlParseOptions conf) {
    return (Db2ActivityDetails_DatabaseWorkActionSetId) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, conf);
  }

  public static Db2ActivityDetails_DatabaseWorkActionSetId parse(java.net.URL url) {
    // URL input is resolved by the delegated parse method. This overload only selects it and casts
    // the result.
    return (Db2ActivityDetails_DatabaseWorkActionSetId) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }

  public static Db2ActivityDetails_DatabaseWorkActionSetId parse(java.net.URL url, XmlParseOptions conf) {
    // Last overload; like the rest, it repeats the method lookup on each call.
    return (Db2ActivityDetails_DatabaseWorkActionSetId) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, conf);
  }

}
