/*
 * Wraps the XML element total_routine_non_sect_proc_time, whose content is a MetricValueType
 * carrying a Long, on top of the generic XmlElement. Both the element's own type and its content
 * type are looked up by full name in the TypeSystem only when first needed, through lazy holders
 * guarded by the global type-system lock. Value access and all parse overloads hold no logic of
 * their own: each fetches a property or method from the resolved type's info at call time, invokes
 * it, and casts the result.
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

public class ActivityLevelMetrics_TotalRoutineNonSectProcTime extends XmlElement implements IXmlGeneratedClass {

  // ----
  // ElementName
  // ----
  public static final QName $QNAME =         
       new QName("http://www.ibm.com/xmlns/prod/db2/mon",                             
                           "total_routine_non_sect_proc_time",
                           "");     

  /**
   * Resolved on the first get() and reused afterwards, so the name lookup happens once, under the
   * global lock, rather than when the class loads.
   */
  public static final LockingLazyVar<IType> TYPE =
      new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        protected IType init() {
          return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineNonSectProcTime");
        }
      };

  /**
   * Read only by the public typed constructor, which hands it to XmlElement as the type of the
   * element's content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE =
      new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {

        protected IType init() {
          return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
        }
      };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Delegates with a new MetricValueType, so an element built this way already has content of the
   * expected type.
   */
  public ActivityLevelMetrics_TotalRoutineNonSectProcTime() {
    this(new MetricValueType());
  }

  /**
   * Calling get() on both holders forces their resolution here, taking the global lock the first
   * time; every element built through this constructor carries the same fixed QName.
   */
  public ActivityLevelMetrics_TotalRoutineNonSectProcTime(final MetricValueType typeInstance) {
    super(ActivityLevelMetrics_TotalRoutineNonSectProcTime.$QNAME,
          ActivityLevelMetrics_TotalRoutineNonSectProcTime.TYPE.get(), 
          ActivityLevelMetrics_TotalRoutineNonSectProcTime.TYPEINSTANCETYPE.get(), 
          typeInstance);
  }

  /**
   * Lets a subclass pass its own name, types and any AnyType content, bypassing the fixed QName
   * and the lazy types.
   */
  protected ActivityLevelMetrics_TotalRoutineNonSectProcTime(QName name, IType elementType, IType typeInstanceType, AnyType typeInstance) {
    super(name, elementType, typeInstanceType, typeInstance);
  }

  /**
   * The cast relies on the held content being a MetricValueType, as the public constructors and
   * the typed setter supply.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(final MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Looks up the $Value property on the type info on every call, with nothing cached; the Long
   * cast throws ClassCastException if the accessor returns another type.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) this.TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Goes through the same $Value accessor; a null argument is passed on as is, and what happens to
   * it is up to that accessor.
   */
  public void setValue(java.lang.Long param) {
    this.TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Selects the parse method whose parameter list is exactly (byte[]) and calls it with a null
   * receiver, since it is static. Example: parse(bytes) resolves parse(byte[]), runs
   * handleCall(null, [bytes]) and casts the Object result to this class.
   */
  public static ActivityLevelMetrics_TotalRoutineNonSectProcTime parse(byte[] byteArray) {
    return (ActivityLevelMetrics_TotalRoutineNonSectProcTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[] { byteArray });
  }

  /**
   * With options, the lookup signature grows to (byte[], XmlParseOptions) and both arguments reach
   * the handler in that order.
   */
  public static ActivityLevelMetrics_TotalRoutineNonSectProcTime parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (ActivityLevelMetrics_TotalRoutineNonSectProcTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] { byteArray, options });
  }

  public static ActivityLevelMetrics_TotalRoutineNonSectProcTime parse(java.io.File file) {
    return (ActivityLevelMetrics_TotalRoutineNonSectProcTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[] { file });
  }

  public static ActivityLevelMetrics_TotalRoutineNonSectProcTime parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (ActivityLevelMetrics_TotalRoutineNonSectProcTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] { file, options });
  }

  /**
   * As in each overload, the method search is repeated per call, so a loop of parses pays for the
   * lookup every time.
   */
  public static ActivityLevelMetrics_TotalRoutineNonSectProcTime parse(java.io.InputStream is) {
    return (ActivityLevelMetrics_TotalRoutineNonSectProcTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[] { is });
  }

  public static ActivityLevelMetrics_TotalRoutineNonSectProcTime parse(java.io.InputStream is, gw.xml.XmlParseOptions options) {
    return (ActivityLevelMetrics_TotalRoutineNonSectProcTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] { is, options });
  }

  public static ActivityLevelMetrics_TotalRoutineNonSectProcTime parse(java.io.Reader reader) {
    return (ActivityLevelMetrics_TotalRoutineNonSectProcTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[] { reader });
  }

  public static ActivityLevelMetrics_TotalRoutineNonSectProcTime parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (ActivityLevelMetrics_TotalRoutineNonSectProcTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] { reader, options });
  }

  public static ActivityLevelMetrics_TotalRoutineNonSectProcTime parse(java.lang.String str) {
    return (ActivityLevelMetrics_TotalRoutineNonSectProcTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[] { str });
  }

  public static ActivityLevelMetrics_TotalRoutineNonSectProcTime parse(java.lang.String str, gw.xml.XmlParseOptions options) {
    return (ActivityLevelMetrics_TotalRoutineNonSectProcTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.lang.String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] { str, options });
  }

  public static ActivityLevelMetrics_TotalRoutineNonSectProcTime parse(java.net.URL url) {
    return (ActivityLevelMetrics_TotalRoutineNonSectProcTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[] { url });
  }

  /**
   * The argument types in the IType array and the values in the Object array must stay in the same
   * order, as in every overload here.
   */
  public static ActivityLevelMetrics_TotalRoutineNonSectProcTime parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (ActivityLevelMetrics_TotalRoutineNonSectProcTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] { url, options });
  }
}
