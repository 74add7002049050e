/*
 * Presents a single XML element, named "stmt_value_isreopt" in $QNAME, as a typed object backed by
 * its own schema type instance. Two lazily resolved types drive it: TYPE, the element type whose
 * type info serves every property read, write and parse call, and TYPEINSTANCETYPE, which is
 * handed to XmlElement at construction. Accessors and parse overloads look up members on TYPE's
 * type info by name and parameter types and invoke them through accessors or call handlers. Those
 * reflective lookups run on every call, while the two types are resolved once under the type
 * system's global lock.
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

public class MaxCoordStmtExecTimeArgType_StmtValueIsreopt extends XmlElement implements IXmlGeneratedClass {

  /**
   * Creates a new, empty type instance for each element and delegates to the public constructor,
   * so no instance is shared between elements made this way.
   */
  public MaxCoordStmtExecTimeArgType_StmtValueIsreopt() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.MaxCoordStmtExecTimeArgType_StmtValueIsreopt());
  }

  /**
   * Supplies $QNAME and both lazy types to XmlElement; the first construction triggers resolution
   * of TYPE and TYPEINSTANCETYPE.
   */
  public MaxCoordStmtExecTimeArgType_StmtValueIsreopt(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.MaxCoordStmtExecTimeArgType_StmtValueIsreopt typeInstance) {
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclass hook that takes the name, both types and any AnyType instance directly, without the
   * lazy fields or $QNAME.
   */
  protected MaxCoordStmtExecTimeArgType_StmtValueIsreopt(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeinstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeinstance);
  }

  /**
   * Casts the inherited instance to the specific type-instance class; an AnyType of another
   * subtype passed through the protected constructor makes this throw ClassCastException.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.MaxCoordStmtExecTimeArgType_StmtValueIsreopt getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.MaxCoordStmtExecTimeArgType_StmtValueIsreopt)super.getTypeInstance();
  }

  /**
   * Typed setter that admits only the specific type-instance class, keeping the cast in
   * getTypeInstance sound for values stored here.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.MaxCoordStmtExecTimeArgType_StmtValueIsreopt param) {
    super.setTypeInstance(param);
  }

  /**
   * Fetches the element text through the "$Value" accessor and casts it to String; the property
   * must be present on TYPE's type info or the lookup fails.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Stores through the same "$Value" accessor that getValue reads.
   */
  public void setValue(String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Reads the "Id" property and casts it to Integer; null passes through the cast unchanged.
   */
  public Integer Id() {
    return (Integer) TYPE.get().getTypeInfo().getProperty("Id").getAccessor().getValue(this);
  }

  /**
   * Writes through the "Id" accessor that Id() reads.
   */
  public void setId$(Integer param) {
    TYPE.get().getTypeInfo().getProperty("Id").getAccessor().setValue(this, param);
  }

  /**
   * Looks up the static parse(byte[]) method on TYPE's type info, invokes it with a null receiver
   * and the array as its only argument, and casts the result; the remaining overloads follow this
   * pattern with their own parameter types.
   */
  public static MaxCoordStmtExecTimeArgType_StmtValueIsreopt parse(byte[] byteArray) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsreopt) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  /**
   * Adds XmlParseOptions as a second parameter; its position in the IType array must match its
   * position in the argument array.
   */
  public static MaxCoordStmtExecTimeArgType_StmtValueIsreopt parse(byte[] byteArray, XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsreopt) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIsreopt parse(File file) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsreopt) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIsreopt parse(File file, XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsreopt) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIsreopt parse(InputStream inputStream) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsreopt) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIsreopt parse(InputStream inputStream, XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsreopt) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIsreopt parse(Reader reader) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsreopt) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIsreopt parse(Reader reader, XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsreopt) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIsreopt parse(String xmlString) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsreopt) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIsreopt parse(String xmlString, XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsreopt) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIsreopt parse(URL url) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsreopt) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIsreopt parse(URL url, XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsreopt) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

  private static final long FINGERPRINT = -439312705767404099L;
  /**
   * Attribute name "id" with no namespace and no prefix.
   */
  public static final QName $ATTRIBUTE_QNAME_Id = new QName("", "id", "");
  /**
   * Qualified name used by the public constructors: the namespace URI with local name
   * "stmt_value_isreopt".
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_isreopt", "");
  /**
   * Resolves the element type by full name on the first get() under the type system's global lock
   * and caches it for later calls.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.MaxCoordStmtExecTimeArgType_StmtValueIsreopt");
    }
    
  };
  /**
   * Resolves the type-instance type the same way; only the public constructor reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.types.complex.MaxCoordStmtExecTimeArgType_StmtValueIsreopt");
    }
    
  };
}
