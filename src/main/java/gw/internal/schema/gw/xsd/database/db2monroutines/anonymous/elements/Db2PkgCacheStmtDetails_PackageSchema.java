/*
 * Represents one XML element, named package_schema in the QName below, whose content is a
 * DbObjectNameType simple value. Static lazy holders resolve the element type and the content type
 * by full name through the type system, and the constructors pass both of them, together with the
 * content instance, to XmlElement. Reading and writing the text value goes through the "$Value"
 * property on the resolved element type rather than through fields of this class. The parse
 * overloads share one path: look up a static "parse" method on the type info by exact parameter
 * types, call it and cast the result.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectNameType;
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
 * The name of the schema containing a package in which the
 * statement is bound.
 */
public class Db2PkgCacheStmtDetails_PackageSchema extends XmlElement implements IXmlGeneratedClass
{ 
  /**
   * The prefix is empty; the namespace URI and the local name package_schema identify the element
   * that the public constructor builds.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "package_schema", "");
  /**
   * The element's type is resolved on the first get() rather than when the class is loaded, inside
   * the type system's global lock; all of the static and instance members below depend on it.
   */
  @SuppressWarnings("UnusedDeclaration")
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {@Override protected IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_PackageSchema");}};
  /**
   * The content's simple type, resolved lazily in the same way and given to XmlElement as the type
   * that the content instance is expected to have.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {@Override protected IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.DbObjectNameType");}};
  /**
   * A fixed long value held in a private constant.
   */
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Constructs an "empty" Db2PkgCacheStmtDetails_PackageSchema element.  You can use this to construct a value of
   * this type and assign it as, for example,
   * the root node of an xml document to create a document from scratch.
   * <p>
   * For example, to create a new xml document, do this:<p>
   * <pre><code>
   * var elem = new Db2PkgCacheStmtDetails_PackageSchema()
   * elem.<i>popluateProperties(...)</i>
   * elem.<i>populateChildElements(...)</i>
   * <p>
   * elem.writeTo(new FileWriter(<i>"newFileName.xml"</i>))
   * </code></pre>
   */
  public Db2PkgCacheStmtDetails_PackageSchema() {
    // Supplies a fresh DbObjectNameType, so an element built with no arguments still has content
    // to populate.
    this(new DbObjectNameType());
  }

  /**
   * Constructs a wrapper element from the given type instance.
   *
   * @param typeInstance The underlying xsd type instance for this element
   */
  public Db2PkgCacheStmtDetails_PackageSchema(DbObjectNameType typeInstance) {
    // The first construction is one of the points at which both lazy types get resolved.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Constructs a wrapper element directly off the underlying type instance, with the given QName and types;
   * this also lets subclasses pass their own types.
   */
  protected Db2PkgCacheStmtDetails_PackageSchema(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    // The name and types come from the caller rather than from this class's constants, and
    // typeInstance may be any AnyType.
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public DbObjectNameType getTypeInstance() {
    // Throws ClassCastException if a subclass stored content that is not a DbObjectNameType.
    return (DbObjectNameType) super.getTypeInstance();
  }

  /**
   * This overload takes only DbObjectNameType, so content set through it keeps the getTypeInstance
   * cast valid.
   */
  public void setTypeInstance(DbObjectNameType param) {
    super.setTypeInstance(param);
  }

  /**
   * The simple content value of this element.
   * <p><b>BaseType</b>: gw.xsd.database.db2monroutines.types.simple.DbObjectNameType
   */
  public String getValue() {
    // Each call repeats the property lookup on TYPE's type info and then casts the value to
    // String.
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * @see #getValue()
   */
  public void setValue(String param) {
    // Stores the given string through the same property accessor, with this element as the target
    // object.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  public static Db2PkgCacheStmtDetails_PackageSchema parse(byte[] byteArray) {
    // The exact IType list [byte[]] chooses which "parse" method is called; the call handler gets
    // a null receiver because the target is static, and its result is cast to this class.
    return (Db2PkgCacheStmtDetails_PackageSchema) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  public static Db2PkgCacheStmtDetails_PackageSchema parse(byte[] byteArray, XmlParseOptions options) {
    // Adding XmlParseOptions changes the lookup key to [byte[], XmlParseOptions], so this call
    // resolves a separate overload.
    return (Db2PkgCacheStmtDetails_PackageSchema) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static Db2PkgCacheStmtDetails_PackageSchema parse(File file) {
    // From here to the end, each overload differs only in its input type: File, InputStream,
    // Reader, String or URL, each with or without options.
    return (Db2PkgCacheStmtDetails_PackageSchema) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static Db2PkgCacheStmtDetails_PackageSchema parse(File file, XmlParseOptions options) {
    return (Db2PkgCacheStmtDetails_PackageSchema) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static Db2PkgCacheStmtDetails_PackageSchema parse(InputStream inputStream) {
    return (Db2PkgCacheStmtDetails_PackageSchema) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static Db2PkgCacheStmtDetails_PackageSchema parse(InputStream inputStream, XmlParseOptions options) {
    return (Db2PkgCacheStmtDetails_PackageSchema) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static Db2PkgCacheStmtDetails_PackageSchema parse(Reader reader) {
    return (Db2PkgCacheStmtDetails_PackageSchema) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static Db2PkgCacheStmtDetails_PackageSchema parse(Reader reader, XmlParseOptions options) {
    return (Db2PkgCacheStmtDetails_PackageSchema) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static Db2PkgCacheStmtDetails_PackageSchema parse(String xmlString) {
    return (Db2PkgCacheStmtDetails_PackageSchema) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static Db2PkgCacheStmtDetails_PackageSchema parse(String xmlString, XmlParseOptions options) {
    return (Db2PkgCacheStmtDetails_PackageSchema) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static Db2PkgCacheStmtDetails_PackageSchema parse(URL url) {
    return (Db2PkgCacheStmtDetails_PackageSchema) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static Db2PkgCacheStmtDetails_PackageSchema parse(URL url, XmlParseOptions options) {
    return (Db2PkgCacheStmtDetails_PackageSchema) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
