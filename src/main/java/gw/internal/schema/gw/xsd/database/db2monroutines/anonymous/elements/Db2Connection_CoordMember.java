/*
 * Wraps one XML element, named by $QNAME, as a Java object whose Short value is carried in a
 * MemberType instance. The value accessors and every parse overload go through the runtime IType
 * in TYPE, reaching its "$Value" property or static "parse" method reflectively. TYPE and
 * TYPEINSTANCETYPE are static, shared by all instances, and resolved lazily. Public construction
 * reads both, and parse reads TYPE, so either can trigger those lookups.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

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

public class Db2Connection_CoordMember extends XmlElement implements IXmlGeneratedClass {

  /**
   * Element name given to XmlElement by the public typed constructor; the protected constructor
   * accepts another QName and bypasses it.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "coord_member", "");

  /**
   * Finds the runtime type under its gw.xsd name, distinct from this class's gw.internal.schema
   * package. The init waits for the first get() and runs under the global lock, and the value and
   * parse methods all depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_CoordMember");
    }
  };

  /**
   * Private content type passed to XmlElement as the schema-defined instance type; only the public
   * typed constructor reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MemberType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Allocates a new MemberType on each call, so default-constructed elements hold separate type
   * instances.
   */
  public Db2Connection_CoordMember() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MemberType());
  }

  /**
   * Sends $QNAME and both resolved types to XmlElement, forcing the TYPE and TYPEINSTANCETYPE
   * lookups the first time it runs.
   */
  public Db2Connection_CoordMember(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MemberType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclass constructor taking name, types and any AnyType directly, bypassing $QNAME and the
   * lazy fields, so the content need not be a MemberType.
   */
  protected Db2Connection_CoordMember(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Cast-narrowed override; if the protected constructor stored a different AnyType subtype, this
   * cast throws ClassCastException.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MemberType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MemberType) super.getTypeInstance();
  }

  /**
   * MemberType-only overload that gives callers a compile-time check and delegates to XmlElement
   * unchanged.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MemberType param) {
    super.setTypeInstance(param);
  }

  /**
   * Resolves "$Value" every time and casts the accessor's result to Short; the result must be a
   * Short or null, or the cast throws ClassCastException.
   */
  public java.lang.Short getValue() {
    return (java.lang.Short) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Passes this element and the Short, null included, to the same "$Value" accessor that getValue
   * reads.
   */
  public void setValue(java.lang.Short param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Resolves the static "parse" overload whose only parameter is byte[] and calls it with a null
   * receiver; the returned object is cast to this class.
   */
  public static Db2Connection_CoordMember parse(byte[] byteArray) {
    return (Db2Connection_CoordMember) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  /**
   * For example, parse(bytes, opts) builds IType[]{byte[], XmlParseOptions} alongside
   * Object[]{bytes, opts}; both arrays must follow the same order so the lookup and the call
   * agree.
   */
  public static Db2Connection_CoordMember parse(byte[] byteArray, XmlParseOptions options) {
    return (Db2Connection_CoordMember) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static Db2Connection_CoordMember parse(File file) {
    return (Db2Connection_CoordMember) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static Db2Connection_CoordMember parse(File file, XmlParseOptions options) {
    return (Db2Connection_CoordMember) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static Db2Connection_CoordMember parse(InputStream inputStream) {
    return (Db2Connection_CoordMember) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static Db2Connection_CoordMember parse(InputStream inputStream, XmlParseOptions options) {
    return (Db2Connection_CoordMember) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static Db2Connection_CoordMember parse(Reader reader) {
    return (Db2Connection_CoordMember) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static Db2Connection_CoordMember parse(Reader reader, XmlParseOptions options) {
    return (Db2Connection_CoordMember) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static Db2Connection_CoordMember parse(String xmlString) {
    return (Db2Connection_CoordMember) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static Db2Connection_CoordMember parse(String xmlString, XmlParseOptions options) {
    return (Db2Connection_CoordMember) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  /**
   * The URL overloads finish the set with the same pattern, doing one lookup and one call on every
   * invocation, since this class caches no method.
   */
  public static Db2Connection_CoordMember parse(URL url) {
    return (Db2Connection_CoordMember) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static Db2Connection_CoordMember parse(URL url, XmlParseOptions options) {
    return (Db2Connection_CoordMember) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
