/*
 * Represents one XML configuration-provider element as a Java object, built on Setting and backed
 * by a content object of an anonymous complex type. Every property read or write and every parse
 * call goes through the type resolved lazily in TYPE. Each one looks up a property or method on
 * that type's type info by its string name and then calls its accessor or call handler. The Java
 * methods only forward and cast the results, so their behaviour depends on the names and
 * signatures that the resolved type exposes.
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
public class ConfigurationProvider extends Setting implements IXmlGeneratedClass {

  // These QNames pair the shared namespace with the local names of the child elements env, server,
  // service and type-name. $QNAME is this element's own name, and the public constructors pass it
  // to Setting.
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Env = new javax.xml.namespace.QName("http://elnovio.com/config/webservicecollection", "env", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Server = new javax.xml.namespace.QName("http://elnovio.com/config/webservicecollection", "server", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Service = new javax.xml.namespace.QName("http://elnovio.com/config/webservicecollection", "service", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TypeName = new javax.xml.namespace.QName("http://elnovio.com/config/webservicecollection", "type-name", "");
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://elnovio.com/config/webservicecollection", "configuration-provider", "");
  // Resolves the type by its full name on the first get() and caches the result, with init running
  // under the type system's global lock. Construction, every accessor and every parse overload
  // call TYPE.get(), so whichever of these runs first pays for the lookup.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.webservicecollection.ConfigurationProvider");
    }
  };

  // Names the anonymous complex type that holds this element's content. Only the public typed
  // constructor reads it, to tell Setting which type-instance type to expect.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.webservicecollection.anonymous.types.complex.ConfigurationProvider");
    }
  };

  private final static long FINGERPRINT = 4156206517062818664L;

  // Starts from a newly created content instance and delegates to the typed constructor, so the
  // lazy type lookups happen here as well.
  public ConfigurationProvider() {
    this(new gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.ConfigurationProvider());

  }

  // Binds $QNAME and both resolved types to the content object the caller passes in. Calling it
  // forces TYPE and TYPEINSTANCETYPE to resolve if they have not already.
  public ConfigurationProvider(gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.ConfigurationProvider typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);

  }

  // Lets a subclass supply its own element name, types and content, bypassing this class's $QNAME
  // and lazy type values.
  protected ConfigurationProvider(javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  // Narrows the inherited return type with a cast, which throws ClassCastException if the stored
  // instance is some other AnyType.
  @Override
  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.ConfigurationProvider getTypeInstance() {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.ConfigurationProvider) super.getTypeInstance();
  }

  // Forwards to Setting; it accepts only this element's anonymous content type.
  public void setTypeInstance(gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.ConfigurationProvider param) {
    super.setTypeInstance(param);
  }

  // Each accessor below takes the type info from TYPE, looks up a property by its string name and
  // reads or writes through that property's accessor. The string must therefore match a property
  // on the resolved type, and the Java method name plays no part in the lookup. Env gives the
  // child's value as a String, while Env_elem gives the child element object.
  @Override
  public String Env() {
    return (String) TYPE.get().getTypeInfo().getProperty("Env").getAccessor().getValue(this);
  }

  // The $-suffixed setter writes through the same "Env" property that Env() reads.
  @Override
  public void setEnv$(String param) {
    TYPE.get().getTypeInfo().getProperty("Env").getAccessor().setValue(this, param);
  }

  // Returns the env child as a Setting_Env element object rather than its String value.
  @Override
  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Env Env_elem() {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Env) TYPE.get().getTypeInfo().getProperty("Env_elem").getAccessor().getValue(this);
  }

  @Override
  public void setEnv_elem$(gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Env param) {
    TYPE.get().getTypeInfo().getProperty("Env_elem").getAccessor().setValue(this, param);
  }

  // Server and Server_elem follow the same value-versus-element pattern as the Env pair.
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

  // Service exposes only the element object; unlike Env and Server, it has no String-valued form.
  @Override
  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service Service() {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service) TYPE.get().getTypeInfo().getProperty("Service").getAccessor().getValue(this);
  }

  @Override
  public void setService$(gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service param) {
    TYPE.get().getTypeInfo().getProperty("Service").getAccessor().setValue(this, param);
  }

  // TypeName and its _elem pair carry no @Override, so they belong to this element and are not
  // declared by Setting. Both look up properties whose names start with "TypeName".
  public String TypeName() {
    return (String) TYPE.get().getTypeInfo().getProperty("TypeName").getAccessor().getValue(this);
  }

  public void setTypeName$(String param) {
    TYPE.get().getTypeInfo().getProperty("TypeName").getAccessor().setValue(this, param);
  }

  // Returns the element object for TypeName, cast to ConfigurationProvider_TypeName.
  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.ConfigurationProvider_TypeName TypeName_elem() {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.ConfigurationProvider_TypeName) TYPE.get().getTypeInfo().getProperty("TypeName_elem").getAccessor().getValue(this);
  }

  public void setTypeName_elem$(gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.ConfigurationProvider_TypeName param) {
    TYPE.get().getTypeInfo().getProperty("TypeName_elem").getAccessor().setValue(this, param);
  }

  // Each parse overload finds the static parse method on TYPE's type info by its exact parameter
  // types, calls it with a null receiver because it is static, and casts the result to this class.
  // For example, parse(byte[]) looks up parse with the single parameter type byte[].
  public static ConfigurationProvider parse(byte[] byteArray) {
    return (ConfigurationProvider) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  // The options overloads select the two-parameter signature and pass the options through
  // unchanged.
  public static ConfigurationProvider parse(byte[] byteArray, XmlParseOptions options) {
    return (ConfigurationProvider) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }

  public static ConfigurationProvider parse(File file) {
    return (ConfigurationProvider) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  public static ConfigurationProvider parse(File file, XmlParseOptions options) {
    return (ConfigurationProvider) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  public static ConfigurationProvider parse(InputStream inputStream) {
    return (ConfigurationProvider) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static ConfigurationProvider parse(InputStream inputStream, XmlParseOptions options) {
    return (ConfigurationProvider) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  public static ConfigurationProvider parse(Reader reader) {
    return (ConfigurationProvider) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static ConfigurationProvider parse(Reader reader, XmlParseOptions options) {
    return (ConfigurationProvider) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  // A String argument here is the XML text itself, not a file path.
  public static ConfigurationProvider parse(String xmlString) {
    return (ConfigurationProvider) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }

  public static ConfigurationProvider parse(String xmlString, XmlParseOptions options) {
    return (ConfigurationProvider) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }

  // Selects the overload by java.net.URL; reading from the URL happens inside the resolved parse
  // method.
  public static ConfigurationProvider parse(java.net.URL url) {
    return (ConfigurationProvider) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }

  public static ConfigurationProvider parse(java.net.URL url, XmlParseOptions options) {
    return (ConfigurationProvider) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }


}
