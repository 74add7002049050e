/*
 * Represents the pool_data_lbp_pages_found element of the monitoring namespace, whose content is a
 * MetricValueType with a Long value. Name, runtime type and declared content type go to XmlElement
 * at construction, with both types resolved on first use through the Gosu type system under its
 * global lock. The typed accessors and parse overloads do no work themselves: each finds a member
 * on the runtime type info by name and parameter types, invokes it reflectively, and casts what
 * comes back.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

public class ActivityLevelMetrics_PoolDataLbpPagesFound extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  /**
   * Element name, local part pool_data_lbp_pages_found with an empty prefix; the typed public
   * constructor passes it to the superclass.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_lbp_pages_found", "" );
  /**
   * Runtime type of this element, looked up by full name the first time get is called. Holding the
   * type system's global lock during that lookup keeps it in step with other type loading. The
   * value and parse methods all read this field on each call.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound" );
    }
  };

  /**
   * Declared content type, resolved lazily in the same way and given to the superclass by the
   * typed constructor, next to the actual content instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        @Override
        protected IType init() {
          return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
        }
      };

  private final static long FINGERPRINT = -439312705767404099L;

  
  /**
   * Delegates to the typed constructor with a freshly built MetricValueType as the content.
   */
  public ActivityLevelMetrics_PoolDataLbpPagesFound() {
    this(new MetricValueType());
  }
  
  /**
   * The two get calls here resolve both lazy types on the first construction, so creating an
   * element depends on the type system being usable.
   */
  public ActivityLevelMetrics_PoolDataLbpPagesFound(MetricValueType typeInstance) {
    super ($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * For subclasses that pass their own name, types and content of any AnyType. The getter below
   * casts to MetricValueType, so other content types make it throw ClassCastException.
   */
  protected ActivityLevelMetrics_PoolDataLbpPagesFound (QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Casts the base-class content to MetricValueType; this holds when the content came through the
   * public constructors or the typed setter.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  /**
   * Accepts only MetricValueType and stores it through the base setter.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  
  /**
   * Resolves the $Value property by name on the runtime type info on every call, reads it for this
   * element and casts the result to Long. A null from the accessor comes back as null.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Writes through the same $Value accessor, which does any conversion or checking of the Long.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  /**
   * Looks up the static parse method with a single byte[] parameter on the runtime type info and
   * calls it with a null receiver, because the target is static. The result is cast to this class.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound parse(byte[] text) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{text});
  }
  
  /**
   * Same dispatch with XmlParseOptions added to both the lookup signature and the argument array.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound parse(byte[] text, XmlParseOptions parseOptions) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{text, parseOptions});
  }
  
  /**
   * The IType array selects the parse overload by its parameter types, here File alone.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound parse(java.io.File  text) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{text});
  }
  
  /**
   * File plus XmlParseOptions; the argument order must follow the order of the signature types.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound parse(java.io.File  text, XmlParseOptions parseOptions) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{text, parseOptions});
  }
  
  /**
   * Dispatches to the InputStream overload on the runtime type.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound parse(java.io.InputStream text) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{text});
  }
  
  /**
   * InputStream plus XmlParseOptions, passed in signature order.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound parse(java.io.InputStream text, XmlParseOptions parseOptions) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{text, parseOptions});
  }
  
  /**
   * Dispatches to the Reader overload on the runtime type.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound parse(java.io.Reader text) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{text});
  }
  
  /**
   * Reader plus XmlParseOptions.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound parse(java.io.Reader text, XmlParseOptions parseOptions) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{text, parseOptions});
  }
  
  /**
   * Dispatches to the String overload on the runtime type.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound parse(String text) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{text});
  }
  
  /**
   * String plus XmlParseOptions.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound parse(String text, XmlParseOptions parseOptions) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{text, parseOptions});
  }
  
  /**
   * Dispatches to the URL overload on the runtime type.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound parse(java.net.URL text) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{text});
  }
  
  /**
   * URL plus XmlParseOptions; this is the last overload.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound parse(java.net.URL text, XmlParseOptions parseOptions) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{text, parseOptions});
  }
  
}
