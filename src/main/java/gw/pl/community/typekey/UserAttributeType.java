package gw.pl.community.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * This class provides type-safe access to {@code UserAttributeType} type keys.
 *
 * @see TypeKeyImpl
 */
public final class UserAttributeType extends TypeKeyImpl {

  /**
   * The type reference for the type this class represents.
   */
  public static final TypeListTypeReference<UserAttributeType> TYPE = new TypeListIntrinsicTypeCache<UserAttributeType>("UserAttributeType");

  /**
   * Type-safe reference to the {@code default} type key.<br/><br/>
   */
  public static final TypeKeyReference<UserAttributeType> TC_DEFAULT = new TypeKeyCache<UserAttributeType>(TYPE, "default");

  /**
   * Constructor.
   *
   * @param type the type list for this type key
   * @param code the code for this type key
   */
  public UserAttributeType(ITypeList type, String code) {
    // Only passes the type list and code to TypeKeyImpl. TC_DEFAULT refers to the key with code
    // "default".
    super(type, code);
  }

  /**
   * Gets a loaded type key of this type by looking up the code.
   *
   * @param code the code
   *
   * @return the type key
   */
  public static UserAttributeType getTypeKey(String code) {
    // Casts the looked-up key to UserAttributeType. The cast throws ClassCastException if the list
    // holds another class.
    return (UserAttributeType) TYPE.get().getTypeKey(code);
  }

  /**
   * Gets all type keys in this type.
   * @return a list of all type keys
   */
  public static List<UserAttributeType> getAllTypeKeys() {
      // The flag true is passed through unchanged. The element type follows TYPE's generic
      // binding.
      return TYPE.get().getTypeKeys(true);
  }

  /**
   * Deserialization returns the loaded key for getCode(). This keeps identity comparisons with
   * TC_DEFAULT valid after a round trip.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
