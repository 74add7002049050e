/*
 * Models the coord_member element from $QNAME, with a MemberType instance as its content. The TYPE
 * and TYPEINSTANCETYPE handles resolve this element's type and its content type by name, and the
 * constructors pass them to XmlElement. Getting or setting the value and parsing from any source
 * all go through TYPE's type info. They fetch a named property or a parse method and delegate to
 * it, and then cast the result to the expected Java type.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlParseOptions;

public class Db2ActivityDetails_CoordMember extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Element name used by the public constructors. The prefix is the empty string.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "coord_member", "");
  /**
   * Looked up by full name when init() runs, guarded by the type system's global lock. All
   * reflective calls in this class start from this handle.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_CoordMember");
    }
  };
  /**
   * Resolves the MemberType content type, which only the typed public constructor uses.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MemberType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;


  public Db2ActivityDetails_CoordMember () {
    // Delegates to the typed constructor with a new MemberType, so an instance never starts
    // without content.
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MemberType());
  }

  public Db2ActivityDetails_CoordMember (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MemberType typeInstance) {
    // Reading both lazy handles here forces their resolution on the first construction.
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * For subclasses: the name, both types and the AnyType content all come from the caller and are
   * not checked against the fixed ones.
   */
  protected Db2ActivityDetails_CoordMember (javax.xml.namespace.QName $qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super($qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MemberType getTypeInstance() {
    // Casts the superclass content to MemberType, which holds for content stored through the
    // public constructors or setTypeInstance.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MemberType) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MemberType param) {
    // Restricting the parameter to MemberType keeps the cast in getTypeInstance valid.
    super.setTypeInstance(param);
  }
  // Property type: short
  public java.lang.Short getValue() {
    // Fetches the $Value property from TYPE's type info on every call and reads it through its
    // accessor, casting to Short. setValue uses the same property to write. A null value comes
    // back as null.
    return (java.lang.Short) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  // Property type: short
  public void setValue(java.lang.Short param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  public static Db2ActivityDetails_CoordMember parse(byte[] byteArray) {
    // Looks up the static parse method taking a byte array, calls its handler with no receiver,
    // and casts the returned object to Db2ActivityDetails_CoordMember.
    return (Db2ActivityDetails_CoordMember) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  public static Db2ActivityDetails_CoordMember parse(byte[] byteArray, XmlParseOptions conf) {
    // The same lookup, but with a second XmlParseOptions parameter that is passed straight
    // through.
    return (Db2ActivityDetails_CoordMember) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, conf);
  }

  public static Db2ActivityDetails_CoordMember parse(java.io.File file) {
    return (Db2ActivityDetails_CoordMember) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }

  public static Db2ActivityDetails_CoordMember parse(java.io.File file, XmlParseOptions conf) {
    return (Db2ActivityDetails_CoordMember) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, conf);
  }

  public static Db2ActivityDetails_CoordMember parse(java.io.InputStream inputStream) {
    // The stream is handed to the delegated parse method as is. This class neither reads nor
    // closes it.
    return (Db2ActivityDetails_CoordMember) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static Db2ActivityDetails_CoordMember parse(java.io.InputStream inputStream, XmlParseOptions conf) {
    return (Db2ActivityDetails_CoordMember) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, conf);
  }

  public static Db2ActivityDetails_CoordMember parse(java.io.Reader reader) {
    // Reader input follows the same pattern, matched on java.io.Reader.
    return (Db2ActivityDetails_CoordMember) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static Db2ActivityDetails_CoordMember parse(java.io.Reader reader, XmlParseOptions conf) {
    return (Db2ActivityDetails_CoordMember) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, conf);
  }

  public static Db2ActivityDetails_CoordMember parse(String xmlString) {
    return (Db2ActivityDetails_CoordMember) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }

  public static Db2ActivityDetails_CoordMember parse(String xmlString, XmlParseOptions conf) {
    return (Db2ActivityDetails_CoordMember) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, conf);
  }

  public static Db2ActivityDetails_CoordMember parse(java.net.URL url) {
    // Selected by the java.net.URL parameter type. The delegated method handles retrieval.
    return (Db2ActivityDetails_CoordMember) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }

  public static Db2ActivityDetails_CoordMember parse(java.net.URL url, XmlParseOptions conf) {
    return (Db2ActivityDetails_CoordMember) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, conf);
  }

}
