/*
 * Wraps one XML element, concurrentdbcoordactivities_work_action_set_threshold_id, whose content
 * is a DbObjectIdType and whose value reads and writes as an Integer. The class keeps no state of
 * its own beyond what XmlElement holds. The element type and content type are looked up by full
 * name in the TypeSystem on first use. Value access and every parse call are forwarded through the
 * element type's reflective type info. Each public constructor forces both lookups, so they must
 * resolve before an instance can exist.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType;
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

@SuppressWarnings("all")
public class Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId extends XmlElement implements IXmlGeneratedClass {

  /**
   * Element name and namespace passed by the public constructor; a subclass using the protected
   * constructor can supply another name.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_work_action_set_threshold_id", "");

  /**
   * Type of this element, found by full name on the first get() and tied to the type system's
   * global lock. The public constructors, value accessors and parse methods all depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId");
    }
  };

  /**
   * Schema type of the element's content, resolved in the same lazy way; only the public
   * constructor reads it, passing it to XmlElement with the content instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
      @Override
      protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.DbObjectIdType");
      }
    };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Gives a new element a freshly constructed DbObjectIdType as content, so it always starts with
   * content of the declared type.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId() {
    this(new DbObjectIdType());
  }

  public Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId(DbObjectIdType typeinstance) {
    // Binds the fixed name, both resolved types and the given content in one call; if nothing else
    // has touched TYPE or TYPEINSTANCETYPE yet, their lookups happen here.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeinstance);
  }

  /**
   * Accepts any AnyType content with caller-chosen name and types; if that content is not a
   * DbObjectIdType, getTypeInstance fails with ClassCastException.
   */
  protected Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeinstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeinstance);
  }

  public DbObjectIdType getTypeInstance() {
    return (DbObjectIdType) super.getTypeInstance();
  }

  public void setTypeInstance(DbObjectIdType param) {
    super.setTypeInstance(param);
  }

  /**
   * Reads the $Value property through TYPE's type info rather than a field, so converting the
   * content to a number is the accessor's job. The result is cast to Integer, and a null passes
   * through the cast as null.
   */
  public Integer getValue() {
    return (Integer) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  /**
   * Writes through the same $Value accessor, which does any conversion or checking of the Integer.
   */
  public void setValue(Integer param) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param);
  }

  /**
   * Each parse overload builds an IType array from its own parameter classes, here just byte[], so
   * that getMethod selects the parse with that exact signature. It then calls that parse with a
   * null receiver, as a static call, and casts the result to this class.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId parse(byte[] xmlBytes) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{xmlBytes});
  }

  /**
   * Adds XmlParseOptions as a second looked-up type and argument: parse(bytes, opts) looks up
   * parse(byte[], XmlParseOptions) and calls it with {bytes, opts}.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId parse(byte[] xmlBytes, XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlBytes, options});
  }

  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId parse(File xmlFile) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{xmlFile});
  }

  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId parse(File xmlFile, XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlFile, options});
  }

  /**
   * The stream is handed on as is; this method neither reads nor closes it.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId parse(InputStream xmlStream) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{xmlStream});
  }

  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId parse(InputStream xmlStream, XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlStream, options});
  }

  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId parse(Reader xmlStream) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{xmlStream});
  }

  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId parse(Reader xmlStream, XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlStream, options});
  }

  /**
   * Here the String is the XML text itself, and TypeSystem.get(String.class) selects that
   * overload.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId parse(String xmlString) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId parse(String xmlString, XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  /**
   * The URL is passed through unopened; fetching its content is left to the parse method that is
   * looked up.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId parse(URL xmlUrl) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{xmlUrl});
  }

  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId parse(URL xmlUrl, XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlUrl, options});
  }

}
