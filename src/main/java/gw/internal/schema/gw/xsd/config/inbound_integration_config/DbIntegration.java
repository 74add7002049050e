/*
 * Binds one XML configuration element, a database-polling inbound integration with a data source,
 * selector, processor and shared inbound settings, to a Java class. No state is kept in Java
 * fields. Each accessor looks up a named property on the lazily resolved runtime type in TYPE and
 * reads or writes through that property's accessor. Each parse overload looks up a static "parse"
 * method on the same type by its parameter types and invokes it. Both lazy types are resolved
 * under the type system's global lock, on the first constructor call or on the first accessor or
 * parse call, whichever comes first.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config;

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
 * Adds the database-specific elements to the inherited inbound integration element. Element
 * content lives in a separate type instance object, not in this class.
 */
public class DbIntegration extends InboundIntegration implements IXmlGeneratedClass {

  /**
   * Qualified names of the three attributes, all with an empty namespace URI and prefix. Unlike
   * the element names below, these attributes have only a simple-value getter and setter, with no
   * _elem variant.
   */
  public static final QName $ATTRIBUTE_QNAME_Disabled =
      new QName("", "disabled", "");
  public static final QName $ATTRIBUTE_QNAME_Distributed =
      new QName("", "distributed", "");
  public static final QName $ATTRIBUTE_QNAME_Name =
      new QName("", "name", "");
  /**
   * Qualified names of the child elements, unqualified like the attributes. The first three are
   * specific to this element; the rest match the inherited InboundIntegration_* element types used
   * by the accessors further down.
   */
  public static final QName $ELEMENT_QNAME_Datasourcejndi =
      new QName("", "datasourcejndi", "");
  public static final QName $ELEMENT_QNAME_Dbprocessor =
      new QName("", "dbprocessor", "");
  public static final QName $ELEMENT_QNAME_Dbselector =
      new QName("", "dbselector", "");
  public static final QName $ELEMENT_QNAME_Ordered =
      new QName("", "ordered", "");
  public static final QName $ELEMENT_QNAME_Osgiservice =
      new QName("", "osgiservice", "");
  public static final QName $ELEMENT_QNAME_Pluginhandler =
      new QName("", "pluginhandler", "");
  public static final QName $ELEMENT_QNAME_Pollinginterval =
      new QName("", "pollinginterval", "");
  public static final QName $ELEMENT_QNAME_Stoponerror =
      new QName("", "stoponerror", "");
  public static final QName $ELEMENT_QNAME_Threadpool =
      new QName("", "threadpool", "");
  public static final QName $ELEMENT_QNAME_Throttleinterval =
      new QName("", "throttleinterval", "");
  public static final QName $ELEMENT_QNAME_Transactional =
      new QName("", "transactional", "");
  /**
   * The element's own qualified name, which carries the schema namespace and the prefix "cii". The
   * public constructors pass it to super; the protected constructor does not.
   */
  public static final QName $QNAME =
      new QName("http://elnovio.com/config/integration/inbound", "db-integration", "cii");

  /**
   * Runtime type handle for this element class. init runs at most once, under the global
   * type-system lock, the first time get() is called. Every accessor and parse method starts from
   * TYPE.get(), so a renamed type name here breaks all of them at once.
   */
  public static final LockingLazyVar<IType> TYPE =
      new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        @Override
        protected IType init() {
          return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.DbIntegration");
        }
      };

  /**
   * Runtime type for the complex type that holds the element's content. Only the public
   * constructor chain reads it, so it is resolved on the first public construction.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE =
      new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        @Override
        protected IType init() {
          return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.types.complex.DbIntegration");
        }
      };

  private static final long FINGERPRINT = 5418137097317092753L;

  /**
   * Builds an element around a fresh, empty complex-type instance, so every property starts unset
   * until a setter or parse fills it.
   */
  public DbIntegration() {
    this(new gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.DbIntegration());
  }

  /**
   * Takes the given instance as this element's content. The element holds it directly rather than
   * copying it, so later changes made through either reference show up in both.
   */
  public DbIntegration(gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.DbIntegration typeInstance) {
    super($QNAME, TYPE.get(),TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own element name, types and content instance. Neither lazy type is
   * resolved here, and typeInstance may be any AnyType.
   */
  protected DbIntegration(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type,schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the inherited content to this element's complex type with a cast. If the protected
   * constructor or the inherited setter stored a different AnyType, the cast throws
   * ClassCastException.
   */
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.DbIntegration getTypeInstance() {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.DbIntegration) super.getTypeInstance();
  }

  /**
   * Overload that accepts only the matching complex type. The inherited setter with a wider
   * parameter type is still reachable.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.DbIntegration param) {
    super.setTypeInstance(param);
  }

  /**
   * Reads the value by resolving the property "Datasourcejndi" on each call and casting it to
   * String. The string must match the runtime property name exactly, or the property lookup fails.
   * A null from the accessor passes through the cast unchanged.
   */
  @SuppressWarnings("all")
  public String Datasourcejndi() {
    return (String) TYPE.get().getTypeInfo().getProperty("Datasourcejndi").getAccessor().getValue(this);
  }

  /**
   * The trailing $ keeps this setter apart from the same-named getter. It writes through the same
   * runtime accessor that the getter reads.
   */
  @SuppressWarnings("all")
  public void setDatasourcejndi$(String param) {
    TYPE.get().getTypeInfo().getProperty("Datasourcejndi").getAccessor().setValue(this,param);
  }

  /**
   * Returns the child element object itself rather than its text value. This gives access to the
   * element as a node, while Datasourcejndi() gives only its content.
   */
  @SuppressWarnings("all")
  public DbIntegration_Datasourcejndi Datasourcejndi_elem() {
    return (DbIntegration_Datasourcejndi) TYPE.get().getTypeInfo().getProperty("Datasourcejndi_elem").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setDatasourcejndi_elem$(DbIntegration_Datasourcejndi param) {
    TYPE.get().getTypeInfo().getProperty("Datasourcejndi_elem").getAccessor().setValue(this,param);
  }

  /**
   * Same pattern as the data source pair: a String view of the child element's value.
   */
  @SuppressWarnings("all")
  public String Dbprocessor() {
    return (String) TYPE.get().getTypeInfo().getProperty("Dbprocessor").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setDbprocessor$(String param) {
    TYPE.get().getTypeInfo().getProperty("Dbprocessor").getAccessor().setValue(this,param);
  }

  /**
   * Element-object view of the processor child, paired with the setter below.
   */
  @SuppressWarnings("all")
  public DbIntegration_Dbprocessor Dbprocessor_elem() {
    return (DbIntegration_Dbprocessor) TYPE.get().getTypeInfo().getProperty("Dbprocessor_elem").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setDbprocessor_elem$(DbIntegration_Dbprocessor param) {
    TYPE.get().getTypeInfo().getProperty("Dbprocessor_elem").getAccessor().setValue(this,param);
  }

  /**
   * String value of the selector child, resolved by property name on each call.
   */
  @SuppressWarnings("all")
  public String Dbselector() {
    return (String) TYPE.get().getTypeInfo().getProperty("Dbselector").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setDbselector$(String param) {
    TYPE.get().getTypeInfo().getProperty("Dbselector").getAccessor().setValue(this,param);
  }

  /**
   * Element-object view of the selector child.
   */
  @SuppressWarnings("all")
  public DbIntegration_Dbselector Dbselector_elem() {
    return (DbIntegration_Dbselector) TYPE.get().getTypeInfo().getProperty("Dbselector_elem").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setDbselector_elem$(DbIntegration_Dbselector param) {
    TYPE.get().getTypeInfo().getProperty("Dbselector_elem").getAccessor().setValue(this,param);
  }

  /**
   * Attribute getter. The boxed Boolean lets an absent value come back as null, where unboxing to
   * a primitive would throw.
   */
  @SuppressWarnings("all")
  public Boolean Disabled() {
    return (Boolean) TYPE.get().getTypeInfo().getProperty("Disabled").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setDisabled$(Boolean param) {
    TYPE.get().getTypeInfo().getProperty("Disabled").getAccessor().setValue(this,param);
  }

  /**
   * Second boolean attribute, read through the same boxed accessor path as Disabled.
   */
  @SuppressWarnings("all")
  public Boolean Distributed() {
    return (Boolean) TYPE.get().getTypeInfo().getProperty("Distributed").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setDistributed$(Boolean param) {
    TYPE.get().getTypeInfo().getProperty("Distributed").getAccessor().setValue(this,param);
  }

  /**
   * Name is an attribute, so it has a plain string getter and setter only.
   */
  @SuppressWarnings("all")
  public String Name() {
    return (String) TYPE.get().getTypeInfo().getProperty("Name").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setName$(String param) {
    TYPE.get().getTypeInfo().getProperty("Name").getAccessor().setValue(this,param);
  }

  /**
   * From here on, the accessors cover the inherited inbound elements. They still go through this
   * class's TYPE, so each lookup uses the DbIntegration type info, not the parent's.
   */
  @SuppressWarnings("all")
  public String Ordered() {
    return (String) TYPE.get().getTypeInfo().getProperty("Ordered").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setOrdered$(String param) {
    TYPE.get().getTypeInfo().getProperty("Ordered").getAccessor().setValue(this,param);
  }

  /**
   * Element object for the ordering flag. Its type is shared with other inbound integration kinds.
   */
  @SuppressWarnings("all")
  public InboundIntegration_Ordered Ordered_elem() {
    return (InboundIntegration_Ordered) TYPE.get().getTypeInfo().getProperty("Ordered_elem").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setOrdered_elem$(InboundIntegration_Ordered param) {
    TYPE.get().getTypeInfo().getProperty("Ordered_elem").getAccessor().setValue(this,param);
  }

  /**
   * String value of the service child element.
   */
  @SuppressWarnings("all")
  public String Osgiservice() {
    return (String) TYPE.get().getTypeInfo().getProperty("Osgiservice").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setOsgiservice$(String param) {
    TYPE.get().getTypeInfo().getProperty("Osgiservice").getAccessor().setValue(this,param);
  }

  /**
   * Element-object view of the service child.
   */
  @SuppressWarnings("all")
  public InboundIntegration_Osgiservice Osgiservice_elem() {
    return (InboundIntegration_Osgiservice) TYPE.get().getTypeInfo().getProperty("Osgiservice_elem").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setOsgiservice_elem$(InboundIntegration_Osgiservice param) {
    TYPE.get().getTypeInfo().getProperty("Osgiservice_elem").getAccessor().setValue(this,param);
  }

  /**
   * String value of the handler child element.
   */
  @SuppressWarnings("all")
  public String Pluginhandler() {
    return (String) TYPE.get().getTypeInfo().getProperty("Pluginhandler").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setPluginhandler$(String param) {
    TYPE.get().getTypeInfo().getProperty("Pluginhandler").getAccessor().setValue(this,param);
  }

  /**
   * Element-object view of the handler child.
   */
  @SuppressWarnings("all")
  public InboundIntegration_Pluginhandler Pluginhandler_elem() {
    return (InboundIntegration_Pluginhandler) TYPE.get().getTypeInfo().getProperty("Pluginhandler_elem").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setPluginhandler_elem$(InboundIntegration_Pluginhandler param) {
    TYPE.get().getTypeInfo().getProperty("Pluginhandler_elem").getAccessor().setValue(this,param);
  }

  /**
   * The polling interval is exposed as a String, not a number, so any conversion to a duration is
   * left to the caller.
   */
  @SuppressWarnings("all")
  public String Pollinginterval() {
    return (String) TYPE.get().getTypeInfo().getProperty("Pollinginterval").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setPollinginterval$(String param) {
    TYPE.get().getTypeInfo().getProperty("Pollinginterval").getAccessor().setValue(this,param);
  }

  /**
   * Element-object view of the polling interval.
   */
  @SuppressWarnings("all")
  public InboundIntegration_Pollinginterval Pollinginterval_elem() {
    return (InboundIntegration_Pollinginterval) TYPE.get().getTypeInfo().getProperty("Pollinginterval_elem").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setPollinginterval_elem$(InboundIntegration_Pollinginterval param) {
    TYPE.get().getTypeInfo().getProperty("Pollinginterval_elem").getAccessor().setValue(this,param);
  }

  /**
   * Stop-on-error is also typed as String here, not Boolean, unlike the Disabled and Distributed
   * attributes.
   */
  @SuppressWarnings("all")
  public String Stoponerror() {
    return (String) TYPE.get().getTypeInfo().getProperty("Stoponerror").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setStoponerror$(String param) {
    TYPE.get().getTypeInfo().getProperty("Stoponerror").getAccessor().setValue(this,param);
  }

  /**
   * Element-object view of the stop-on-error child.
   */
  @SuppressWarnings("all")
  public InboundIntegration_Stoponerror Stoponerror_elem() {
    return (InboundIntegration_Stoponerror) TYPE.get().getTypeInfo().getProperty("Stoponerror_elem").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setStoponerror_elem$(InboundIntegration_Stoponerror param) {
    TYPE.get().getTypeInfo().getProperty("Stoponerror_elem").getAccessor().setValue(this,param);
  }

  /**
   * String value of the thread pool child element.
   */
  @SuppressWarnings("all")
  public String Threadpool() {
    return (String) TYPE.get().getTypeInfo().getProperty("Threadpool").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setThreadpool$(String param) {
    TYPE.get().getTypeInfo().getProperty("Threadpool").getAccessor().setValue(this,param);
  }

  /**
   * Element-object view of the thread pool child.
   */
  @SuppressWarnings("all")
  public InboundIntegration_Threadpool Threadpool_elem() {
    return (InboundIntegration_Threadpool) TYPE.get().getTypeInfo().getProperty("Threadpool_elem").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setThreadpool_elem$(InboundIntegration_Threadpool param) {
    TYPE.get().getTypeInfo().getProperty("Threadpool_elem").getAccessor().setValue(this,param);
  }

  /**
   * Throttle interval as its raw String value, like the polling interval.
   */
  @SuppressWarnings("all")
  public String Throttleinterval() {
    return (String) TYPE.get().getTypeInfo().getProperty("Throttleinterval").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setThrottleinterval$(String param) {
    TYPE.get().getTypeInfo().getProperty("Throttleinterval").getAccessor().setValue(this,param);
  }

  /**
   * Element-object view of the throttle interval.
   */
  @SuppressWarnings("all")
  public InboundIntegration_Throttleinterval Throttleinterval_elem() {
    return (InboundIntegration_Throttleinterval) TYPE.get().getTypeInfo().getProperty("Throttleinterval_elem").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setThrottleinterval_elem$(InboundIntegration_Throttleinterval param) {
    TYPE.get().getTypeInfo().getProperty("Throttleinterval_elem").getAccessor().setValue(this,param);
  }

  /**
   * Transactional flag as a String value.
   */
  @SuppressWarnings("all")
  public String Transactional() {
    return (String) TYPE.get().getTypeInfo().getProperty("Transactional").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setTransactional$(String param) {
    TYPE.get().getTypeInfo().getProperty("Transactional").getAccessor().setValue(this,param);
  }

  /**
   * Element-object view of the transactional child, the last property pair before the parse entry
   * points.
   */
  @SuppressWarnings("all")
  public InboundIntegration_Transactional Transactional_elem() {
    return (InboundIntegration_Transactional) TYPE.get().getTypeInfo().getProperty("Transactional_elem").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setTransactional_elem$(InboundIntegration_Transactional param) {
    TYPE.get().getTypeInfo().getProperty("Transactional_elem").getAccessor().setValue(this,param);
  }

  /**
   * Finds the runtime "parse" method whose parameter types match byte[] exactly. It calls that
   * method with a null receiver because the method is static, then casts the result to this class.
   */
  @SuppressWarnings("all")
  public static DbIntegration parse(byte[] byteArray) {
    return (DbIntegration) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class)).getCallHandler().handleCall(null,byteArray);
  }

  /**
   * Same lookup with an extra XmlParseOptions parameter. The method signature must list both types
   * in this order, or getMethod finds nothing.
   */
  @SuppressWarnings("all")
  public static DbIntegration parse(byte[] byteArray, XmlParseOptions options) {
    return (DbIntegration) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,byteArray,options);
  }

  /**
   * File source, resolved by the File parameter type.
   */
  @SuppressWarnings("all")
  public static DbIntegration parse(File file) {
    return (DbIntegration) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(File.class)).getCallHandler().handleCall(null,file);
  }

  /**
   * File source with parse options.
   */
  @SuppressWarnings("all")
  public static DbIntegration parse(File file, XmlParseOptions options) {
    return (DbIntegration) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,file,options);
  }

  /**
   * Stream source. Whether the stream is closed afterwards depends on the runtime parse method,
   * not on this wrapper.
   */
  @SuppressWarnings("all")
  public static DbIntegration parse(InputStream inputStream) {
    return (DbIntegration) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null,inputStream);
  }

  /**
   * Stream source with parse options.
   */
  @SuppressWarnings("all")
  public static DbIntegration parse(InputStream inputStream, XmlParseOptions options) {
    return (DbIntegration) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,inputStream,options);
  }

  /**
   * Character source, for input already decoded to text.
   */
  @SuppressWarnings("all")
  public static DbIntegration parse(Reader reader) {
    return (DbIntegration) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(Reader.class)).getCallHandler().handleCall(null,reader);
  }

  /**
   * Reader source with parse options.
   */
  @SuppressWarnings("all")
  public static DbIntegration parse(Reader reader, XmlParseOptions options) {
    return (DbIntegration) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,reader,options);
  }

  /**
   * Parses XML text held in memory. This overload takes the document itself, not a path.
   */
  @SuppressWarnings("all")
  public static DbIntegration parse(String xmlString) {
    return (DbIntegration) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(String.class)).getCallHandler().handleCall(null,xmlString);
  }

  /**
   * XML text with parse options.
   */
  @SuppressWarnings("all")
  public static DbIntegration parse(String xmlString, XmlParseOptions options) {
    return (DbIntegration) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,xmlString,options);
  }

  /**
   * URL source, resolved by the URL parameter type, so fetching the content happens inside the
   * runtime method.
   */
  @SuppressWarnings("all")
  public static DbIntegration parse(URL url) {
    return (DbIntegration) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(URL.class)).getCallHandler().handleCall(null,url);
  }

  /**
   * URL source with parse options, the final variant. As in every overload, each call repeats the
   * method lookup rather than caching it.
   */
  @SuppressWarnings("all")
  public static DbIntegration parse(URL url, XmlParseOptions options) {
    return (DbIntegration) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,url,options);
  }

}
