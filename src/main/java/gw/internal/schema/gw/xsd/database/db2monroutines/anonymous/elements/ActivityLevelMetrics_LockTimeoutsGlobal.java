/*
 * Models the lock_timeouts_global XML element, with a MetricValueType as its content, and keeps
 * almost no state of its own. Two static holders resolve types by full name: TYPE for this element
 * and TYPEINSTANCETYPE for its content. Construction reads both and passes them to XmlElement with
 * $QNAME. Value access and parsing then ask TYPE's type info for a "$Value" property or a "parse"
 * method and invoke it, so the signatures used here must match what that type info defines.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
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

public class ActivityLevelMetrics_LockTimeoutsGlobal extends XmlElement implements IXmlGeneratedClass {

  /**
   * Fixed element name: this namespace, the local part lock_timeouts_global and an empty prefix.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "lock_timeouts_global", "" );

  /**
   * Creating this field does not touch the type system, because the full-name lookup is deferred
   * to init() and guarded by the type system's global lock.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal");
    }
  };

  /**
   * Private, since only the public constructor reads it, to give XmlElement the declared content
   * type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Supplies a new MetricValueType as content and delegates, so no caller needs to build one.
   */
  public ActivityLevelMetrics_LockTimeoutsGlobal() {
    this(new MetricValueType());
  }

  /**
   * Reading both holders here means the first construction triggers both type lookups.
   */
  public ActivityLevelMetrics_LockTimeoutsGlobal(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * For subclasses that need a different name or different types; it bypasses $QNAME and both
   * holders entirely.
   */
  protected ActivityLevelMetrics_LockTimeoutsGlobal(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance() {
    // Narrowing cast over the inherited getter. It holds for content stored through the typed
    // constructor or setter, and throws ClassCastException otherwise.
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Accepts only a MetricValueType, which matches the cast in getTypeInstance.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }
  /**
   * Resolved through the "$Value" property accessor on every call rather than from a field.
   * Because of the Long cast, a property value of another boxed type would throw
   * ClassCastException.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Same property in the write direction; the Long is handed to the accessor as given.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Static parse with no instance: the "parse" method is found by the exact signature {byte[]} and
   * called with a null receiver, and the returned object is cast to this class. Each later
   * overload follows this pattern with its own key.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal parse(byte[] byteArray) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[] {byteArray});
  }

  /**
   * Two-type key {byte[], XmlParseOptions}; the options go through as the second array element.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal parse(byte[] byteArray, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }

  /**
   * Key {File}; opening and reading the file is left to the invoked method.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal parse(File file) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[] {file});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal parse(File file, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {file, options});
  }

  /**
   * Key {InputStream}; this method neither reads nor closes the stream itself.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal parse(InputStream inputStream) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[] {inputStream});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal parse(InputStream inputStream, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {inputStream, options});
  }

  /**
   * Key {Reader}, the character-based counterpart of the InputStream form.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal parse(Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[] {reader});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal parse(Reader reader, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {reader, options});
  }

  /**
   * Key {String}; TypeSystem.get(String.class) is evaluated again on every call, like each key
   * here.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal parse(String xmlString) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[] {xmlString});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal parse(String xmlString, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }

  /**
   * Key {URL}; a handler that returns a different element class fails the cast with
   * ClassCastException, while null is returned as null.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal parse(URL url) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[] {url});
  }

  /**
   * Key {URL, XmlParseOptions}; together with the plain URL form, it completes the pairing of each
   * input kind with an options variant.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal parse(URL url, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {url, options});
  }

}
