package gw.pl.community.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

/**
 * This class provides type-safe access to {@code UserExperienceType} type keys.
 *
 * @see TypeKeyImpl
 */
public final class UserExperienceType extends TypeKeyImpl {

  /**
   * The type reference for the type this class represents.
   */
  public static final TypeListTypeReference<UserExperienceType> TYPE = new TypeListIntrinsicTypeCache<UserExperienceType>("UserExperienceType");

  /**
   * Constructor.
   *
   * @param type the type list for this type key
   * @param code the code for this type key
   */
  public UserExperienceType(ITypeList type, String code) {
    // Only passes the type list and code to TypeKeyImpl. Keys are reached only by code, since no
    // TC_ constants are declared here.
    super(type, code);
  }

  /**
   * Gets a loaded type key of this type by looking up the code.
   *
   * @param code the code
   *
   * @return the type key
   */
  public static UserExperienceType getTypeKey(String code) {
    // Casts the looked-up key to UserExperienceType. This relies on the UserExperienceType list
    // holding only this class.
    return (UserExperienceType) TYPE.get().getTypeKey(code);
  }

  /**
   * Gets all type keys in this type.
   * @return a list of all type keys
   */
  public static List<UserExperienceType> getAllTypeKeys() {
      // The flag true is passed through unchanged to the type list.
      return TYPE.get().getTypeKeys(true);
  }

  /**
   * The serialization hook replaces a deserialized copy with the loaded key for its code. This
   * keeps a single instance per code.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
