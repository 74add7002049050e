/*
 * Wraps the query_cost_estimate XML element, whose content is a schema long, in the same pattern
 * as its neighbours. The element type and the content type are held in lazy handles resolved by
 * name under the type system's global lock. The public constructors combine those handles with
 * $QNAME and a Long content instance and pass them to the XmlElement superclass. Reading or
 * writing the value, and parsing from any source, work by looking up a named property or a parse
 * method with a matching signature on the element type's info and delegating to it. Each result is
 * then cast back.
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

public class Db2PkgCacheStmtDetails_QueryCostEstimate extends XmlElement implements IXmlGeneratedClass {
  /**
   * Qualified name the public constructors attach: local part query_cost_estimate, the namespace
   * shown, and an empty prefix.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "query_cost_estimate", "");

  /**
   * Element type, resolved from its full name on the first get() call. Each later value access and
   * parse goes through it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_QueryCostEstimate");
    }
  };

  /**
   * Content type handle, the schema's simple Long type. Only the constructors read it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };

  private final static long FINGERPRINT = -439312705767404099L;

  /**
   * No-argument form: a new Long content instance is built first and handed to the typed
   * constructor below.
   */
  public Db2PkgCacheStmtDetails_QueryCostEstimate() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Forces both type lookups, then registers the name, the element type, the content type and the
   * given instance with the superclass.
   */
  public Db2PkgCacheStmtDetails_QueryCostEstimate(final gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInst) {
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInst);
  }

  /**
   * Subclass hook accepting any AnyType content. Nothing here checks that the content is a Long,
   * so the cast in getTypeInstance can fail at run time if it is not.
   */
  protected Db2PkgCacheStmtDetails_QueryCostEstimate(final QName qname, final IType type, final IType schemaDefinedTypeInstanceType, final AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * The type instance backing this element.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // Cast of the superclass's content object to the Long schema type.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * Typed setter that takes only Long content, matching the type the getter casts to.
   */
  public void setTypeInstance(final gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  /**
   * Fetches the $Value property from the element type's info, then reads it through the property's
   * accessor. The lookup repeats on each call, and a result that is not a java.lang.Long raises
   * ClassCastException here.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the accessor of that same $Value property; the argument is passed on as given,
   * null included.
   */
  public void setValue(final java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, (java.lang.Object)param);
  }

  /**
   * Asks the element type's info for a parse method taking byte[] and calls it through its call
   * handler with no receiver. A returned object of another class fails the cast.
   */
  public static Db2PkgCacheStmtDetails_QueryCostEstimate parse(final byte[] in) {
    return (Db2PkgCacheStmtDetails_QueryCostEstimate) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{in});
  }

  /**
   * Signature {byte[], XmlParseOptions} with arguments {bytes, options}: position in one array
   * must match position in the other.
   */
  public static Db2PkgCacheStmtDetails_QueryCostEstimate parse(final byte[] bytes, final XmlParseOptions options) {
    return (Db2PkgCacheStmtDetails_QueryCostEstimate) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{bytes, options});
  }

  /**
   * File source, dispatched the same way.
   */
  public static Db2PkgCacheStmtDetails_QueryCostEstimate parse(final File in) {
    return (Db2PkgCacheStmtDetails_QueryCostEstimate) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{in});
  }

  public static Db2PkgCacheStmtDetails_QueryCostEstimate parse(final File file, final XmlParseOptions options) {
    return (Db2PkgCacheStmtDetails_QueryCostEstimate) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  /**
   * InputStream source, resolved by its own one-type signature.
   */
  public static Db2PkgCacheStmtDetails_QueryCostEstimate parse(final InputStream in) {
    return (Db2PkgCacheStmtDetails_QueryCostEstimate) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{in});
  }

  public static Db2PkgCacheStmtDetails_QueryCostEstimate parse(final InputStream in, final XmlParseOptions options) {
    return (Db2PkgCacheStmtDetails_QueryCostEstimate) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{in, options});
  }

  /**
   * Reader source. For example, the signature {Reader} selects the one-argument Reader parse, and
   * the reader is its only argument.
   */
  public static Db2PkgCacheStmtDetails_QueryCostEstimate parse(final Reader in) {
    return (Db2PkgCacheStmtDetails_QueryCostEstimate) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{in});
  }

  public static Db2PkgCacheStmtDetails_QueryCostEstimate parse(final Reader in, final XmlParseOptions options) {
    return (Db2PkgCacheStmtDetails_QueryCostEstimate) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{in, options});
  }

  /**
   * String source, by the signature {String}.
   */
  public static Db2PkgCacheStmtDetails_QueryCostEstimate parse(final String string) {
    return (Db2PkgCacheStmtDetails_QueryCostEstimate) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{string});
  }

  public static Db2PkgCacheStmtDetails_QueryCostEstimate parse(final String string, final XmlParseOptions options) {
    return (Db2PkgCacheStmtDetails_QueryCostEstimate) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{string, options});
  }

  /**
   * URL source. Like the others, only the signature and argument arrays differ.
   */
  public static Db2PkgCacheStmtDetails_QueryCostEstimate parse(final URL url) {
    return (Db2PkgCacheStmtDetails_QueryCostEstimate) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * URL with options, dispatched as a two-argument call.
   */
  public static Db2PkgCacheStmtDetails_QueryCostEstimate parse(final URL url, final XmlParseOptions options) {
    return (Db2PkgCacheStmtDetails_QueryCostEstimate) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
