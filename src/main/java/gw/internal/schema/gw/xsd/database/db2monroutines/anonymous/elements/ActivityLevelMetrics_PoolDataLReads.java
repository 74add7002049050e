/*
 * Wraps one XML element, pool_data_l_reads in the monitoring namespace, whose content is a
 * MetricValueType that carries a Long value. The constructors hand the element name, this class's
 * runtime type and the declared content type to XmlElement, with both types resolved lazily
 * through the Gosu type system. Value access and every parse overload hold no logic of their own:
 * each looks up a property or static method on the runtime type info by name and signature, calls
 * it reflectively, and casts the result back to Long or to this class.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

public class ActivityLevelMetrics_PoolDataLReads extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  /**
   * Qualified name of the element, with local part pool_data_l_reads and an empty prefix; the
   * public typed constructor passes it to the superclass.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_l_reads", "" );
  /**
   * Runtime type of this element, looked up by full name when first read. The type system's global
   * lock is passed so that the lookup is guarded by the same lock as other type loading. getValue,
   * setValue and every parse method read this field on each call.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads" );
    }
  };

  /**
   * Schema-declared type of the element's content, resolved the same lazy way. The typed
   * constructor passes it to the superclass as the declared content type, alongside the actual
   * content instance.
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
  public ActivityLevelMetrics_PoolDataLReads() {
    this(new MetricValueType());
  }
  
  /**
   * Calling TYPE.get and TYPEINSTANCETYPE.get here resolves both types on the first construction,
   * so building an element needs a working type system.
   */
  public ActivityLevelMetrics_PoolDataLReads(MetricValueType typeInstance) {
    super ($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Lets a subclass supply its own name, types and content of any AnyType. getTypeInstance casts
   * the content to MetricValueType, so content of another type makes that getter throw
   * ClassCastException.
   */
  protected ActivityLevelMetrics_PoolDataLReads (QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the base-class result to MetricValueType; the cast holds for content set through the
   * public constructors or the typed setter.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  /**
   * Typed overload that accepts only MetricValueType and stores it through the base setter.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  
  /**
   * Reads the element's content through the $Value property of the runtime type info, which is
   * looked up by name on every call, and casts the result to Long. A null from the accessor is
   * returned as null.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Writes through the same $Value accessor. Any conversion or checking of the Long is done by
   * that accessor, not here.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  /**
   * Finds the static parse method that takes byte[] on the runtime type info and calls it with a
   * null receiver, because the target is static. The result is cast to this class.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads parse(byte[] text) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{text});
  }
  
  /**
   * Same dispatch as the one-argument form, but the lookup signature adds XmlParseOptions and the
   * options go in as the second argument.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads parse(byte[] text, XmlParseOptions parseOptions) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{text, parseOptions});
  }
  
  /**
   * The IType array picks the parse overload by its parameter types, here File alone.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads parse(java.io.File  text) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{text});
  }
  
  /**
   * File plus XmlParseOptions; the order of the argument array must match the order of the types
   * in the signature.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads parse(java.io.File  text, XmlParseOptions parseOptions) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{text, parseOptions});
  }
  
  /**
   * Dispatches to the InputStream overload on the runtime type.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads parse(java.io.InputStream text) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{text});
  }
  
  /**
   * InputStream plus XmlParseOptions, passed in the same order as the signature types.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads parse(java.io.InputStream text, XmlParseOptions parseOptions) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{text, parseOptions});
  }
  
  /**
   * Dispatches to the Reader overload on the runtime type.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads parse(java.io.Reader text) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{text});
  }
  
  /**
   * Reader plus XmlParseOptions.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads parse(java.io.Reader text, XmlParseOptions parseOptions) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{text, parseOptions});
  }
  
  /**
   * Dispatches to the String overload on the runtime type.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads parse(String text) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{text});
  }
  
  /**
   * String plus XmlParseOptions.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads parse(String text, XmlParseOptions parseOptions) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{text, parseOptions});
  }
  
  /**
   * Dispatches to the URL overload on the runtime type.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads parse(java.net.URL text) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{text});
  }
  
  /**
   * URL plus XmlParseOptions; this is the last overload.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads parse(java.net.URL text, XmlParseOptions parseOptions) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{text, parseOptions});
  }
  
}
