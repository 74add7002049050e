/*
 * Exposes the custom-integration element of the inbound integration config as a typed object built
 * on InboundIntegration. Every getter and setter works the same way: it resolves the runtime IType
 * through the lazily built TYPE, asks its type info for a property by exact name, then reads or
 * writes that property on this instance through the property's accessor, casting reads to the
 * declared return type. The QName constants name the XML attributes and child elements those
 * properties correspond to, and SCHEMAINFO, derived from TYPE, is handed with it to the superclass
 * by the public constructor. For elements that InboundIntegration also declares, the inherited
 * methods are kept, marked deprecated and delegating to super, beside a longer-named pair typed
 * with the CustomIntegration element classes.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex;

import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Ordered;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Osgiservice;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Parameters;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pluginhandler;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Pollinginterval;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Stoponerror;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Threadpool;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Throttleinterval;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Transactional;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Workagentimpl;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Ordered;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Osgiservice;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Pluginhandler;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Pollinginterval;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Stoponerror;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Threadpool;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Throttleinterval;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Transactional;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * Implementing IXmlGeneratedClass and extending InboundIntegration lets an instance be passed
 * wherever the base integration type is expected, while the methods below add typed access to this
 * element's own properties.
 */
public class CustomIntegration extends InboundIntegration implements IXmlGeneratedClass
{
  /**
   * Attribute names for the Disabled, Distributed and Name properties; each QName is built from
   * namespace URI, local part and prefix in that order, with the same URI and prefix arguments as
   * the element names that follow.
   */
  public static final QName $ATTRIBUTE_QNAME_Disabled = new QName( "", "disabled", "" );
  public static final QName $ATTRIBUTE_QNAME_Distributed = new QName( "", "distributed", "" );
  public static final QName $ATTRIBUTE_QNAME_Name = new QName( "", "name", "" );
  /**
   * Ten element names follow, one per element property below, Parameters included; each local part
   * is the lower-cased property name.
   */
  public static final QName $ELEMENT_QNAME_Ordered = new QName( "", "ordered", "" );
  public static final QName $ELEMENT_QNAME_Osgiservice = new QName( "", "osgiservice", "" );
  public static final QName $ELEMENT_QNAME_Parameters = new QName( "", "parameters", "" );
  public static final QName $ELEMENT_QNAME_Pluginhandler = new QName( "", "pluginhandler", "" );
  public static final QName $ELEMENT_QNAME_Pollinginterval = new QName( "", "pollinginterval", "" );
  public static final QName $ELEMENT_QNAME_Stoponerror = new QName( "", "stoponerror", "" );
  public static final QName $ELEMENT_QNAME_Threadpool = new QName( "", "threadpool", "" );
  public static final QName $ELEMENT_QNAME_Throttleinterval = new QName( "", "throttleinterval", "" );
  public static final QName $ELEMENT_QNAME_Transactional = new QName( "", "transactional", "" );
  public static final QName $ELEMENT_QNAME_Workagentimpl = new QName( "", "workagentimpl", "" );
  /**
   * Unlike every other name here, this one carries a namespace URI and the prefix cii, and it
   * names the custom-integration element itself rather than one of its children.
   */
  public static final QName $QNAME = new QName( "http://elnovio.com/config/integration/inbound", "custom-integration", "cii" );
  /**
   * Every accessor in the class calls TYPE.get(), so the full type name given in init is what
   * decides which property set all the string lookups below run against.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.config.inbound_integration_config.types.complex.CustomIntegration" );
    }
  };
  /**
   * Its init calls TYPE.get() first, so the type is always resolved before the schema info; both
   * lazy values are created with the type system's global lock.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
    protected Object init() {
      IType type = TYPE.get();
      return getSchemaInfoByType( type );
    }
  };
  /**
   * Kept as a fixed constant; nothing in this class reads it.
   */
  private static final long FINGERPRINT = 5418137097317092753L;
  
  /**
   * Calling this constructor forces both TYPE and SCHEMAINFO to resolve, because their values are
   * the arguments to the superclass constructor.
   */
  public CustomIntegration()
  {
    super( TYPE.get(), SCHEMAINFO.get() );
  }
  
  /**
   * Lets a subclass pass its own type and schema info, so neither TYPE nor SCHEMAINFO is consulted
   * on this path.
   */
  protected CustomIntegration( IType type, Object schemaInfo )
  {
    super( type, schemaInfo );
  }
  
  /**
   * For example, Disabled() runs TYPE.get(), then getTypeInfo(), then getProperty("Disabled"),
   * then getAccessor().getValue(this), and casts the result to Boolean; a value of any other type
   * would throw ClassCastException at that cast.
   */
  public Boolean Disabled()
  {
    return (Boolean) TYPE.get().getTypeInfo().getProperty( "Disabled" ).getAccessor().getValue( this );
  }
  
  /**
   * Writes through the same named property's accessor, passing the argument on as given, so any
   * conversion or validation is left to that accessor.
   */
  public void setDisabled$( Boolean param )
  {
    TYPE.get().getTypeInfo().getProperty( "Disabled" ).getAccessor().setValue( this,  param );
  }
  
  public Boolean Distributed()
  {
    return (Boolean) TYPE.get().getTypeInfo().getProperty( "Distributed" ).getAccessor().getValue( this );
  }
  
  public void setDistributed$( Boolean param )
  {
    TYPE.get().getTypeInfo().getProperty( "Distributed" ).getAccessor().setValue( this,  param );
  }
  
  /**
   * Name is a String attribute read and written by the same lookup pattern as the Boolean
   * attributes above.
   */
  public String Name()
  {
    return (String) TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().getValue( this );
  }
  
  public void setName$( String param )
  {
    TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().setValue( this,  param );
  }
  
  /**
   * Each element property has two views: a plain String getter like this one, and an _elem getter
   * returning the element object, both resolved by property name on each call.
   */
  public String Ordered()
  {
    return (String) TYPE.get().getTypeInfo().getProperty( "Ordered" ).getAccessor().getValue( this );
  }
  
  public void setOrdered$( String param )
  {
    TYPE.get().getTypeInfo().getProperty( "Ordered" ).getAccessor().setValue( this,  param );
  }
  
  /**
   * Only delegates to the superclass and returns the base InboundIntegration_Ordered type, so
   * callers that need the custom element class must use the longer-named method below.
   */
  @Deprecated
  public InboundIntegration_Ordered Ordered_elem()
  {
    return super.Ordered_elem();
  }
  
  @Deprecated
  public void setOrdered_elem$( InboundIntegration_Ordered param )
  {
    super.setOrdered_elem$( param );
  }
  
  /**
   * Reads the property named Ordered_elem through this class's type info and casts it to
   * CustomIntegration_Ordered; the long name keeps it from clashing with the inherited
   * Ordered_elem() that returns the base type.
   */
  public CustomIntegration_Ordered Ordered_elem$$gw_xsd_config_inbound_integration_config_types_complex_CustomIntegration()
  {
    return (CustomIntegration_Ordered) TYPE.get().getTypeInfo().getProperty( "Ordered_elem" ).getAccessor().getValue( this );
  }
  
  /**
   * Accepts only CustomIntegration_Ordered, so the stored element is always the custom subtype
   * when set through this method.
   */
  public void setOrdered_elem$$gw_xsd_config_inbound_integration_config_types_complex_CustomIntegration$( CustomIntegration_Ordered param )
  {
    TYPE.get().getTypeInfo().getProperty( "Ordered_elem" ).getAccessor().setValue( this,  param );
  }
  
  public String Osgiservice()
  {
    return (String) TYPE.get().getTypeInfo().getProperty( "Osgiservice" ).getAccessor().getValue( this );
  }
  
  public void setOsgiservice$( String param )
  {
    TYPE.get().getTypeInfo().getProperty( "Osgiservice" ).getAccessor().setValue( this,  param );
  }
  
  @Deprecated
  public InboundIntegration_Osgiservice Osgiservice_elem()
  {
    return super.Osgiservice_elem();
  }
  
  @Deprecated
  public void setOsgiservice_elem$( InboundIntegration_Osgiservice param )
  {
    super.setOsgiservice_elem$( param );
  }
  
  /**
   * Same pattern as the ordered element: read Osgiservice_elem by name and cast to the custom
   * element class.
   */
  public CustomIntegration_Osgiservice Osgiservice_elem$$gw_xsd_config_inbound_integration_config_types_complex_CustomIntegration()
  {
    return (CustomIntegration_Osgiservice) TYPE.get().getTypeInfo().getProperty( "Osgiservice_elem" ).getAccessor().getValue( this );
  }
  
  public void setOsgiservice_elem$$gw_xsd_config_inbound_integration_config_types_complex_CustomIntegration$( CustomIntegration_Osgiservice param )
  {
    TYPE.get().getTypeInfo().getProperty( "Osgiservice_elem" ).getAccessor().setValue( this,  param );
  }
  
  /**
   * The cast to a parameterized List is unchecked, so a list holding other element types would
   * only fail later, when an item is used as CustomIntegration_Parameters.
   */
  public List<CustomIntegration_Parameters> Parameters()
  {
    return (List<CustomIntegration_Parameters>) TYPE.get().getTypeInfo().getProperty( "Parameters" ).getAccessor().getValue( this );
  }
  
  /**
   * Parameters has only this list form; unlike the other element properties it has no String
   * getter and no _elem pair.
   */
  public void setParameters$( List<CustomIntegration_Parameters> param )
  {
    TYPE.get().getTypeInfo().getProperty( "Parameters" ).getAccessor().setValue( this,  param );
  }
  
  public String Pluginhandler()
  {
    return (String) TYPE.get().getTypeInfo().getProperty( "Pluginhandler" ).getAccessor().getValue( this );
  }
  
  public void setPluginhandler$( String param )
  {
    TYPE.get().getTypeInfo().getProperty( "Pluginhandler" ).getAccessor().setValue( this,  param );
  }
  
  @Deprecated
  public InboundIntegration_Pluginhandler Pluginhandler_elem()
  {
    return super.Pluginhandler_elem();
  }
  
  @Deprecated
  public void setPluginhandler_elem$( InboundIntegration_Pluginhandler param )
  {
    super.setPluginhandler_elem$( param );
  }
  
  /**
   * Resolves Pluginhandler_elem through this class's type info, not through super, which is what
   * makes the narrower cast possible.
   */
  public CustomIntegration_Pluginhandler Pluginhandler_elem$$gw_xsd_config_inbound_integration_config_types_complex_CustomIntegration()
  {
    return (CustomIntegration_Pluginhandler) TYPE.get().getTypeInfo().getProperty( "Pluginhandler_elem" ).getAccessor().getValue( this );
  }
  
  public void setPluginhandler_elem$$gw_xsd_config_inbound_integration_config_types_complex_CustomIntegration$( CustomIntegration_Pluginhandler param )
  {
    TYPE.get().getTypeInfo().getProperty( "Pluginhandler_elem" ).getAccessor().setValue( this,  param );
  }
  
  public String Pollinginterval()
  {
    return (String) TYPE.get().getTypeInfo().getProperty( "Pollinginterval" ).getAccessor().getValue( this );
  }
  
  public void setPollinginterval$( String param )
  {
    TYPE.get().getTypeInfo().getProperty( "Pollinginterval" ).getAccessor().setValue( this,  param );
  }
  
  @Deprecated
  public InboundIntegration_Pollinginterval Pollinginterval_elem()
  {
    return super.Pollinginterval_elem();
  }
  
  @Deprecated
  public void setPollinginterval_elem$( InboundIntegration_Pollinginterval param )
  {
    super.setPollinginterval_elem$( param );
  }
  
  /**
   * The polling interval value is kept as a String here; any numeric parsing happens outside these
   * accessors.
   */
  public CustomIntegration_Pollinginterval Pollinginterval_elem$$gw_xsd_config_inbound_integration_config_types_complex_CustomIntegration()
  {
    return (CustomIntegration_Pollinginterval) TYPE.get().getTypeInfo().getProperty( "Pollinginterval_elem" ).getAccessor().getValue( this );
  }
  
  public void setPollinginterval_elem$$gw_xsd_config_inbound_integration_config_types_complex_CustomIntegration$( CustomIntegration_Pollinginterval param )
  {
    TYPE.get().getTypeInfo().getProperty( "Pollinginterval_elem" ).getAccessor().setValue( this,  param );
  }
  
  public String Stoponerror()
  {
    return (String) TYPE.get().getTypeInfo().getProperty( "Stoponerror" ).getAccessor().getValue( this );
  }
  
  public void setStoponerror$( String param )
  {
    TYPE.get().getTypeInfo().getProperty( "Stoponerror" ).getAccessor().setValue( this,  param );
  }
  
  @Deprecated
  public InboundIntegration_Stoponerror Stoponerror_elem()
  {
    return super.Stoponerror_elem();
  }
  
  @Deprecated
  public void setStoponerror_elem$( InboundIntegration_Stoponerror param )
  {
    super.setStoponerror_elem$( param );
  }
  
  /**
   * Reads Stoponerror_elem by name and casts to CustomIntegration_Stoponerror, throwing
   * ClassCastException if the stored element is of another class.
   */
  public CustomIntegration_Stoponerror Stoponerror_elem$$gw_xsd_config_inbound_integration_config_types_complex_CustomIntegration()
  {
    return (CustomIntegration_Stoponerror) TYPE.get().getTypeInfo().getProperty( "Stoponerror_elem" ).getAccessor().getValue( this );
  }
  
  public void setStoponerror_elem$$gw_xsd_config_inbound_integration_config_types_complex_CustomIntegration$( CustomIntegration_Stoponerror param )
  {
    TYPE.get().getTypeInfo().getProperty( "Stoponerror_elem" ).getAccessor().setValue( this,  param );
  }
  
  public String Threadpool()
  {
    return (String) TYPE.get().getTypeInfo().getProperty( "Threadpool" ).getAccessor().getValue( this );
  }
  
  public void setThreadpool$( String param )
  {
    TYPE.get().getTypeInfo().getProperty( "Threadpool" ).getAccessor().setValue( this,  param );
  }
  
  @Deprecated
  public InboundIntegration_Threadpool Threadpool_elem()
  {
    return super.Threadpool_elem();
  }
  
  @Deprecated
  public void setThreadpool_elem$( InboundIntegration_Threadpool param )
  {
    super.setThreadpool_elem$( param );
  }
  
  /**
   * Thread pool element access follows the same name lookup and cast as the other custom element
   * getters.
   */
  public CustomIntegration_Threadpool Threadpool_elem$$gw_xsd_config_inbound_integration_config_types_complex_CustomIntegration()
  {
    return (CustomIntegration_Threadpool) TYPE.get().getTypeInfo().getProperty( "Threadpool_elem" ).getAccessor().getValue( this );
  }
  
  public void setThreadpool_elem$$gw_xsd_config_inbound_integration_config_types_complex_CustomIntegration$( CustomIntegration_Threadpool param )
  {
    TYPE.get().getTypeInfo().getProperty( "Threadpool_elem" ).getAccessor().setValue( this,  param );
  }
  
  public String Throttleinterval()
  {
    return (String) TYPE.get().getTypeInfo().getProperty( "Throttleinterval" ).getAccessor().getValue( this );
  }
  
  public void setThrottleinterval$( String param )
  {
    TYPE.get().getTypeInfo().getProperty( "Throttleinterval" ).getAccessor().setValue( this,  param );
  }
  
  @Deprecated
  public InboundIntegration_Throttleinterval Throttleinterval_elem()
  {
    return super.Throttleinterval_elem();
  }
  
  @Deprecated
  public void setThrottleinterval_elem$( InboundIntegration_Throttleinterval param )
  {
    super.setThrottleinterval_elem$( param );
  }
  
  /**
   * Throttleinterval_elem is looked up by this exact string, so renaming the property on the type
   * would break this method only at run time.
   */
  public CustomIntegration_Throttleinterval Throttleinterval_elem$$gw_xsd_config_inbound_integration_config_types_complex_CustomIntegration()
  {
    return (CustomIntegration_Throttleinterval) TYPE.get().getTypeInfo().getProperty( "Throttleinterval_elem" ).getAccessor().getValue( this );
  }
  
  public void setThrottleinterval_elem$$gw_xsd_config_inbound_integration_config_types_complex_CustomIntegration$( CustomIntegration_Throttleinterval param )
  {
    TYPE.get().getTypeInfo().getProperty( "Throttleinterval_elem" ).getAccessor().setValue( this,  param );
  }
  
  public String Transactional()
  {
    return (String) TYPE.get().getTypeInfo().getProperty( "Transactional" ).getAccessor().getValue( this );
  }
  
  public void setTransactional$( String param )
  {
    TYPE.get().getTypeInfo().getProperty( "Transactional" ).getAccessor().setValue( this,  param );
  }
  
  @Deprecated
  public InboundIntegration_Transactional Transactional_elem()
  {
    return super.Transactional_elem();
  }
  
  @Deprecated
  public void setTransactional_elem$( InboundIntegration_Transactional param )
  {
    super.setTransactional_elem$( param );
  }
  
  /**
   * Same pattern again for the transactional element: lookup by Transactional_elem, cast to the
   * custom class.
   */
  public CustomIntegration_Transactional Transactional_elem$$gw_xsd_config_inbound_integration_config_types_complex_CustomIntegration()
  {
    return (CustomIntegration_Transactional) TYPE.get().getTypeInfo().getProperty( "Transactional_elem" ).getAccessor().getValue( this );
  }
  
  public void setTransactional_elem$$gw_xsd_config_inbound_integration_config_types_complex_CustomIntegration$( CustomIntegration_Transactional param )
  {
    TYPE.get().getTypeInfo().getProperty( "Transactional_elem" ).getAccessor().setValue( this,  param );
  }
  
  /**
   * Workagentimpl is the one element here with no InboundIntegration counterpart imported, so its
   * accessors carry the short names and no deprecated delegates.
   */
  public String Workagentimpl()
  {
    return (String) TYPE.get().getTypeInfo().getProperty( "Workagentimpl" ).getAccessor().getValue( this );
  }
  
  public void setWorkagentimpl$( String param )
  {
    TYPE.get().getTypeInfo().getProperty( "Workagentimpl" ).getAccessor().setValue( this,  param );
  }
  
  /**
   * With no inherited method to clash with, this getter can use the plain Workagentimpl_elem name
   * while still casting to the custom element class.
   */
  public CustomIntegration_Workagentimpl Workagentimpl_elem()
  {
    return (CustomIntegration_Workagentimpl) TYPE.get().getTypeInfo().getProperty( "Workagentimpl_elem" ).getAccessor().getValue( this );
  }
  
  /**
   * Stores the element through the Workagentimpl_elem property accessor, the same property the
   * getter above reads back.
   */
  public void setWorkagentimpl_elem$( CustomIntegration_Workagentimpl param )
  {
    TYPE.get().getTypeInfo().getProperty( "Workagentimpl_elem" ).getAccessor().setValue( this,  param );
  }
}
