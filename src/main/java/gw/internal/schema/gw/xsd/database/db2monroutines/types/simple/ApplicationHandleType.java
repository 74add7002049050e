/*
 * Wraps a long-valued XML simple type, with each instance tied to a runtime type looked up by full
 * name. That type and its schema info are cached in lazy static holders under the type system's
 * global lock. The inherited Long accessors are kept as deprecated pass-throughs to the
 * superclass. The type-specific accessors instead read and write the value through this type's
 * "$Value" property.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.types.simple;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class ApplicationHandleType extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long implements IXmlGeneratedClass
{

  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "application_handle_type", "" );
  /**
   * Resolved once on the first get(); later calls reuse the cached type.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
      @Override
      protected IType init()
      {
        return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.ApplicationHandleType" );
      }
    };
  private final static LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
      @Override
      protected Object init() {
        IType type = TYPE.get();
        return ApplicationHandleType.getSchemaInfoByType( type );
      }
    };
  private static final long FINGERPRINT = -439312705767404099L;

  public ApplicationHandleType()
  {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected ApplicationHandleType( IType type, Object schemaInfo )
  {
    super( type, schemaInfo );
  }

  public ApplicationHandleType( java.lang.Long param0 )
  {
    // Runs the no-argument constructor first, so the instance is bound to its type and schema info
    // before the value is stored.
    this();
    //set the property where the set method takes that type
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param0 );
  }

  @Override
  @Deprecated
  public java.lang.Long getValue$$gw_xsd_w3c_xmlschema_types_simple_Long( )
  {
    return super.getValue$$gw_xsd_w3c_xmlschema_types_simple_Long();
  }

  @Override
  @Deprecated
  public void setValue$$gw_xsd_w3c_xmlschema_types_simple_Long( java.lang.Long param )
  {
    super.setValue$$gw_xsd_w3c_xmlschema_types_simple_Long( param );
  }

  /**
   * Looks the property up again on each call and casts the accessor's result to Long.
   */
  public java.lang.Long getValue$$gw_xsd_database_db2monroutines_types_simple_ApplicationHandleType( )
  {
    return ((java.lang.Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this));
  }

  public void setValue$$gw_xsd_database_db2monroutines_types_simple_ApplicationHandleType( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

}
