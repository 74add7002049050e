package gw.pl.community.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * This class provides type-safe access to {@code RegionType} type keys.
 *
 * @see TypeKeyImpl
 */
public final class RegionType extends TypeKeyImpl {

  /**
   * The type reference for the type this class represents.
   */
  public static final TypeListTypeReference<RegionType> TYPE = new TypeListIntrinsicTypeCache<RegionType>("RegionType");

  /**
   * Type-safe reference to the {@code county} type key.<br/><br/>
   */
  public static final TypeKeyReference<RegionType> TC_COUNTY = new TypeKeyCache<RegionType>(TYPE, "county");

  /**
   * Type-safe reference to the {@code state} type key.<br/><br/>
   */
  public static final TypeKeyReference<RegionType> TC_STATE = new TypeKeyCache<RegionType>(TYPE, "state");

  /**
   * Type-safe reference to the {@code zip} type key.<br/><br/>
   */
  public static final TypeKeyReference<RegionType> TC_ZIP = new TypeKeyCache<RegionType>(TYPE, "zip");

  /**
   * Constructor.
   *
   * @param type the type list for this type key
   * @param code the code for this type key
   */
  public RegionType(ITypeList type, String code) {
    // Only passes the type list and code to TypeKeyImpl. Shared instances are reached through TYPE
    // and the TC_ constants.
    super(type, code);
  }

  /**
   * Gets a loaded type key of this type by looking up the code.
   *
   * @param code the code
   *
   * @return the type key
   */
  public static RegionType getTypeKey(String code) {
    // Casts the looked-up key to RegionType. The cast throws ClassCastException if the list holds
    // another class.
    return (RegionType) TYPE.get().getTypeKey(code);
  }

  /**
   * Gets all type keys in this type.
   * @return a list of all type keys
   */
  public static List<RegionType> getAllTypeKeys() {
      // The flag true is passed through unchanged. The element type follows TYPE's generic
      // binding.
      return TYPE.get().getTypeKeys(true);
  }

  /**
   * Deserialization returns the loaded key for getCode(). This keeps identity checks against
   * TC_COUNTY, TC_STATE and TC_ZIP valid after a round trip.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
