package gw.pl.community.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

/**
 * This class provides type-safe access to {@code LanguageType} type keys.
 *
 * @see TypeKeyImpl
 */
public final class LanguageType extends TypeKeyImpl {

  /**
   * The type reference for the type this class represents.
   */
  public static final TypeListTypeReference<LanguageType> TYPE = new TypeListIntrinsicTypeCache<LanguageType>("LanguageType");

  /**
   * Constructor.
   *
   * @param type the type list for this type key
   * @param code the code for this type key
   */
  public LanguageType(ITypeList type, String code) {
    // Only passes the type list and code to TypeKeyImpl. Keys are reached only by code, since no
    // TC_ constants are declared.
    super(type, code);
  }

  /**
   * Gets a loaded type key of this type by looking up the code.
   *
   * @param code the code
   *
   * @return the type key
   */
  public static LanguageType getTypeKey(String code) {
    // Casts the looked-up key to LanguageType. This relies on the LanguageType list holding only
    // this class.
    return (LanguageType) TYPE.get().getTypeKey(code);
  }

  /**
   * Gets all type keys in this type.
   * @return a list of all type keys
   */
  public static List<LanguageType> getAllTypeKeys() {
      // The flag true is passed through unchanged to the type list.
      return TYPE.get().getTypeKeys(true);
  }

  /**
   * The serialization hook swaps a deserialized copy for the loaded key with the same code. This
   * keeps a single instance per code.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
