package gw.pl.community.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

/**
 * This class provides type-safe access to {@code CharacterSet} type keys.
 *
 * @see TypeKeyImpl
 */
public final class CharacterSet extends TypeKeyImpl {

  /**
   * The type reference for the type this class represents.
   */
  public static final TypeListTypeReference<CharacterSet> TYPE = new TypeListIntrinsicTypeCache<CharacterSet>("CharacterSet");

  /**
   * Constructor.
   *
   * @param type the type list for this type key
   * @param code the code for this type key
   */
  public CharacterSet(ITypeList type, String code) {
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
  public static CharacterSet getTypeKey(String code) {
    // Casts the looked-up key to CharacterSet. This relies on the CharacterSet list holding only
    // this class.
    return (CharacterSet) TYPE.get().getTypeKey(code);
  }

  /**
   * Gets all type keys in this type.
   * @return a list of all type keys
   */
  public static List<CharacterSet> getAllTypeKeys() {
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
