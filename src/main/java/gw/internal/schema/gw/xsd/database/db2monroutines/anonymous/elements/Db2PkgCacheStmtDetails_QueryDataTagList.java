/*
 * Wraps the query_data_tag_list XML element, whose content is the schema simple type
 * QueryDataTagListType, and exposes its value as a java.lang.String. As in the other elements, the
 * element type and the content type are lazy handles found by name under the type system's global
 * lock. The constructors hand both to the XmlElement superclass together with $QNAME. Value access
 * and all parse overloads resolve a property or a parse method on the element type's info by name
 * and parameter types, then call through it.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.QueryDataTagListType;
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

public class Db2PkgCacheStmtDetails_QueryDataTagList extends XmlElement implements IXmlGeneratedClass {
  /**
   * Name given to the superclass: local part query_data_tag_list in the namespace shown, with an
   * empty prefix.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "query_data_tag_list", "");

  /**
   * Element type, looked up by full name on the first get() rather than at class load. The value
   * accessors and every parse overload depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_QueryDataTagList");
    }
  };

  /**
   * Content type handle, naming QueryDataTagListType instead of a built-in long. This is what
   * makes the value a String here.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.QueryDataTagListType");
    }
  };

  private final static long FINGERPRINT = -439312705767404099L;

  /**
   * Builds a fresh QueryDataTagListType content instance for the typed constructor, so the value
   * can be set afterwards.
   */
  public Db2PkgCacheStmtDetails_QueryDataTagList() {
    this(new QueryDataTagListType());
  }

  /**
   * Resolves both types and passes them, with the name and the given content instance, to the
   * superclass.
   */
  public Db2PkgCacheStmtDetails_QueryDataTagList(final QueryDataTagListType typeInst) {
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInst);
  }

  /**
   * Subclass entry point taking any AnyType content. getTypeInstance throws ClassCastException if
   * that content is not a QueryDataTagListType.
   */
  protected Db2PkgCacheStmtDetails_QueryDataTagList(final QName qname, final IType type, final IType schemaDefinedTypeInstanceType, final AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * The type instance backing this element.
   */
  @Override
  public QueryDataTagListType getTypeInstance() {
    // Narrows the superclass's content to QueryDataTagListType by a cast.
    return (QueryDataTagListType) super.getTypeInstance();
  }

  /**
   * Setter restricted to QueryDataTagListType content, the type the getter above expects.
   */
  public void setTypeInstance(final QueryDataTagListType param) {
    super.setTypeInstance(param);
  }

  /**
   * Reads the $Value property through its accessor on the element type's info. The lookup happens
   * on each call, and the result is cast to java.lang.String.
   */
  public java.lang.String getValue() {
    return (java.lang.String) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Hands the String, null included, to the same property's accessor setValue.
   */
  public void setValue(final java.lang.String param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, (java.lang.Object)param);
  }

  /**
   * Looks up the parse method with parameter types {byte[]}, runs its call handler with a null
   * instance, and casts the result to this class.
   */
  public static Db2PkgCacheStmtDetails_QueryDataTagList parse(final byte[] in) {
    return (Db2PkgCacheStmtDetails_QueryDataTagList) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{in});
  }

  /**
   * Signature {byte[], XmlParseOptions} paired with arguments {bytes, options}; both arrays must
   * keep the same order.
   */
  public static Db2PkgCacheStmtDetails_QueryDataTagList parse(final byte[] bytes, final XmlParseOptions options) {
    return (Db2PkgCacheStmtDetails_QueryDataTagList) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{bytes, options});
  }

  /**
   * File source, dispatched the same way as the byte form.
   */
  public static Db2PkgCacheStmtDetails_QueryDataTagList parse(final File in) {
    return (Db2PkgCacheStmtDetails_QueryDataTagList) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{in});
  }

  public static Db2PkgCacheStmtDetails_QueryDataTagList parse(final File file, final XmlParseOptions options) {
    return (Db2PkgCacheStmtDetails_QueryDataTagList) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  /**
   * InputStream source, by the one-type signature {InputStream}.
   */
  public static Db2PkgCacheStmtDetails_QueryDataTagList parse(final InputStream in) {
    return (Db2PkgCacheStmtDetails_QueryDataTagList) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{in});
  }

  public static Db2PkgCacheStmtDetails_QueryDataTagList parse(final InputStream in, final XmlParseOptions options) {
    return (Db2PkgCacheStmtDetails_QueryDataTagList) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{in, options});
  }

  /**
   * Reader source. As everywhere here, only the signature and argument arrays change between
   * overloads.
   */
  public static Db2PkgCacheStmtDetails_QueryDataTagList parse(final Reader in) {
    return (Db2PkgCacheStmtDetails_QueryDataTagList) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{in});
  }

  public static Db2PkgCacheStmtDetails_QueryDataTagList parse(final Reader in, final XmlParseOptions options) {
    return (Db2PkgCacheStmtDetails_QueryDataTagList) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{in, options});
  }

  /**
   * For example, a call with a String builds {String} and {string}, so the one-argument String
   * parse on the type info runs.
   */
  public static Db2PkgCacheStmtDetails_QueryDataTagList parse(final String string) {
    return (Db2PkgCacheStmtDetails_QueryDataTagList) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{string});
  }

  public static Db2PkgCacheStmtDetails_QueryDataTagList parse(final String string, final XmlParseOptions options) {
    return (Db2PkgCacheStmtDetails_QueryDataTagList) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{string, options});
  }

  /**
   * URL source without options.
   */
  public static Db2PkgCacheStmtDetails_QueryDataTagList parse(final URL url) {
    return (Db2PkgCacheStmtDetails_QueryDataTagList) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * URL source with options, a two-argument call.
   */
  public static Db2PkgCacheStmtDetails_QueryDataTagList parse(final URL url, final XmlParseOptions options) {
    return (Db2PkgCacheStmtDetails_QueryDataTagList) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
