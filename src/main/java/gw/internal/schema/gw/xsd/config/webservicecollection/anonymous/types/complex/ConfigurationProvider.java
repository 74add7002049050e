/*
 * Represents the content of a configuration-provider setting: a Setting subtype with env, server,
 * service and type-name children, whose qualified names are kept as constants. The class declares
 * no instance fields; each getter and setter looks up a named property on the lazily resolved TYPE
 * and delegates to that property's accessor. Env, Server and TypeName each come as two separate
 * properties: a plain String value and an _elem form that returns the child element object. The
 * public constructor needs TYPE and then SCHEMAINFO to resolve.
 */
package gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex;

import gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.ConfigurationProvider_TypeName;
import gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Env;
import gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Server;
import gw.internal.schema.gw.xsd.config.webservicecollection.types.complex.Setting;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

public class ConfigurationProvider extends Setting
    implements gw.internal.xml.IXmlGeneratedClass {

  /**
   * Qualified names of the four children, all in one namespace with an empty prefix.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Env =
      new javax.xml.namespace.QName("http://elnovio.com/config/webservicecollection", "env", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Server =
      new javax.xml.namespace.QName("http://elnovio.com/config/webservicecollection", "server", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Service =
      new javax.xml.namespace.QName("http://elnovio.com/config/webservicecollection", "service", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TypeName =
      new javax.xml.namespace.QName("http://elnovio.com/config/webservicecollection", "type-name", "");

  /**
   * Resolved by full name on the first get(), with the global lock guarding initialization;
   * SCHEMAINFO and every accessor depend on it.
   */
  public static final LockingLazyVar<IType> TYPE =
      new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        protected IType init() {
          return TypeSystem.getByFullName(
              "gw.xsd.config.webservicecollection.anonymous.types.complex.ConfigurationProvider");
        }
      };
  /**
   * Schema info found from TYPE through the inherited static lookup, so getting it also forces
   * TYPE to resolve.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO =
      new LockingLazyVar<Object>(TypeSystem.getGlobalLock()) {
        protected Object init() {
          IType type = ConfigurationProvider.TYPE.get();
          return ConfigurationProvider.getSchemaInfoByType(type);
        }
      };

  private static final long FINGERPRINT = 4156206517062818664L;

  /**
   * Passes the resolved type and its schema info up to Setting, forcing both lazy values on the
   * first construction.
   */
  public ConfigurationProvider() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  /**
   * Lets subclasses supply their own type and schema info in place of this class's.
   */
  protected ConfigurationProvider(IType type, Object schemaInfo) {
    super( type, schemaInfo );
  }

  /**
   * Returns the env value as a String through the Env property; the cast is unchecked, so a
   * non-String value fails here.
   */
  public String Env() {
      return (String) ConfigurationProvider.TYPE.get().getTypeInfo().getProperty( "Env" ).getAccessor().getValue( this );
  }

  public void setEnv$(String param) {
    ConfigurationProvider.TYPE.get().getTypeInfo().getProperty( "Env" ).getAccessor().setValue( this, param );
  }

  /**
   * Element form of the same child, read through the separate Env_elem property.
   */
  public Setting_Env Env_elem() {
      return (Setting_Env) ConfigurationProvider.TYPE.get().getTypeInfo().getProperty( "Env_elem" ).getAccessor().getValue( this );
  }

  public void setEnv_elem$(Setting_Env param) {
    ConfigurationProvider.TYPE.get().getTypeInfo().getProperty( "Env_elem" ).getAccessor().setValue( this, param );
  }

  public String Server() {
      return (String) ConfigurationProvider.TYPE.get().getTypeInfo().getProperty( "Server" ).getAccessor().getValue( this );
  }

  public void setServer$(String param) {
    ConfigurationProvider.TYPE.get().getTypeInfo().getProperty( "Server" ).getAccessor().setValue( this, param );
  }

  public Setting_Server Server_elem() {
      return (Setting_Server) ConfigurationProvider.TYPE.get().getTypeInfo().getProperty( "Server_elem" ).getAccessor().getValue( this );
  }

  public void setServer_elem$(Setting_Server param) {
    ConfigurationProvider.TYPE.get().getTypeInfo().getProperty( "Server_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Service has no plain-value property; it returns the child element object whose content is the
   * service type.
   */
  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service Service() {
      return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service) ConfigurationProvider.TYPE.get().getTypeInfo().getProperty( "Service" ).getAccessor().getValue( this );
  }

  public void setService$(gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service param) {
    ConfigurationProvider.TYPE.get().getTypeInfo().getProperty( "Service" ).getAccessor().setValue( this, param );
  }

  /**
   * TypeName and TypeName_elem follow the same value-and-element pairing as Env and Server.
   */
  public String TypeName() {
      return (String) ConfigurationProvider.TYPE.get().getTypeInfo().getProperty( "TypeName" ).getAccessor().getValue( this );
  }

  public void setTypeName$(String param) {
    ConfigurationProvider.TYPE.get().getTypeInfo().getProperty( "TypeName" ).getAccessor().setValue( this, param );
  }

  public ConfigurationProvider_TypeName TypeName_elem() {
      return (ConfigurationProvider_TypeName) ConfigurationProvider.TYPE.get().getTypeInfo().getProperty( "TypeName_elem" ).getAccessor().getValue( this );
  }

  public void setTypeName_elem$(ConfigurationProvider_TypeName param) {
    ConfigurationProvider.TYPE.get().getTypeInfo().getProperty( "TypeName_elem" ).getAccessor().setValue( this, param );
  }
}
