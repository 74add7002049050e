/*
 * Typed view of the complex type of a setting entry with env, server and service children; its
 * data sits in the AnyType base and is read and written only through reflective property accessors
 * found by name. TYPE lazily resolves the runtime type under the global type-system lock, and
 * SCHEMAINFO derives schema data from it, so the public constructor forces both. Env and Server
 * each expose two properties, a plain String value and an _elem element object, while Service has
 * only the element form.
 */
package gw.internal.schema.gw.xsd.config.webservicecollection.types.complex;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.util.concurrent.LockingLazyVar;

public class  Setting
  extends AnyType
  implements IXmlGeneratedClass
{
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_Env = new javax.xml.namespace.QName( "http://elnovio.com/config/webservicecollection", "env", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_Server = new javax.xml.namespace.QName( "http://elnovio.com/config/webservicecollection", "server", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_Service = new javax.xml.namespace.QName( "http://elnovio.com/config/webservicecollection", "service", "" );
  /**
   * Name of the setting element itself, alongside the three child element names above.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://elnovio.com/config/webservicecollection", "setting", "" );

  @SuppressWarnings("cast")
  public static final LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock())
  {
    protected gw.lang.reflect.IType init()
    {
      return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.config.webservicecollection.types.complex.Setting" );
    }
  };
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected Object init() {
              IType instanceType = TYPE.get();
              return gw.internal.schema.gw.xsd.config.webservicecollection.types.complex.Setting.getSchemaInfoByType( instanceType );
            }
  };

  private final static long FINGERPRINT = 4156206517062818664L;

  public Setting()
  {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  /**
   * Subclasses pass their own type and shape here, skipping the lazy TYPE and SCHEMAINFO lookups.
   */
  protected Setting(gw.lang.reflect.IType type, Object shape)
  {
    super( type, shape );
  }


  /**
   * Casts whatever the Env accessor returns to String; a value of any other class fails here with
   * ClassCastException.
   */
  public String Env()
  {
    return (String)TYPE.get().getTypeInfo().getProperty( "Env" ).getAccessor().getValue( this );
  }

  public void setEnv$( String value)
  {
    TYPE.get().getTypeInfo().getProperty( "Env" ).getAccessor().setValue( this, value );
  }

  /**
   * Reads the separate Env_elem property, which yields the Setting_Env element object instead of a
   * String.
   */
  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Env Env_elem()
  {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Env)TYPE.get().getTypeInfo().getProperty( "Env_elem" ).getAccessor().getValue( this );
  }

  public void setEnv_elem$( gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Env value)
  {
    TYPE.get().getTypeInfo().getProperty( "Env_elem" ).getAccessor().setValue( this, value );
  }

  public String Server()
  {
    return (String)TYPE.get().getTypeInfo().getProperty( "Server" ).getAccessor().getValue( this );
  }

  /**
   * Like every setter here, resolves the property by its name string on each call, so a misspelt
   * name only shows up at run time.
   */
  public void setServer$( String value)
  {
    TYPE.get().getTypeInfo().getProperty( "Server" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Server Server_elem()
  {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Server)TYPE.get().getTypeInfo().getProperty( "Server_elem" ).getAccessor().getValue( this );
  }

  public void setServer_elem$( gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Server value)
  {
    TYPE.get().getTypeInfo().getProperty( "Server_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Service has no String counterpart, so callers reach its content only through the
   * Setting_Service element object.
   */
  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service Service()
  {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service)TYPE.get().getTypeInfo().getProperty( "Service" ).getAccessor().getValue( this );
  }

  public void setService$( gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service value)
  {
    TYPE.get().getTypeInfo().getProperty( "Service" ).getAccessor().setValue( this, value );
  }

}
