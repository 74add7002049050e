package gw.pl.note.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

/**
 * Note Security Type
 */
public final class NoteSecurityType extends TypeKeyImpl {
   
  /**
   * Reference to the type list of this type key.
   */
  public static final TypeListTypeReference<NoteSecurityType> TYPE = new TypeListIntrinsicTypeCache<NoteSecurityType>("NoteSecurityType");
   
  /**
   * Instances come from the type list; callers should look keys up through getTypeKey.
   */
  public NoteSecurityType(ITypeList typeList, String code) {
    super(typeList, code);
  }
   
  /**
   * The cast relies on every key in this type list being a NoteSecurityType.
   */
  public static NoteSecurityType getTypeKey(String code) {
    return (NoteSecurityType) TYPE.get().getTypeKey(code);
  }

  /**
  * Return the list of type keys of this type list.
  *
  */
  public static List<NoteSecurityType> getAllTypeKeys() {
      return TYPE.get().getTypeKeys(true);
  }

  /** Return type key singleton for this instance's type list and code. */
  @Override
  protected Object readResolve() {
    // Swaps a deserialized copy for the cached key of the same code, so identity comparison keeps
    // working.
    return getTypeKey(getCode());
  }
}
