/*
 * Models the complex type that holds the env, name and url attributes of a product; the element
 * class of the same name wraps an instance of it. The no-arg constructor binds the instance to
 * TYPE and its schema info, both resolved lazily under the global type-system lock. Each getter
 * and setter goes through TYPE's runtime property accessors.
 */
package gw.internal.schema.gw.xsd.config.suite.suite_config.anonymous.types.complex;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class SuiteConfig_Product
extends AnyType
implements IXmlGeneratedClass
{
  public final static javax.xml.namespace.QName $ATTRIBUTE_QNAME_Env = new QName( "", "env", "");
  public final static javax.xml.namespace.QName $ATTRIBUTE_QNAME_Name = new QName( "", "name", "");
  public final static javax.xml.namespace.QName $ATTRIBUTE_QNAME_Url = new QName( "", "url", "");

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )  {
    protected IType init()  {
      return TypeSystem.getByFullName( "gw.xsd.config.suite.suite_config.anonymous.types.complex.SuiteConfig_Product" );
    }
  };

  /**
   * Schema info is looked up from TYPE, so TYPE is resolved first when this value is first read.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() )  {
    protected Object init()  {
      IType type =  TYPE.get();
      return getSchemaInfoByType( type );
    }
  };

  private final static long FINGERPRINT = -5825969333623749959L;

  public SuiteConfig_Product() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }


  /**
   * Lets subclasses pass their own actual type and schema info instead of this class's.
   */
  protected SuiteConfig_Product( IType actualType,
                                 Object schemaInfo ) {
    super( actualType, schemaInfo );
  }

  /**
   * Looks up the Env property by name on each call and casts the accessor's value to String.
   */
  public String Env()
  {
    return (String) TYPE.get().getTypeInfo().getProperty("Env").getAccessor().getValue(this);
  }

  public void setEnv$( String value )
  {
    TYPE.get().getTypeInfo().getProperty("Env").getAccessor().setValue(this, value);
  }

  public String Name()
  {
    return (String) TYPE.get().getTypeInfo().getProperty("Name").getAccessor().getValue(this);
  }

  public void setName$( String value )
  {
    TYPE.get().getTypeInfo().getProperty("Name").getAccessor().setValue(this, value);
  }

  public String Url()
  {
    return (String) TYPE.get().getTypeInfo().getProperty("Url").getAccessor().getValue(this);
  }

  /**
   * Writes url through the same accessor that Url() reads.
   */
  public void setUrl$( String value )
  {
    TYPE.get().getTypeInfo().getProperty("Url").getAccessor().setValue(this, value);
  }

}
