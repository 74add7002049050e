/*
 * Represents one XML override-url element as a Java object, built on Setting and backed by a
 * content object of an anonymous complex type. All property access and parsing is forwarded by
 * reflection through the type that TYPE resolves lazily. Properties are found by string name on
 * its type info, and parse methods by name and parameter types, with results cast back here. It
 * shares Env, Server and Service with Setting and adds a Url child of its own.
 */
package gw.internal.schema.gw.xsd.config.webservicecollection;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;

@SuppressWarnings({"UnusedDeclaration", "SameParameterValue"})
public class OverrideUrl extends Setting implements IXmlGeneratedClass {

  // The local names env, server, service and url identify the child elements in the shared
  // namespace. $QNAME names the element itself and is passed to Setting by the public
  // constructors.
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Env = new javax.xml.namespace.QName("http://elnovio.com/config/webservicecollection", "env", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Server = new javax.xml.namespace.QName("http://elnovio.com/config/webservicecollection", "server", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Service = new javax.xml.namespace.QName("http://elnovio.com/config/webservicecollection", "service", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Url = new javax.xml.namespace.QName("http://elnovio.com/config/webservicecollection", "url", "");
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://elnovio.com/config/webservicecollection", "override-url", "");
  // Caches the resolved type after the first get(), with init run under the type system's global
  // lock. The constructors, every accessor and every parse overload all depend on it.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.webservicecollection.OverrideUrl");
    }
  };

  // Type of the anonymous content object; it is read only when the public typed constructor hands
  // both types to Setting.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.webservicecollection.anonymous.types.complex.OverrideUrl");
    }
  };

  private final static long FINGERPRINT = 4156206517062818664L;

  // Creates a new content instance and passes it on, so even a no-argument construction triggers
  // both lazy lookups.
  public OverrideUrl() {
    this(new gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.OverrideUrl());

  }

  // Binds this element's name and types to the caller's content object.
  public OverrideUrl(gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.OverrideUrl typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);

  }

  // Gives subclasses full control of the name, types and content, skipping this class's lazy
  // values.
  protected OverrideUrl(javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  // Casts the inherited instance to this element's content type; any other AnyType stored there
  // makes the cast throw ClassCastException.
  @Override
  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.OverrideUrl getTypeInstance() {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.OverrideUrl) super.getTypeInstance();
  }

  // Only this element's anonymous content type is accepted before forwarding to Setting.
  public void setTypeInstance(gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.OverrideUrl param) {
    super.setTypeInstance(param);
  }

  // Every accessor here resolves a property on TYPE's type info by string name and reads or writes
  // through its accessor. Renaming a Java method leaves the lookup unchanged, but changing the
  // string breaks the link to the resolved property. Env returns the child's String value.
  @Override
  public String Env() {
    return (String) TYPE.get().getTypeInfo().getProperty("Env").getAccessor().getValue(this);
  }

  @Override
  public void setEnv$(String param) {
    TYPE.get().getTypeInfo().getProperty("Env").getAccessor().setValue(this, param);
  }

  // Returns the env child as an element object instead of its text.
  @Override
  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Env Env_elem() {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Env) TYPE.get().getTypeInfo().getProperty("Env_elem").getAccessor().getValue(this);
  }

  @Override
  public void setEnv_elem$(gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Env param) {
    TYPE.get().getTypeInfo().getProperty("Env_elem").getAccessor().setValue(this, param);
  }

  // Server and its setter use the "Server" property in the same way as the Env pair.
  @Override
  public String Server() {
    return (String) TYPE.get().getTypeInfo().getProperty("Server").getAccessor().getValue(this);
  }

  @Override
  public void setServer$(String param) {
    TYPE.get().getTypeInfo().getProperty("Server").getAccessor().setValue(this, param);
  }

  @Override
  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Server Server_elem() {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Server) TYPE.get().getTypeInfo().getProperty("Server_elem").getAccessor().getValue(this);
  }

  @Override
  public void setServer_elem$(gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Server param) {
    TYPE.get().getTypeInfo().getProperty("Server_elem").getAccessor().setValue(this, param);
  }

  // Only the element form of Service exists on this class.
  @Override
  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service Service() {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service) TYPE.get().getTypeInfo().getProperty("Service").getAccessor().getValue(this);
  }

  @Override
  public void setService$(gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service param) {
    TYPE.get().getTypeInfo().getProperty("Service").getAccessor().setValue(this, param);
  }

  // Url and its _elem pair have no @Override, so they belong to this element rather than to
  // Setting.
  public String Url() {
    return (String) TYPE.get().getTypeInfo().getProperty("Url").getAccessor().getValue(this);
  }

  public void setUrl$(String param) {
    TYPE.get().getTypeInfo().getProperty("Url").getAccessor().setValue(this, param);
  }

  // Returns the url child element object, cast to OverrideUrl_Url.
  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.OverrideUrl_Url Url_elem() {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.OverrideUrl_Url) TYPE.get().getTypeInfo().getProperty("Url_elem").getAccessor().getValue(this);
  }

  public void setUrl_elem$(gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.OverrideUrl_Url param) {
    TYPE.get().getTypeInfo().getProperty("Url_elem").getAccessor().setValue(this, param);
  }



  // Every parse overload selects the static parse method by its parameter types, invokes it with a
  // null receiver and casts the result to OverrideUrl. For example, parse(File) selects the
  // signature whose single parameter type is File.
  public static OverrideUrl parse(byte[] byteArray) {
    return (OverrideUrl) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  // Two-argument overloads resolve the signature with XmlParseOptions as its second parameter and
  // pass the options through as given.
  public static OverrideUrl parse(byte[] byteArray, XmlParseOptions options) {
    return (OverrideUrl) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }

  public static OverrideUrl parse(File file) {
    return (OverrideUrl) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  public static OverrideUrl parse(File file, XmlParseOptions options) {
    return (OverrideUrl) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  public static OverrideUrl parse(InputStream inputStream) {
    return (OverrideUrl) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static OverrideUrl parse(InputStream inputStream, XmlParseOptions options) {
    return (OverrideUrl) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  public static OverrideUrl parse(Reader reader) {
    return (OverrideUrl) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static OverrideUrl parse(Reader reader, XmlParseOptions options) {
    return (OverrideUrl) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  // The String argument is the XML document text, not a path or URL.
  public static OverrideUrl parse(String xmlString) {
    return (OverrideUrl) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }

  public static OverrideUrl parse(String xmlString, XmlParseOptions options) {
    return (OverrideUrl) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }

  // The URL is passed straight to the resolved parse method, which performs any reading.
  public static OverrideUrl parse(java.net.URL url) {
    return (OverrideUrl) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }

  public static OverrideUrl parse(java.net.URL url, XmlParseOptions options) {
    return (OverrideUrl) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }


}
