/*
 * Wraps a string XML simple type, its value kept behind the runtime type's "$Value" property. The
 * type is found by full name and cached once, with its schema info, in lazy static holders under
 * the type system's global lock. The no-argument constructor forces both lookups.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.types.simple;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class Db2StringType_1 extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String implements IXmlGeneratedClass
{

  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "db2_string_type_1", "" );
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
      @Override
      protected IType init()
      {
        return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.Db2StringType_1" );
      }
    };
  private final static LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
      @Override
      protected Object init() {
        IType type = TYPE.get();
        return Db2StringType_1.getSchemaInfoByType( type );
      }
    };
  private static final long FINGERPRINT = -439312705767404099L;

  public Db2StringType_1()
  {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected Db2StringType_1( IType type, Object schemaInfo )
  {
    super( type, schemaInfo );
  }

  public Db2StringType_1( String param0 )
  {
    // Runs the no-argument constructor first, so the type and schema info are bound before the
    // value is set.
    this();
    //set the property where the set method takes that type
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param0 );
  }

  @Override
  public String getValue( )
  {
    // Reads reflectively on each call and casts the result to String.
    return ((String)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this));
  }

  @Override
  public void setValue( String param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

}
