package gw.pl.community.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * This class provides type-safe access to {@code SystemUserType} type keys.
 *
 * @see TypeKeyImpl
 */
public final class SystemUserType extends TypeKeyImpl {

  /**
   * The type reference for the type this class represents.
   */
  public static final TypeListTypeReference<SystemUserType> TYPE = new TypeListIntrinsicTypeCache<SystemUserType>("SystemUserType");

  /**
   * Type-safe reference to the {@code defaultowner} type key.<br/><br/>
   */
  public static final TypeKeyReference<SystemUserType> TC_DEFAULTOWNER = new TypeKeyCache<SystemUserType>(TYPE, "defaultowner");

  /**
   * Type-safe reference to the {@code sysadmin} type key.<br/><br/>
   */
  public static final TypeKeyReference<SystemUserType> TC_SYSADMIN = new TypeKeyCache<SystemUserType>(TYPE, "sysadmin");

  /**
   * Type-safe reference to the {@code sysservices} type key.<br/><br/>
   */
  public static final TypeKeyReference<SystemUserType> TC_SYSSERVICES = new TypeKeyCache<SystemUserType>(TYPE, "sysservices");

  /**
   * Constructor.
   *
   * @param type the type list for this type key
   * @param code the code for this type key
   */
  public SystemUserType(ITypeList type, String code) {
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
  public static SystemUserType getTypeKey(String code) {
    // Casts the looked-up key to SystemUserType. The cast throws ClassCastException if the list
    // holds another class.
    return (SystemUserType) TYPE.get().getTypeKey(code);
  }

  /**
   * Gets all type keys in this type.
   * @return a list of all type keys
   */
  public static List<SystemUserType> getAllTypeKeys() {
      // The flag true is passed through unchanged. The element type follows TYPE's generic
      // binding.
      return TYPE.get().getTypeKeys(true);
  }

  /**
   * Deserialization returns the loaded key for getCode(), not the copy. That way, == against
   * TC_DEFAULTOWNER, TC_SYSADMIN and TC_SYSSERVICES still holds after a round trip.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
