/*
 * Typekey class for the UserRole typelist; it declares no cached code constants, so values are
 * reached by code through getTypeKey or getAllTypeKeys.
 */
package gw.pl.assignment.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class UserRole extends TypeKeyImpl {
  /**
   * Replaces a deserialized role with the typelist's entry for the same code.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey( getCode() );
  }

  public static final TypeListTypeReference<UserRole> TYPE = new TypeListIntrinsicTypeCache<UserRole>("UserRole");

  public UserRole( ITypeList type, String code ) {
    super( type, code );
  }

  public static UserRole getTypeKey( String code ) {
    return (UserRole) TYPE.get().getTypeKey( code );
  }

  public static List<UserRole> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }

}
