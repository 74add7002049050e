/*
 * Typed Java view of a complex XML content type with two child elements, resources and settings;
 * its data lives in the AnyType base and is reached through the type system's reflective property
 * accessors. TYPE resolves the runtime type by full name, and SCHEMAINFO derives schema data from
 * that type, so the public constructor forces both lookups in that order. Each getter and setter
 * fetches its property by name again on every call.
 */
package gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.util.concurrent.LockingLazyVar;

public class  WebserviceCollection
  extends AnyType
  implements IXmlGeneratedClass
{
  /**
   * Qualified names of the two child elements, both in the namespace of this configuration schema.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_Resources = new javax.xml.namespace.QName( "http://elnovio.com/config/webservicecollection", "resources", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_Settings = new javax.xml.namespace.QName( "http://elnovio.com/config/webservicecollection", "settings", "" );

  @SuppressWarnings("cast")
  public static final LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock())
  {
    protected gw.lang.reflect.IType init()
    {
      return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.config.webservicecollection.anonymous.types.complex.WebserviceCollection" );
    }
  };
  /**
   * Calls TYPE.get() inside its own init, so the type must resolve before schema info can be
   * computed; both lazy values share the global type-system lock.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected Object init() {
              IType instanceType = TYPE.get();
              return gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.WebserviceCollection.getSchemaInfoByType( instanceType );
            }
  };

  private final static long FINGERPRINT = 4156206517062818664L;

  public WebserviceCollection()
  {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  /**
   * Lets a subclass supply its own type and shape instead of the two lazily resolved values.
   */
  protected WebserviceCollection(gw.lang.reflect.IType type, Object shape)
  {
    super( type, shape );
  }


  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.WebserviceCollection_Resources Resources()
  {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.WebserviceCollection_Resources)TYPE.get().getTypeInfo().getProperty( "Resources" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same named property that Resources reads, so the "Resources" string must
   * stay identical in both methods.
   */
  public void setResources$( gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.WebserviceCollection_Resources value)
  {
    TYPE.get().getTypeInfo().getProperty( "Resources" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.WebserviceCollection_Settings Settings()
  {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.WebserviceCollection_Settings)TYPE.get().getTypeInfo().getProperty( "Settings" ).getAccessor().getValue( this );
  }

  public void setSettings$( gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.WebserviceCollection_Settings value)
  {
    TYPE.get().getTypeInfo().getProperty( "Settings" ).getAccessor().setValue( this, value );
  }

}
