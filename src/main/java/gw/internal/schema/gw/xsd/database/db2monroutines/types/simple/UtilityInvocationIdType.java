/*
 * Represents a hexBinary-based XML schema simple type whose byte[] value is stored through the
 * type system's "$Value" property. Two pairs of accessors coexist: the deprecated pair qualified
 * by the HexBinary name just delegates to the superclass, while the pair qualified by this type's
 * name looks up the property on this type's own runtime type.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.types.simple;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.HexBinary;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class UtilityInvocationIdType extends HexBinary
  implements IXmlGeneratedClass
{
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "utility_invocation_id_type", "" );
  /**
   * Resolved lazily by full name under the global type-system lock; SCHEMAINFO depends on it.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.UtilityInvocationIdType" ); }
  };
  private final static LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
    protected Object init() {
      IType type = TYPE.get();
      return getSchemaInfoByType( type );
    }
  };
  private final static long FINGERPRINT = -439312705767404099L;

  public UtilityInvocationIdType()
  {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected UtilityInvocationIdType( IType type, Object schemaInfo )
  {
    super( type, schemaInfo );
  }

  public UtilityInvocationIdType( byte[] value )
  {
    // this() must run first so the superclass holds this type and its schema info before the bytes
    // are set.
    this();
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  @Deprecated 
  public byte[] getValue$$gw_xsd_w3c_xmlschema_types_simple_HexBinary()
  {
    return super.getValue$$gw_xsd_w3c_xmlschema_types_simple_HexBinary();
  }

  @Deprecated 
  public void setValue$$gw_xsd_w3c_xmlschema_types_simple_HexBinary( byte[] value )
  {
    super.setValue$$gw_xsd_w3c_xmlschema_types_simple_HexBinary( value );
  }

  public byte[] getValue$$gw_xsd_database_db2monroutines_types_simple_UtilityInvocationIdType()
  {
    // Goes through this type's "$Value" property, not the superclass accessor.
    return (byte[])TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  public void setValue$$gw_xsd_database_db2monroutines_types_simple_UtilityInvocationIdType( byte[] value )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }
}
