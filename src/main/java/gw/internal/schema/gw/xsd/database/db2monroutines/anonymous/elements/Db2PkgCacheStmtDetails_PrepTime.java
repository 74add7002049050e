/*
 * Wraps one XML element, prep_time, whose content is a schema long, and ties it to a runtime type
 * looked up by name. Two lazy type handles are fetched under the type system's global lock: TYPE
 * for the element and TYPEINSTANCETYPE for its content. The public constructors pass both handles,
 * with $QNAME and a content instance, to the XmlElement superclass. getValue, setValue and every
 * parse overload hold no logic of their own: they look up a property or method on TYPE's type info
 * by name and signature, forward the call, and cast the result back.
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

public class Db2PkgCacheStmtDetails_PrepTime extends XmlElement implements IXmlGeneratedClass {
  /**
   * Element name given to the superclass: local part prep_time in the namespace shown, with an
   * empty prefix.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "prep_time", "");

  /**
   * Runtime type of this element, looked up by full name inside init() only when get() is first
   * called, not when the class loads. getValue, setValue and all parse overloads read it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_PrepTime");
    }
  };

  /**
   * Schema type of the element's content, the simple Long type. It goes to the superclass next to
   * TYPE so the element carries the content type the schema defines.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };

  private final static long FINGERPRINT = -439312705767404099L;

  /**
   * Starts the element with a freshly constructed Long content instance, so a value can be
   * assigned later through setValue.
   */
  public Db2PkgCacheStmtDetails_PrepTime() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Binds the given content instance under $QNAME and both types; calling it forces both lazy
   * lookups.
   */
  public Db2PkgCacheStmtDetails_PrepTime(final gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInst) {
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInst);
  }

  /**
   * Lets a subclass supply its own name, types and content of any AnyType. If that content is not
   * a Long instance, getTypeInstance below throws ClassCastException.
   */
  protected Db2PkgCacheStmtDetails_PrepTime(final QName qname, final IType type, final IType schemaDefinedTypeInstanceType, final AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * The type instance backing this element.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // Narrows the superclass's content object to the Long schema type by a plain cast.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * Typed overload that accepts only Long content, which keeps the cast in getTypeInstance valid
   * for callers who use it.
   */
  public void setTypeInstance(final gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  /**
   * Reads the $Value property through TYPE's type info rather than from a field. The property and
   * its accessor are looked up again on each call, and the result is cast to java.lang.Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Same property lookup as getValue; the boxed argument, null included, is handed unchanged to
   * the accessor's setValue.
   */
  public void setValue(final java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, (java.lang.Object)param);
  }

  /**
   * Finds the parse method whose only parameter type is byte[] on TYPE's type info. It invokes
   * that method's call handler with a null instance, as for a static method, and casts what comes
   * back to this class.
   */
  public static Db2PkgCacheStmtDetails_PrepTime parse(final byte[] in) {
    return (Db2PkgCacheStmtDetails_PrepTime) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{in});
  }

  /**
   * Two-type signature, byte[] then XmlParseOptions, matched by a two-element argument array in
   * the same order. The two arrays must stay aligned position by position.
   */
  public static Db2PkgCacheStmtDetails_PrepTime parse(final byte[] bytes, final XmlParseOptions options) {
    return (Db2PkgCacheStmtDetails_PrepTime) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{bytes, options});
  }

  /**
   * File source. Like every overload here, only the parameter-type array and the argument array
   * change.
   */
  public static Db2PkgCacheStmtDetails_PrepTime parse(final File in) {
    return (Db2PkgCacheStmtDetails_PrepTime) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{in});
  }

  public static Db2PkgCacheStmtDetails_PrepTime parse(final File file, final XmlParseOptions options) {
    return (Db2PkgCacheStmtDetails_PrepTime) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  /**
   * InputStream source, resolved by the signature {InputStream}.
   */
  public static Db2PkgCacheStmtDetails_PrepTime parse(final InputStream in) {
    return (Db2PkgCacheStmtDetails_PrepTime) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{in});
  }

  public static Db2PkgCacheStmtDetails_PrepTime parse(final InputStream in, final XmlParseOptions options) {
    return (Db2PkgCacheStmtDetails_PrepTime) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{in, options});
  }

  public static Db2PkgCacheStmtDetails_PrepTime parse(final Reader in) {
    return (Db2PkgCacheStmtDetails_PrepTime) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{in});
  }

  public static Db2PkgCacheStmtDetails_PrepTime parse(final Reader in, final XmlParseOptions options) {
    return (Db2PkgCacheStmtDetails_PrepTime) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{in, options});
  }

  /**
   * For example, parse(String) builds the signature {String} and the arguments {string}, so the
   * one-argument String parse on the type info is the one run.
   */
  public static Db2PkgCacheStmtDetails_PrepTime parse(final String string) {
    return (Db2PkgCacheStmtDetails_PrepTime) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{string});
  }

  public static Db2PkgCacheStmtDetails_PrepTime parse(final String string, final XmlParseOptions options) {
    return (Db2PkgCacheStmtDetails_PrepTime) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{string, options});
  }

  public static Db2PkgCacheStmtDetails_PrepTime parse(final URL url) {
    return (Db2PkgCacheStmtDetails_PrepTime) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * URL source with options, dispatched like the rest.
   */
  public static Db2PkgCacheStmtDetails_PrepTime parse(final URL url, final XmlParseOptions options) {
    return (Db2PkgCacheStmtDetails_PrepTime) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
