/*
 * Models the XML element direct_reads, whose content is a MetricValueType carrying a Long. The
 * class keeps no instance state of its own. Construction passes the qualified name and two lazily
 * resolved types to XmlElement, which holds the content object. Reading and writing the Long, and
 * every parse overload, go through TYPE's type info: a property or method is found by name and
 * invoked reflectively. All calls therefore depend on the type system resolving both full names.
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

public class ActivityLevelMetrics_DirectReads extends XmlElement implements IXmlGeneratedClass

{

  /**
   * Element name in the shared namespace, given an empty prefix; the public constructors pass it
   * to the superclass.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "direct_reads", "");
  /**
   * Lazily resolved under the global type-system lock the first time get() needs it. It is public,
   * and every reflective call below starts here.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectReads"); }
  };
  /**
   * Full name of the content type. It is resolved lazily like TYPE and used only by the public
   * constructor.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType"); }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Supplies a newly built MetricValueType, so getTypeInstance on a default element returns a
   * non-null object of the right class.
   */
  public ActivityLevelMetrics_DirectReads() {
    this(new MetricValueType());
  }

  public ActivityLevelMetrics_DirectReads(MetricValueType typeInstance) {
    // Both get() calls run here, so a failed type lookup stops construction instead of a later
    // accessor call.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclass hook that accepts any AnyType content. Because getTypeInstance narrows to
   * MetricValueType, content of another type makes that method throw ClassCastException.
   */
  protected ActivityLevelMetrics_DirectReads(QName qname, IType elementType, IType elementTypeInstanceType, AnyType typeInstance){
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
   * Sets the content value by calling the setter of the "$Value" property found on TYPE's type
   * info, and looks the property up again on each call.
   */
  public void setValue(Long $value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, $value);
  }

  public Long getValue() {
    // The cast accepts null and Long values; anything else returned by the accessor raises
    // ClassCastException.
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
  }

  /**
   * Builds the signature {byte[]}, finds the matching parse method in TYPE's type info, and
   * invokes it statically with a null receiver. The Object result is cast to this class.
   */
  public static ActivityLevelMetrics_DirectReads parse(byte[] value) {
    return (ActivityLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{value});
  }
  /**
   * Adding XmlParseOptions extends both the signature and the argument array by one element in the
   * same position, so they stay aligned.
   */
  public static ActivityLevelMetrics_DirectReads parse(byte[] value, XmlParseOptions parseOptions) {
    return (ActivityLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{value, parseOptions});
  }

  public static ActivityLevelMetrics_DirectReads parse(File value) {
   return (ActivityLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{value});
  }
  public static ActivityLevelMetrics_DirectReads parse(File value, XmlParseOptions parseOptions) {
   return (ActivityLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{value, parseOptions});
  }

  /**
   * Stream input uses the identical lookup, with InputStream as the parameter type.
   */
  public static ActivityLevelMetrics_DirectReads parse(InputStream value) {
   return (ActivityLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{value});
  }
  public static ActivityLevelMetrics_DirectReads parse(InputStream value, XmlParseOptions parseOptions) {
   return (ActivityLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{value, parseOptions});
  }

  public static ActivityLevelMetrics_DirectReads parse(Reader value) {
   return (ActivityLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{value});
  }
  public static ActivityLevelMetrics_DirectReads parse(Reader value, XmlParseOptions parseOptions) {
   return (ActivityLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{value, parseOptions});
  }

  /**
   * Text input is parsed by the method whose signature is exactly {String}.
   */
  public static ActivityLevelMetrics_DirectReads parse(String value) {
   return (ActivityLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{value});
  }
  public static ActivityLevelMetrics_DirectReads parse(String value, XmlParseOptions parseOptions) {
   return (ActivityLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{value, parseOptions});
  }

  public static ActivityLevelMetrics_DirectReads parse(URL value) {
   return (ActivityLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{value});
  }
  /**
   * URL plus options resolves the two-type signature {URL, XmlParseOptions}; the method is found
   * afresh on each call.
   */
  public static ActivityLevelMetrics_DirectReads parse(URL value, XmlParseOptions parseOptions) {
   return (ActivityLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{value, parseOptions});
  }
}
