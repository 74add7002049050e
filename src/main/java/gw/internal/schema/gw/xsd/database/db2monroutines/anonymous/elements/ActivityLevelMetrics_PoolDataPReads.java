/*
 * Models the pool_data_p_reads element of the monitoring namespace, with MetricValueType content
 * carrying a Long value. Construction passes the element name, the runtime type and the declared
 * content type to XmlElement, with both types looked up lazily in the Gosu type system. Reading or
 * writing the value and every parse overload work by finding a property or static method on the
 * runtime type info by name and signature, calling it reflectively, and casting the result back to
 * Long or to this class.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

public class ActivityLevelMetrics_PoolDataPReads extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  /**
   * Qualified element name, local part pool_data_p_reads with an empty prefix; the typed public
   * constructor hands it to the superclass.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_p_reads", "" );
  /**
   * Runtime type of this element, found by full name on the first get while holding the type
   * system's global lock. Every value accessor and parse method below reads this field on each
   * call.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads" );
    }
  };

  /**
   * Schema-declared content type, resolved lazily in the same way and passed by the typed
   * constructor to the superclass, alongside the actual content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        @Override
        protected IType init() {
          return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
        }
      };

  private final static long FINGERPRINT = -439312705767404099L;

  
  /**
   * Delegates to the typed constructor with a newly created MetricValueType as the content.
   */
  public ActivityLevelMetrics_PoolDataPReads() {
    this(new MetricValueType());
  }
  
  /**
   * The get calls resolve both lazy types when the first instance is built, so construction needs
   * the type system to be available.
   */
  public ActivityLevelMetrics_PoolDataPReads(MetricValueType typeInstance) {
    super ($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Subclass hook that takes any name, types and AnyType content. getTypeInstance casts to
   * MetricValueType, so content of another type makes it throw ClassCastException.
   */
  protected ActivityLevelMetrics_PoolDataPReads (QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the stored content to MetricValueType, which holds for content supplied through the
   * public constructors or the typed setter.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  /**
   * Stores only MetricValueType content, through the base setter.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  
  /**
   * Looks up the $Value property by name on the runtime type info on every call, reads it for this
   * element and casts the result to Long. A null from the accessor stays null.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Sets the value through the same $Value accessor, which does any conversion or checking.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  /**
   * Finds the static parse method with a byte[] parameter on the runtime type info and invokes it
   * with a null receiver, since the target is static. The result is cast to this class.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads parse(byte[] text) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{text});
  }
  
  /**
   * As above, with XmlParseOptions added to both the lookup signature and the arguments.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads parse(byte[] text, XmlParseOptions parseOptions) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{text, parseOptions});
  }
  
  /**
   * The IType array chooses the parse overload by its parameter types, here File alone.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads parse(java.io.File  text) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{text});
  }
  
  /**
   * File plus XmlParseOptions; the arguments must appear in the same order as the signature types.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads parse(java.io.File  text, XmlParseOptions parseOptions) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{text, parseOptions});
  }
  
  /**
   * Dispatches to the InputStream overload on the runtime type.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads parse(java.io.InputStream text) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{text});
  }
  
  /**
   * InputStream plus XmlParseOptions, in signature order.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads parse(java.io.InputStream text, XmlParseOptions parseOptions) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{text, parseOptions});
  }
  
  /**
   * Dispatches to the Reader overload on the runtime type.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads parse(java.io.Reader text) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{text});
  }
  
  /**
   * Reader plus XmlParseOptions.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads parse(java.io.Reader text, XmlParseOptions parseOptions) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{text, parseOptions});
  }
  
  /**
   * Dispatches to the String overload on the runtime type.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads parse(String text) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{text});
  }
  
  /**
   * String plus XmlParseOptions.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads parse(String text, XmlParseOptions parseOptions) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{text, parseOptions});
  }
  
  /**
   * Dispatches to the URL overload on the runtime type.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads parse(java.net.URL text) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{text});
  }
  
  /**
   * URL plus XmlParseOptions; this is the last overload.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads parse(java.net.URL text, XmlParseOptions parseOptions) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{text, parseOptions});
  }
  
}
