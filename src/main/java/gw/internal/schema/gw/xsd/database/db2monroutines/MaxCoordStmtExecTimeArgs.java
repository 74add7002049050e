/*
 * Wraps the max_coord_stmt_exec_time_args XML element as a Java class, and routes every read,
 * write and parse through a runtime type that TypeSystem looks up by full name. The element
 * exposes a list of repeated child elements and a Release value, each reached by fetching a named
 * property from the type info and using its accessor on this instance. The parse overloads fetch
 * the type's static parse method by exact parameter types and invoke it. The constructors tie a
 * type-instance object to the fixed element name and to both resolved types.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines;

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

/**
 * Passes the element name, the element type, the instance type and a type-instance object of the
 * anonymous complex MaxCoordStmtExecTimeArgs type to XmlElement.
 */
public class MaxCoordStmtExecTimeArgs extends XmlElement implements IXmlGeneratedClass {

  /**
   * Creates a new type instance for each default-constructed element and delegates to the next
   * constructor.
   */
  public MaxCoordStmtExecTimeArgs() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.MaxCoordStmtExecTimeArgs());
  }

  /**
   * Calling TYPE.get() and TYPEINSTANCETYPE.get() here makes the first construction perform both
   * name lookups.
   */
  public MaxCoordStmtExecTimeArgs(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.MaxCoordStmtExecTimeArgs typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * For subclasses that need a different element name or types; the arguments reach XmlElement
   * unchanged.
   */
  protected MaxCoordStmtExecTimeArgs(QName $elementName, IType $elementType, IType $typeInstanceType, AnyType typeInstance) {
    super($elementName, $elementType, $typeInstanceType, typeInstance);
  }

  /**
   * The cast narrows the inherited getter and throws ClassCastException if the held instance is of
   * a different type.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.MaxCoordStmtExecTimeArgs getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.MaxCoordStmtExecTimeArgs) super.getTypeInstance();
  }

  /**
   * Restricting the parameter type keeps getTypeInstance's cast valid for values stored through
   * this overload.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.MaxCoordStmtExecTimeArgs param) {
    super.setTypeInstance(param);
  }

  /**
   * The cast to List is unchecked because generic types are erased, so only the List itself is
   * checked here; an item of another type would fail later when it is read as
   * MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg.
   */
  public java.util.List<gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg> MaxCoordStmtExecTimeArg() {
    return (java.util.List<gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg>) TYPE.get().getTypeInfo().getProperty("MaxCoordStmtExecTimeArg").getAccessor().getValue(this);
  }

  /**
   * Replaces the property with the whole list in one accessor call; there is no method here that
   * adds a single item.
   */
  public void setMaxCoordStmtExecTimeArg$(java.util.List<gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg> param) {
    TYPE.get().getTypeInfo().getProperty("MaxCoordStmtExecTimeArg").getAccessor().setValue(this, param);
  }

  /**
   * The value is cast to Long; like the other accessors, it fetches the property by the literal
   * "Release" on each call, so the name must match TYPE exactly.
   */
  public java.lang.Long Release() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("Release").getAccessor().getValue(this);
  }

  public void setRelease$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("Release").getAccessor().setValue(this, param);
  }

  /**
   * Fetches parse with the exact signature (byte[]) from TYPE and invokes it with a null receiver
   * because the method is static; the result is cast to this class.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs parse(byte[] byteArray) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(byte[].class)).getCallHandler().handleCall(
      null, byteArray);
  }

  /**
   * The two-argument form looks up (byte[], XmlParseOptions) as a different method and forwards
   * options to it as given.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs parse(byte[] byteArray,
                                                                                                 XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(byte[].class),
      TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
      null, byteArray, options);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs parse(File file) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(File.class)).getCallHandler().handleCall(
      null, file);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs parse(File file,
                                                                                                 XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(File.class),
      TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
      null, file, options);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs parse(InputStream iStream) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(InputStream.class)).getCallHandler().handleCall(
      null, iStream);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs parse(InputStream iStream,
                                                                                                 XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(InputStream.class),
      TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
      null, iStream, options);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs parse(Reader r) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(Reader.class)).getCallHandler().handleCall(
      null, r);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs parse(Reader r,
                                                                                                 XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(Reader.class),
      TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
      null, r, options);
  }

  /**
   * Overload choice among String, File, URL, Reader and InputStream is made at compile time from
   * the argument's static type.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs parse(java.lang.String xmlString) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(String.class)).getCallHandler().handleCall(
      null, xmlString);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs parse(java.lang.String xmlString,
                                                                                                 XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(String.class),
      TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
      null, xmlString, options);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs parse(java.net.URL url) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(URL.class)).getCallHandler().handleCall(
      null, url);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs parse(java.net.URL url,
                                                                                                 XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(URL.class),
      TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
      null, url, options);
  }


  /**
   * Attribute name with an empty namespace URI, unlike the two element names below, which share
   * one namespace.
   */
  public static final javax.xml.namespace.QName $ATTRIBUTE_QNAME_Release = new javax.xml.namespace.QName("", "release", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_MaxCoordStmtExecTimeArg = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "max_coord_stmt_exec_time_arg", "");
  /**
   * This element's own name, bound in by the public constructor.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "max_coord_stmt_exec_time_args", "");
  /**
   * Runtime type for this element, produced by init() under TypeSystem's global lock when get() is
   * first called; all accessors and parse overloads depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        
        protected IType init() {
          return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs");
        }
      };

  /**
   * Type of the content instance, resolved the same way; only the public instance-taking
   * constructor reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { @Override protected IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.types.complex.MaxCoordStmtExecTimeArgs");}};

  private static final long FINGERPRINT = -439312705767404099L;
}
