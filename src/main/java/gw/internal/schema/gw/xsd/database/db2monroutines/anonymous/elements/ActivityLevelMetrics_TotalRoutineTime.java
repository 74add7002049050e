/*
 * Wraps the XML element total_routine_time as a typed XmlElement whose content is a
 * MetricValueType holding a Long. Its element type and content type come from the TypeSystem by
 * full name, each resolved once on first use through a lazy holder tied to the global type-system
 * lock. The constructors force that resolution, while the value accessors and the parse overloads
 * look up a property or method on the resolved type's info on each call, invoke it, and cast what
 * comes back.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

public class ActivityLevelMetrics_TotalRoutineTime extends XmlElement implements IXmlGeneratedClass {

  // ----
  // ElementName
  // ----
  public static final QName $QNAME =         
       new QName("http://www.ibm.com/xmlns/prod/db2/mon",                             
                           "total_routine_time",
                           "");     

  /**
   * The lookup in init() runs once, on the first get(), under the global lock; later calls return
   * the cached IType.
   */
  public static final LockingLazyVar<IType> TYPE =
      new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        protected IType init() {
          return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineTime");
        }
      };

  /**
   * Private and used only when the public typed constructor passes the content type to XmlElement.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE =
      new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {

        protected IType init() {
          return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
        }
      };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Creates new MetricValueType content so the element is usable at once; each element gets its
   * own content instance.
   */
  public ActivityLevelMetrics_TotalRoutineTime() {
    this(new MetricValueType());
  }

  /**
   * Forces both lazy lookups through get(), so the first construction may wait on the global lock;
   * the QName is the same for all elements built here.
   */
  public ActivityLevelMetrics_TotalRoutineTime(final MetricValueType typeInstance) {
    super(ActivityLevelMetrics_TotalRoutineTime.$QNAME,
          ActivityLevelMetrics_TotalRoutineTime.TYPE.get(), 
          ActivityLevelMetrics_TotalRoutineTime.TYPEINSTANCETYPE.get(), 
          typeInstance);
  }

  /**
   * A subclass hook that forwards its name, types and AnyType content unchanged to XmlElement.
   */
  protected ActivityLevelMetrics_TotalRoutineTime(QName name, IType elementType, IType typeInstanceType, AnyType typeInstance) {
    super(name, elementType, typeInstanceType, typeInstance);
  }

  /**
   * Casts the base result; that holds for content set by the public constructors or by the typed
   * setter below.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(final MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Reads $Value by finding the property on the type info on every call and applying its accessor
   * to this element, then casting to Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) this.TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same property accessor; the argument goes to it unchanged, null included.
   */
  public void setValue(java.lang.Long param) {
    this.TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Resolves the static parse(byte[]) on the type info and invokes its handler with a null
   * receiver, then casts the returned Object to this class.
   */
  public static ActivityLevelMetrics_TotalRoutineTime parse(byte[] byteArray) {
    return (ActivityLevelMetrics_TotalRoutineTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[] { byteArray });
  }

  public static ActivityLevelMetrics_TotalRoutineTime parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (ActivityLevelMetrics_TotalRoutineTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] { byteArray, options });
  }

  public static ActivityLevelMetrics_TotalRoutineTime parse(java.io.File file) {
    return (ActivityLevelMetrics_TotalRoutineTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[] { file });
  }

  public static ActivityLevelMetrics_TotalRoutineTime parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (ActivityLevelMetrics_TotalRoutineTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] { file, options });
  }

  public static ActivityLevelMetrics_TotalRoutineTime parse(java.io.InputStream is) {
    return (ActivityLevelMetrics_TotalRoutineTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[] { is });
  }

  /**
   * Each options overload searches for the two-parameter signature, so the options are handed on
   * with the stream, not applied here.
   */
  public static ActivityLevelMetrics_TotalRoutineTime parse(java.io.InputStream is, gw.xml.XmlParseOptions options) {
    return (ActivityLevelMetrics_TotalRoutineTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] { is, options });
  }

  public static ActivityLevelMetrics_TotalRoutineTime parse(java.io.Reader reader) {
    return (ActivityLevelMetrics_TotalRoutineTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[] { reader });
  }

  public static ActivityLevelMetrics_TotalRoutineTime parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (ActivityLevelMetrics_TotalRoutineTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] { reader, options });
  }

  /**
   * Overload choice fixes the signature searched: a String argument selects parse(String), not the
   * File or URL forms.
   */
  public static ActivityLevelMetrics_TotalRoutineTime parse(java.lang.String str) {
    return (ActivityLevelMetrics_TotalRoutineTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[] { str });
  }

  public static ActivityLevelMetrics_TotalRoutineTime parse(java.lang.String str, gw.xml.XmlParseOptions options) {
    return (ActivityLevelMetrics_TotalRoutineTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.lang.String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] { str, options });
  }

  public static ActivityLevelMetrics_TotalRoutineTime parse(java.net.URL url) {
    return (ActivityLevelMetrics_TotalRoutineTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[] { url });
  }

  /**
   * Last of the overloads: the same lookup by exact parameter types, static call and cast,
   * repeated on every call.
   */
  public static ActivityLevelMetrics_TotalRoutineTime parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (ActivityLevelMetrics_TotalRoutineTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] { url, options });
  }
}
