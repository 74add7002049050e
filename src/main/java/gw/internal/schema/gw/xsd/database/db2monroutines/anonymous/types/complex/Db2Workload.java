/*
 * Models a complex XML element with a "release" attribute and child elements for member,
 * workload_id, workload_name and system_metrics. It stores no Java fields of its own: TYPE
 * resolves the runtime type by its full name, SCHEMAINFO derives schema info from that type, and
 * the constructor passes both to the base class. The simple-valued children are exposed twice,
 * once as a boxed or String value and once as an element object through the "_elem" properties.
 * Each call looks up the property accessor by name and delegates the read or write to it.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex;

public class Db2Workload extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType implements gw.internal.xml.IXmlGeneratedClass
{
  
  /**
   * The empty namespace URI makes "release" an unqualified attribute.
   */
  public final static javax.xml.namespace.QName $ATTRIBUTE_QNAME_Release = new javax.xml.namespace.QName( "", "release", "" );
  
  /**
   * Child element names share one namespace URI, and the prefix argument is empty.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_Member = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "member", "" );
  
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_SystemMetrics = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "system_metrics", "" );
  
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_WorkloadId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "workload_id", "" );
  
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_WorkloadName = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "workload_name", "" );
  
  public final static gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {protected gw.lang.reflect.IType init() { return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.types.complex.Db2Workload" ); }};
  
  /**
   * init() reads TYPE first, so the schema info cannot be built before the type it describes is
   * resolved.
   */
  private static final gw.util.concurrent.LockingLazyVar<Object> SCHEMAINFO = new gw.util.concurrent.LockingLazyVar<Object>(gw.lang.reflect.TypeSystem.getGlobalLock()) {protected Object init() {gw.lang.reflect.IType t = (gw.lang.reflect.IType) TYPE.get(); return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2Workload.getSchemaInfoByType(t);}};
  
  private static final long FINGERPRINT = -439312705767404099L;
  
  public Db2Workload() {
    // Forces both lazy values; later constructions reuse the values that were already resolved.
    super((gw.lang.reflect.IType) TYPE.get(), SCHEMAINFO.get());
  }
  
  protected Db2Workload(gw.lang.reflect.IType type, Object info) {
    // Accepts an explicit type and schema info, so neither TYPE nor SCHEMAINFO is consulted on
    // this path.
    super(type, info);
  }
  
  public java.lang.Short Member() {
    // The accessor result is cast to Short; a mismatch between the property and this cast fails at
    // runtime with ClassCastException.
    return (java.lang.Short )((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Member").getAccessor().getValue(this);
  }
  
  public void setMember$(java.lang.Short value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Member").getAccessor().setValue(this, value);
  }
  
  /**
   * Same member child as Member(), read through "Member_elem" as an element object rather than as
   * a number.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Workload_Member Member_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Workload_Member )((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Member_elem").getAccessor().getValue(this);
  }
  
  public void setMember_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Workload_Member value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Member_elem").getAccessor().setValue(this, value);
  }
  
  public java.lang.Long Release() {
    // Attribute value as a boxed Long; an attribute has no element-object companion.
    return (java.lang.Long )((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Release").getAccessor().getValue(this);
  }
  
  public void setRelease$(java.lang.Long value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Release").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.SystemMetrics SystemMetrics() {
    // Unlike the other children, system_metrics is exposed only as its complex type, with no
    // simple value.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.SystemMetrics )((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("SystemMetrics").getAccessor().getValue(this);
  }
  
  public void setSystemMetrics$(gw.internal.schema.gw.xsd.database.db2monroutines.SystemMetrics value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("SystemMetrics").getAccessor().setValue(this, value);
  }
  
  public java.lang.Integer WorkloadId() {
    // The property name "WorkloadId" is looked up as a string on every call and must match the
    // resolved type's property.
    return (java.lang.Integer )((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("WorkloadId").getAccessor().getValue(this);
  }
  
  public void setWorkloadId$(java.lang.Integer value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("WorkloadId").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Workload_WorkloadId WorkloadId_elem() {
    // Element-object form of workload_id, paired with the Integer getter above.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Workload_WorkloadId )((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("WorkloadId_elem").getAccessor().getValue(this);
  }
  
  public void setWorkloadId_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Workload_WorkloadId value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("WorkloadId_elem").getAccessor().setValue(this, value);
  }
  
  public java.lang.String WorkloadName() {
    // Text of workload_name, cast to String from the accessor's result.
    return (java.lang.String )((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("WorkloadName").getAccessor().getValue(this);
  }
  
  public void setWorkloadName$(java.lang.String value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("WorkloadName").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Workload_WorkloadName WorkloadName_elem() {
    // Returns the workload_name element object through the "WorkloadName_elem" property.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Workload_WorkloadName )((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("WorkloadName_elem").getAccessor().getValue(this);
  }
  
  public void setWorkloadName_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Workload_WorkloadName value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("WorkloadName_elem").getAccessor().setValue(this, value);
  }
  
}
