/*
 * Wraps an anonymous complex schema type whose one exposed child is the MaxCoordStmtExecTimeArgs
 * property, backed by the element max_coord_stmt_exec_time_args in the namespace given by the
 * QName constant. The public constructor resolves TYPE, then SCHEMAINFO, which is computed from
 * TYPE, and hands both to AnyType. The getter and setter read and write the child by looking up
 * the property on the runtime type's info at each call.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

@SuppressWarnings("all")
public class DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS extends AnyType implements IXmlGeneratedClass
{
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_MaxCoordStmtExecTimeArgs = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "max_coord_stmt_exec_time_args", "" );
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS" );
    }
  };
  /**
   * Depends on TYPE: its init first calls TYPE.get and derives the schema info from that type,
   * both under the same global lock.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected Object init()
    {
      IType type = TYPE.get();
      return getSchemaInfoByType( type );
    }
  };
  private final static long FINGERPRINT = 5855801708258795276L;
  
  public DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS()
  {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  /**
   * Subclasses supply their own type and schema info, bypassing both lazy lookups.
   */
  protected DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS( IType type, Object schemaInfo )
  {
    super( type, schemaInfo );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs MaxCoordStmtExecTimeArgs() {
    // Looks the property up by name on every call and casts the accessor's result to the generated
    // child class.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs)TYPE.get().getTypeInfo().getProperty( "MaxCoordStmtExecTimeArgs" ).getAccessor().getValue( this );
  }
  
  public void setMaxCoordStmtExecTimeArgs$( gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs param ) {
    TYPE.get().getTypeInfo().getProperty( "MaxCoordStmtExecTimeArgs" ).getAccessor().setValue( this, param );
  }
  
}
