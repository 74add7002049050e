/*
 * Represents the lock_timeouts XML element, whose content is a MetricValueType, and sends most of
 * its behaviour through the type system rather than through Java code. TYPE resolves the element's
 * own type by full name, and TYPEINSTANCETYPE resolves the content type. The public constructors
 * hand both types, together with $QNAME, to XmlElement. getValue, setValue and every parse
 * overload go back to TYPE to find a property or method by name and invoke it reflectively, so all
 * of them depend on that full name resolving.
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

public class ActivityLevelMetrics_LockTimeouts extends XmlElement implements IXmlGeneratedClass {

  /**
   * Namespace URI plus the local name lock_timeouts, with an empty prefix; the public constructors
   * always pass this name to XmlElement.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "lock_timeouts", "" );

  /**
   * The lookup sits in init() rather than in the field initializer, so loading the class does not
   * query the type system. The holder is guarded by the type system's global lock, and every
   * reflective member below starts from it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts");
    }
  };

  /**
   * Content type handed to XmlElement, next to TYPE, as the schema-defined type of the instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Starts from a newly created MetricValueType and then takes the same path as the one-argument
   * constructor.
   */
  public ActivityLevelMetrics_LockTimeouts() {
    this(new MetricValueType());
  }

  public ActivityLevelMetrics_LockTimeouts(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name, element type and content type; the content here may be
   * any AnyType, not only a MetricValueType.
   */
  protected ActivityLevelMetrics_LockTimeouts(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance() {
    // The cast throws ClassCastException when the content is some other AnyType, which the
    // protected constructor allows.
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }
  /**
   * No field holds the value: each call looks up the "$Value" property on the type info and reads
   * it through its accessor, and a null property value comes back as a null Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same accessor, which is looked up by name again on this call.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Finds the static "parse" method whose parameter types are exactly {byte[]}, calls its handler
   * with a null receiver because no instance exists yet, and casts the result to this class; a
   * null result passes the cast. The overloads below differ only in that signature key and in the
   * argument array.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts parse(byte[] byteArray) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[] {byteArray});
  }

  /**
   * Key {byte[], XmlParseOptions}; the options object is forwarded untouched as the second
   * argument.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts parse(byte[] byteArray, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts parse(File file) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[] {file});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts parse(File file, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {file, options});
  }

  /**
   * Key {InputStream}; the stream is passed on as given, and nothing in this method closes it.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts parse(InputStream inputStream) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[] {inputStream});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts parse(InputStream inputStream, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {inputStream, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts parse(Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[] {reader});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts parse(Reader reader, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {reader, options});
  }

  /**
   * Key {String}; as in every overload, the signature array is rebuilt and the method looked up on
   * each call, with nothing cached.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts parse(String xmlString) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[] {xmlString});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts parse(String xmlString, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts parse(URL url) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[] {url});
  }

  /**
   * Key {URL, XmlParseOptions}; any new overload needs the type info to carry a parse method whose
   * parameter types match its key exactly, since getMethod is resolved by that array.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts parse(URL url, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts)TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {url, options});
  }

}
