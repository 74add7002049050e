/*
 * Gives typed access to the XML element direct_write_reqs, whose content is a MetricValueType with
 * a Long value. TYPE and TYPEINSTANCETYPE resolve type objects by full name when first needed, and
 * the constructors forward them with the qualified name to XmlElement. getValue, setValue and all
 * parse overloads work by fetching a named property or method from TYPE's type info and calling it
 * reflectively. Nothing works until the type system can resolve both names.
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

public class ActivityLevelMetrics_DirectWriteReqs extends XmlElement implements IXmlGeneratedClass

{

  /**
   * Qualified name with an empty prefix, which the public constructors pass to XmlElement.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "direct_write_reqs", "");
  /**
   * get() triggers init() lazily under the type system's global lock. All reflective dispatch in
   * this class starts from the IType it yields.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectWriteReqs"); }
  };
  /**
   * Lazily resolved content type, read only when the public constructor runs.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType"); }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Chains to the typed constructor with a new MetricValueType, so the element is never built
   * without content.
   */
  public ActivityLevelMetrics_DirectWriteReqs() {
    this(new MetricValueType());
  }

  public ActivityLevelMetrics_DirectWriteReqs(MetricValueType typeInstance) {
    // Resolving both lazy types here lets any lookup exception escape from the constructor.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Accepts arbitrary AnyType content for subclasses. The narrowing cast in getTypeInstance then
   * throws ClassCastException unless that content is a MetricValueType.
   */
  protected ActivityLevelMetrics_DirectWriteReqs(QName qname, IType elementType, IType elementTypeInstanceType, AnyType typeInstance){
    super(qname, elementType, elementTypeInstanceType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType)super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Hands the Long to the setter of TYPE's "$Value" property, so storage is left to the type
   * system. The property is fetched by name on each invocation.
   */
  public void setValue(Long $value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, $value);
  }

  public Long getValue() {
    // A null or Long result casts cleanly; any other type throws ClassCastException here.
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
  }

  /**
   * Finds the parse method whose parameter list is exactly {byte[]} in TYPE's type info and calls
   * it with a null receiver, as for a static method. The returned Object is cast to this class.
   */
  public static ActivityLevelMetrics_DirectWriteReqs parse(byte[] value) {
    return (ActivityLevelMetrics_DirectWriteReqs) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{value});
  }
  /**
   * The options form appends XmlParseOptions to the signature and value array at the same index,
   * so they line up.
   */
  public static ActivityLevelMetrics_DirectWriteReqs parse(byte[] value, XmlParseOptions parseOptions) {
    return (ActivityLevelMetrics_DirectWriteReqs) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{value, parseOptions});
  }

  public static ActivityLevelMetrics_DirectWriteReqs parse(File value) {
   return (ActivityLevelMetrics_DirectWriteReqs) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{value});
  }
  public static ActivityLevelMetrics_DirectWriteReqs parse(File value, XmlParseOptions parseOptions) {
   return (ActivityLevelMetrics_DirectWriteReqs) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{value, parseOptions});
  }

  /**
   * Stream overloads repeat the pattern with InputStream as the lookup type.
   */
  public static ActivityLevelMetrics_DirectWriteReqs parse(InputStream value) {
   return (ActivityLevelMetrics_DirectWriteReqs) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{value});
  }
  public static ActivityLevelMetrics_DirectWriteReqs parse(InputStream value, XmlParseOptions parseOptions) {
   return (ActivityLevelMetrics_DirectWriteReqs) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{value, parseOptions});
  }

  /**
   * Reader input is matched the same way; only the signature class differs.
   */
  public static ActivityLevelMetrics_DirectWriteReqs parse(Reader value) {
   return (ActivityLevelMetrics_DirectWriteReqs) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{value});
  }
  public static ActivityLevelMetrics_DirectWriteReqs parse(Reader value, XmlParseOptions parseOptions) {
   return (ActivityLevelMetrics_DirectWriteReqs) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{value, parseOptions});
  }

  public static ActivityLevelMetrics_DirectWriteReqs parse(String value) {
   return (ActivityLevelMetrics_DirectWriteReqs) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{value});
  }
  public static ActivityLevelMetrics_DirectWriteReqs parse(String value, XmlParseOptions parseOptions) {
   return (ActivityLevelMetrics_DirectWriteReqs) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{value, parseOptions});
  }

  public static ActivityLevelMetrics_DirectWriteReqs parse(URL value) {
   return (ActivityLevelMetrics_DirectWriteReqs) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{value});
  }
  /**
   * Resolves the method {URL, XmlParseOptions} again on every call, since this class keeps no
   * cached handler.
   */
  public static ActivityLevelMetrics_DirectWriteReqs parse(URL value, XmlParseOptions parseOptions) {
   return (ActivityLevelMetrics_DirectWriteReqs) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{value, parseOptions});
  }
}
