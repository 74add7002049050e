/*
 * Holds a repeated list of inbound-integration child elements as a complex type. SCHEMAINFO is
 * derived from TYPE, and the public constructor passes both to the superclass. The list is read
 * and replaced reflectively through the "InboundIntegration" property.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.types.complex;

import gw.internal.schema.gw.xsd.config.inbound_integration_config.InboundIntegration;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import java.util.List;

import javax.xml.namespace.QName;

public class IntegrationConfig_Integrations extends AnyType implements IXmlGeneratedClass {

  /**
   * A qualified name with prefix "cii", identifying the children that InboundIntegration()
   * exposes.
   */
  public final static QName $ELEMENT_QNAME_InboundIntegration = new QName( "http://elnovio.com/config/integration/inbound", "inbound-integration", "cii" );
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.config.inbound_integration_config.anonymous.types.complex.IntegrationConfig_Integrations");
    }
  };
  /**
   * Its init calls TYPE.get(), so the first use also resolves TYPE; both run under the same global
   * lock.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
    @Override
    protected Object init() {
      final IType type = TYPE.get();
      return getSchemaInfoByType(type);
    }
  };
  private static final long FINGERPRINT = 5418137097317092753L;


  public IntegrationConfig_Integrations() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected IntegrationConfig_Integrations( IType type, Object o ) {
    super( type, o );
  }

  /**
   * The unchecked cast trusts that the property holds InboundIntegration elements.
   */
  public List<InboundIntegration> InboundIntegration() {
    return (List<InboundIntegration>)TYPE.get().getTypeInfo().getProperty( "InboundIntegration" ).getAccessor().getValue( this);
  }

  /**
   * Replaces the whole list through the same property rather than editing it in place.
   */
  public void setInboundIntegration$( List<InboundIntegration> param ) {
    TYPE.get().getTypeInfo().getProperty( "InboundIntegration" ).getAccessor().setValue( this, param);
  }

}
