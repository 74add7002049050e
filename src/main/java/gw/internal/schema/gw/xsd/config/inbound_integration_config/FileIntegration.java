/*
 * Wraps the file-integration XML element in a typed Java object. Every property read, property
 * write and parse call is routed through the runtime type system rather than through Java fields.
 * Each accessor takes the IType held in TYPE, looks up a property by its string name in that
 * type's info, and calls the property accessor's getValue or setValue with this instance. The
 * static parse overloads look up a method named parse by its parameter types and call its handler
 * with a null receiver. The class declares no instance fields; an object's content lives in the
 * type instance that the constructors pass up to InboundIntegration, and the QName constants give
 * the local names of the attributes and child elements behind the properties.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config;

import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Charset;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Createdirectories;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Done;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Error;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Incoming;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Processing;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Processingmode;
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

import javax.xml.namespace.QName;

/**
 * Element class for file-integration. It extends InboundIntegration, so it carries the inherited
 * properties (Ordered, Osgiservice, Pluginhandler, Pollinginterval, Stoponerror, Threadpool,
 * Throttleinterval, Transactional) alongside its own (Charset, Createdirectories, Done, Error,
 * Incoming, Processing, Processingmode). The inherited properties use element types from the
 * InboundIntegration_ family; the others use FileIntegration_ types.
 */
@SuppressWarnings({"PointlessBooleanExpression", "RedundantIfStatement", "UnnecessaryLocalVariable", "WeakerAccess", "unused"})
public class FileIntegration
  extends InboundIntegration
  implements IXmlGeneratedClass
{


  ///////// Accessors for attributes and elements /////////

  public java.lang.String Charset() {
    // Resolves the property named Charset on every call and casts the result to String. The name
    // is only a string literal, so if the schema property is renamed, this class still compiles
    // and the mismatch appears only at runtime.
    return (java.lang.String) ((IType) TYPE.get()).getTypeInfo().getProperty("Charset").getAccessor().getValue(this);
  }

  // Writes through the same Charset property that Charset() reads, going through the property's
  // accessor rather than setting a field.
  public void setCharset$(java.lang.String param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Charset").getAccessor().setValue(this, param);
  }

  // Returns the charset child as a FileIntegration_Charset element object rather than as its text
  // value. Each child element has this pair: a plain String property and an _elem property for the
  // element object.
  public FileIntegration_Charset Charset_elem() {
    return (FileIntegration_Charset) ((IType) TYPE.get()).getTypeInfo().getProperty("Charset_elem").getAccessor().getValue(this);
  }

  // Takes a whole FileIntegration_Charset element and stores it through the Charset_elem property.
  public void setCharset_elem$(FileIntegration_Charset param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Charset_elem").getAccessor().setValue(this, param);
  }

  // Typed as String, not Boolean, so callers must read the text themselves to get a yes or no
  // value.
  public java.lang.String Createdirectories() {
    return (java.lang.String) ((IType) TYPE.get()).getTypeInfo().getProperty("Createdirectories").getAccessor().getValue(this);
  }

  // Stores the given text as-is through the Createdirectories property; nothing here checks the
  // value.
  public void setCreatedirectories$(java.lang.String param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Createdirectories").getAccessor().setValue(this, param);
  }

  // Element-object form of createdirectories, cast to FileIntegration_Createdirectories.
  public FileIntegration_Createdirectories Createdirectories_elem() {
    return (FileIntegration_Createdirectories) ((IType) TYPE.get()).getTypeInfo().getProperty("Createdirectories_elem").getAccessor().getValue(this);
  }

  // Stores an element object through the Createdirectories_elem property.
  public void setCreatedirectories_elem$(FileIntegration_Createdirectories param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Createdirectories_elem").getAccessor().setValue(this, param);
  }

  // Reads the disabled attribute as a Boolean. Attributes (Disabled, Distributed, Name) have no
  // _elem variant, which matches their $ATTRIBUTE_QNAME constants.
  public java.lang.Boolean Disabled() {
    return (java.lang.Boolean) ((IType) TYPE.get()).getTypeInfo().getProperty("Disabled").getAccessor().getValue(this);
  }

  // Accepts a boxed Boolean, so a null argument can be passed through to the accessor.
  public void setDisabled$(java.lang.Boolean param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Disabled").getAccessor().setValue(this, param);
  }

  // Reads the distributed attribute, cast to Boolean like Disabled.
  public java.lang.Boolean Distributed() {
    return (java.lang.Boolean) ((IType) TYPE.get()).getTypeInfo().getProperty("Distributed").getAccessor().getValue(this);
  }

  public void setDistributed$(java.lang.Boolean param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Distributed").getAccessor().setValue(this, param);
  }

  // Text value of the done child element.
  public java.lang.String Done() {
    return (java.lang.String) ((IType) TYPE.get()).getTypeInfo().getProperty("Done").getAccessor().getValue(this);
  }

  public void setDone$(java.lang.String param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Done").getAccessor().setValue(this, param);
  }

  // Element-object form of done, cast to FileIntegration_Done.
  public FileIntegration_Done Done_elem() {
    return (FileIntegration_Done) ((IType) TYPE.get()).getTypeInfo().getProperty("Done_elem").getAccessor().getValue(this);
  }

  public void setDone_elem$(FileIntegration_Done param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Done_elem").getAccessor().setValue(this, param);
  }

  // Text value of the error child element. It is a property accessor and is not connected to Java
  // exceptions.
  public java.lang.String Error() {
    return (java.lang.String) ((IType) TYPE.get()).getTypeInfo().getProperty("Error").getAccessor().getValue(this);
  }

  public void setError$(java.lang.String param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Error").getAccessor().setValue(this, param);
  }

  // Element-object form of error, cast to FileIntegration_Error.
  public FileIntegration_Error Error_elem() {
    return (FileIntegration_Error) ((IType) TYPE.get()).getTypeInfo().getProperty("Error_elem").getAccessor().getValue(this);
  }

  public void setError_elem$(FileIntegration_Error param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Error_elem").getAccessor().setValue(this, param);
  }

  // Text value of the incoming child element.
  public java.lang.String Incoming() {
    return (java.lang.String) ((IType) TYPE.get()).getTypeInfo().getProperty("Incoming").getAccessor().getValue(this);
  }

  public void setIncoming$(java.lang.String param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Incoming").getAccessor().setValue(this, param);
  }

  // Element-object form of incoming, cast to FileIntegration_Incoming.
  public FileIntegration_Incoming Incoming_elem() {
    return (FileIntegration_Incoming) ((IType) TYPE.get()).getTypeInfo().getProperty("Incoming_elem").getAccessor().getValue(this);
  }

  public void setIncoming_elem$(FileIntegration_Incoming param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Incoming_elem").getAccessor().setValue(this, param);
  }

  // Reads the name attribute as a String; it is one of the three attribute-backed properties.
  public java.lang.String Name() {
    return (java.lang.String) ((IType) TYPE.get()).getTypeInfo().getProperty("Name").getAccessor().getValue(this);
  }

  public void setName$(java.lang.String param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Name").getAccessor().setValue(this, param);
  }

  // Inherited property, also exposed on this class; its text is returned as a String.
  public java.lang.String Ordered() {
    return (java.lang.String) ((IType) TYPE.get()).getTypeInfo().getProperty("Ordered").getAccessor().getValue(this);
  }

  public void setOrdered$(java.lang.String param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Ordered").getAccessor().setValue(this, param);
  }

  // Its element type comes from the InboundIntegration_ family, not the FileIntegration_ one.
  public InboundIntegration_Ordered Ordered_elem() {
    return (InboundIntegration_Ordered) ((IType) TYPE.get()).getTypeInfo().getProperty("Ordered_elem").getAccessor().getValue(this);
  }

  public void setOrdered_elem$(InboundIntegration_Ordered param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Ordered_elem").getAccessor().setValue(this, param);
  }

  // Text of the osgiservice child element.
  public java.lang.String Osgiservice() {
    return (java.lang.String) ((IType) TYPE.get()).getTypeInfo().getProperty("Osgiservice").getAccessor().getValue(this);
  }

  public void setOsgiservice$(java.lang.String param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Osgiservice").getAccessor().setValue(this, param);
  }

  // Element-object form of osgiservice, cast to InboundIntegration_Osgiservice.
  public InboundIntegration_Osgiservice Osgiservice_elem() {
    return (InboundIntegration_Osgiservice) ((IType) TYPE.get()).getTypeInfo().getProperty("Osgiservice_elem").getAccessor().getValue(this);
  }

  public void setOsgiservice_elem$(InboundIntegration_Osgiservice param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Osgiservice_elem").getAccessor().setValue(this, param);
  }

  // Text of the pluginhandler child element.
  public java.lang.String Pluginhandler() {
    return (java.lang.String) ((IType) TYPE.get()).getTypeInfo().getProperty("Pluginhandler").getAccessor().getValue(this);
  }

  public void setPluginhandler$(java.lang.String param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Pluginhandler").getAccessor().setValue(this, param);
  }

  // Element-object form of pluginhandler, cast to InboundIntegration_Pluginhandler.
  public InboundIntegration_Pluginhandler Pluginhandler_elem() {
    return (InboundIntegration_Pluginhandler) ((IType) TYPE.get()).getTypeInfo().getProperty("Pluginhandler_elem").getAccessor().getValue(this);
  }

  public void setPluginhandler_elem$(InboundIntegration_Pluginhandler param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Pluginhandler_elem").getAccessor().setValue(this, param);
  }

  // Typed as String, so any numeric reading of the interval is left to the caller.
  public java.lang.String Pollinginterval() {
    return (java.lang.String) ((IType) TYPE.get()).getTypeInfo().getProperty("Pollinginterval").getAccessor().getValue(this);
  }

  public void setPollinginterval$(java.lang.String param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Pollinginterval").getAccessor().setValue(this, param);
  }

  // Element-object form of pollinginterval, cast to InboundIntegration_Pollinginterval.
  public InboundIntegration_Pollinginterval Pollinginterval_elem() {
    return (InboundIntegration_Pollinginterval) ((IType) TYPE.get()).getTypeInfo().getProperty("Pollinginterval_elem").getAccessor().getValue(this);
  }

  public void setPollinginterval_elem$(InboundIntegration_Pollinginterval param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Pollinginterval_elem").getAccessor().setValue(this, param);
  }

  // Text of the processing child element.
  public java.lang.String Processing() {
    return (java.lang.String) ((IType) TYPE.get()).getTypeInfo().getProperty("Processing").getAccessor().getValue(this);
  }

  public void setProcessing$(java.lang.String param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Processing").getAccessor().setValue(this, param);
  }

  // Element-object form of processing, cast to FileIntegration_Processing.
  public FileIntegration_Processing Processing_elem() {
    return (FileIntegration_Processing) ((IType) TYPE.get()).getTypeInfo().getProperty("Processing_elem").getAccessor().getValue(this);
  }

  public void setProcessing_elem$(FileIntegration_Processing param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Processing_elem").getAccessor().setValue(this, param);
  }

  // Text of the processingmode child element, returned as a String with no enumeration type
  // applied here.
  public java.lang.String Processingmode() {
    return (java.lang.String) ((IType) TYPE.get()).getTypeInfo().getProperty("Processingmode").getAccessor().getValue(this);
  }

  public void setProcessingmode$(java.lang.String param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Processingmode").getAccessor().setValue(this, param);
  }

  // Element-object form of processingmode, cast to FileIntegration_Processingmode.
  public FileIntegration_Processingmode Processingmode_elem() {
    return (FileIntegration_Processingmode) ((IType) TYPE.get()).getTypeInfo().getProperty("Processingmode_elem").getAccessor().getValue(this);
  }

  public void setProcessingmode_elem$(FileIntegration_Processingmode param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Processingmode_elem").getAccessor().setValue(this, param);
  }

  // Text of the stoponerror child element, returned as a String like the other inherited flags.
  public java.lang.String Stoponerror() {
    return (java.lang.String) ((IType) TYPE.get()).getTypeInfo().getProperty("Stoponerror").getAccessor().getValue(this);
  }

  public void setStoponerror$(java.lang.String param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Stoponerror").getAccessor().setValue(this, param);
  }

  // Element-object form of stoponerror, cast to InboundIntegration_Stoponerror.
  public InboundIntegration_Stoponerror Stoponerror_elem() {
    return (InboundIntegration_Stoponerror) ((IType) TYPE.get()).getTypeInfo().getProperty("Stoponerror_elem").getAccessor().getValue(this);
  }

  public void setStoponerror_elem$(InboundIntegration_Stoponerror param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Stoponerror_elem").getAccessor().setValue(this, param);
  }

  // Text of the threadpool child element.
  public java.lang.String Threadpool() {
    return (java.lang.String) ((IType) TYPE.get()).getTypeInfo().getProperty("Threadpool").getAccessor().getValue(this);
  }

  public void setThreadpool$(java.lang.String param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Threadpool").getAccessor().setValue(this, param);
  }

  // Element-object form of threadpool, cast to InboundIntegration_Threadpool.
  public InboundIntegration_Threadpool Threadpool_elem() {
    return (InboundIntegration_Threadpool) ((IType) TYPE.get()).getTypeInfo().getProperty("Threadpool_elem").getAccessor().getValue(this);
  }

  public void setThreadpool_elem$(InboundIntegration_Threadpool param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Threadpool_elem").getAccessor().setValue(this, param);
  }

  // Text of the throttleinterval child element, returned as a String.
  public java.lang.String Throttleinterval() {
    return (java.lang.String) ((IType) TYPE.get()).getTypeInfo().getProperty("Throttleinterval").getAccessor().getValue(this);
  }

  public void setThrottleinterval$(java.lang.String param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Throttleinterval").getAccessor().setValue(this, param);
  }

  // Element-object form of throttleinterval, cast to InboundIntegration_Throttleinterval.
  public InboundIntegration_Throttleinterval Throttleinterval_elem() {
    return (InboundIntegration_Throttleinterval) ((IType) TYPE.get()).getTypeInfo().getProperty("Throttleinterval_elem").getAccessor().getValue(this);
  }

  public void setThrottleinterval_elem$(InboundIntegration_Throttleinterval param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Throttleinterval_elem").getAccessor().setValue(this, param);
  }

  // Text of the transactional child element, returned as a String.
  public java.lang.String Transactional() {
    return (java.lang.String) ((IType) TYPE.get()).getTypeInfo().getProperty("Transactional").getAccessor().getValue(this);
  }

  public void setTransactional$(java.lang.String param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Transactional").getAccessor().setValue(this, param);
  }

  // Element-object form of transactional, cast to InboundIntegration_Transactional.
  public InboundIntegration_Transactional Transactional_elem() {
    return (InboundIntegration_Transactional) ((IType) TYPE.get()).getTypeInfo().getProperty("Transactional_elem").getAccessor().getValue(this);
  }

  public void setTransactional_elem$(InboundIntegration_Transactional param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("Transactional_elem").getAccessor().setValue(this, param);
  }




  ///////// Constructors /////////

  public FileIntegration() {
    // Creates a fresh complex-type instance and hands it to the typed constructor, so a new
    // element always starts with its own content object.
    this(new gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.FileIntegration());
  }

  public FileIntegration(gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.FileIntegration typeInstance) {
    // Passes the element's QName, the element type and the complex type to the superclass. The
    // TYPE.get() and TYPEINSTANCETYPE.get() calls mean the first construction triggers both lazy
    // type lookups under the global lock.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  protected FileIntegration(javax.xml.namespace.QName qname, gw.lang.reflect.IType xmlType, gw.lang.reflect.IType schemaType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    // Lets subclasses supply their own QName, types and any AnyType instance, bypassing the fixed
    // values that the public constructors use.
    super(qname, xmlType, schemaType, typeInstance);
  }


  ///////// Other functions /////////

  @Override
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.FileIntegration getTypeInstance() {
    // Narrows the superclass result by casting. If a subclass stored some other AnyType through
    // the protected constructor, this cast throws ClassCastException.
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.FileIntegration) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.FileIntegration param) {
    // Accepts only the FileIntegration complex type, which keeps values set here compatible with
    // the cast in getTypeInstance.
    super.setTypeInstance(param);
  }

  public static FileIntegration parse(byte[] param) {
    // Looks up parse with a signature of one byte array and invokes it with a null receiver, since
    // the target is static. The declared parameter types must match the arguments passed to
    // handleCall.
    return (FileIntegration) ((IType) TYPE.get()).getTypeInfo().getMethod("parse",gw.lang.reflect.TypeSystem.get(byte[].class)).getCallHandler().handleCall(null,param);
  }

  public static FileIntegration parse(byte[] param, gw.xml.XmlParseOptions param1) {
    // The two-argument forms add XmlParseOptions to both the lookup signature and the argument
    // list, in the same order.
    return (FileIntegration) ((IType) TYPE.get()).getTypeInfo().getMethod("parse",gw.lang.reflect.TypeSystem.get(byte[].class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,param,param1);
  }

  public static FileIntegration parse(java.io.File param) {
    // Same pattern as the byte array form, but the signature is resolved for java.io.File.
    return (FileIntegration) ((IType) TYPE.get()).getTypeInfo().getMethod("parse",gw.lang.reflect.TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null,param);
  }

  public static FileIntegration parse(java.io.File param, gw.xml.XmlParseOptions param1) {
    // File plus XmlParseOptions; the options object is passed as the second argument.
    return (FileIntegration) ((IType) TYPE.get()).getTypeInfo().getMethod("parse",gw.lang.reflect.TypeSystem.get(java.io.File.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,param,param1);
  }

  public static FileIntegration parse(java.io.InputStream param) {
    // Resolves parse for java.io.InputStream.
    return (FileIntegration) ((IType) TYPE.get()).getTypeInfo().getMethod("parse",gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null,param);
  }

  public static FileIntegration parse(java.io.InputStream param, gw.xml.XmlParseOptions param1) {
    // InputStream plus XmlParseOptions.
    return (FileIntegration) ((IType) TYPE.get()).getTypeInfo().getMethod("parse",gw.lang.reflect.TypeSystem.get(java.io.InputStream.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,param,param1);
  }

  public static FileIntegration parse(java.io.Reader param) {
    // Resolves parse for java.io.Reader, taking character input instead of bytes.
    return (FileIntegration) ((IType) TYPE.get()).getTypeInfo().getMethod("parse",gw.lang.reflect.TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null,param);
  }

  public static FileIntegration parse(java.io.Reader param, gw.xml.XmlParseOptions param1) {
    // Reader plus XmlParseOptions.
    return (FileIntegration) ((IType) TYPE.get()).getTypeInfo().getMethod("parse",gw.lang.reflect.TypeSystem.get(java.io.Reader.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,param,param1);
  }

  public static FileIntegration parse(java.lang.String param) {
    // Resolves parse for java.lang.String as the input.
    return (FileIntegration) ((IType) TYPE.get()).getTypeInfo().getMethod("parse",gw.lang.reflect.TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null,param);
  }

  public static FileIntegration parse(java.lang.String param, gw.xml.XmlParseOptions param1) {
    // String plus XmlParseOptions.
    return (FileIntegration) ((IType) TYPE.get()).getTypeInfo().getMethod("parse",gw.lang.reflect.TypeSystem.get(java.lang.String.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,param,param1);
  }

  public static FileIntegration parse(java.net.URL param) {
    // Resolves parse for java.net.URL.
    return (FileIntegration) ((IType) TYPE.get()).getTypeInfo().getMethod("parse",gw.lang.reflect.TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null,param);
  }

  public static FileIntegration parse(java.net.URL param, gw.xml.XmlParseOptions param1) {
    // URL plus XmlParseOptions; this is the last of the parse overloads.
    return (FileIntegration) ((IType) TYPE.get()).getTypeInfo().getMethod("parse",gw.lang.reflect.TypeSystem.get(java.net.URL.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,param,param1);
  }


  ///////// Static Properties /////////

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    // Runs once, on the first get(), while holding the TypeSystem global lock; later calls reuse
    // the resolved type. Every accessor and parse method goes through this value.
    @Override
    protected IType init() {
      // Full name of the element type. Its property and method info is what the accessors and
      // parse overloads query.
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.FileIntegration");
    }
  };
  // Private lazy holder for the complex type, which is used only when passing the schema type to
  // the superclass constructor.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // Names the complex type that matches the Java class types.complex.FileIntegration.
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.types.complex.FileIntegration");
    }
  };

  // The attribute QNames use an empty namespace and prefix, so the attributes are unqualified.
  public static final QName $ATTRIBUTE_QNAME_Disabled = new QName("", "disabled", "");
  public static final QName $ATTRIBUTE_QNAME_Distributed = new QName("", "distributed", "");
  public static final QName $ATTRIBUTE_QNAME_Name = new QName("", "name", "");
  // The child-element QNames are also unqualified; only $QNAME carries a namespace and a prefix.
  public static final QName $ELEMENT_QNAME_Charset = new QName("", "charset", "");
  public static final QName $ELEMENT_QNAME_Createdirectories = new QName("", "createdirectories", "");
  public static final QName $ELEMENT_QNAME_Done = new QName("", "done", "");
  public static final QName $ELEMENT_QNAME_Error = new QName("", "error", "");
  public static final QName $ELEMENT_QNAME_Incoming = new QName("", "incoming", "");
  public static final QName $ELEMENT_QNAME_Ordered = new QName("", "ordered", "");
  public static final QName $ELEMENT_QNAME_Osgiservice = new QName("", "osgiservice", "");
  public static final QName $ELEMENT_QNAME_Pluginhandler = new QName("", "pluginhandler", "");
  public static final QName $ELEMENT_QNAME_Pollinginterval = new QName("", "pollinginterval", "");
  public static final QName $ELEMENT_QNAME_Processing = new QName("", "processing", "");
  public static final QName $ELEMENT_QNAME_Processingmode = new QName("", "processingmode", "");
  public static final QName $ELEMENT_QNAME_Stoponerror = new QName("", "stoponerror", "");
  public static final QName $ELEMENT_QNAME_Threadpool = new QName("", "threadpool", "");
  public static final QName $ELEMENT_QNAME_Throttleinterval = new QName("", "throttleinterval", "");
  public static final QName $ELEMENT_QNAME_Transactional = new QName("", "transactional", "");
  // QName of the element itself, with prefix cii. The public constructor passes it to the
  // superclass.
  public static final QName $QNAME = new QName("http://elnovio.com/config/integration/inbound", "file-integration", "cii");

  private static final long FINGERPRINT = 5418137097317092753L;
}
