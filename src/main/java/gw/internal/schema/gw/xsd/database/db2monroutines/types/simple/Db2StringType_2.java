/*
 * Represents the simple type db2_string_type_2 as a String-based schema value stored through the
 * type system's $Value property accessor. Its type and schema info are resolved lazily under the
 * global lock, type first, and handed to the parent constructor.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.types.simple;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class Db2StringType_2 extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String implements IXmlGeneratedClass
{

  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "db2_string_type_2", "" );
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
      @Override
      protected IType init()
      {
        return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.Db2StringType_2" );
      }
    };
  /**
   * Depends on TYPE, since schema info is looked up for the resolved type via getSchemaInfoByType;
   * computed once and shared by all instances.
   */
  private final static LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
      @Override
      protected Object init() {
        IType type = TYPE.get();
        return Db2StringType_2.getSchemaInfoByType( type );
      }
    };
  private static final long FINGERPRINT = -439312705767404099L;

  public Db2StringType_2()
  {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected Db2StringType_2( IType type, Object schemaInfo )
  {
    super( type, schemaInfo );
  }

  /**
   * Delegates to this() first so type and schema info exist before param0 is written through the
   * $Value accessor.
   */
  public Db2StringType_2( String param0 )
  {
    this();
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param0 );
  }

  /**
   * Fetches $Value on every call and casts the accessor's result to String.
   */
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
