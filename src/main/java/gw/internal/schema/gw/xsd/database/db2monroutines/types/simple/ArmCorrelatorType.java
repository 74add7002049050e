/*
 * Wraps a hex-binary XML simple type, holding its value as a byte array reached through the
 * runtime type's "$Value" property. The type, looked up by full name, and its schema info are each
 * resolved once in lazy static holders under the type system's global lock. The schema info
 * depends on the type. The deprecated HexBinary accessors only delegate to the superclass, while
 * the type-specific pair goes through this type's property instead.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.types.simple;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.HexBinary;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class ArmCorrelatorType extends HexBinary implements IXmlGeneratedClass
{

  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "arm_correlator_type", "" );
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
      @Override
      protected IType init()
      {
        return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.ArmCorrelatorType" );
      }
    };
  private final static LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
      @Override
      protected Object init() {
        IType type = TYPE.get();
        return ArmCorrelatorType.getSchemaInfoByType( type );
      }
    };
  private static final long FINGERPRINT = -439312705767404099L;

  public ArmCorrelatorType()
  {
    // The first construction forces both lazy lookups, and the superclass is handed this class's
    // type and schema info.
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected ArmCorrelatorType( IType type, Object schemaInfo )
  {
    super( type, schemaInfo );
  }

  public ArmCorrelatorType( byte[] param0 )
  {
    this();
    //set the property where the set method takes that type
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param0 );
  }

  @Override
  @Deprecated
  public byte[] getValue$$gw_xsd_w3c_xmlschema_types_simple_HexBinary( )
  {
    return super.getValue$$gw_xsd_w3c_xmlschema_types_simple_HexBinary();
  }

  @Override
  @Deprecated
  public void setValue$$gw_xsd_w3c_xmlschema_types_simple_HexBinary( byte[] param )
  {
    super.setValue$$gw_xsd_w3c_xmlschema_types_simple_HexBinary( param );
  }

  public byte[] getValue$$gw_xsd_database_db2monroutines_types_simple_ArmCorrelatorType( )
  {
    // Casts the accessor's result to byte[] on each read; the property is looked up anew each
    // time.
    return ((byte[])TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this));
  }

  public void setValue$$gw_xsd_database_db2monroutines_types_simple_ArmCorrelatorType( byte[] param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

}
