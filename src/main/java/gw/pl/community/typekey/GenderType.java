package gw.pl.community.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * This class provides type-safe access to {@code GenderType} type keys.
 *
 * @see TypeKeyImpl
 */
public final class GenderType extends TypeKeyImpl {

  /**
   * The type reference for the type this class represents.
   */
  public static final TypeListTypeReference<GenderType> TYPE = new TypeListIntrinsicTypeCache<GenderType>("GenderType");

  /**
   * Type-safe reference to the {@code F} type key.<br/><br/>
   */
  public static final TypeKeyReference<GenderType> TC_F = new TypeKeyCache<GenderType>(TYPE, "F");

  /**
   * Type-safe reference to the {@code M} type key.<br/><br/>
   */
  public static final TypeKeyReference<GenderType> TC_M = new TypeKeyCache<GenderType>(TYPE, "M");

  /**
   * Constructor.
   *
   * @param type the type list for this type key
   * @param code the code for this type key
   */
  public GenderType(ITypeList type, String code) {
    // Only passes the type list and code to TypeKeyImpl. The codes "F" and "M" used by the
    // constants are case-sensitive strings.
    super(type, code);
  }

  /**
   * Gets a loaded type key of this type by looking up the code.
   *
   * @param code the code
   *
   * @return the type key
   */
  public static GenderType getTypeKey(String code) {
    // Casts the looked-up key to GenderType. The cast throws if the list ever holds another class.
    return (GenderType) TYPE.get().getTypeKey(code);
  }

  /**
   * Gets all type keys in this type.
   * @return a list of all type keys
   */
  public static List<GenderType> getAllTypeKeys() {
      // The flag true is passed through unchanged. The element type follows TYPE's generic
      // binding.
      return TYPE.get().getTypeKeys(true);
  }

  /**
   * Deserialization returns the loaded key for getCode(). That way, == against TC_F or TC_M still
   * holds after a serialization round trip.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
