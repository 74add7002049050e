/*
 * Wraps a string XML simple type, tying each instance to a runtime type resolved by full name. The
 * type and its schema info are cached in lazy static holders under the type system's global lock.
 * The value lives behind the type's "$Value" property and is reached reflectively.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.types.simple;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class ApplIdType extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String implements IXmlGeneratedClass
{

  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "appl_id_type", "" );
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
      @Override
      protected IType init()
      {
        return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.ApplIdType" );
      }
    };
  /**
   * Resolves TYPE before asking for schema info, so the first call of SCHEMAINFO.get() also
   * triggers the type lookup if it has not yet run.
   */
  private final static LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
      @Override
      protected Object init() {
        IType type = TYPE.get();
        return ApplIdType.getSchemaInfoByType( type );
      }
    };
  private static final long FINGERPRINT = -439312705767404099L;

  public ApplIdType()
  {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  /**
   * Lets a subclass supply its own type and schema info, skipping this class's lazy lookups.
   */
  protected ApplIdType( IType type, Object schemaInfo )
  {
    super( type, schemaInfo );
  }

  public ApplIdType( String param0 )
  {
    this();
    //set the property where the set method takes that type
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param0 );
  }

  @Override
  public String getValue( )
  {
    return ((String)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this));
  }

  @Override
  public void setValue( String param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

}
