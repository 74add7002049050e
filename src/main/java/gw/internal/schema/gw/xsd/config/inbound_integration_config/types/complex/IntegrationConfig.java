/*
 * Gives typed access to an XML complex type with one attribute, env, and two child elements,
 * integrations and threadpools. It follows the same pattern as the inbound integration type: each
 * accessor resolves the lazily cached runtime type, looks up a named property, and reads or writes
 * through that property's accessor. TYPE and SCHEMAINFO are shared by all instances and resolved
 * on first use under the type system's global lock.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex;

import javax.xml.namespace.QName;

public class IntegrationConfig extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType implements gw.internal.xml.IXmlGeneratedClass {

  public static final QName $ATTRIBUTE_QNAME_Env = new QName( "", "env" , "");
  public static final QName $ELEMENT_QNAME_Integrations = new QName( "", "integrations" , "");
  public static final QName $ELEMENT_QNAME_Threadpools = new QName( "", "threadpools" , "");
  /**
   * Qualified name of the type: the same namespace URI and "cii" prefix as the inbound integration
   * type, with the local name "integration-config".
   */
  public static final javax.xml.namespace.QName $QNAME =
    new javax.xml.namespace.QName( "http://elnovio.com/config/integration/inbound", "integration-config", "cii" );

  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE =
    new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
      @Override
      protected gw.lang.reflect.IType init() {
        return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.types.complex.IntegrationConfig");
      }
    };

  /**
   * Its init forces TYPE first, so correctness does not depend on the order of the public
   * constructor's arguments.
   */
  private static final gw.util.concurrent.LockingLazyVar<Object> SCHEMAINFO =
    new gw.util.concurrent.LockingLazyVar<Object>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
      @Override
      protected Object init() {
        gw.lang.reflect.IType type = TYPE.get();
        return IntegrationConfig.getSchemaInfoByType(type);
      }
    };

  private static final long FINGERPRINT = 5418137097317092753L;

  public IntegrationConfig() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected IntegrationConfig(gw.lang.reflect.IType type, Object schemaInfo) {
    super( type, schemaInfo );
  }

  /**
   * Env is the only attribute and is read as a String through the "Env" property.
   */
  public String Env() { return (String) TYPE.get().getTypeInfo().getProperty( "Env" ).getAccessor().getValue( this ); }

  public void setEnv$( String param ) { TYPE.get().getTypeInfo().getProperty( "Env" ).getAccessor().setValue( this, param ); }

  /**
   * Returns the integrations child as its own element class. Unlike the inbound integration
   * elements, it has no plain-value variant.
   */
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.IntegrationConfig_Integrations Integrations() { return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.IntegrationConfig_Integrations) TYPE.get().getTypeInfo().getProperty( "Integrations" ).getAccessor().getValue( this ); }

  public void setIntegrations$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.IntegrationConfig_Integrations param ) { TYPE.get().getTypeInfo().getProperty( "Integrations" ).getAccessor().setValue( this, param ); }

  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.IntegrationConfig_Threadpools Threadpools() { return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.IntegrationConfig_Threadpools) TYPE.get().getTypeInfo().getProperty( "Threadpools" ).getAccessor().getValue( this ); }

  public void setThreadpools$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.IntegrationConfig_Threadpools param ) { TYPE.get().getTypeInfo().getProperty( "Threadpools" ).getAccessor().setValue( this, param ); }
}
