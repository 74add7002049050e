package gw.pl.community.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * This class provides type-safe access to {@code GroupType} type keys.
 *
 * @see TypeKeyImpl
 */
public final class GroupType extends TypeKeyImpl {

  /**
   * The type reference for the type this class represents.
   */
  public static final TypeListTypeReference<GroupType> TYPE = new TypeListIntrinsicTypeCache<GroupType>("GroupType");

  /**
   * Type-safe reference to the {@code root} type key.<br/><br/>
   */
  public static final TypeKeyReference<GroupType> TC_ROOT = new TypeKeyCache<GroupType>(TYPE, "root");

  /**
   * Constructor.
   *
   * @param type the type list for this type key
   * @param code the code for this type key
   */
  public GroupType(ITypeList type, String code) {
    // Only passes the type list and code to TypeKeyImpl. TC_ROOT refers to the key with code
    // "root".
    super(type, code);
  }

  /**
   * Gets a loaded type key of this type by looking up the code.
   *
   * @param code the code
   *
   * @return the type key
   */
  public static GroupType getTypeKey(String code) {
    // Casts the looked-up key to GroupType. This relies on the GroupType list holding only this
    // class.
    return (GroupType) TYPE.get().getTypeKey(code);
  }

  /**
   * Gets all type keys in this type.
   * @return a list of all type keys
   */
  public static List<GroupType> getAllTypeKeys() {
      // The flag true is passed through unchanged to the type list.
      return TYPE.get().getTypeKeys(true);
  }

  /**
   * The serialization hook replaces a deserialized copy with the loaded key for its code. This
   * keeps identity comparisons with TC_ROOT valid.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
