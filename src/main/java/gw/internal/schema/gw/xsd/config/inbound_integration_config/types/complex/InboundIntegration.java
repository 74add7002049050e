/*
 * Gives typed Java access to an XML complex type with three attributes and eight child elements.
 * Each child element can be read either as a plain value or as an element object. Every getter and
 * setter resolves the runtime type through TYPE, asks its type info for a property by name, and
 * reads or writes through that property's accessor, so no instance field holds data itself. TYPE
 * and SCHEMAINFO are resolved lazily and shared by all instances, and the no-argument constructor
 * forces both. The QName constants name the attributes, the child elements and the type itself.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex;

import javax.xml.namespace.QName;

public class InboundIntegration extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType implements gw.internal.xml.IXmlGeneratedClass {

  /**
   * Attribute names use an empty namespace URI and an empty prefix, so they match only unqualified
   * attributes. Disabled, Distributed and Name are the attribute-backed properties.
   */
  public static final QName $ATTRIBUTE_QNAME_Disabled = new QName( "", "disabled" , "");
  public static final QName $ATTRIBUTE_QNAME_Distributed = new QName( "", "distributed" , "");
  public static final QName $ATTRIBUTE_QNAME_Name = new QName( "", "name" , "");
  /**
   * Child element names are also unqualified, unlike the type's own $QNAME below, which carries a
   * namespace URI and a prefix.
   */
  public static final QName $ELEMENT_QNAME_Ordered = new QName( "", "ordered" , "");
  public static final QName $ELEMENT_QNAME_Osgiservice = new QName( "", "osgiservice" , "");
  public static final QName $ELEMENT_QNAME_Pluginhandler = new QName( "", "pluginhandler" , "");
  public static final QName $ELEMENT_QNAME_Pollinginterval = new QName( "", "pollinginterval" , "");
  public static final QName $ELEMENT_QNAME_Stoponerror = new QName( "", "stoponerror" , "");
  public static final QName $ELEMENT_QNAME_Threadpool = new QName( "", "threadpool" , "");
  public static final QName $ELEMENT_QNAME_Throttleinterval = new QName( "", "throttleinterval" , "");
  public static final QName $ELEMENT_QNAME_Transactional = new QName( "", "transactional" , "");
  /**
   * Qualified name of the type itself: a namespace URI, the local name "inbound-integration" and
   * the prefix "cii".
   */
  public static final javax.xml.namespace.QName $QNAME =
    new javax.xml.namespace.QName( "http://elnovio.com/config/integration/inbound", "inbound-integration", "cii" );

  /**
   * Resolved on the first get() by looking up the full type name under the type system's global
   * lock, then cached. Every getter and setter depends on it, so this name string must match the
   * registered type.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE =
    new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
      @Override
      protected gw.lang.reflect.IType init() {
        return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.types.complex.InboundIntegration");
      }
    };

  /**
   * Schema information handed to the superclass. Its init calls TYPE.get() itself, so it can be
   * fetched even when TYPE has not yet been forced.
   */
  private static final gw.util.concurrent.LockingLazyVar<Object> SCHEMAINFO =
    new gw.util.concurrent.LockingLazyVar<Object>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
      @Override
      protected Object init() {
        gw.lang.reflect.IType type = TYPE.get();
        // Calls the static lookup through this class name, passing the resolved type.
        return InboundIntegration.getSchemaInfoByType(type);
      }
    };

  private static final long FINGERPRINT = 5418137097317092753L;

  /**
   * Java evaluates arguments left to right, so TYPE is resolved before SCHEMAINFO, though
   * SCHEMAINFO would resolve TYPE anyway.
   */
  public InboundIntegration() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  /**
   * Lets a subclass pass its own type and schema info instead of this class's shared ones.
   */
  protected InboundIntegration(gw.lang.reflect.IType type, Object schemaInfo) {
    super( type, schemaInfo );
  }

  /**
   * Reads through the type's "Disabled" property and casts the result to Boolean, so a value of
   * another type raises ClassCastException at the cast. Each getter below has this shape, with its
   * own property name and cast type.
   */
  public java.lang.Boolean Disabled() { return (java.lang.Boolean) TYPE.get().getTypeInfo().getProperty( "Disabled" ).getAccessor().getValue( this ); }

  /**
   * Writes through the same property's accessor. Setter names end in "$" and take the same type
   * that the matching getter returns.
   */
  public void setDisabled$( java.lang.Boolean param ) { TYPE.get().getTypeInfo().getProperty( "Disabled" ).getAccessor().setValue( this, param ); }

  public java.lang.Boolean Distributed() { return (java.lang.Boolean) TYPE.get().getTypeInfo().getProperty( "Distributed" ).getAccessor().getValue( this ); }

  public void setDistributed$( java.lang.Boolean param ) { TYPE.get().getTypeInfo().getProperty( "Distributed" ).getAccessor().setValue( this, param ); }

  /**
   * Name is a String attribute, unlike the two Boolean attributes above.
   */
  public String Name() { return (String) TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().getValue( this ); }

  public void setName$( String param ) { TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().setValue( this, param ); }

  /**
   * Each child element has two properties. This one returns the content as a String, while the
   * "_elem" variant returns an element object.
   */
  public String Ordered() { return (String) TYPE.get().getTypeInfo().getProperty( "Ordered" ).getAccessor().getValue( this ); }

  public void setOrdered$( String param ) { TYPE.get().getTypeInfo().getProperty( "Ordered" ).getAccessor().setValue( this, param ); }

  /**
   * Uses the separate property name "Ordered_elem", so it goes through a different accessor from
   * Ordered() and returns the element-typed object.
   */
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Ordered Ordered_elem() { return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Ordered) TYPE.get().getTypeInfo().getProperty( "Ordered_elem" ).getAccessor().getValue( this ); }

  public void setOrdered_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Ordered param ) { TYPE.get().getTypeInfo().getProperty( "Ordered_elem" ).getAccessor().setValue( this, param ); }

  public String Osgiservice() { return (String) TYPE.get().getTypeInfo().getProperty( "Osgiservice" ).getAccessor().getValue( this ); }

  public void setOsgiservice$( String param ) { TYPE.get().getTypeInfo().getProperty( "Osgiservice" ).getAccessor().setValue( this, param ); }

  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Osgiservice Osgiservice_elem() { return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Osgiservice) TYPE.get().getTypeInfo().getProperty( "Osgiservice_elem" ).getAccessor().getValue( this ); }

  public void setOsgiservice_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Osgiservice param ) { TYPE.get().getTypeInfo().getProperty( "Osgiservice_elem" ).getAccessor().setValue( this, param ); }

  public String Pluginhandler() { return (String) TYPE.get().getTypeInfo().getProperty( "Pluginhandler" ).getAccessor().getValue( this ); }

  public void setPluginhandler$( String param ) { TYPE.get().getTypeInfo().getProperty( "Pluginhandler" ).getAccessor().setValue( this, param ); }

  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Pluginhandler Pluginhandler_elem() { return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Pluginhandler) TYPE.get().getTypeInfo().getProperty( "Pluginhandler_elem" ).getAccessor().getValue( this ); }

  public void setPluginhandler_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Pluginhandler param ) { TYPE.get().getTypeInfo().getProperty( "Pluginhandler_elem" ).getAccessor().setValue( this, param ); }

  /**
   * The interval comes back as a String; this class does no numeric parsing, so callers must
   * convert it.
   */
  public String Pollinginterval() { return (String) TYPE.get().getTypeInfo().getProperty( "Pollinginterval" ).getAccessor().getValue( this ); }

  public void setPollinginterval$( String param ) { TYPE.get().getTypeInfo().getProperty( "Pollinginterval" ).getAccessor().setValue( this, param ); }

  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Pollinginterval Pollinginterval_elem() { return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Pollinginterval) TYPE.get().getTypeInfo().getProperty( "Pollinginterval_elem" ).getAccessor().getValue( this ); }

  public void setPollinginterval_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Pollinginterval param ) { TYPE.get().getTypeInfo().getProperty( "Pollinginterval_elem" ).getAccessor().setValue( this, param ); }

  public String Stoponerror() { return (String) TYPE.get().getTypeInfo().getProperty( "Stoponerror" ).getAccessor().getValue( this ); }

  public void setStoponerror$( String param ) { TYPE.get().getTypeInfo().getProperty( "Stoponerror" ).getAccessor().setValue( this, param ); }

  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Stoponerror Stoponerror_elem() { return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Stoponerror) TYPE.get().getTypeInfo().getProperty( "Stoponerror_elem" ).getAccessor().getValue( this ); }

  public void setStoponerror_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Stoponerror param ) { TYPE.get().getTypeInfo().getProperty( "Stoponerror_elem" ).getAccessor().setValue( this, param ); }

  public String Threadpool() { return (String) TYPE.get().getTypeInfo().getProperty( "Threadpool" ).getAccessor().getValue( this ); }

  public void setThreadpool$( String param ) { TYPE.get().getTypeInfo().getProperty( "Threadpool" ).getAccessor().setValue( this, param ); }

  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Threadpool Threadpool_elem() { return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Threadpool) TYPE.get().getTypeInfo().getProperty( "Threadpool_elem" ).getAccessor().getValue( this ); }

  public void setThreadpool_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Threadpool param ) { TYPE.get().getTypeInfo().getProperty( "Threadpool_elem" ).getAccessor().setValue( this, param ); }

  public String Throttleinterval() { return (String) TYPE.get().getTypeInfo().getProperty( "Throttleinterval" ).getAccessor().getValue( this ); }

  public void setThrottleinterval$( String param ) { TYPE.get().getTypeInfo().getProperty( "Throttleinterval" ).getAccessor().setValue( this, param ); }

  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Throttleinterval Throttleinterval_elem() { return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Throttleinterval) TYPE.get().getTypeInfo().getProperty( "Throttleinterval_elem" ).getAccessor().getValue( this ); }

  public void setThrottleinterval_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Throttleinterval param ) { TYPE.get().getTypeInfo().getProperty( "Throttleinterval_elem" ).getAccessor().setValue( this, param ); }

  public String Transactional() { return (String) TYPE.get().getTypeInfo().getProperty( "Transactional" ).getAccessor().getValue( this ); }

  public void setTransactional$( String param ) { TYPE.get().getTypeInfo().getProperty( "Transactional" ).getAccessor().setValue( this, param ); }

  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Transactional Transactional_elem() { return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Transactional) TYPE.get().getTypeInfo().getProperty( "Transactional_elem" ).getAccessor().getValue( this ); }

  /**
   * Like every other accessor, this setter looks up the type info, property and accessor again on
   * each call, with nothing cached between calls.
   */
  public void setTransactional_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Transactional param ) { TYPE.get().getTypeInfo().getProperty( "Transactional_elem" ).getAccessor().setValue( this, param ); }
}
