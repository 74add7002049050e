/*
 * Models the complex type of the suite config root, whose content is a list of product elements in
 * the schema namespace. Its type and schema info are resolved lazily under the global type-system
 * lock. The product list is read and replaced through the runtime property accessor of TYPE.
 */
package gw.internal.schema.gw.xsd.config.suite.suite_config.anonymous.types.complex;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class SuiteConfig
extends AnyType
implements IXmlGeneratedClass
{
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_Product = new QName( "http://elnovio.com/config/suite/suite-config", "product", "tns");

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )  {
    protected IType init()  {
      return TypeSystem.getByFullName( "gw.xsd.config.suite.suite_config.anonymous.types.complex.SuiteConfig" );
    }
  };

  /**
   * Derived from TYPE, so the first get also resolves TYPE; the no-arg constructor forces both.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() )  {
    protected Object init()  {
      IType type =  TYPE.get();
      return getSchemaInfoByType( type );
    }
  };

  private final static long FINGERPRINT = -5825969333623749959L;

  public SuiteConfig() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }


  protected SuiteConfig( IType actualType,
                         Object schemaInfo ) {
    super( actualType, schemaInfo );
  }

  /**
   * The accessor's value is cast unchecked to a list of product elements, so the element types are
   * not verified here.
   */
  public java.util.List<gw.internal.schema.gw.xsd.config.suite.suite_config.anonymous.elements.SuiteConfig_Product> Product()
  {
    return (java.util.List<gw.internal.schema.gw.xsd.config.suite.suite_config.anonymous.elements.SuiteConfig_Product>) TYPE.get().getTypeInfo().getProperty("Product").getAccessor().getValue(this);
  }

  /**
   * Replaces the product list through the same property accessor that Product() reads.
   */
  public void setProduct$( java.util.List<gw.internal.schema.gw.xsd.config.suite.suite_config.anonymous.elements.SuiteConfig_Product> value )
  {
    TYPE.get().getTypeInfo().getProperty("Product").getAccessor().setValue(this, value);
  }

}
