/*
 * Models the file-integration element of the inbound integration configuration as a typed object
 * whose getters and setters forward to the runtime type system instead of to Java fields. Each
 * accessor gets the type from the lazily loaded TYPE, asks its type info for a property by string
 * name, and reads or writes this instance through that property's accessor. Most properties come
 * in pairs: a plain value form and an _elem form that returns or replaces the element object
 * itself. The QName constants give the XML names of the attributes and child elements, and $QNAME
 * names the element itself. Construction resolves TYPE and then SCHEMAINFO, whose init reads TYPE
 * in turn.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex;

import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

/**
 * The File Consumer accepts incoming MessageList events from File systems.
 */
@SuppressWarnings("all")
public class FileIntegration extends gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.InboundIntegration implements gw.internal.xml.IXmlGeneratedClass    {
  
  
  /**
   * Returns the charset text as the type system's accessor gives it. No field in this class holds
   * the value, so every read goes back through TYPE and the property lookup.
   */
  public String Charset(  ) {
    // The cast is checked only at run time: if the property ever yields something other than a
    // String, this line throws ClassCastException. The property is looked up again on each call
    // and never cached here.
    return (String) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Charset").getAccessor().getValue(this);
  }
  
  /**
   * Writes through the same "Charset" property that Charset() reads. The string name must match
   * the type's property exactly, because nothing checks it at compile time.
   */
  public void setCharset$( String value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Charset").getAccessor().setValue(this, value);
  }
  
  /**
   * Element form of the charset: returns the FileIntegration_Charset object rather than its text.
   * It goes through a separate property, Charset_elem, for callers that need the element itself.
   */
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Charset Charset_elem(  ) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Charset) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Charset_elem").getAccessor().getValue(this);
  }
  
  /**
   * Replaces the charset element object as a whole through the Charset_elem property, rather than
   * setting only its text as setCharset$ does.
   */
  public void setCharset_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Charset value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Charset_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Whether or not to create directories if they do not exist.
   */
  public String Createdirectories(  ) {
    // Typed as String, not Boolean, so the text comes back unparsed. Compare Disabled, which is
    // cast to Boolean, and Ordered, which is also kept as text.
    return (String) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Createdirectories").getAccessor().getValue(this);
  }
  
  /**
   * Stores the text as given. This setter does not validate it against a true or false form.
   */
  public void setCreatedirectories$( String value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Createdirectories").getAccessor().setValue(this, value);
  }
  
  /**
   * Element form of the createdirectories setting, read through the Createdirectories_elem
   * property.
   */
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Createdirectories Createdirectories_elem(  ) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Createdirectories) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Createdirectories_elem").getAccessor().getValue(this);
  }
  
  /**
   * Replaces the whole createdirectories element through Createdirectories_elem.
   */
  public void setCreatedirectories_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Createdirectories value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Createdirectories_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Whether or not this integration is disabled.
   */
  @java.lang.Override
 public Boolean Disabled(  ) {
    // Overrides the InboundIntegration getter but resolves the property on this class's own TYPE,
    // so the lookup runs against the FileIntegration type. If the accessor yields null, a caller
    // that unboxes the result to boolean throws NullPointerException.
    return (Boolean) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Disabled").getAccessor().getValue(this);
  }
  
  /**
   * Disabled is an XML attribute (see $ATTRIBUTE_QNAME_Disabled), which is why it has only this
   * plain setter and no _elem pair in this class.
   */
  @java.lang.Override
 public void setDisabled$( Boolean value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Disabled").getAccessor().setValue(this, value);
  }
  
  /**
   * If true, the handler will not be executed on all application instances.
   */
  @java.lang.Override
 public Boolean Distributed(  ) {
    // Boolean-typed like Disabled. A null result means the accessor had no value to give, and
    // unboxing it would throw NullPointerException.
    return (Boolean) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Distributed").getAccessor().getValue(this);
  }
  
  /**
   * Writes the distributed attribute through the FileIntegration type's property accessor. A null
   * argument is passed on to that accessor unchanged.
   */
  @java.lang.Override
 public void setDistributed$( Boolean value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Distributed").getAccessor().setValue(this, value);
  }
  
  /**
   * Where to place files after they have been consumed successfully.
   */
  public String Done(  ) {
    // Returns the done location as plain text. This method does no path resolution or checking of
    // its own.
    return (String) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Done").getAccessor().getValue(this);
  }
  
  /**
   * Sets the done text through the "Done" property name, which must match the type's property
   * exactly.
   */
  public void setDone$( String value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Done").getAccessor().setValue(this, value);
  }
  
  /**
   * Element form of done, read through Done_elem.
   */
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Done Done_elem(  ) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Done) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Done_elem").getAccessor().getValue(this);
  }
  
  /**
   * Replaces the done element object through Done_elem.
   */
  public void setDone_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Done value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Done_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Where to place files if there is an error in processing.
   */
  public String Error(  ) {
    // Returns the error location as plain text, with no path handling in this method.
    return (String) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Error").getAccessor().getValue(this);
  }
  
  /**
   * Sets the error text through the "Error" property.
   */
  public void setError$( String value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Error").getAccessor().setValue(this, value);
  }
  
  /**
   * Element form of error, read through Error_elem and cast to FileIntegration_Error.
   */
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Error Error_elem(  ) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Error) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Error_elem").getAccessor().getValue(this);
  }
  
  /**
   * Replaces the error element object through Error_elem.
   */
  public void setError_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Error value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Error_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Where this application will poll for incoming files.
   */
  public String Incoming(  ) {
    // Returns the incoming location as plain text. This getter does no existence check or
    // directory creation; Createdirectories is a separate property.
    return (String) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Incoming").getAccessor().getValue(this);
  }
  
  /**
   * Sets the incoming text through the "Incoming" property.
   */
  public void setIncoming$( String value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Incoming").getAccessor().setValue(this, value);
  }
  
  /**
   * Element form of incoming, read through Incoming_elem.
   */
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Incoming Incoming_elem(  ) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Incoming) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Incoming_elem").getAccessor().getValue(this);
  }
  
  /**
   * Replaces the incoming element object through Incoming_elem.
   */
  public void setIncoming_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Incoming value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Incoming_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * The name of this integration.
   */
  @java.lang.Override
 public String Name(  ) {
    // Name is an XML attribute (see $ATTRIBUTE_QNAME_Name). Like Disabled and Distributed, it has
    // no _elem pair here.
    return (String) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Name").getAccessor().getValue(this);
  }
  
  /**
   * Writes the name attribute through the type system. Nothing in this class checks it for empty
   * or duplicate values.
   */
  @java.lang.Override
 public void setName$( String value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Name").getAccessor().setValue(this, value);
  }
  
  /**
   * A value of "true" indicates that only one message of this sort is allowed to be processed at one time.
   */
  @java.lang.Override
 public String Ordered(  ) {
    // Held as String text even though its meaning is boolean. This getter does not parse it, so
    // "TRUE" and "true" come back exactly as stored.
    return (String) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Ordered").getAccessor().getValue(this);
  }
  
  /**
   * Stores the ordered text as given, without parsing.
   */
  @java.lang.Override
 public void setOrdered$( String value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Ordered").getAccessor().setValue(this, value);
  }
  
  /**
   * The element type is InboundIntegration_Ordered, from the parent type. FileIntegration-only
   * properties such as Charset instead have element classes with the FileIntegration_ prefix.
   */
  @java.lang.Override public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Ordered Ordered_elem(  ) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Ordered) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Ordered_elem").getAccessor().getValue(this);
  }
  
  /**
   * Replaces the inherited ordered element through the Ordered_elem property of the
   * FileIntegration type.
   */
  @java.lang.Override public void setOrdered_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Ordered value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Ordered_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * The (optional) name of an OSGi service to associate with the inbound integration.
   */
  @java.lang.Override
 public String Osgiservice(  ) {
    // Optional value, so callers should expect null or absent text here when no service is
    // configured.
    return (String) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Osgiservice").getAccessor().getValue(this);
  }
  
  /**
   * Sets the osgiservice text through the "Osgiservice" property.
   */
  @java.lang.Override
 public void setOsgiservice$( String value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Osgiservice").getAccessor().setValue(this, value);
  }
  
  /**
   * Element form of osgiservice, using the parent's InboundIntegration_Osgiservice element class.
   */
  @java.lang.Override public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Osgiservice Osgiservice_elem(  ) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Osgiservice) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Osgiservice_elem").getAccessor().getValue(this);
  }
  
  /**
   * Replaces the osgiservice element through Osgiservice_elem.
   */
  @java.lang.Override public void setOsgiservice_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Osgiservice value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Osgiservice_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Returns the plugin handler text. Like the other inherited members, it overrides the parent's
   * getter but resolves the property on this class's TYPE.
   */
  @java.lang.Override
 public String Pluginhandler(  ) {
    return (String) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Pluginhandler").getAccessor().getValue(this);
  }
  
  /**
   * Stores the plugin handler text unchanged through the "Pluginhandler" property.
   */
  @java.lang.Override
 public void setPluginhandler$( String value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Pluginhandler").getAccessor().setValue(this, value);
  }
  
  /**
   * Element form of pluginhandler, cast to the parent's InboundIntegration_Pluginhandler class.
   */
  @java.lang.Override public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Pluginhandler Pluginhandler_elem(  ) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Pluginhandler) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Pluginhandler_elem").getAccessor().getValue(this);
  }
  
  /**
   * Replaces the pluginhandler element through Pluginhandler_elem.
   */
  @java.lang.Override public void setPluginhandler_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Pluginhandler value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Pluginhandler_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * The interval of time that the application will wait between polling for MessageList events.
   */
  @java.lang.Override
 public String Pollinginterval(  ) {
    // The interval comes back as unparsed text. Units and conversion to a number are not handled
    // in this class.
    return (String) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Pollinginterval").getAccessor().getValue(this);
  }
  
  /**
   * Stores the interval text as given. A malformed value is not rejected here.
   */
  @java.lang.Override
 public void setPollinginterval$( String value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Pollinginterval").getAccessor().setValue(this, value);
  }
  
  /**
   * Element form of pollinginterval, read through Pollinginterval_elem.
   */
  @java.lang.Override public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Pollinginterval Pollinginterval_elem(  ) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Pollinginterval) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Pollinginterval_elem").getAccessor().getValue(this);
  }
  
  /**
   * Replaces the pollinginterval element through Pollinginterval_elem.
   */
  @java.lang.Override public void setPollinginterval_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Pollinginterval value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Pollinginterval_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * The directory where files are moved prior to processing.
   */
  public String Processing(  ) {
    // Returns the processing location as plain text. Like Done, Error and Incoming, it gets no
    // path handling here.
    return (String) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Processing").getAccessor().getValue(this);
  }
  
  /**
   * Sets the processing text through the "Processing" property.
   */
  public void setProcessing$( String value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Processing").getAccessor().setValue(this, value);
  }
  
  /**
   * Element form of processing, read through Processing_elem.
   */
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Processing Processing_elem(  ) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Processing) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Processing_elem").getAccessor().getValue(this);
  }
  
  /**
   * Replaces the processing element through Processing_elem.
   */
  public void setProcessing_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Processing value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Processing_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * A FileIntegration-only property with no descriptive comment. It returns whatever text the
   * processingmode element holds, without checking it against any set of allowed values.
   */
  public String Processingmode(  ) {
    // Same lookup-and-cast chain as the other String getters, keyed by the "Processingmode"
    // property name.
    return (String) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Processingmode").getAccessor().getValue(this);
  }
  
  /**
   * Stores the processing mode text unchanged.
   */
  public void setProcessingmode$( String value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Processingmode").getAccessor().setValue(this, value);
  }
  
  /**
   * Element form of processingmode, cast to FileIntegration_Processingmode.
   */
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Processingmode Processingmode_elem(  ) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Processingmode) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Processingmode_elem").getAccessor().getValue(this);
  }
  
  /**
   * Replaces the processingmode element through Processingmode_elem.
   */
  public void setProcessingmode_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Processingmode value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Processingmode_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Whether the application will stop processing further messages after an item fails.
   */
  @java.lang.Override
 public String Stoponerror(  ) {
    // Text, not Boolean, so the caller decides how to read values such as "true".
    return (String) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Stoponerror").getAccessor().getValue(this);
  }
  
  /**
   * Sets the stoponerror text through the FileIntegration type's accessor.
   */
  @java.lang.Override
 public void setStoponerror$( String value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Stoponerror").getAccessor().setValue(this, value);
  }
  
  /**
   * Element form of stoponerror, using the parent's InboundIntegration_Stoponerror class.
   */
  @java.lang.Override public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Stoponerror Stoponerror_elem(  ) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Stoponerror) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Stoponerror_elem").getAccessor().getValue(this);
  }
  
  /**
   * Replaces the stoponerror element through Stoponerror_elem.
   */
  @java.lang.Override public void setStoponerror_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Stoponerror value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Stoponerror_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * The name of the thread pool under which this integration will run (optional).
   */
  @java.lang.Override
 public String Threadpool(  ) {
    // Optional value, so the result can be absent when no thread pool is named.
    return (String) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Threadpool").getAccessor().getValue(this);
  }
  
  /**
   * Stores the thread pool name as given. This class does not check that a pool of that name
   * exists.
   */
  @java.lang.Override
 public void setThreadpool$( String value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Threadpool").getAccessor().setValue(this, value);
  }
  
  /**
   * Element form of threadpool, read through Threadpool_elem.
   */
  @java.lang.Override public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Threadpool Threadpool_elem(  ) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Threadpool) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Threadpool_elem").getAccessor().getValue(this);
  }
  
  /**
   * Replaces the threadpool element through Threadpool_elem.
   */
  @java.lang.Override public void setThreadpool_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Threadpool value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Threadpool_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * The period of time that the application will wait after an error before processing any further messages.
   */
  @java.lang.Override
 public String Throttleinterval(  ) {
    // The wait period is returned as unparsed text, just as Pollinginterval is.
    return (String) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Throttleinterval").getAccessor().getValue(this);
  }
  
  /**
   * Stores the throttle interval text without parsing.
   */
  @java.lang.Override
 public void setThrottleinterval$( String value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Throttleinterval").getAccessor().setValue(this, value);
  }
  
  /**
   * Element form of throttleinterval, read through Throttleinterval_elem.
   */
  @java.lang.Override public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Throttleinterval Throttleinterval_elem(  ) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Throttleinterval) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Throttleinterval_elem").getAccessor().getValue(this);
  }
  
  /**
   * Replaces the throttleinterval element through Throttleinterval_elem.
   */
  @java.lang.Override public void setThrottleinterval_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Throttleinterval value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Throttleinterval_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * If true, the application will assume that the external application is handling the db transaction.
   * If false or missing, the transaction is handled against the application db.
   */
  @java.lang.Override
 public String Transactional(  ) {
    // Returned as text. This getter does not map a missing value to false, so the false-or-missing
    // case is left to the caller.
    return (String) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Transactional").getAccessor().getValue(this);
  }
  
  /**
   * Stores the transactional text as given.
   */
  @java.lang.Override
 public void setTransactional$( String value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Transactional").getAccessor().setValue(this, value);
  }
  
  /**
   * Element form of transactional, cast to the parent's InboundIntegration_Transactional class.
   */
  @java.lang.Override public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Transactional Transactional_elem(  ) {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Transactional) ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Transactional_elem").getAccessor().getValue(this);
  }
  
  /**
   * Replaces the transactional element through Transactional_elem.
   */
  @java.lang.Override public void setTransactional_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Transactional value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Transactional_elem").getAccessor().setValue(this, value);
  }
  
  
  /**
   * Attribute names are in no namespace and have no prefix, since both the namespace and prefix
   * arguments are empty. Only disabled, distributed and name are attributes; every other property
   * is a child element.
   */
  public static final javax.xml.namespace.QName $ATTRIBUTE_QNAME_Disabled = new javax.xml.namespace.QName( "", "disabled", "" );
  public static final javax.xml.namespace.QName $ATTRIBUTE_QNAME_Distributed = new javax.xml.namespace.QName( "", "distributed", "" );
  public static final javax.xml.namespace.QName $ATTRIBUTE_QNAME_Name = new javax.xml.namespace.QName( "", "name", "" );
  /**
   * Child element names, also in no namespace. Each local name is the lower-case form of one
   * property pair above, for example Charset maps to charset.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Charset = new javax.xml.namespace.QName( "", "charset", "" );
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Createdirectories = new javax.xml.namespace.QName( "", "createdirectories", "" );
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Done = new javax.xml.namespace.QName( "", "done", "" );
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Error = new javax.xml.namespace.QName( "", "error", "" );
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Incoming = new javax.xml.namespace.QName( "", "incoming", "" );
  /**
   * Elements inherited from the parent type, from ordered through transactional, are listed here
   * too. Each of the fifteen _elem accessors in this class has a matching element QName.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Ordered = new javax.xml.namespace.QName( "", "ordered", "" );
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Osgiservice = new javax.xml.namespace.QName( "", "osgiservice", "" );
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Pluginhandler = new javax.xml.namespace.QName( "", "pluginhandler", "" );
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Pollinginterval = new javax.xml.namespace.QName( "", "pollinginterval", "" );
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Processing = new javax.xml.namespace.QName( "", "processing", "" );
  /**
   * Processingmode has an element name here even though its accessors carry no descriptive
   * comment.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Processingmode = new javax.xml.namespace.QName( "", "processingmode", "" );
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Stoponerror = new javax.xml.namespace.QName( "", "stoponerror", "" );
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Threadpool = new javax.xml.namespace.QName( "", "threadpool", "" );
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Throttleinterval = new javax.xml.namespace.QName( "", "throttleinterval", "" );
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Transactional = new javax.xml.namespace.QName( "", "transactional", "" );

  /**
   * Qualified name of the element type itself. Unlike the member names above, it sits in the
   * inbound integration namespace with the prefix cii.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://elnovio.com/config/integration/inbound", "file-integration", "cii" );

  /**
   * The init body runs on the first get(), under the type system's global lock, and the result is
   * reused afterwards. Every accessor and the public constructor go through it, so the dotted name
   * string must match the registered type.
   */
  public final static LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>( TypeSystem.getGlobalLock() ) {  @Override  protected gw.lang.reflect.IType init() {  return TypeSystem.getByFullName( "gw.xsd.config.inbound_integration_config.types.complex.FileIntegration" );  }  };

  /**
   * Depends on TYPE: its init calls FileIntegration.TYPE.get() and passes the result to
   * getSchemaInfoByType, so schema info is derived only after TYPE resolves. It is private because
   * only the public constructor reads it.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {  @Override  protected Object init() {  gw.lang.reflect.IType type = FileIntegration.TYPE.get();  return getSchemaInfoByType(type);  }  };

  
  /**
   * Builds a FileIntegration with its own type and schema info. Java evaluates the arguments left
   * to right, so TYPE is resolved before SCHEMAINFO, which also reads TYPE.
   */
  public FileIntegration() {
    // The first construction triggers both lazy loads, and later constructions reuse the cached
    // results.
    super(TYPE.get(), SCHEMAINFO.get());
  }
  
  /**
   * Constructor taking the object type and the schema info, for use by subtypes.
   */
  protected FileIntegration(gw.lang.reflect.IType type, Object schemaInfo) {
    // Subtypes pass their own type and schema info here instead of FileIntegration's. The
    // accessors above still look properties up on FileIntegration's TYPE, whatever type is passed.
    super(type, schemaInfo);
  }
  
  private static final long FINGERPRINT = 5418137097317092753L;

}
