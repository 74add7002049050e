/*
 * Holds a repeated list of unqualified "threadpool" child elements as a complex type. SCHEMAINFO
 * is derived from TYPE, and the public constructor passes both to the superclass. The list is read
 * and replaced reflectively through the "Threadpool" property.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.types.complex;

import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.IntegrationConfig_Threadpools_Threadpool;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import java.util.List;

import javax.xml.namespace.QName;

public class IntegrationConfig_Threadpools extends AnyType implements IXmlGeneratedClass {

  /**
   * Empty namespace and prefix, so the threadpool children are unqualified.
   */
  public final static QName $ELEMENT_QNAME_Threadpool = new QName( "", "threadpool", "" );
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.config.inbound_integration_config.anonymous.types.complex.IntegrationConfig_Threadpools");
    }
  };
  /**
   * Its init calls TYPE.get(), so the first use resolves TYPE as well, under the same global lock.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
    @Override
    protected Object init() {
      final IType type = TYPE.get();
      return getSchemaInfoByType(type);
    }
  };
  private static final long FINGERPRINT = 5418137097317092753L;


  public IntegrationConfig_Threadpools() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected IntegrationConfig_Threadpools( IType type, Object o ) {
    super( type, o );
  }

  /**
   * The unchecked cast trusts that the property holds threadpool elements.
   */
  public List<IntegrationConfig_Threadpools_Threadpool> Threadpool() {
    return (List<IntegrationConfig_Threadpools_Threadpool>)TYPE.get().getTypeInfo().getProperty( "Threadpool" ).getAccessor().getValue( this);
  }

  /**
   * Replaces the entire list through the same "Threadpool" property.
   */
  public void setThreadpool$( List<IntegrationConfig_Threadpools_Threadpool> param ) {
    TYPE.get().getTypeInfo().getProperty( "Threadpool" ).getAccessor().setValue( this, param);
  }

}
