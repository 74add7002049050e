/*
 * Typekey class for the UserRoleConstraint typelist, with one cached reference, for the
 * objectowner code. Lookups by code, listing, and deserialization all go through the typelist that
 * TYPE resolves by name.
 */
package gw.pl.assignment.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class UserRoleConstraint extends TypeKeyImpl {
  /**
   * Serialization hook: the returned entry for this code takes the place of the deserialized
   * object.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey( getCode() );
  }

  public static final TypeListTypeReference<UserRoleConstraint> TYPE = new TypeListIntrinsicTypeCache<UserRoleConstraint>("UserRoleConstraint");

  /**
   * This code is written in lowercase, unlike the capitalized codes in the other typekey classes.
   */
  public static final TypeKeyReference<UserRoleConstraint> TC_OBJECTOWNER = new TypeKeyCache<UserRoleConstraint>(TYPE, "objectowner");

  public UserRoleConstraint( ITypeList type, String code ) {
    super( type, code );
  }

  public static UserRoleConstraint getTypeKey( String code ) {
    return (UserRoleConstraint) TYPE.get().getTypeKey( code );
  }

  public static List<UserRoleConstraint> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }

}
