/*
 * Wraps one XML element, named by $QNAME, as a typed object whose content and attributes sit in a
 * separate schema type instance. The element's own type and its type-instance type are both
 * resolved lazily by full name through the type system. Every accessor and parse overload works
 * reflectively: it asks TYPE for its type info, finds a property or method by name and parameter
 * types, and calls through the returned accessor or call handler. The lazy fields must resolve
 * before any constructor or accessor can finish, and the property and method lookups are repeated
 * on each call.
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

public class MaxCoordStmtExecTimeArgType_StmtValueIsnull extends XmlElement implements IXmlGeneratedClass {

  /**
   * Starts from a fresh, empty type instance and passes it to the public constructor below, so
   * each element built this way gets its own instance rather than a shared one.
   */
  public MaxCoordStmtExecTimeArgType_StmtValueIsnull() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.MaxCoordStmtExecTimeArgType_StmtValueIsnull());
  }

  /**
   * Binds the given type instance to this element's fixed name and the two lazily resolved types;
   * calling it forces both LockingLazyVar fields to resolve if they have not been resolved yet.
   */
  public MaxCoordStmtExecTimeArgType_StmtValueIsnull(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.MaxCoordStmtExecTimeArgType_StmtValueIsnull typeInstance) {
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name, types and any AnyType instance, bypassing $QNAME and the
   * lazy lookups that the public constructors use.
   */
  protected MaxCoordStmtExecTimeArgType_StmtValueIsnull(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeinstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeinstance);
  }

  /**
   * Narrows the inherited result to the specific type-instance class; if an instance of another
   * AnyType subtype was stored through the protected constructor, this cast throws
   * ClassCastException.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.MaxCoordStmtExecTimeArgType_StmtValueIsnull getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.MaxCoordStmtExecTimeArgType_StmtValueIsnull)super.getTypeInstance();
  }

  /**
   * Accepts only the specific type-instance class, which keeps the narrowing cast in
   * getTypeInstance valid for any value set here.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.MaxCoordStmtExecTimeArgType_StmtValueIsnull param) {
    super.setTypeInstance(param);
  }

  /**
   * Reads the element's text through the "$Value" property accessor of TYPE's type info and casts
   * it to String, so that property must exist and hold a String or null.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads, so a value set here is what
   * getValue returns.
   */
  public void setValue(String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Reads the "Id" property reflectively and casts it to Integer; a null result passes through the
   * cast unchanged.
   */
  public Integer Id() {
    return (Integer) TYPE.get().getTypeInfo().getProperty("Id").getAccessor().getValue(this);
  }

  /**
   * Counterpart of Id(), storing through the same "Id" property accessor.
   */
  public void setId$(Integer param) {
    TYPE.get().getTypeInfo().getProperty("Id").getAccessor().setValue(this, param);
  }

  /**
   * Each parse overload finds the static "parse" method on TYPE's type info whose parameter types
   * match its own. It calls that method with a null receiver because the method is static, then
   * casts the returned element to this class. For example, this overload looks up parse(byte[])
   * and passes the array as the only argument.
   */
  public static MaxCoordStmtExecTimeArgType_StmtValueIsnull parse(byte[] byteArray) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsnull) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  /**
   * Same lookup with a second XmlParseOptions parameter, so the options object is passed along
   * with the bytes.
   */
  public static MaxCoordStmtExecTimeArgType_StmtValueIsnull parse(byte[] byteArray, XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsnull) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIsnull parse(File file) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsnull) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  /**
   * The IType array and the argument array must list file then options in the same order, or the
   * method lookup and the call would not match.
   */
  public static MaxCoordStmtExecTimeArgType_StmtValueIsnull parse(File file, XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsnull) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIsnull parse(InputStream inputStream) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsnull) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIsnull parse(InputStream inputStream, XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsnull) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIsnull parse(Reader reader) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsnull) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIsnull parse(Reader reader, XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsnull) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIsnull parse(String xmlString) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsnull) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIsnull parse(String xmlString, XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsnull) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIsnull parse(URL url) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsnull) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIsnull parse(URL url, XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsnull) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

  private static final long FINGERPRINT = -439312705767404099L;
  /**
   * Name of the "id" attribute, with no namespace and no prefix.
   */
  public static final QName $ATTRIBUTE_QNAME_Id = new QName("", "id", "");
  /**
   * Qualified name given to every element built through the public constructors: the namespace URI
   * plus the local name "stmt_value_isnull".
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_isnull", "");
  /**
   * Resolves this element's type by full name on the first get() while holding the type system's
   * global lock, then returns the cached result; every accessor and parse overload goes through
   * it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.MaxCoordStmtExecTimeArgType_StmtValueIsnull");
    }
    
  };
  /**
   * Resolves the matching type-instance type the same way; only the public constructor reads it,
   * to tell XmlElement which schema-defined instance type the element carries.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.types.complex.MaxCoordStmtExecTimeArgType_StmtValueIsnull");
    }
    
  };
}
