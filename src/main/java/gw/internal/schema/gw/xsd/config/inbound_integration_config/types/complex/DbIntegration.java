/*
 * Gives typed Java access to an XML element of the "db-integration" schema type, whose names are
 * held here as QName constants. The class keeps no instance fields: every getter and setter looks
 * up a named property on a lazily resolved IType and reads or writes it through that property's
 * accessor. Two static lazy values are shared by all instances, and the second depends on the
 * first. TYPE resolves the type by its full name, and SCHEMAINFO is then derived from that type.
 * The no-argument constructor forces both to load before the superclass receives them.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex;

import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.DbIntegration_Datasourcejndi;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.DbIntegration_Dbprocessor;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.DbIntegration_Dbselector;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Ordered;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Osgiservice;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Pluginhandler;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Pollinginterval;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Stoponerror;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Threadpool;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Throttleinterval;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Transactional;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

/**
 * Extends InboundIntegration and adds the database-specific properties (Datasourcejndi,
 * Dbprocessor, Dbselector); the remaining properties repeat ones whose element wrapper types carry
 * the InboundIntegration_ prefix.
 */
public class DbIntegration extends gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.InboundIntegration implements gw.internal.xml.IXmlGeneratedClass {

  /**
   * Attribute names use an empty namespace URI and an empty prefix, so they denote unqualified
   * attributes on the element.
   */
  public static final javax.xml.namespace.QName $ATTRIBUTE_QNAME_Disabled = new QName("","disabled","");
  public static final javax.xml.namespace.QName $ATTRIBUTE_QNAME_Distributed = new QName("","distributed","");
  public static final javax.xml.namespace.QName $ATTRIBUTE_QNAME_Name = new QName("","name","");
  /**
   * Child element names are unqualified in the same way; the Datasourcejndi, Dbprocessor and
   * Dbselector elements map to the DbIntegration_ wrapper types imported above.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Datasourcejndi = new QName("","datasourcejndi","");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Dbprocessor = new QName("","dbprocessor","");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Dbselector = new QName("","dbselector","");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Ordered = new QName("","ordered","");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Osgiservice = new QName("","osgiservice","");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Pluginhandler = new QName("","pluginhandler","");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Pollinginterval = new QName("","pollinginterval","");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Stoponerror = new QName("","stoponerror","");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Threadpool = new QName("","threadpool","");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Throttleinterval = new QName("","throttleinterval","");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Transactional = new QName("","transactional","");
  /**
   * The element's own name is the only QName here with a non-empty namespace URI and a prefix
   * ("cii"); the attribute and child element names stay unqualified.
   */
  public static final javax.xml.namespace.QName $QNAME = new QName("http://elnovio.com/config/integration/inbound","db-integration","cii");
  

  /**
   * TYPE is resolved on its first get() while holding the type system's global lock, so a
   * concurrent first access waits on that lock; later calls return the cached IType.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init()
    {
      // Lookup is by full type name string, so this string must name the schema type exactly or no
      // usable type reaches the accessors below.
      return (IType) TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.types.complex.DbIntegration");
    }
  };

  /**
   * SCHEMAINFO calls TYPE.get() inside its own init, so the first read of SCHEMAINFO always
   * resolves TYPE first, and both use the same global lock.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>(TypeSystem.getGlobalLock()) {
    protected Object init()
    {
      final IType type = TYPE.get();
      // The schema info is computed from the resolved type by the inherited getSchemaInfoByType
      // and kept as an untyped Object; this class only passes it on to the superclass.
      return getSchemaInfoByType(type);
    }
  };

  private static final long FINGERPRINT = 5418137097317092753L;
  /**
   * The public constructor binds the new instance to this class's own type and schema info; the
   * first construction triggers both lazy lookups.
   */
  public DbIntegration() {
    super(TYPE.get(), SCHEMAINFO.get());
  }

  /**
   * The protected constructor lets a subclass pass its own type and schema info instead of the
   * ones resolved for this class.
   */
  protected DbIntegration(final IType type,
                                     final Object schemaInfo) {
    super(type, schemaInfo);
  }
  
  /**
   * Every getter follows the same path: get the cached type, fetch its type info, look up a
   * property by name string, read the value for this instance through the accessor, and cast it.
   * The compiler cannot check the name string, so a mismatch only shows up at runtime.
   */
  public String Datasourcejndi() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("Datasourcejndi").getAccessor().getValue(this);
  }
  
  /**
   * Setters end in $ and write through the same named property's accessor; the value is passed as
   * given, and no validation is done here.
   */
  public void setDatasourcejndi$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("Datasourcejndi").getAccessor().setValue(this, param);
  }
  
  /**
   * Each _elem method works with a separate property whose name carries the _elem suffix, and it
   * returns the typed element wrapper rather than the plain String the same-named method returns.
   */
  public DbIntegration_Datasourcejndi Datasourcejndi_elem() {
    return (DbIntegration_Datasourcejndi)TYPE.get().getTypeInfo().getProperty("Datasourcejndi_elem").getAccessor().getValue(this);
  }
  
  public void setDatasourcejndi_elem$(DbIntegration_Datasourcejndi param) {
    TYPE.get().getTypeInfo().getProperty("Datasourcejndi_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Dbprocessor follows the same String/_elem pairing as Datasourcejndi.
   */
  public String Dbprocessor() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("Dbprocessor").getAccessor().getValue(this);
  }
  
  public void setDbprocessor$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("Dbprocessor").getAccessor().setValue(this, param);
  }
  
  public DbIntegration_Dbprocessor Dbprocessor_elem() {
    return (DbIntegration_Dbprocessor)TYPE.get().getTypeInfo().getProperty("Dbprocessor_elem").getAccessor().getValue(this);
  }
  
  public void setDbprocessor_elem$(DbIntegration_Dbprocessor param) {
    TYPE.get().getTypeInfo().getProperty("Dbprocessor_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Dbselector also has both a String form and a typed element form.
   */
  public String Dbselector() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("Dbselector").getAccessor().getValue(this);
  }
  
  public void setDbselector$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("Dbselector").getAccessor().setValue(this, param);
  }
  
  public DbIntegration_Dbselector Dbselector_elem() {
    return (DbIntegration_Dbselector)TYPE.get().getTypeInfo().getProperty("Dbselector_elem").getAccessor().getValue(this);
  }
  
  public void setDbselector_elem$(DbIntegration_Dbselector param) {
    TYPE.get().getTypeInfo().getProperty("Dbselector_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Disabled is typed as a boxed Boolean; a caller that unboxes it into a boolean gets a
   * NullPointerException if the accessor yields null.
   */
  public java.lang.Boolean Disabled() {
    return (java.lang.Boolean)TYPE.get().getTypeInfo().getProperty("Disabled").getAccessor().getValue(this);
  }
  
  public void setDisabled$(java.lang.Boolean param) {
    TYPE.get().getTypeInfo().getProperty("Disabled").getAccessor().setValue(this, param);
  }
  
  /**
   * Distributed is one of the three attributes named by the $ATTRIBUTE_QNAME constants, and like
   * the others it has no _elem counterpart.
   */
  public java.lang.Boolean Distributed() {
    return (java.lang.Boolean)TYPE.get().getTypeInfo().getProperty("Distributed").getAccessor().getValue(this);
  }
  
  public void setDistributed$(java.lang.Boolean param) {
    TYPE.get().getTypeInfo().getProperty("Distributed").getAccessor().setValue(this, param);
  }
  
  /**
   * Name is the third attribute and is read as a String; as an attribute, it has no element
   * wrapper pair.
   */
  public String Name() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("Name").getAccessor().getValue(this);
  }
  
  public void setName$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("Name").getAccessor().setValue(this, param);
  }
  
  /**
   * From Ordered onward, each property is still looked up on this class's TYPE, even though its
   * element wrapper type comes from the InboundIntegration_ family.
   */
  public String Ordered() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("Ordered").getAccessor().getValue(this);
  }
  
  public void setOrdered$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("Ordered").getAccessor().setValue(this, param);
  }
  
  public InboundIntegration_Ordered Ordered_elem() {
    return (InboundIntegration_Ordered)TYPE.get().getTypeInfo().getProperty("Ordered_elem").getAccessor().getValue(this);
  }
  
  public void setOrdered_elem$(InboundIntegration_Ordered param) {
    TYPE.get().getTypeInfo().getProperty("Ordered_elem").getAccessor().setValue(this, param);
  }
  
  public String Osgiservice() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("Osgiservice").getAccessor().getValue(this);
  }
  
  public void setOsgiservice$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("Osgiservice").getAccessor().setValue(this, param);
  }
  
  public InboundIntegration_Osgiservice Osgiservice_elem() {
    return (InboundIntegration_Osgiservice)TYPE.get().getTypeInfo().getProperty("Osgiservice_elem").getAccessor().getValue(this);
  }
  
  public void setOsgiservice_elem$(InboundIntegration_Osgiservice param) {
    TYPE.get().getTypeInfo().getProperty("Osgiservice_elem").getAccessor().setValue(this, param);
  }
  
  public String Pluginhandler() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("Pluginhandler").getAccessor().getValue(this);
  }
  
  public void setPluginhandler$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("Pluginhandler").getAccessor().setValue(this, param);
  }
  
  public InboundIntegration_Pluginhandler Pluginhandler_elem() {
    return (InboundIntegration_Pluginhandler)TYPE.get().getTypeInfo().getProperty("Pluginhandler_elem").getAccessor().getValue(this);
  }
  
  public void setPluginhandler_elem$(InboundIntegration_Pluginhandler param) {
    TYPE.get().getTypeInfo().getProperty("Pluginhandler_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Pollinginterval is returned as raw String text; any conversion to a number or duration is left
   * to the caller.
   */
  public String Pollinginterval() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("Pollinginterval").getAccessor().getValue(this);
  }
  
  public void setPollinginterval$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("Pollinginterval").getAccessor().setValue(this, param);
  }
  
  public InboundIntegration_Pollinginterval Pollinginterval_elem() {
    return (InboundIntegration_Pollinginterval)TYPE.get().getTypeInfo().getProperty("Pollinginterval_elem").getAccessor().getValue(this);
  }
  
  public void setPollinginterval_elem$(InboundIntegration_Pollinginterval param) {
    TYPE.get().getTypeInfo().getProperty("Pollinginterval_elem").getAccessor().setValue(this, param);
  }
  
  public String Stoponerror() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("Stoponerror").getAccessor().getValue(this);
  }
  
  public void setStoponerror$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("Stoponerror").getAccessor().setValue(this, param);
  }
  
  public InboundIntegration_Stoponerror Stoponerror_elem() {
    return (InboundIntegration_Stoponerror)TYPE.get().getTypeInfo().getProperty("Stoponerror_elem").getAccessor().getValue(this);
  }
  
  public void setStoponerror_elem$(InboundIntegration_Stoponerror param) {
    TYPE.get().getTypeInfo().getProperty("Stoponerror_elem").getAccessor().setValue(this, param);
  }
  
  public String Threadpool() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("Threadpool").getAccessor().getValue(this);
  }
  
  public void setThreadpool$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("Threadpool").getAccessor().setValue(this, param);
  }
  
  public InboundIntegration_Threadpool Threadpool_elem() {
    return (InboundIntegration_Threadpool)TYPE.get().getTypeInfo().getProperty("Threadpool_elem").getAccessor().getValue(this);
  }
  
  public void setThreadpool_elem$(InboundIntegration_Threadpool param) {
    TYPE.get().getTypeInfo().getProperty("Threadpool_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Throttleinterval is returned as String in the same way; the typed value, if needed, comes from
   * Throttleinterval_elem.
   */
  public String Throttleinterval() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("Throttleinterval").getAccessor().getValue(this);
  }
  
  public void setThrottleinterval$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("Throttleinterval").getAccessor().setValue(this, param);
  }
  
  public InboundIntegration_Throttleinterval Throttleinterval_elem() {
    return (InboundIntegration_Throttleinterval)TYPE.get().getTypeInfo().getProperty("Throttleinterval_elem").getAccessor().getValue(this);
  }
  
  public void setThrottleinterval_elem$(InboundIntegration_Throttleinterval param) {
    TYPE.get().getTypeInfo().getProperty("Throttleinterval_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Transactional is read as String text rather than Boolean, unlike the Disabled and Distributed
   * attributes.
   */
  public String Transactional() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("Transactional").getAccessor().getValue(this);
  }
  
  public void setTransactional$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("Transactional").getAccessor().setValue(this, param);
  }
  
  public InboundIntegration_Transactional Transactional_elem() {
    return (InboundIntegration_Transactional)TYPE.get().getTypeInfo().getProperty("Transactional_elem").getAccessor().getValue(this);
  }
  
  /**
   * The last setter replaces the Transactional element object through its accessor; like the other
   * _elem setters, it takes the wrapper type, not a String.
   */
  public void setTransactional_elem$(InboundIntegration_Transactional param) {
    TYPE.get().getTypeInfo().getProperty("Transactional_elem").getAccessor().setValue(this, param);
  }
  
}
