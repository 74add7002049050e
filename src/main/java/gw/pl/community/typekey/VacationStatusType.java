package gw.pl.community.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * This class provides type-safe access to {@code VacationStatusType} type keys.
 *
 * @see TypeKeyImpl
 */
public final class VacationStatusType extends TypeKeyImpl {

  /**
   * The type reference for the type this class represents.
   */
  public static final TypeListTypeReference<VacationStatusType> TYPE = new TypeListIntrinsicTypeCache<VacationStatusType>("VacationStatusType");

  /**
   * Type-safe reference to the {@code atwork} type key.<br/><br/>
   */
  public static final TypeKeyReference<VacationStatusType> TC_ATWORK = new TypeKeyCache<VacationStatusType>(TYPE, "atwork");

  /**
   * Type-safe reference to the {@code inactive} type key.<br/><br/>
   */
  public static final TypeKeyReference<VacationStatusType> TC_INACTIVE = new TypeKeyCache<VacationStatusType>(TYPE, "inactive");

  /**
   * Type-safe reference to the {@code onvacation} type key.<br/><br/>
   */
  public static final TypeKeyReference<VacationStatusType> TC_ONVACATION = new TypeKeyCache<VacationStatusType>(TYPE, "onvacation");

  /**
   * Constructor.
   *
   * @param type the type list for this type key
   * @param code the code for this type key
   */
  public VacationStatusType(ITypeList type, String code) {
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
  public static VacationStatusType getTypeKey(String code) {
    // Casts the looked-up key to VacationStatusType. The cast throws ClassCastException if the
    // list holds another class.
    return (VacationStatusType) TYPE.get().getTypeKey(code);
  }

  /**
   * Gets all type keys in this type.
   * @return a list of all type keys
   */
  public static List<VacationStatusType> getAllTypeKeys() {
      // The flag true is passed through unchanged. The element type follows TYPE's generic
      // binding.
      return TYPE.get().getTypeKeys(true);
  }

  /**
   * Deserialization returns the loaded key for getCode(), not the copy. That way, == against
   * TC_ATWORK, TC_INACTIVE and TC_ONVACATION stays true after a round trip.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
