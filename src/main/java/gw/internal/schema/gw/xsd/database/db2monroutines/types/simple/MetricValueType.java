/*
 * Holds a Long value for a named simple schema type and builds on the base schema Long type. On
 * first use it looks up the type by full name, then looks up the schema info for that type. The
 * inherited base-type accessors are overridden only to delegate to the superclass and are marked
 * deprecated. The type-specific getter and setter use the resolved type's "$Value" property
 * accessor instead.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.types.simple;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class MetricValueType extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long implements IXmlGeneratedClass
{

  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "metric_value_type", "" );
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
      @Override
      protected IType init()
      {
        return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
      }
    };
  /**
   * The schema info lookup needs the resolved type, so its init calls TYPE.get() before anything
   * else.
   */
  private final static LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
      @Override
      protected Object init() {
        IType type = TYPE.get();
        return MetricValueType.getSchemaInfoByType( type );
      }
    };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Resolves both lazy values before the superclass constructor runs, so the first instance
   * created triggers the type-system lookups.
   */
  public MetricValueType()
  {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected MetricValueType( IType type, Object schemaInfo )
  {
    super( type, schemaInfo );
  }

  public MetricValueType( java.lang.Long param0 )
  {
    this();
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param0 );
  }

  /**
   * Delegates straight to the base Long getter; it adds nothing except the deprecation on this
   * subtype.
   */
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
   * Uses this type's "$Value" accessor and casts the result to Long; a null result is passed
   * through as null.
   */
  public java.lang.Long getValue$$gw_xsd_database_db2monroutines_types_simple_MetricValueType( )
  {
    return ((java.lang.Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this));
  }

  public void setValue$$gw_xsd_database_db2monroutines_types_simple_MetricValueType( java.lang.Long param )
  {
    // Writes through the same reflective property the getter reads, so a value set here is the one
    // the getter returns.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

}
