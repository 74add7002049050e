/*
 * Wraps an anonymous complex XML type in typed Java getters and setters. The type has three child
 * elements, collectactdata, collectactpartition and collectsectionactuals, plus a release
 * attribute. Each child is offered twice: as a String value property and as an _elem property
 * typed as its own element class, and the two are looked up under different property names. Every
 * accessor goes through the lazily resolved TYPE, then its type info, then the named property's
 * accessor. SCHEMAINFO is needed only when the no-argument constructor builds a new instance.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex;

import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.WlmConnEnv_Collectactdata;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.WlmConnEnv_Collectactpartition;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.WlmConnEnv_Collectsectionactuals;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class WlmConnEnv extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType implements gw.internal.xml.IXmlGeneratedClass
{
  /**
   * Empty namespace URI, so the attribute is unqualified. The three element names below all share
   * one namespace URI.
   */
  public static final QName $ATTRIBUTE_QNAME_Release = new QName( "", "release", "" );
  public static final QName $ELEMENT_QNAME_Collectactdata = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "collectactdata", "" );
  public static final QName $ELEMENT_QNAME_Collectactpartition = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "collectactpartition", "" );
  public static final QName $ELEMENT_QNAME_Collectsectionactuals = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "collectsectionactuals", "" );
  /**
   * The first get() resolves the runtime type by its full name under the type system's global lock
   * and keeps it for later calls. The name used has no gw.internal.schema prefix, unlike this Java
   * class.
   */
  public static final LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>( TypeSystem.getGlobalLock() )
      {
        protected gw.lang.reflect.IType init()
        {
          return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.types.complex.WlmConnEnv" ) ;
        }
      } ;
  /**
   * Calls TYPE.get() inside its own init, so TYPE always resolves before the schema info is
   * fetched for it.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() )
      {
        protected Object init()
        {
          IType type = TYPE.get() ;
          return getSchemaInfoByType( type ) ;
        }
      };
  private static final long FINGERPRINT = -439312705767404099L;

  public WlmConnEnv( )
  {
    // Forces both lazy values, so building the first instance triggers the type lookup and then
    // the schema-info lookup.
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected WlmConnEnv( IType type, Object schemaInfo )
  {
    // Lets a subclass supply its own runtime type and schema info in place of this class's.
    super( type, schemaInfo );
  }

  //===============================================================
  // Property: Collectactdata
  //===============================================================
  
  public String Collectactdata(  )
  {
    // The property name string must match the type info exactly. Renaming this Java method does
    // not change what is looked up.
    return (String)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("Collectactdata").getAccessor().getValue(this);
  }
  
  public void setCollectactdata$( String param )
  {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("Collectactdata").getAccessor().setValue(this, param);
  }
  
  
  //===============================================================
  // Property: Collectactdata_elem
  //===============================================================
  
  public WlmConnEnv_Collectactdata Collectactdata_elem(  )
  {
    // Returns the element object rather than its text. The cast throws ClassCastException if the
    // accessor yields a different class.
    return (WlmConnEnv_Collectactdata)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("Collectactdata_elem").getAccessor().getValue(this);
  }
  
  /**
   * Writes through the accessor of the _elem property, whose name is separate from that of the
   * plain String property.
   */
  public void setCollectactdata_elem$( WlmConnEnv_Collectactdata param )
  {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("Collectactdata_elem").getAccessor().setValue(this, param);
  }
  
  
  //===============================================================
  // Property: Collectactpartition
  //===============================================================
  
  public String Collectactpartition(  )
  {
    // Follows the same path as Collectactdata, keyed by Collectactpartition. Only TYPE is kept
    // between calls; the property is looked up again each time.
    return (String)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("Collectactpartition").getAccessor().getValue(this);
  }
  
  public void setCollectactpartition$( String param )
  {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("Collectactpartition").getAccessor().setValue(this, param);
  }
  
  
  //===============================================================
  // Property: Collectactpartition_elem
  //===============================================================
  
  public WlmConnEnv_Collectactpartition Collectactpartition_elem(  )
  {
    // Typed as the collectactpartition element class. A null from the accessor passes the cast
    // unchanged.
    return (WlmConnEnv_Collectactpartition)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("Collectactpartition_elem").getAccessor().getValue(this);
  }
  
  public void setCollectactpartition_elem$( WlmConnEnv_Collectactpartition param )
  {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("Collectactpartition_elem").getAccessor().setValue(this, param);
  }
  
  
  //===============================================================
  // Property: Collectsectionactuals
  //===============================================================
  
  public String Collectsectionactuals(  )
  {
    // String value of the collectsectionactuals child, read by property name through TYPE's type
    // info.
    return (String)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("Collectsectionactuals").getAccessor().getValue(this);
  }
  
  public void setCollectsectionactuals$( String param )
  {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("Collectsectionactuals").getAccessor().setValue(this, param);
  }
  
  
  //===============================================================
  // Property: Collectsectionactuals_elem
  //===============================================================
  
  public WlmConnEnv_Collectsectionactuals Collectsectionactuals_elem(  )
  {
    // Element-object view of collectsectionactuals, cast to its own element class.
    return (WlmConnEnv_Collectsectionactuals)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("Collectsectionactuals_elem").getAccessor().getValue(this);
  }
  
  public void setCollectsectionactuals_elem$( WlmConnEnv_Collectsectionactuals param )
  {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("Collectsectionactuals_elem").getAccessor().setValue(this, param);
  }
  
  
  //===============================================================
  // Property: Release
  //===============================================================
  
  
  public Long Release()
  {
    // Boxed Long: a null value passes the cast and comes back as null.
    return (Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("Release").getAccessor().getValue(this);
  }
  
  /**
   * param is handed to the accessor unchanged, so null is not filtered here.
   */
  public void setRelease$( Long param )
  {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("Release").getAccessor().setValue(this, param);
  }
  
  
}
