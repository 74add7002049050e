/*
 * Typed view of the content type that holds a repeated resource child; its data sits in the
 * AnyType base and is reached through reflective property accessors. TYPE resolves the runtime
 * type by full name under the global type-system lock, and SCHEMAINFO is built from it, so the
 * public constructor triggers both in that order.
 */
package gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.util.concurrent.LockingLazyVar;

public class  WebserviceCollection_Resources
  extends AnyType
  implements IXmlGeneratedClass
{
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_Resource = new javax.xml.namespace.QName( "http://elnovio.com/config/webservicecollection", "resource", "" );

  @SuppressWarnings("cast")
  public static final LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock())
  {
    protected gw.lang.reflect.IType init()
    {
      return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.config.webservicecollection.anonymous.types.complex.WebserviceCollection_Resources" );
    }
  };
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected Object init() {
              IType instanceType = TYPE.get();
              return gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.WebserviceCollection_Resources.getSchemaInfoByType( instanceType );
            }
  };

  private final static long FINGERPRINT = 4156206517062818664L;

  public WebserviceCollection_Resources()
  {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  /**
   * Subclasses pass their own type and shape here, skipping the lazy TYPE and SCHEMAINFO lookups.
   */
  protected WebserviceCollection_Resources(gw.lang.reflect.IType type, Object shape)
  {
    super( type, shape );
  }


  /**
   * The cast to a parameterised List is checked only as List at run time; element types are not
   * verified until an item is used as a Resource.
   */
  public java.util.List<gw.internal.schema.gw.xsd.config.webservicecollection.Resource> Resource()
  {
    return (java.util.List<gw.internal.schema.gw.xsd.config.webservicecollection.Resource>)TYPE.get().getTypeInfo().getProperty( "Resource" ).getAccessor().getValue( this );
  }

  /**
   * Hands the list to the Resource property's accessor; how it is stored is up to that accessor.
   */
  public void setResource$( java.util.List<gw.internal.schema.gw.xsd.config.webservicecollection.Resource> value)
  {
    TYPE.get().getTypeInfo().getProperty( "Resource" ).getAccessor().setValue( this, value );
  }

}
