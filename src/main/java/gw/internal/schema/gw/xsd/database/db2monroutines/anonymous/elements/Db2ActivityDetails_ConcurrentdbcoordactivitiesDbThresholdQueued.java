/*
 * Wraps the element concurrentdbcoordactivities_db_threshold_queued in the namespace of $QNAME,
 * whose content is a ThresholdYesNoType read and written as a Short. Its members form a thin typed
 * front over the runtime IType held in TYPE. Constructors hand the fixed name and both lazily
 * resolved types to XmlElement. getValue and setValue use the runtime type's $Value property
 * accessor, and the static parse overloads call the runtime type's parse methods through
 * reflective handlers. Any first use of those members triggers the TypeSystem lookup.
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

public class Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued extends XmlElement implements IXmlGeneratedClass {

  /**
   * Name fixed for elements made by the public constructors; the empty third argument is the
   * prefix, so only namespace URI and local part apply.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_db_threshold_queued", "");

  /**
   * The runtime type is found by full name on the first get() and the lazy holder is given the
   * global type-system lock. Every accessor and parse overload below dereferences it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued");
    }
  };

  /**
   * Content type ThresholdYesNoType, resolved lazily like TYPE; only the public typed constructor
   * reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Creates a new ThresholdYesNoType as content and chains to the typed constructor.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType());
  }

  /**
   * Both lazy types are forced here, before the base constructor sees them.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Used by subclasses to supply their own name, types and any AnyType content; the fixed $QNAME
   * and lazy holders are not consulted.
   */
  protected Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Casts the stored instance to ThresholdYesNoType; if it holds another AnyType, as the protected
   * constructor allows, the cast throws ClassCastException.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType) super.getTypeInstance();
  }

  /**
   * Typed setter that narrows the accepted argument to ThresholdYesNoType and forwards to the
   * base.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType param) {
    super.setTypeInstance(param);
  }

  /**
   * The value comes from the runtime type's $Value accessor, looked up on every call, and is cast
   * to Short. That is narrower than the Integer and Long used by sibling elements, so the accessor
   * must yield a Short or null.
   */
  public java.lang.Short getValue() {
    return (java.lang.Short) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Passes the Short, or null, to the same accessor; any range or content check is left to that
   * accessor.
   */
  public void setValue(java.lang.Short param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Resolves the parse method by the single parameter type byte[] on the runtime type and calls
   * its handler with a null receiver and the bytes. The cast to this class fails with
   * ClassCastException if a different type is returned.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued parse(byte[] byteArray) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  /**
   * Two-parameter form: the type array and the argument array both list the input first and
   * XmlParseOptions second.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued parse(byte[] byteArray, XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued parse(File file) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued parse(File file, XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  /**
   * From here on the overloads differ only in the input class passed to TypeSystem.get and placed
   * in the argument array.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued parse(InputStream inputStream) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued parse(InputStream inputStream, XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued parse(Reader reader) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued parse(Reader reader, XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  /**
   * String input; matched by String.class and forwarded as is.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued parse(String xmlString) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued parse(String xmlString, XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued parse(URL url) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * Last overload, URL with options; type info, method and handler are fetched again on each call,
   * as in every overload here.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued parse(URL url, XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
