/*
 * Wraps the XML element total_routine_non_sect_time as a typed XmlElement whose content is a
 * MetricValueType holding a Long. The element type and the content type are resolved from the
 * TypeSystem by full name on first use, each through its own lazy holder sharing the global
 * type-system lock. Reading or writing the value and parsing from bytes, files, streams, readers,
 * strings or URLs all route through the resolved type's info, found at call time and invoked
 * reflectively, with the result cast back.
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

public class ActivityLevelMetrics_TotalRoutineNonSectTime extends XmlElement implements IXmlGeneratedClass {

  // ----
  // ElementName
  // ----
  public static final QName $QNAME =         
       new QName("http://www.ibm.com/xmlns/prod/db2/mon",                             
                           "total_routine_non_sect_time",
                           "");     

  /**
   * Public, so other code can reach the resolved type; init() runs only on the first get(), which
   * then returns the same IType.
   */
  public static final LockingLazyVar<IType> TYPE =
      new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        protected IType init() {
          return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineNonSectTime");
        }
      };

  /**
   * Kept separate from TYPE because XmlElement needs both the element type and the type of its
   * content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE =
      new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {

        protected IType init() {
          return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
        }
      };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Supplies a fresh MetricValueType so callers can build the element and then set a value without
   * supplying content first.
   */
  public ActivityLevelMetrics_TotalRoutineNonSectTime() {
    this(new MetricValueType());
  }

  /**
   * Both lazy holders are resolved by the get() calls here, so the type system must find both
   * names before any element can be built.
   */
  public ActivityLevelMetrics_TotalRoutineNonSectTime(final MetricValueType typeInstance) {
    super(ActivityLevelMetrics_TotalRoutineNonSectTime.$QNAME,
          ActivityLevelMetrics_TotalRoutineNonSectTime.TYPE.get(), 
          ActivityLevelMetrics_TotalRoutineNonSectTime.TYPEINSTANCETYPE.get(), 
          typeInstance);
  }

  /**
   * Passes every argument straight to XmlElement, so a subclass can use another name or content
   * type.
   */
  protected ActivityLevelMetrics_TotalRoutineNonSectTime(QName name, IType elementType, IType typeInstanceType, AnyType typeInstance) {
    super(name, elementType, typeInstanceType, typeInstance);
  }

  /**
   * Narrows the base getter's result; the cast holds while the content came from the public
   * constructors or the typed setter.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Accepts only a MetricValueType, which keeps the cast in the getter above valid for content set
   * here.
   */
  public void setTypeInstance(final MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * The $Value property is fetched from the type info on each read and its accessor applied to
   * this element; the result is cast to Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) this.TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes the Long through the accessor of that same property, found anew on each call.
   */
  public void setValue(java.lang.Long param) {
    this.TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Finds the static parse(byte[]) on the type info and calls its handler with a null instance;
   * the Object it returns is cast to this class.
   */
  public static ActivityLevelMetrics_TotalRoutineNonSectTime parse(byte[] byteArray) {
    return (ActivityLevelMetrics_TotalRoutineNonSectTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[] { byteArray });
  }

  public static ActivityLevelMetrics_TotalRoutineNonSectTime parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (ActivityLevelMetrics_TotalRoutineNonSectTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] { byteArray, options });
  }

  public static ActivityLevelMetrics_TotalRoutineNonSectTime parse(java.io.File file) {
    return (ActivityLevelMetrics_TotalRoutineNonSectTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[] { file });
  }

  /**
   * The options overloads look up a two-parameter signature, so the options are handled by the
   * called method rather than here.
   */
  public static ActivityLevelMetrics_TotalRoutineNonSectTime parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (ActivityLevelMetrics_TotalRoutineNonSectTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] { file, options });
  }

  public static ActivityLevelMetrics_TotalRoutineNonSectTime parse(java.io.InputStream is) {
    return (ActivityLevelMetrics_TotalRoutineNonSectTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[] { is });
  }

  public static ActivityLevelMetrics_TotalRoutineNonSectTime parse(java.io.InputStream is, gw.xml.XmlParseOptions options) {
    return (ActivityLevelMetrics_TotalRoutineNonSectTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] { is, options });
  }

  /**
   * Java's overload resolution picks which reflective signature is searched: a Reader argument
   * selects parse(Reader), never the InputStream form.
   */
  public static ActivityLevelMetrics_TotalRoutineNonSectTime parse(java.io.Reader reader) {
    return (ActivityLevelMetrics_TotalRoutineNonSectTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[] { reader });
  }

  public static ActivityLevelMetrics_TotalRoutineNonSectTime parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (ActivityLevelMetrics_TotalRoutineNonSectTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] { reader, options });
  }

  public static ActivityLevelMetrics_TotalRoutineNonSectTime parse(java.lang.String str) {
    return (ActivityLevelMetrics_TotalRoutineNonSectTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[] { str });
  }

  public static ActivityLevelMetrics_TotalRoutineNonSectTime parse(java.lang.String str, gw.xml.XmlParseOptions options) {
    return (ActivityLevelMetrics_TotalRoutineNonSectTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.lang.String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] { str, options });
  }

  public static ActivityLevelMetrics_TotalRoutineNonSectTime parse(java.net.URL url) {
    return (ActivityLevelMetrics_TotalRoutineNonSectTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[] { url });
  }

  public static ActivityLevelMetrics_TotalRoutineNonSectTime parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    // Ends the overload set with the same steps: look up parse by the exact parameter types, call
    // with a null receiver, cast the result.
    return (ActivityLevelMetrics_TotalRoutineNonSectTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] { url, options });
  }
}
