/*
 * Holds a Short value for a named simple schema type and extends the base schema Short type. The
 * type and its schema info are resolved lazily from the type system, the schema info only after
 * the type. Two pairs of accessors coexist. The inherited base-type pair is overridden only to
 * forward to the superclass and is marked deprecated. The type-specific pair reads and writes
 * through the resolved type's "$Value" property.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.types.simple;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class MemberType extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Short implements IXmlGeneratedClass
{

  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "member_type", "" );
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
      @Override
      protected IType init()
      {
        return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MemberType" );
      }
    };
  /**
   * Because the schema info is found by type, computing it resolves TYPE first.
   */
  private final static LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
      @Override
      protected Object init() {
        IType type = TYPE.get();
        return MemberType.getSchemaInfoByType( type );
      }
    };
  private static final long FINGERPRINT = -439312705767404099L;

  public MemberType()
  {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected MemberType( IType type, Object schemaInfo )
  {
    super( type, schemaInfo );
  }

  public MemberType( java.lang.Short param0 )
  {
    this();
    // The value is written only after this() has bound the type and schema info.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param0 );
  }

  /**
   * Forwards unchanged to the base Short accessor; the override exists only to carry the
   * deprecation on this type.
   */
  @Override
  @Deprecated
  public java.lang.Short getValue$$gw_xsd_w3c_xmlschema_types_simple_Short( )
  {
    return super.getValue$$gw_xsd_w3c_xmlschema_types_simple_Short();
  }

  @Override
  @Deprecated
  public void setValue$$gw_xsd_w3c_xmlschema_types_simple_Short( java.lang.Short param )
  {
    super.setValue$$gw_xsd_w3c_xmlschema_types_simple_Short( param );
  }

  /**
   * Reads the value through this type's own "$Value" property and casts the result to Short, so a
   * null result is returned as null.
   */
  public java.lang.Short getValue$$gw_xsd_database_db2monroutines_types_simple_MemberType( )
  {
    return ((java.lang.Short)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this));
  }

  public void setValue$$gw_xsd_database_db2monroutines_types_simple_MemberType( java.lang.Short param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

}
