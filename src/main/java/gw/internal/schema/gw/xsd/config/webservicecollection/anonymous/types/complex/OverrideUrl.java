/*
 * Represents the content of a URL-override setting: a Setting subtype with env, server, service
 * and url children. No instance fields are declared: every getter and setter fetches a named
 * property from the lazily resolved TYPE and reads or writes through that property's accessor.
 * Env, Server and Url each have a String-valued property and an _elem property that yields the
 * child element object, while Service yields only the element. Constructing an instance resolves
 * TYPE first and then SCHEMAINFO, which is derived from it.
 */
package gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex;

import gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.OverrideUrl_Url;
import gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Env;
import gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Server;
import gw.internal.schema.gw.xsd.config.webservicecollection.types.complex.Setting;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

public class OverrideUrl extends Setting
    implements gw.internal.xml.IXmlGeneratedClass {

  /**
   * Qualified names of the four children, sharing one namespace and an empty prefix.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Env =
      new javax.xml.namespace.QName("http://elnovio.com/config/webservicecollection", "env", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Server =
      new javax.xml.namespace.QName("http://elnovio.com/config/webservicecollection", "server", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Service =
      new javax.xml.namespace.QName("http://elnovio.com/config/webservicecollection", "service", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Url =
      new javax.xml.namespace.QName("http://elnovio.com/config/webservicecollection", "url", "");

  /**
   * Looked up by full name on first use, with the global lock guarding initialization.
   */
  public static final LockingLazyVar<IType> TYPE =
      new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        protected IType init() {
          return TypeSystem.getByFullName(
              "gw.xsd.config.webservicecollection.anonymous.types.complex.OverrideUrl");
        }
      };
  /**
   * Derived from TYPE through the inherited schema-info lookup, so getting it also forces TYPE to
   * resolve.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO =
      new LockingLazyVar<Object>(TypeSystem.getGlobalLock()) {
        protected Object init() {
          IType type = OverrideUrl.TYPE.get();
          return OverrideUrl.getSchemaInfoByType(type);
        }
      };

  private static final long FINGERPRINT = 4156206517062818664L;

  /**
   * Supplies this class's type and schema info to Setting.
   */
  public OverrideUrl() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  /**
   * Lets subclasses supply their own type and schema info.
   */
  protected OverrideUrl(IType type, Object schemaInfo) {
    super( type, schemaInfo );
  }

  /**
   * Returns the env child's value through an unchecked cast to String.
   */
  public String Env() {
      return (String) OverrideUrl.TYPE.get().getTypeInfo().getProperty( "Env" ).getAccessor().getValue( this );
  }

  public void setEnv$(String param) {
    OverrideUrl.TYPE.get().getTypeInfo().getProperty( "Env" ).getAccessor().setValue( this, param );
  }

  public Setting_Env Env_elem() {
      return (Setting_Env) OverrideUrl.TYPE.get().getTypeInfo().getProperty( "Env_elem" ).getAccessor().getValue( this );
  }

  public void setEnv_elem$(Setting_Env param) {
    OverrideUrl.TYPE.get().getTypeInfo().getProperty( "Env_elem" ).getAccessor().setValue( this, param );
  }

  public String Server() {
      return (String) OverrideUrl.TYPE.get().getTypeInfo().getProperty( "Server" ).getAccessor().getValue( this );
  }

  public void setServer$(String param) {
    OverrideUrl.TYPE.get().getTypeInfo().getProperty( "Server" ).getAccessor().setValue( this, param );
  }

  public Setting_Server Server_elem() {
      return (Setting_Server) OverrideUrl.TYPE.get().getTypeInfo().getProperty( "Server_elem" ).getAccessor().getValue( this );
  }

  public void setServer_elem$(Setting_Server param) {
    OverrideUrl.TYPE.get().getTypeInfo().getProperty( "Server_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Returns only the element form; there is no String-valued Service property.
   */
  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service Service() {
      return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service) OverrideUrl.TYPE.get().getTypeInfo().getProperty( "Service" ).getAccessor().getValue( this );
  }

  public void setService$(gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service param) {
    OverrideUrl.TYPE.get().getTypeInfo().getProperty( "Service" ).getAccessor().setValue( this, param );
  }

  /**
   * Url reads the child's text as a String, while Url_elem below returns the element object.
   */
  public String Url() {
      return (String) OverrideUrl.TYPE.get().getTypeInfo().getProperty( "Url" ).getAccessor().getValue( this );
  }

  public void setUrl$(String param) {
    OverrideUrl.TYPE.get().getTypeInfo().getProperty( "Url" ).getAccessor().setValue( this, param );
  }

  public OverrideUrl_Url Url_elem() {
      return (OverrideUrl_Url) OverrideUrl.TYPE.get().getTypeInfo().getProperty( "Url_elem" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the Url_elem accessor; no null check happens in this method.
   */
  public void setUrl_elem$(OverrideUrl_Url param) {
    OverrideUrl.TYPE.get().getTypeInfo().getProperty( "Url_elem" ).getAccessor().setValue( this, param );
  }
}
