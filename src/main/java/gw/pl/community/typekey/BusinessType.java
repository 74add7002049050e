package gw.pl.community.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

/**
 * This class provides type-safe access to {@code BusinessType} type keys.
 *
 * @see TypeKeyImpl
 */
public final class BusinessType extends TypeKeyImpl {

  /**
   * The type reference for the type this class represents.
   */
  public static final TypeListTypeReference<BusinessType> TYPE = new TypeListIntrinsicTypeCache<BusinessType>("BusinessType");

  /**
   * Constructor.
   *
   * @param type the type list for this type key
   * @param code the code for this type key
   */
  public BusinessType(ITypeList type, String code) {
    // Only passes the type list and code to TypeKeyImpl. No TC_ constants exist here, so keys are
    // reached only by code.
    super(type, code);
  }

  /**
   * Gets a loaded type key of this type by looking up the code.
   *
   * @param code the code
   *
   * @return the type key
   */
  public static BusinessType getTypeKey(String code) {
    // Casts the looked-up key to BusinessType. This relies on the BusinessType list holding only
    // this class.
    return (BusinessType) TYPE.get().getTypeKey(code);
  }

  /**
   * Gets all type keys in this type.
   * @return a list of all type keys
   */
  public static List<BusinessType> getAllTypeKeys() {
      // The flag true is passed through unchanged to the type list.
      return TYPE.get().getTypeKeys(true);
  }

  /**
   * The serialization hook replaces a deserialized copy with the loaded key for its code. Only one
   * instance per code stays in use.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
