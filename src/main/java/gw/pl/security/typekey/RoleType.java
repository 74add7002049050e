/*
 * Typed keys for the type list named "RoleType", with a single code bound as TC_USER. The static
 * lookups and readResolve all resolve through TYPE.get() by code.
 */
package gw.pl.security.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class RoleType extends TypeKeyImpl
{
  public static final TypeListTypeReference <RoleType> TYPE    = new TypeListIntrinsicTypeCache<>( "RoleType" );

  /**
   * The code is "user"; its upper-cased form gives the constant name.
   */
  public static final TypeKeyReference <RoleType>      TC_USER = new TypeKeyCache<>( TYPE, "user" );

  public RoleType( ITypeList type, String code )
  {
    super( type, code );
  }

  public static RoleType getTypeKey( String code )
  {
    return (RoleType) TYPE.get().getTypeKey( code );
  }

  public static List<RoleType> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys( true );
  }

  @Override
  protected Object readResolve()
  {
    // Serialization hook that returns the list's key for this code instead of the copy just read.
    return getTypeKey( getCode() );
  }
}
