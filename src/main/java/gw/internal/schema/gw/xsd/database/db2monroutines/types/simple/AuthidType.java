/*
 * Wraps a string XML simple type whose value sits behind the runtime type's "$Value" property and
 * is read and written reflectively. Instances get their type, found by full name, and its schema
 * info from lazy static holders. Each holder resolves once under the type system's global lock.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.types.simple;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class AuthidType extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String implements IXmlGeneratedClass
{

  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "authid_type", "" );
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
      @Override
      protected IType init()
      {
        return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.AuthidType" );
      }
    };
  private final static LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
      @Override
      protected Object init() {
        IType type = TYPE.get();
        return AuthidType.getSchemaInfoByType( type );
      }
    };
  private static final long FINGERPRINT = -439312705767404099L;

  public AuthidType()
  {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected AuthidType( IType type, Object schemaInfo )
  {
    super( type, schemaInfo );
  }

  public AuthidType( String param0 )
  {
    // Delegating to this() first binds the instance to its type before the property setter runs on
    // it.
    this();
    //set the property where the set method takes that type
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param0 );
  }

  @Override
  public String getValue( )
  {
    // Each call looks the "$Value" property up again and casts the accessor's result to String.
    return ((String)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this));
  }

  @Override
  public void setValue( String param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

}
