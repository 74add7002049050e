/*
 * Models a complex XML element with a "release" attribute and four child elements, member,
 * service_class_id, service_subclass_name and service_superclass_name, plus a nested
 * system_metrics element. State lives behind the runtime type resolved by TYPE rather than in Java
 * fields. Construction resolves that type, then derives the schema info from it, and passes both
 * to the base class. Each child element has two accessor pairs: one for its simple value (Short,
 * Integer or String) and one, suffixed "_elem", for a dedicated element object. Every call fetches
 * the named property's accessor from the type info and delegates to it.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex;

public class Db2ServiceSubclass extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType implements gw.internal.xml.IXmlGeneratedClass
{
  
  /**
   * The attribute name has no namespace, while the element names below are qualified with a shared
   * namespace URI.
   */
  public final static javax.xml.namespace.QName $ATTRIBUTE_QNAME_Release = new javax.xml.namespace.QName( "", "release", "" );
  
  /**
   * The third constructor argument is the prefix; it is empty here, so a prefix is not fixed by
   * this name.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_Member = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "member", "" );
  
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_ServiceClassId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "service_class_id", "" );
  
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_ServiceSubclassName = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "service_subclass_name", "" );
  
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_ServiceSuperclassName = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "service_superclass_name", "" );
  
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_SystemMetrics = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "system_metrics", "" );
  
  /**
   * Resolved on first get() by looking up the full type name under the type system's global lock;
   * the string must name the type this class wraps.
   */
  public final static gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {protected gw.lang.reflect.IType init() { return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.types.complex.Db2ServiceSubclass" ); }};
  
  /**
   * Calls TYPE.get() inside init(), so the schema info is always computed from an already-resolved
   * type.
   */
  private static final gw.util.concurrent.LockingLazyVar<Object> SCHEMAINFO = new gw.util.concurrent.LockingLazyVar<Object>(gw.lang.reflect.TypeSystem.getGlobalLock()) {protected Object init() {gw.lang.reflect.IType t = (gw.lang.reflect.IType) TYPE.get(); return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2ServiceSubclass.getSchemaInfoByType(t);}};
  
  private static final long FINGERPRINT = -439312705767404099L;
  
  public Db2ServiceSubclass() {
    // Both lazy values are forced here; the first construction therefore pays for the type lookup
    // and the schema info lookup.
    super((gw.lang.reflect.IType) TYPE.get(), SCHEMAINFO.get());
  }
  
  protected Db2ServiceSubclass(gw.lang.reflect.IType type, Object info) {
    // Lets a caller supply its own type and schema info, bypassing TYPE and SCHEMAINFO.
    super(type, info);
  }
  
  public java.lang.Short Member() {
    // The value is read through the "Member" property and cast to Short; any other stored type
    // makes the cast throw ClassCastException.
    return (java.lang.Short )((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Member").getAccessor().getValue(this);
  }
  
  /**
   * A null argument is accepted by the boxed parameter and passed straight to the accessor.
   */
  public void setMember$(java.lang.Short value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Member").getAccessor().setValue(this, value);
  }
  
  /**
   * Same child element as Member(), but it reads the "Member_elem" property and returns the
   * element wrapper type instead of the plain Short.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_Member Member_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_Member )((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Member_elem").getAccessor().getValue(this);
  }
  
  public void setMember_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_Member value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Member_elem").getAccessor().setValue(this, value);
  }
  
  public java.lang.Long Release() {
    // "release" is an attribute, so it has no "_elem" variant, unlike the child elements.
    return (java.lang.Long )((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Release").getAccessor().getValue(this);
  }
  
  public void setRelease$(java.lang.Long value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Release").getAccessor().setValue(this, value);
  }
  
  /**
   * The property names used in this class are plain strings and must match the property names on
   * the resolved type, because nothing checks them at compile time.
   */
  public java.lang.Integer ServiceClassId() {
    return (java.lang.Integer )((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("ServiceClassId").getAccessor().getValue(this);
  }
  
  public void setServiceClassId$(java.lang.Integer value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("ServiceClassId").getAccessor().setValue(this, value);
  }
  
  /**
   * Element-object companion to ServiceClassId(); note that the plain value is an Integer, whereas
   * Member uses a Short.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_ServiceClassId ServiceClassId_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_ServiceClassId )((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("ServiceClassId_elem").getAccessor().getValue(this);
  }
  
  public void setServiceClassId_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_ServiceClassId value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("ServiceClassId_elem").getAccessor().setValue(this, value);
  }
  
  public java.lang.String ServiceSubclassName() {
    return (java.lang.String )((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("ServiceSubclassName").getAccessor().getValue(this);
  }
  
  public void setServiceSubclassName$(java.lang.String value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("ServiceSubclassName").getAccessor().setValue(this, value);
  }
  
  /**
   * Returns the element wrapper for service_subclass_name through the "ServiceSubclassName_elem"
   * property.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_ServiceSubclassName ServiceSubclassName_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_ServiceSubclassName )((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("ServiceSubclassName_elem").getAccessor().getValue(this);
  }
  
  public void setServiceSubclassName_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_ServiceSubclassName value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("ServiceSubclassName_elem").getAccessor().setValue(this, value);
  }
  
  public java.lang.String ServiceSuperclassName() {
    return (java.lang.String )((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("ServiceSuperclassName").getAccessor().getValue(this);
  }
  
  public void setServiceSuperclassName$(java.lang.String value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("ServiceSuperclassName").getAccessor().setValue(this, value);
  }
  
  /**
   * Element-object accessor for service_superclass_name, paired with the String getter above.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_ServiceSuperclassName ServiceSuperclassName_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_ServiceSuperclassName )((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("ServiceSuperclassName_elem").getAccessor().getValue(this);
  }
  
  public void setServiceSuperclassName_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_ServiceSuperclassName value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("ServiceSuperclassName_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * system_metrics has only this one accessor pair, which returns its own complex type instead of
   * a simple value.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.SystemMetrics SystemMetrics() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.SystemMetrics )((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("SystemMetrics").getAccessor().getValue(this);
  }
  
  public void setSystemMetrics$(gw.internal.schema.gw.xsd.database.db2monroutines.SystemMetrics value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("SystemMetrics").getAccessor().setValue(this, value);
  }
  
}
