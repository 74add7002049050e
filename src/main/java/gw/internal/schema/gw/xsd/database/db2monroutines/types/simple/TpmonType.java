/*
 * Holds a string-valued XML schema simple type whose type and schema info are looked up lazily,
 * with getValue and setValue delegating to the "$Value" property accessor of that type instead of
 * storing the string here.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.types.simple;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class TpmonType extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String
  implements IXmlGeneratedClass
{
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "tpmon_type", "" );
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.TpmonType" ); }
  };
  /**
   * Its init calls TYPE.get() before fetching schema info, so resolving it also resolves TYPE.
   */
  private final static LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
    protected Object init() {
      IType type = TYPE.get();
      return getSchemaInfoByType( type );
    }
  };
  private final static long FINGERPRINT = -439312705767404099L;

  public TpmonType()
  {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected TpmonType( IType type, Object schemaInfo )
  {
    super( type, schemaInfo );
  }

  public TpmonType( String value )
  {
    // this() supplies type and schema info; the value is written only afterwards.
    this();
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  public String getValue()
  {
    // The accessor result is cast to String; a non-string value would raise ClassCastException.
    return (String)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  public void setValue( String value )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }
}
