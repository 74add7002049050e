/*
 * Exposes a "custom-integration" XML element to Java callers without keeping any per-instance
 * state of its own: property reads and writes, and parsing, are sent to the Gosu type system. Two
 * types, the element type and the complex type of its content, are resolved lazily by full name
 * under the type system's global lock, and the public constructors pass both to the superclass.
 * Each accessor looks up a named property on the element type's type info and calls its accessor
 * with this instance. Each static parse overload finds the "parse" method with matching parameter
 * types and calls its handler with no receiver.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

/**
 * Subclass of InboundIntegration that overrides many of its accessors. Every instance is built
 * around a complex-type content value, either a fresh one from the default constructor or one
 * supplied by the caller.
 */
public class CustomIntegration extends gw.internal.schema.gw.xsd.config.inbound_integration_config.InboundIntegration implements IXmlGeneratedClass {
  
  private static final long FINGERPRINT = 5418137097317092753L;
  
  /**
   * Attribute names are built with an empty namespace URI and an empty prefix, so disabled,
   * distributed and name are matched as unqualified attributes.
   */
  public final static javax.xml.namespace.QName $ATTRIBUTE_QNAME_Disabled = new javax.xml.namespace.QName("", "disabled", "");
  public final static javax.xml.namespace.QName $ATTRIBUTE_QNAME_Distributed = new javax.xml.namespace.QName("", "distributed", "");
  public final static javax.xml.namespace.QName $ATTRIBUTE_QNAME_Name = new javax.xml.namespace.QName("", "name", "");
  /**
   * Child element names are unqualified too, unlike $QNAME below, which carries a namespace URI
   * and the prefix "cii".
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_Ordered = new javax.xml.namespace.QName("", "ordered", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_Osgiservice = new javax.xml.namespace.QName("", "osgiservice", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_Parameters = new javax.xml.namespace.QName("", "parameters", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_Pluginhandler = new javax.xml.namespace.QName("", "pluginhandler", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_Pollinginterval = new javax.xml.namespace.QName("", "pollinginterval", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_Stoponerror = new javax.xml.namespace.QName("", "stoponerror", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_Threadpool = new javax.xml.namespace.QName("", "threadpool", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_Throttleinterval = new javax.xml.namespace.QName("", "throttleinterval", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_Transactional = new javax.xml.namespace.QName("", "transactional", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_Workagentimpl = new javax.xml.namespace.QName("", "workagentimpl", "");
  /**
   * Name given to the element by both public constructors. Subclasses that need a different name
   * must use the protected constructor.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://elnovio.com/config/integration/inbound", "custom-integration", "cii");
  
  /**
   * Computed on the first get() under the type system's global lock and then reused. Every
   * accessor and parse method below goes through it, so the first such call on any thread pays for
   * the lookup.
   */
  public final static LockingLazyVar<IType> TYPE = new gw.util.concurrent.LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // The type is found by a string name, so renaming the schema-generated type is not caught by
      // the Java compiler. It would only show up when this lazy value is first read.
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.CustomIntegration");
    }
  };
  
  /**
   * Resolves the content's complex type by name. It is private and is read only in the public
   * constructor that takes a content value, including when the default constructor chains into it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.types.complex.CustomIntegration");
    }
  };
  
  
  /**
   * Default constructor
   */
  public CustomIntegration() {
    // Starts from a new, empty complex-type value, so the element has no attributes or children
    // set until the setters below are called.
    this(new gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.CustomIntegration());
  }
  
  public CustomIntegration(gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.CustomIntegration type) {
    // Reading both lazy values here means the first construction triggers both type-system
    // lookups. The caller's content value is passed to the superclass, which holds it.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), type);
  }
  
  /**
   * Lets subclasses supply their own element name, types and content, and skips both lazy lookups
   * in this class.
   */
  protected CustomIntegration(javax.xml.namespace.QName qname, IType type, IType typeinstance, AnyType value) {
    super(qname, type, typeinstance, value);
  }
  
  @Override
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.CustomIntegration getTypeInstance() {
    // Narrows the inherited result to this element's complex type. The public setter below accepts
    // only that type.
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.CustomIntegration) super.getTypeInstance();
  }
  
  /**
   * Keeps the setter's parameter type in step with the narrowed getter. Storage and any checks
   * happen in the superclass.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.CustomIntegration param) {
    super.setTypeInstance(param);
  }
  
  @Override
  public java.lang.Boolean Disabled() {
    // The property is resolved by name on every call: the type, then its type info, then the
    // "Disabled" property, then its accessor. Nothing is cached in this class, so the cost repeats
    // on each read.
    return (java.lang.Boolean) TYPE.get().getTypeInfo().getProperty("Disabled").getAccessor().getValue(this);
  }
  
  @Override
  public void setDisabled$(java.lang.Boolean param) {
    // The value is passed through unchanged, including null. Any conversion to attribute text
    // happens inside the property accessor.
    TYPE.get().getTypeInfo().getProperty("Disabled").getAccessor().setValue(this, param);
  }
  
  @Override
  public java.lang.Boolean Distributed() {
    // Same name-based lookup as Disabled, against the "Distributed" property.
    return (java.lang.Boolean) TYPE.get().getTypeInfo().getProperty("Distributed").getAccessor().getValue(this);
  }
  
  @Override
  public void setDistributed$(java.lang.Boolean param) {
    // Writes through the same "Distributed" property accessor that the getter reads.
    TYPE.get().getTypeInfo().getProperty("Distributed").getAccessor().setValue(this, param);
  }
  
  @Override
  public java.lang.String Name() {
    // Returns the "name" attribute value as a String, found through the "Name" property.
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("Name").getAccessor().getValue(this);
  }
  
  @Override
  public void setName$(java.lang.String param) {
    // Passes the value to the "Name" property accessor as given.
    TYPE.get().getTypeInfo().getProperty("Name").getAccessor().setValue(this, param);
  }
  
  @Override
  public java.lang.String Ordered() {
    // Returns the text form of the ordered child. The wrapper object itself is read through the
    // _elem accessors below.
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("Ordered").getAccessor().getValue(this);
  }
  
  @Override
  public void setOrdered$(java.lang.String param) {
    // Sets the ordered child by its text value through the "Ordered" property accessor.
    TYPE.get().getTypeInfo().getProperty("Ordered").getAccessor().setValue(this, param);
  }
  
  @Override
  @Deprecated
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Ordered Ordered_elem() {
    // Kept only to satisfy the superclass signature. It returns the superclass-typed wrapper;
    // callers wanting the CustomIntegration wrapper use the suffixed method below.
    return super.Ordered_elem();
  }
  
  @Override
  @Deprecated
  public void setOrdered_elem$(gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Ordered param) {
    // Delegates to the superclass setter, which takes the superclass wrapper type rather than the
    // CustomIntegration one.
    super.setOrdered_elem$(param);
  }
  
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Ordered Ordered_elem$$gw_xsd_config_inbound_integration_config_CustomIntegration() {
    // Reads the same "Ordered_elem" property that the deprecated getter covers, but casts to the
    // CustomIntegration wrapper. The long suffix gives it a name distinct from the inherited
    // method, since Java cannot overload on return type alone.
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Ordered) TYPE.get().getTypeInfo().getProperty("Ordered_elem").getAccessor().getValue(this);
  }
  
  public void setOrdered_elem$$gw_xsd_config_inbound_integration_config_CustomIntegration$(gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Ordered param) {
    // Stores through the "Ordered_elem" property, so this setter and the deprecated one write the
    // same child.
    TYPE.get().getTypeInfo().getProperty("Ordered_elem").getAccessor().setValue(this, param);
  }
  
  @Override
  public java.lang.String Osgiservice() {
    // Reads the text value of the osgiservice child by looking up the "Osgiservice" property.
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("Osgiservice").getAccessor().getValue(this);
  }
  
  @Override
  public void setOsgiservice$(java.lang.String param) {
    // Writes the text value through the "Osgiservice" property accessor.
    TYPE.get().getTypeInfo().getProperty("Osgiservice").getAccessor().setValue(this, param);
  }
  
  @Override
  @Deprecated
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Osgiservice Osgiservice_elem() {
    // Superclass-typed wrapper. The suffixed method below returns the specific wrapper from the
    // same property.
    return super.Osgiservice_elem();
  }
  
  @Override
  @Deprecated
  public void setOsgiservice_elem$(gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Osgiservice param) {
    // Delegates to the superclass setter for the superclass wrapper type.
    super.setOsgiservice_elem$(param);
  }
  
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Osgiservice Osgiservice_elem$$gw_xsd_config_inbound_integration_config_CustomIntegration() {
    // Uses the same override-by-suffix pattern as Ordered: one property, with the result cast to
    // CustomIntegration_Osgiservice.
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Osgiservice) TYPE.get().getTypeInfo().getProperty("Osgiservice_elem").getAccessor().getValue(this);
  }
  
  public void setOsgiservice_elem$$gw_xsd_config_inbound_integration_config_CustomIntegration$(gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Osgiservice param) {
    // Writes the specific wrapper into the "Osgiservice_elem" property.
    TYPE.get().getTypeInfo().getProperty("Osgiservice_elem").getAccessor().setValue(this, param);
  }
  
  public java.util.List<gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Parameters> Parameters() {
    return (java.util.List<gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Parameters>) TYPE.get().getTypeInfo().getProperty("Parameters").getAccessor().getValue(this);
  }
  
  public void setParameters$(java.util.List<gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Parameters> param) {
    // Replaces the whole list through the property accessor. Callers should not assume the list
    // they pass in is the same object they later read back.
    TYPE.get().getTypeInfo().getProperty("Parameters").getAccessor().setValue(this, param);
  }
  
  @Override
  public java.lang.String Pluginhandler() {
    // Reads the text value of the pluginhandler child by looking up its property.
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("Pluginhandler").getAccessor().getValue(this);
  }
  
  @Override
  public void setPluginhandler$(java.lang.String param) {
    // Writes the pluginhandler text value through the same property the getter reads.
    TYPE.get().getTypeInfo().getProperty("Pluginhandler").getAccessor().setValue(this, param);
  }
  
  @Override
  @Deprecated
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Pluginhandler Pluginhandler_elem() {
    // Deprecated superclass-typed wrapper. The specific wrapper is available through the suffixed
    // getter.
    return super.Pluginhandler_elem();
  }
  
  @Override
  @Deprecated
  public void setPluginhandler_elem$(gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Pluginhandler param) {
    // Delegates to the superclass setter.
    super.setPluginhandler_elem$(param);
  }
  
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pluginhandler Pluginhandler_elem$$gw_xsd_config_inbound_integration_config_CustomIntegration() {
    // Same property as the deprecated getter, cast to CustomIntegration_Pluginhandler.
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pluginhandler) TYPE.get().getTypeInfo().getProperty("Pluginhandler_elem").getAccessor().getValue(this);
  }
  
  public void setPluginhandler_elem$$gw_xsd_config_inbound_integration_config_CustomIntegration$(gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pluginhandler param) {
    // Stores the specific pluginhandler wrapper through the "Pluginhandler_elem" property.
    TYPE.get().getTypeInfo().getProperty("Pluginhandler_elem").getAccessor().setValue(this, param);
  }
  
  @Override
  public java.lang.String Pollinginterval() {
    // The polling interval is returned as raw text. This class does not parse it into a number or
    // duration.
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("Pollinginterval").getAccessor().getValue(this);
  }
  
  @Override
  public void setPollinginterval$(java.lang.String param) {
    // Takes the interval as text and passes it to the accessor unchanged.
    TYPE.get().getTypeInfo().getProperty("Pollinginterval").getAccessor().setValue(this, param);
  }
  
  @Override
  @Deprecated
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Pollinginterval Pollinginterval_elem() {
    // Superclass-typed wrapper, kept for the inherited signature.
    return super.Pollinginterval_elem();
  }
  
  @Override
  @Deprecated
  public void setPollinginterval_elem$(gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Pollinginterval param) {
    // Delegates to the superclass setter.
    super.setPollinginterval_elem$(param);
  }
  
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pollinginterval Pollinginterval_elem$$gw_xsd_config_inbound_integration_config_CustomIntegration() {
    // Casts the "Pollinginterval_elem" property value to the CustomIntegration wrapper.
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pollinginterval) TYPE.get().getTypeInfo().getProperty("Pollinginterval_elem").getAccessor().getValue(this);
  }
  
  public void setPollinginterval_elem$$gw_xsd_config_inbound_integration_config_CustomIntegration$(gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pollinginterval param) {
    // Writes the specific wrapper through the same property.
    TYPE.get().getTypeInfo().getProperty("Pollinginterval_elem").getAccessor().setValue(this, param);
  }
  
  @Override
  public java.lang.String Stoponerror() {
    // Returned as a String, not a Boolean, unlike Disabled and Distributed. Callers must interpret
    // the text themselves.
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("Stoponerror").getAccessor().getValue(this);
  }
  
  @Override
  public void setStoponerror$(java.lang.String param) {
    // Writes the stoponerror text value through its property accessor.
    TYPE.get().getTypeInfo().getProperty("Stoponerror").getAccessor().setValue(this, param);
  }
  
  @Override
  @Deprecated
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Stoponerror Stoponerror_elem() {
    // Superclass-typed wrapper, kept for the inherited signature.
    return super.Stoponerror_elem();
  }
  
  @Override
  @Deprecated
  public void setStoponerror_elem$(gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Stoponerror param) {
    // Delegates to the superclass setter.
    super.setStoponerror_elem$(param);
  }
  
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Stoponerror Stoponerror_elem$$gw_xsd_config_inbound_integration_config_CustomIntegration() {
    // Casts the "Stoponerror_elem" property value to the CustomIntegration wrapper.
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Stoponerror) TYPE.get().getTypeInfo().getProperty("Stoponerror_elem").getAccessor().getValue(this);
  }
  
  public void setStoponerror_elem$$gw_xsd_config_inbound_integration_config_CustomIntegration$(gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Stoponerror param) {
    // Writes the specific stoponerror wrapper through the same property.
    TYPE.get().getTypeInfo().getProperty("Stoponerror_elem").getAccessor().setValue(this, param);
  }
  
  @Override
  public java.lang.String Threadpool() {
    // Reads the threadpool child's text value through its property.
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("Threadpool").getAccessor().getValue(this);
  }
  
  @Override
  public void setThreadpool$(java.lang.String param) {
    // Writes the threadpool text value through its property accessor.
    TYPE.get().getTypeInfo().getProperty("Threadpool").getAccessor().setValue(this, param);
  }
  
  @Override
  @Deprecated
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Threadpool Threadpool_elem() {
    // Superclass-typed wrapper, kept for the inherited signature.
    return super.Threadpool_elem();
  }
  
  @Override
  @Deprecated
  public void setThreadpool_elem$(gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Threadpool param) {
    // Delegates to the superclass setter.
    super.setThreadpool_elem$(param);
  }
  
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Threadpool Threadpool_elem$$gw_xsd_config_inbound_integration_config_CustomIntegration() {
    // Casts the "Threadpool_elem" property value to the CustomIntegration wrapper.
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Threadpool) TYPE.get().getTypeInfo().getProperty("Threadpool_elem").getAccessor().getValue(this);
  }
  
  public void setThreadpool_elem$$gw_xsd_config_inbound_integration_config_CustomIntegration$(gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Threadpool param) {
    // Writes the specific threadpool wrapper through the same property.
    TYPE.get().getTypeInfo().getProperty("Threadpool_elem").getAccessor().setValue(this, param);
  }
  
  @Override
  public java.lang.String Throttleinterval() {
    // Like the polling interval, the throttle interval is raw text and is not converted here.
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("Throttleinterval").getAccessor().getValue(this);
  }
  
  @Override
  public void setThrottleinterval$(java.lang.String param) {
    // Writes the throttle interval text through its property accessor.
    TYPE.get().getTypeInfo().getProperty("Throttleinterval").getAccessor().setValue(this, param);
  }
  
  @Override
  @Deprecated
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Throttleinterval Throttleinterval_elem() {
    // Superclass-typed wrapper, kept for the inherited signature.
    return super.Throttleinterval_elem();
  }
  
  @Override
  @Deprecated
  public void setThrottleinterval_elem$(gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Throttleinterval param) {
    // Delegates to the superclass setter.
    super.setThrottleinterval_elem$(param);
  }
  
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Throttleinterval Throttleinterval_elem$$gw_xsd_config_inbound_integration_config_CustomIntegration() {
    // Casts the "Throttleinterval_elem" property value to the CustomIntegration wrapper.
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Throttleinterval) TYPE.get().getTypeInfo().getProperty("Throttleinterval_elem").getAccessor().getValue(this);
  }
  
  public void setThrottleinterval_elem$$gw_xsd_config_inbound_integration_config_CustomIntegration$(gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Throttleinterval param) {
    // Writes the specific throttleinterval wrapper through the same property.
    TYPE.get().getTypeInfo().getProperty("Throttleinterval_elem").getAccessor().setValue(this, param);
  }
  
  @Override
  public java.lang.String Transactional() {
    // Returned as text, like Stoponerror, rather than as a Boolean.
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("Transactional").getAccessor().getValue(this);
  }
  
  @Override
  public void setTransactional$(java.lang.String param) {
    // Writes the transactional text value through its property accessor.
    TYPE.get().getTypeInfo().getProperty("Transactional").getAccessor().setValue(this, param);
  }
  
  @Override
  @Deprecated
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Transactional Transactional_elem() {
    // Superclass-typed wrapper, kept for the inherited signature.
    return super.Transactional_elem();
  }
  
  @Override
  @Deprecated
  public void setTransactional_elem$(gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Transactional param) {
    // Delegates to the superclass setter.
    super.setTransactional_elem$(param);
  }
  
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Transactional Transactional_elem$$gw_xsd_config_inbound_integration_config_CustomIntegration() {
    // Casts the "Transactional_elem" property value to the CustomIntegration wrapper.
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Transactional) TYPE.get().getTypeInfo().getProperty("Transactional_elem").getAccessor().getValue(this);
  }
  
  public void setTransactional_elem$$gw_xsd_config_inbound_integration_config_CustomIntegration$(gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Transactional param) {
    // Writes the specific transactional wrapper through the same property.
    TYPE.get().getTypeInfo().getProperty("Transactional_elem").getAccessor().setValue(this, param);
  }
  
  public java.lang.String Workagentimpl() {
    // Has no @Override, so workagentimpl is declared on this element rather than inherited.
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("Workagentimpl").getAccessor().getValue(this);
  }
  
  public void setWorkagentimpl$(java.lang.String param) {
    // Writes the workagentimpl text value through its property accessor.
    TYPE.get().getTypeInfo().getProperty("Workagentimpl").getAccessor().setValue(this, param);
  }
  
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Workagentimpl Workagentimpl_elem() {
    // Unlike the other _elem accessors, this one returns the specific wrapper under the plain
    // name, with no deprecated superclass variant and no suffix.
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Workagentimpl) TYPE.get().getTypeInfo().getProperty("Workagentimpl_elem").getAccessor().getValue(this);
  }
  
  public void setWorkagentimpl_elem$(gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Workagentimpl param) {
    // Writes the workagentimpl wrapper through the "Workagentimpl_elem" property.
    TYPE.get().getTypeInfo().getProperty("Workagentimpl_elem").getAccessor().setValue(this, param);
  }
  
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.CustomIntegration parse(byte[] byteArray) {
    // The overload is chosen by the exact parameter type list, here just byte[]. The receiver is
    // null because parse is static on the Gosu type. The result is cast to this class.
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.CustomIntegration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.CustomIntegration parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    // Same lookup with an extra XmlParseOptions parameter type. Leaving that type out of the list
    // would find the one-argument overload instead.
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.CustomIntegration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }
  
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.CustomIntegration parse(java.io.File file) {
    // Finds the File overload of parse. Reading the file happens inside the call handler.
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.CustomIntegration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }
  
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.CustomIntegration parse(java.io.File file, gw.xml.XmlParseOptions options) {
    // File overload with XmlParseOptions. Both arguments are passed to the handler in declaration
    // order.
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.CustomIntegration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }
  
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.CustomIntegration parse(java.io.InputStream inputStream) {
    // Looks up the InputStream overload. Whether the stream gets closed is decided by the handler.
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.CustomIntegration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }
  
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.CustomIntegration parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    // InputStream overload with XmlParseOptions.
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.CustomIntegration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }
  
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.CustomIntegration parse(java.io.Reader reader) {
    // Looks up the Reader overload, which receives characters rather than bytes.
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.CustomIntegration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }
  
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.CustomIntegration parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    // Reader overload with XmlParseOptions.
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.CustomIntegration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }
  
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.CustomIntegration parse(java.lang.String xmlString) {
    // Told apart from the other one-argument overloads only by the String type in the lookup list.
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.CustomIntegration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, xmlString);
  }
  
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.CustomIntegration parse(java.lang.String xmlString, gw.xml.XmlParseOptions options) {
    // String overload with XmlParseOptions, found by the same two-type lookup pattern.
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.CustomIntegration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }
  
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.CustomIntegration parse(java.net.URL url) {
    // Looks up the URL overload. Fetching from the URL happens inside the handler.
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.CustomIntegration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }
  
  public static gw.internal.schema.gw.xsd.config.inbound_integration_config.CustomIntegration parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    // URL overload with XmlParseOptions. As in every parse method here, the handler's result is
    // cast to this class.
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.CustomIntegration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
  
}
