/*
 * Binds the jms-integration element type to an object whose property reads and writes go through
 * the type system rather than through fields. A lazily resolved IType, and schema info derived
 * from it, are shared by all instances. Each getter or setter fetches that IType, looks up a
 * property by its exact name and calls that property's accessor with this instance. Properties
 * come in pairs, a text value and a matching element object. The members marked as overrides send
 * the inherited InboundIntegration properties through this type's own property table.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex;

import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Ordered;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Osgiservice;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Pluginhandler;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Pollinginterval;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Stoponerror;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Threadpool;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Throttleinterval;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Transactional;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Batchlimit;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Connectionfactoryjndi;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Destinationjndi;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Messagereceivetimeout;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Password;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_User;

/**
 * Extends InboundIntegration, so an instance can go wherever the base type is expected. It adds
 * connection factory, destination, credential, batch limit and receive timeout properties to the
 * inherited ones.
 */
public class JmsIntegration extends gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.InboundIntegration implements gw.internal.xml.IXmlGeneratedClass {

  /**
   * Attribute names carry an empty namespace URI and an empty prefix, so each denotes an
   * unqualified name such as disabled.
   */
  public static final javax.xml.namespace.QName $ATTRIBUTE_QNAME_Disabled = new javax.xml.namespace.QName( "", "disabled", "" );
  public static final javax.xml.namespace.QName $ATTRIBUTE_QNAME_Distributed = new javax.xml.namespace.QName( "", "distributed", "" );
  public static final javax.xml.namespace.QName $ATTRIBUTE_QNAME_Name = new javax.xml.namespace.QName( "", "name", "" );
  /**
   * Child element names are unqualified as well. The JMS-specific ones sit beside names repeated
   * from the base type, such as ordered and pollinginterval.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Batchlimit = new javax.xml.namespace.QName( "", "batchlimit", "" );
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Connectionfactoryjndi = new javax.xml.namespace.QName( "", "connectionfactoryjndi", "" );
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Destinationjndi = new javax.xml.namespace.QName( "", "destinationjndi", "" );
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Messagereceivetimeout = new javax.xml.namespace.QName( "", "messagereceivetimeout", "" );
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Ordered = new javax.xml.namespace.QName( "", "ordered", "" );
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Osgiservice = new javax.xml.namespace.QName( "", "osgiservice", "" );
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Password = new javax.xml.namespace.QName( "", "password", "" );
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Pluginhandler = new javax.xml.namespace.QName( "", "pluginhandler", "" );
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Pollinginterval = new javax.xml.namespace.QName( "", "pollinginterval", "" );
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Stoponerror = new javax.xml.namespace.QName( "", "stoponerror", "" );
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Threadpool = new javax.xml.namespace.QName( "", "threadpool", "" );
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Throttleinterval = new javax.xml.namespace.QName( "", "throttleinterval", "" );
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Transactional = new javax.xml.namespace.QName( "", "transactional", "" );
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_User = new javax.xml.namespace.QName( "", "user", "" );
  /**
   * Only the type's own name is qualified, using the schema's target namespace and the prefix cii.
   * QName equality compares namespace URI and local part but not the prefix.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://elnovio.com/config/integration/inbound", "jms-integration", "cii" );

  /**
   * Resolved on the first get() under the type system's global lock, so the full-name lookup runs
   * once and later calls return the cached IType. Every accessor below starts from this value, so
   * the full name here must stay in step with the schema type's name.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.types.complex.JmsIntegration");
    }
  };
  /**
   * Built from TYPE inside its own init, so the first SCHEMAINFO.get() also forces TYPE to
   * resolve. It is private, and callers reach it only through the public constructor.
   */
  private static final gw.util.concurrent.LockingLazyVar<java.lang.Object> SCHEMAINFO = new gw.util.concurrent.LockingLazyVar<java.lang.Object>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected java.lang.Object init() {
      gw.lang.reflect.IType type = TYPE.get();
      // Uses the inherited static lookup, keyed by the type that was just resolved.
      return JmsIntegration.getSchemaInfoByType(type);
    }
  };

  private static final long FINGERPRINT = 5418137097317092753L;

  /**
   * Forces both lazy values, TYPE first and then SCHEMAINFO. The first construction pays for the
   * type-system lookup, and later ones reuse the cached results.
   */
  public JmsIntegration() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  /**
   * Lets a subtype pass its own type and schema info so that the base stores those instead of this
   * class's. It touches neither lazy value.
   */
  protected JmsIntegration(gw.lang.reflect.IType type, java.lang.Object schemaInfo) {
    super( type, schemaInfo );
  }

  /**
   * Gets the batch limit as text, not as a number. The chain takes the cached IType, asks its type
   * info for the property named exactly "Batchlimit" and hands this instance to that property's
   * accessor. The cast assumes the accessor yields a String.
   */
  public String Batchlimit() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Batchlimit" ).getAccessor().getValue( this );
  }

  /**
   * Setter names end in $. The value goes straight to the same property's accessor, so any
   * conversion or checking belongs to that accessor and not to this method.
   */
  public void setBatchlimit$(String value) {
    TYPE.get().getTypeInfo().getProperty( "Batchlimit" ).getAccessor().setValue( this, value );
  }

  /**
   * Returns the child element object rather than its text, for callers that need the element
   * itself. It looks up the separate "Batchlimit_elem" property, so the suffix must match exactly.
   */
  public JmsIntegration_Batchlimit Batchlimit_elem() {
    return (JmsIntegration_Batchlimit) TYPE.get().getTypeInfo().getProperty( "Batchlimit_elem" ).getAccessor().getValue( this );
  }

  public void setBatchlimit_elem$(JmsIntegration_Batchlimit value) {
    TYPE.get().getTypeInfo().getProperty( "Batchlimit_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Gets the connection factory JNDI name as text. The string passed to getProperty is the only
   * link between this method and the schema property, so the two must be renamed together.
   */
  public String Connectionfactoryjndi() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Connectionfactoryjndi" ).getAccessor().getValue( this );
  }

  public void setConnectionfactoryjndi$(String value) {
    TYPE.get().getTypeInfo().getProperty( "Connectionfactoryjndi" ).getAccessor().setValue( this, value );
  }

  /**
   * Element form of the connection factory name, looked up under the name with the _elem suffix.
   */
  public JmsIntegration_Connectionfactoryjndi Connectionfactoryjndi_elem() {
    return (JmsIntegration_Connectionfactoryjndi) TYPE.get().getTypeInfo().getProperty( "Connectionfactoryjndi_elem" ).getAccessor().getValue( this );
  }

  public void setConnectionfactoryjndi_elem$(JmsIntegration_Connectionfactoryjndi value) {
    TYPE.get().getTypeInfo().getProperty( "Connectionfactoryjndi_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Gets the destination JNDI name as text, by the same lookup chain.
   */
  public String Destinationjndi() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Destinationjndi" ).getAccessor().getValue( this );
  }

  public void setDestinationjndi$(String value) {
    TYPE.get().getTypeInfo().getProperty( "Destinationjndi" ).getAccessor().setValue( this, value );
  }

  /**
   * Element form of the destination, for callers that need the element object rather than the
   * text.
   */
  public JmsIntegration_Destinationjndi Destinationjndi_elem() {
    return (JmsIntegration_Destinationjndi) TYPE.get().getTypeInfo().getProperty( "Destinationjndi_elem" ).getAccessor().getValue( this );
  }

  public void setDestinationjndi_elem$(JmsIntegration_Destinationjndi value) {
    TYPE.get().getTypeInfo().getProperty( "Destinationjndi_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Overrides the inherited boolean attribute so that the lookup uses this class's TYPE. The
   * property therefore resolves against the jms-integration type info rather than the base type's.
   */
  @Override
  public java.lang.Boolean Disabled() {
    // The return type is a boxed Boolean, so a caller that unboxes a null result gets a
    // NullPointerException.
    return (java.lang.Boolean) TYPE.get().getTypeInfo().getProperty( "Disabled" ).getAccessor().getValue( this );
  }

  @Override
  public void setDisabled$(java.lang.Boolean value) {
    TYPE.get().getTypeInfo().getProperty( "Disabled" ).getAccessor().setValue( this, value );
  }

  /**
   * Same override pattern as Disabled, for the distributed attribute.
   */
  @Override
  public java.lang.Boolean Distributed() {
    return (java.lang.Boolean) TYPE.get().getTypeInfo().getProperty( "Distributed" ).getAccessor().getValue( this );
  }

  @Override
  public void setDistributed$(java.lang.Boolean value) {
    TYPE.get().getTypeInfo().getProperty( "Distributed" ).getAccessor().setValue( this, value );
  }

  /**
   * The receive timeout is carried as text, so any numeric parsing or unit handling is left to the
   * code that reads it.
   */
  public String Messagereceivetimeout() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Messagereceivetimeout" ).getAccessor().getValue( this );
  }

  public void setMessagereceivetimeout$(String value) {
    TYPE.get().getTypeInfo().getProperty( "Messagereceivetimeout" ).getAccessor().setValue( this, value );
  }

  /**
   * Element form of the receive timeout, with its own _elem property name.
   */
  public JmsIntegration_Messagereceivetimeout Messagereceivetimeout_elem() {
    return (JmsIntegration_Messagereceivetimeout) TYPE.get().getTypeInfo().getProperty( "Messagereceivetimeout_elem" ).getAccessor().getValue( this );
  }

  public void setMessagereceivetimeout_elem$(JmsIntegration_Messagereceivetimeout value) {
    TYPE.get().getTypeInfo().getProperty( "Messagereceivetimeout_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The name attribute is a String in both directions, unlike the two boolean attributes above.
   */
  @Override
  public java.lang.String Name() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().getValue( this );
  }

  @Override
  public void setName$(java.lang.String value) {
    TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().setValue( this, value );
  }

  /**
   * From here on, the inherited element properties follow the same pair pattern. Ordered gives the
   * text and Ordered_elem gives the element object, both looked up on this type rather than on the
   * base.
   */
  @Override
  public String Ordered() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Ordered" ).getAccessor().getValue( this );
  }

  @Override
  public void setOrdered$(String value) {
    TYPE.get().getTypeInfo().getProperty( "Ordered" ).getAccessor().setValue( this, value );
  }

  @Override
  public InboundIntegration_Ordered Ordered_elem() {
    return (InboundIntegration_Ordered) TYPE.get().getTypeInfo().getProperty( "Ordered_elem" ).getAccessor().getValue( this );
  }

  @Override
  public void setOrdered_elem$(InboundIntegration_Ordered value) {
    TYPE.get().getTypeInfo().getProperty( "Ordered_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Overrides the inherited osgiservice text, resolved against this type's property table.
   */
  @Override
  public String Osgiservice() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Osgiservice" ).getAccessor().getValue( this );
  }

  @Override
  public void setOsgiservice$(String value) {
    TYPE.get().getTypeInfo().getProperty( "Osgiservice" ).getAccessor().setValue( this, value );
  }

  @Override
  public InboundIntegration_Osgiservice Osgiservice_elem() {
    return (InboundIntegration_Osgiservice) TYPE.get().getTypeInfo().getProperty( "Osgiservice_elem" ).getAccessor().getValue( this );
  }

  @Override
  public void setOsgiservice_elem$(InboundIntegration_Osgiservice value) {
    TYPE.get().getTypeInfo().getProperty( "Osgiservice_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Password text goes through the same chain as every other property, and this method does
   * nothing more with it.
   */
  public String Password() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Password" ).getAccessor().getValue( this );
  }

  public void setPassword$(String value) {
    TYPE.get().getTypeInfo().getProperty( "Password" ).getAccessor().setValue( this, value );
  }

  /**
   * Element form of the password, typed to the JMS-specific element class rather than an inherited
   * one.
   */
  public JmsIntegration_Password Password_elem() {
    return (JmsIntegration_Password) TYPE.get().getTypeInfo().getProperty( "Password_elem" ).getAccessor().getValue( this );
  }

  public void setPassword_elem$(JmsIntegration_Password value) {
    TYPE.get().getTypeInfo().getProperty( "Password_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Gets the plugin handler text, overridden so that the lookup uses this class's type info.
   */
  @Override
  public String Pluginhandler() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Pluginhandler" ).getAccessor().getValue( this );
  }

  @Override
  public void setPluginhandler$(String value) {
    TYPE.get().getTypeInfo().getProperty( "Pluginhandler" ).getAccessor().setValue( this, value );
  }

  @Override
  public InboundIntegration_Pluginhandler Pluginhandler_elem() {
    return (InboundIntegration_Pluginhandler) TYPE.get().getTypeInfo().getProperty( "Pluginhandler_elem" ).getAccessor().getValue( this );
  }

  @Override
  public void setPluginhandler_elem$(InboundIntegration_Pluginhandler value) {
    TYPE.get().getTypeInfo().getProperty( "Pluginhandler_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Gets the polling interval as text, not as a number, so any parsing happens in the caller.
   */
  @Override
  public String Pollinginterval() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Pollinginterval" ).getAccessor().getValue( this );
  }

  @Override
  public void setPollinginterval$(String value) {
    TYPE.get().getTypeInfo().getProperty( "Pollinginterval" ).getAccessor().setValue( this, value );
  }

  @Override
  public InboundIntegration_Pollinginterval Pollinginterval_elem() {
    return (InboundIntegration_Pollinginterval) TYPE.get().getTypeInfo().getProperty( "Pollinginterval_elem" ).getAccessor().getValue( this );
  }

  @Override
  public void setPollinginterval_elem$(InboundIntegration_Pollinginterval value) {
    TYPE.get().getTypeInfo().getProperty( "Pollinginterval_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Gets the stop-on-error setting as a String rather than a Boolean, unlike the disabled
   * attribute.
   */
  @Override
  public String Stoponerror() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Stoponerror" ).getAccessor().getValue( this );
  }

  @Override
  public void setStoponerror$(String value) {
    TYPE.get().getTypeInfo().getProperty( "Stoponerror" ).getAccessor().setValue( this, value );
  }

  @Override
  public InboundIntegration_Stoponerror Stoponerror_elem() {
    return (InboundIntegration_Stoponerror) TYPE.get().getTypeInfo().getProperty( "Stoponerror_elem" ).getAccessor().getValue( this );
  }

  @Override
  public void setStoponerror_elem$(InboundIntegration_Stoponerror value) {
    TYPE.get().getTypeInfo().getProperty( "Stoponerror_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Gets the thread pool text, inherited from the base type and looked up by the name
   * "Threadpool".
   */
  @Override
  public String Threadpool() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Threadpool" ).getAccessor().getValue( this );
  }

  @Override
  public void setThreadpool$(String value) {
    TYPE.get().getTypeInfo().getProperty( "Threadpool" ).getAccessor().setValue( this, value );
  }

  @Override
  public InboundIntegration_Threadpool Threadpool_elem() {
    return (InboundIntegration_Threadpool) TYPE.get().getTypeInfo().getProperty( "Threadpool_elem" ).getAccessor().getValue( this );
  }

  @Override
  public void setThreadpool_elem$(InboundIntegration_Threadpool value) {
    TYPE.get().getTypeInfo().getProperty( "Threadpool_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Gets the throttle interval as text, the same way as the polling interval.
   */
  @Override
  public String Throttleinterval() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Throttleinterval" ).getAccessor().getValue( this );
  }

  @Override
  public void setThrottleinterval$(String value) {
    TYPE.get().getTypeInfo().getProperty( "Throttleinterval" ).getAccessor().setValue( this, value );
  }

  @Override
  public InboundIntegration_Throttleinterval Throttleinterval_elem() {
    return (InboundIntegration_Throttleinterval) TYPE.get().getTypeInfo().getProperty( "Throttleinterval_elem" ).getAccessor().getValue( this );
  }

  @Override
  public void setThrottleinterval_elem$(InboundIntegration_Throttleinterval value) {
    TYPE.get().getTypeInfo().getProperty( "Throttleinterval_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Gets the transactional setting as a String, inherited from the base type.
   */
  @Override
  public String Transactional() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Transactional" ).getAccessor().getValue( this );
  }

  @Override
  public void setTransactional$(String value) {
    TYPE.get().getTypeInfo().getProperty( "Transactional" ).getAccessor().setValue( this, value );
  }

  @Override
  public InboundIntegration_Transactional Transactional_elem() {
    return (InboundIntegration_Transactional) TYPE.get().getTypeInfo().getProperty( "Transactional_elem" ).getAccessor().getValue( this );
  }

  @Override
  public void setTransactional_elem$(InboundIntegration_Transactional value) {
    TYPE.get().getTypeInfo().getProperty( "Transactional_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Gets the user name as text, paired with the password property above.
   */
  public String User() {
    return (String) TYPE.get().getTypeInfo().getProperty( "User" ).getAccessor().getValue( this );
  }

  public void setUser$(String value) {
    TYPE.get().getTypeInfo().getProperty( "User" ).getAccessor().setValue( this, value );
  }

  /**
   * Element form of the user, typed to the JMS-specific element class.
   */
  public JmsIntegration_User User_elem() {
    return (JmsIntegration_User) TYPE.get().getTypeInfo().getProperty( "User_elem" ).getAccessor().getValue( this );
  }

  public void setUser_elem$(JmsIntegration_User value) {
    TYPE.get().getTypeInfo().getProperty( "User_elem" ).getAccessor().setValue( this, value );
  }

}
