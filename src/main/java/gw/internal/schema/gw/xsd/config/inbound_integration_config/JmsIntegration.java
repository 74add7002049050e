/*
 * Represents the jms-integration element of the inbound integration config schema as a Java
 * object, but keeps no field values of its own: every property read, write and parse is sent at
 * run time to the gw.lang.reflect type system. Each accessor resolves the element's IType through
 * the lazily loaded TYPE, looks up a property by its exact name in that type's info, and calls the
 * property accessor's getValue or setValue with this object. The static parse overloads look up a
 * "parse" method by its parameter types and invoke its call handler. The element's content is held
 * in a complex type instance that the constructors pass to the superclass together with the
 * element QName and both resolved types.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config;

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
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

/**
 * Adds JMS-specific properties (connection factory and destination JNDI names, user, password,
 * batch limit, receive timeout) to those shared with InboundIntegration, and overrides the shared
 * ones so they also resolve through this element's own TYPE rather than the base element's.
 */
public class JmsIntegration extends InboundIntegration implements IXmlGeneratedClass
{
  /**
   * Attribute names use an empty namespace URI and prefix, so these match unqualified attributes
   * such as disabled="true" on the element.
   */
  public static final QName $ATTRIBUTE_QNAME_Disabled = new QName( "", "disabled", "" );
  public static final QName $ATTRIBUTE_QNAME_Distributed = new QName( "", "distributed", "" );
  public static final QName $ATTRIBUTE_QNAME_Name = new QName( "", "name", "" );
  /**
   * Child element names are also unqualified, unlike $QNAME below, which carries a namespace and
   * the "cii" prefix; lookups must use these exact QNames or they will not match.
   */
  public static final QName $ELEMENT_QNAME_Batchlimit = new QName( "", "batchlimit", "" );
  public static final QName $ELEMENT_QNAME_Connectionfactoryjndi = new QName( "", "connectionfactoryjndi", "" );
  public static final QName $ELEMENT_QNAME_Destinationjndi = new QName( "", "destinationjndi", "" );
  public static final QName $ELEMENT_QNAME_Messagereceivetimeout = new QName( "", "messagereceivetimeout", "" );
  public static final QName $ELEMENT_QNAME_Ordered = new QName( "", "ordered", "" );
  public static final QName $ELEMENT_QNAME_Osgiservice = new QName( "", "osgiservice", "" );
  public static final QName $ELEMENT_QNAME_Password = new QName( "", "password", "" );
  public static final QName $ELEMENT_QNAME_Pluginhandler = new QName( "", "pluginhandler", "" );
  public static final QName $ELEMENT_QNAME_Pollinginterval = new QName( "", "pollinginterval", "" );
  public static final QName $ELEMENT_QNAME_Stoponerror = new QName( "", "stoponerror", "" );
  public static final QName $ELEMENT_QNAME_Threadpool = new QName( "", "threadpool", "" );
  public static final QName $ELEMENT_QNAME_Throttleinterval = new QName( "", "throttleinterval", "" );
  public static final QName $ELEMENT_QNAME_Transactional = new QName( "", "transactional", "" );
  public static final QName $ELEMENT_QNAME_User = new QName( "", "user", "" );
  /**
   * QName of the element itself; the public constructors pass it to the superclass, so every
   * instance built through them is named with this namespace and local name.
   */
  public static final QName $QNAME = new QName( "http://elnovio.com/config/integration/inbound", "jms-integration", "cii" );
  /**
   * Resolves the element type by its full name on the first get() and caches it; init runs under
   * the type system's global lock. Every accessor and parse method below goes through this value.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.config.inbound_integration_config.JmsIntegration" );
    }
  };
  /**
   * Names the complex type in the types.complex package, which is separate from the element type
   * above; it is passed to the superclass as the schema-defined type of the content object.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.config.inbound_integration_config.types.complex.JmsIntegration" );
    }
  };
  private static final long FINGERPRINT = 5418137097317092753L;

  /**
   * Starts with a new, empty complex type instance, so all child elements and attributes begin
   * unset until written through the setters below.
   */
  public JmsIntegration() {
    this( new gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.JmsIntegration() );
  }
  /**
   * Calling TYPE.get() and TYPEINSTANCETYPE.get() here means constructing the first instance
   * triggers both lazy type lookups.
   */
  public JmsIntegration( gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.JmsIntegration typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * Lets subclasses supply their own element name, types and content object; the content is typed
   * only as AnyType here, so nothing checks it is the JMS complex type.
   */
  protected JmsIntegration( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the inherited return type by casting; if the stored content is any other AnyType
   * subclass, for example one set through the protected constructor, this cast throws
   * ClassCastException.
   */
  @Override
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.JmsIntegration getTypeInstance() {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.JmsIntegration) super.getTypeInstance();
  }
  /**
   * Overload that accepts only the JMS complex type at compile time; the superclass call does the
   * actual storing.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.JmsIntegration param ) {
    super.setTypeInstance( param );
  }
  /**
   * Returns the batchlimit child's text as a String. The type info and the property are looked up
   * again on each call, and the name string must match the property name the type info exposes.
   */
  public String Batchlimit() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Batchlimit" ).getAccessor().getValue(this);
  }
  /**
   * The trailing $ marks the setter form; the value is written through the same property accessor
   * the getter reads from.
   */
  public void setBatchlimit$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Batchlimit" ).getAccessor().setValue(this, param );
  }
  /**
   * The _elem form returns the child element object itself, not just its text, so callers can
   * reach more than the plain value.
   */
  public JmsIntegration_Batchlimit Batchlimit_elem() {
    return (JmsIntegration_Batchlimit) TYPE.get().getTypeInfo().getProperty( "Batchlimit_elem" ).getAccessor().getValue(this);
  }
  public void setBatchlimit_elem$( JmsIntegration_Batchlimit param ) {
    TYPE.get().getTypeInfo().getProperty( "Batchlimit_elem" ).getAccessor().setValue(this, param );
  }
  /**
   * Reads the connection factory JNDI name as text; it follows the same String and _elem pairing
   * as the other child elements.
   */
  public String Connectionfactoryjndi() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Connectionfactoryjndi" ).getAccessor().getValue(this);
  }
  public void setConnectionfactoryjndi$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Connectionfactoryjndi" ).getAccessor().setValue(this, param );
  }
  public JmsIntegration_Connectionfactoryjndi Connectionfactoryjndi_elem() {
    return (JmsIntegration_Connectionfactoryjndi) TYPE.get().getTypeInfo().getProperty( "Connectionfactoryjndi_elem" ).getAccessor().getValue(this);
  }
  public void setConnectionfactoryjndi_elem$( JmsIntegration_Connectionfactoryjndi param ) {
    TYPE.get().getTypeInfo().getProperty( "Connectionfactoryjndi_elem" ).getAccessor().setValue(this, param );
  }
  /**
   * Reads the destination JNDI name as text, looked up the same way as the connection factory name
   * above.
   */
  public String Destinationjndi() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Destinationjndi" ).getAccessor().getValue(this);
  }
  public void setDestinationjndi$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Destinationjndi" ).getAccessor().setValue(this, param );
  }
  public JmsIntegration_Destinationjndi Destinationjndi_elem() {
    return (JmsIntegration_Destinationjndi) TYPE.get().getTypeInfo().getProperty( "Destinationjndi_elem" ).getAccessor().getValue(this);
  }
  public void setDestinationjndi_elem$( JmsIntegration_Destinationjndi param ) {
    TYPE.get().getTypeInfo().getProperty( "Destinationjndi_elem" ).getAccessor().setValue(this, param );
  }
  /**
   * Attributes such as disabled come back as a Boolean object rather than a primitive, and unlike
   * child elements they have no _elem counterpart.
   */
  @Override
  public Boolean Disabled() {
    return (Boolean) TYPE.get().getTypeInfo().getProperty( "Disabled" ).getAccessor().getValue(this);
  }
  @Override
  public void setDisabled$( Boolean param ) {
    TYPE.get().getTypeInfo().getProperty( "Disabled" ).getAccessor().setValue(this, param );
  }
  /**
   * Same Boolean attribute pattern as Disabled, read through this element's TYPE.
   */
  @Override
  public Boolean Distributed() {
    return (Boolean) TYPE.get().getTypeInfo().getProperty( "Distributed" ).getAccessor().getValue(this);
  }
  @Override
  public void setDistributed$( Boolean param ) {
    TYPE.get().getTypeInfo().getProperty( "Distributed" ).getAccessor().setValue(this, param );
  }
  /**
   * The receive timeout is returned as raw text, so any conversion to a number or duration is left
   * to the caller.
   */
  public String Messagereceivetimeout() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Messagereceivetimeout" ).getAccessor().getValue(this);
  }
  public void setMessagereceivetimeout$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Messagereceivetimeout" ).getAccessor().setValue(this, param );
  }
  public JmsIntegration_Messagereceivetimeout Messagereceivetimeout_elem() {
    return (JmsIntegration_Messagereceivetimeout) TYPE.get().getTypeInfo().getProperty( "Messagereceivetimeout_elem" ).getAccessor().getValue(this);
  }
  public void setMessagereceivetimeout_elem$( JmsIntegration_Messagereceivetimeout param ) {
    TYPE.get().getTypeInfo().getProperty( "Messagereceivetimeout_elem" ).getAccessor().setValue(this, param );
  }
  /**
   * Name is the third attribute and, like the other two, has only a String form and no element
   * wrapper.
   */
  @Override
  public String Name() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().getValue(this);
  }
  @Override
  public void setName$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().setValue(this, param );
  }
  /**
   * Inherited child elements keep the base element's wrapper types (InboundIntegration_*) in their
   * _elem forms, while the JMS-only children use JmsIntegration_* types.
   */
  @Override
  public String Ordered() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Ordered" ).getAccessor().getValue(this);
  }
  @Override
  public void setOrdered$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Ordered" ).getAccessor().setValue(this, param );
  }
  @Override
  public InboundIntegration_Ordered Ordered_elem() {
    return (InboundIntegration_Ordered) TYPE.get().getTypeInfo().getProperty( "Ordered_elem" ).getAccessor().getValue(this);
  }
  @Override
  public void setOrdered_elem$( InboundIntegration_Ordered param ) {
    TYPE.get().getTypeInfo().getProperty( "Ordered_elem" ).getAccessor().setValue(this, param );
  }
  @Override
  public String Osgiservice() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Osgiservice" ).getAccessor().getValue(this);
  }
  @Override
  public void setOsgiservice$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Osgiservice" ).getAccessor().setValue(this, param );
  }
  @Override
  public InboundIntegration_Osgiservice Osgiservice_elem() {
    return (InboundIntegration_Osgiservice) TYPE.get().getTypeInfo().getProperty( "Osgiservice_elem" ).getAccessor().getValue(this);
  }
  @Override
  public void setOsgiservice_elem$( InboundIntegration_Osgiservice param ) {
    TYPE.get().getTypeInfo().getProperty( "Osgiservice_elem" ).getAccessor().setValue(this, param );
  }
  /**
   * Password is an ordinary child element: its text is returned as a String like any other value.
   */
  public String Password() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Password" ).getAccessor().getValue(this);
  }
  public void setPassword$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Password" ).getAccessor().setValue(this, param );
  }
  public JmsIntegration_Password Password_elem() {
    return (JmsIntegration_Password) TYPE.get().getTypeInfo().getProperty( "Password_elem" ).getAccessor().getValue(this);
  }
  public void setPassword_elem$( JmsIntegration_Password param ) {
    TYPE.get().getTypeInfo().getProperty( "Password_elem" ).getAccessor().setValue(this, param );
  }
  @Override
  public String Pluginhandler() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Pluginhandler" ).getAccessor().getValue(this);
  }
  @Override
  public void setPluginhandler$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Pluginhandler" ).getAccessor().setValue(this, param );
  }
  @Override
  public InboundIntegration_Pluginhandler Pluginhandler_elem() {
    return (InboundIntegration_Pluginhandler) TYPE.get().getTypeInfo().getProperty( "Pluginhandler_elem" ).getAccessor().getValue(this);
  }
  @Override
  public void setPluginhandler_elem$( InboundIntegration_Pluginhandler param ) {
    TYPE.get().getTypeInfo().getProperty( "Pluginhandler_elem" ).getAccessor().setValue(this, param );
  }
  /**
   * Pollinginterval is returned as text, as are the other inherited interval and flag values, such
   * as stoponerror and transactional.
   */
  @Override
  public String Pollinginterval() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Pollinginterval" ).getAccessor().getValue(this);
  }
  @Override
  public void setPollinginterval$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Pollinginterval" ).getAccessor().setValue(this, param );
  }
  @Override
  public InboundIntegration_Pollinginterval Pollinginterval_elem() {
    return (InboundIntegration_Pollinginterval) TYPE.get().getTypeInfo().getProperty( "Pollinginterval_elem" ).getAccessor().getValue(this);
  }
  @Override
  public void setPollinginterval_elem$( InboundIntegration_Pollinginterval param ) {
    TYPE.get().getTypeInfo().getProperty( "Pollinginterval_elem" ).getAccessor().setValue(this, param );
  }
  @Override
  public String Stoponerror() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Stoponerror" ).getAccessor().getValue(this);
  }
  @Override
  public void setStoponerror$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Stoponerror" ).getAccessor().setValue(this, param );
  }
  @Override
  public InboundIntegration_Stoponerror Stoponerror_elem() {
    return (InboundIntegration_Stoponerror) TYPE.get().getTypeInfo().getProperty( "Stoponerror_elem" ).getAccessor().getValue(this);
  }
  @Override
  public void setStoponerror_elem$( InboundIntegration_Stoponerror param ) {
    TYPE.get().getTypeInfo().getProperty( "Stoponerror_elem" ).getAccessor().setValue(this, param );
  }
  @Override
  public String Threadpool() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Threadpool" ).getAccessor().getValue(this);
  }
  @Override
  public void setThreadpool$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Threadpool" ).getAccessor().setValue(this, param );
  }
  @Override
  public InboundIntegration_Threadpool Threadpool_elem() {
    return (InboundIntegration_Threadpool) TYPE.get().getTypeInfo().getProperty( "Threadpool_elem" ).getAccessor().getValue(this);
  }
  @Override
  public void setThreadpool_elem$( InboundIntegration_Threadpool param ) {
    TYPE.get().getTypeInfo().getProperty( "Threadpool_elem" ).getAccessor().setValue(this, param );
  }
  @Override
  public String Throttleinterval() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Throttleinterval" ).getAccessor().getValue(this);
  }
  @Override
  public void setThrottleinterval$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Throttleinterval" ).getAccessor().setValue(this, param );
  }
  @Override
  public InboundIntegration_Throttleinterval Throttleinterval_elem() {
    return (InboundIntegration_Throttleinterval) TYPE.get().getTypeInfo().getProperty( "Throttleinterval_elem" ).getAccessor().getValue(this);
  }
  @Override
  public void setThrottleinterval_elem$( InboundIntegration_Throttleinterval param ) {
    TYPE.get().getTypeInfo().getProperty( "Throttleinterval_elem" ).getAccessor().setValue(this, param );
  }
  @Override
  public String Transactional() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Transactional" ).getAccessor().getValue(this);
  }
  @Override
  public void setTransactional$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Transactional" ).getAccessor().setValue(this, param );
  }
  @Override
  public InboundIntegration_Transactional Transactional_elem() {
    return (InboundIntegration_Transactional) TYPE.get().getTypeInfo().getProperty( "Transactional_elem" ).getAccessor().getValue(this);
  }
  @Override
  public void setTransactional_elem$( InboundIntegration_Transactional param ) {
    TYPE.get().getTypeInfo().getProperty( "Transactional_elem" ).getAccessor().setValue(this, param );
  }
  /**
   * User is read through the same accessor path as Password and the other JMS-only children.
   */
  public String User() {
    return (String) TYPE.get().getTypeInfo().getProperty( "User" ).getAccessor().getValue(this);
  }
  public void setUser$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "User" ).getAccessor().setValue(this, param );
  }
  public JmsIntegration_User User_elem() {
    return (JmsIntegration_User) TYPE.get().getTypeInfo().getProperty( "User_elem" ).getAccessor().getValue(this);
  }
  public void setUser_elem$( JmsIntegration_User param ) {
    TYPE.get().getTypeInfo().getProperty( "User_elem" ).getAccessor().setValue(this, param );
  }

  /**
   * Static, so handleCall gets a null receiver; the method is looked up by the name "parse" and
   * the exact parameter type list on every call, and its result is cast to this class.
   */
  public static JmsIntegration parse( byte[] byteArray ) {
    return (JmsIntegration) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }
  /**
   * Same as the byte-array form but passes XmlParseOptions as a second argument; the lookup must
   * list both parameter types in this order to find this overload.
   */
  public static JmsIntegration parse( byte[] byteArray, XmlParseOptions options ) {
    return (JmsIntegration) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }
  /**
   * Reads the document from a file; the cast to JmsIntegration assumes the type system's parse
   * returns this class.
   */
  public static JmsIntegration parse( File file ) {
    return (JmsIntegration) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }
  public static JmsIntegration parse( File file, XmlParseOptions options ) {
    return (JmsIntegration) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }
  /**
   * Parses from a stream the caller supplies; nothing here opens or closes it.
   */
  public static JmsIntegration parse( InputStream inputStream ) {
    return (JmsIntegration) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }
  public static JmsIntegration parse( InputStream inputStream, XmlParseOptions options ) {
    return (JmsIntegration) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }
  /**
   * Character-based counterpart of the InputStream form, for input that is already decoded text.
   */
  public static JmsIntegration parse( Reader reader ) {
    return (JmsIntegration) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }
  public static JmsIntegration parse( Reader reader, XmlParseOptions options ) {
    return (JmsIntegration) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }
  /**
   * Treats the argument as the XML document text itself, not as a path or location.
   */
  public static JmsIntegration parse( String xmlString ) {
    return (JmsIntegration) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString );
  }
  public static JmsIntegration parse( String xmlString, XmlParseOptions options ) {
    return (JmsIntegration) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }
  /**
   * Fetches and parses the document found at the URL through the same type system call path as the
   * other overloads.
   */
  public static JmsIntegration parse( URL url ) {
    return (JmsIntegration) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }
  /**
   * Last of the paired overloads; each source type has one form with options and one without, and
   * each form resolves its own method.
   */
  public static JmsIntegration parse( URL url, XmlParseOptions options ) {
    return (JmsIntegration) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }
}
