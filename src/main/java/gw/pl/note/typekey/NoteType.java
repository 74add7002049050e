package gw.pl.note.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

/**
 * Type of note.
 */
public final class NoteType extends TypeKeyImpl {
   
  /**
   * Reference to the type list of this type key.
   */
  public static final TypeListTypeReference<NoteType> TYPE = new TypeListIntrinsicTypeCache<NoteType>("NoteType");
   
  public NoteType(ITypeList typeList, String code) {
    super(typeList, code);
  }
   
  /**
   * The cast relies on this type list only holding NoteType keys.
   */
  public static NoteType getTypeKey(String code) {
    return (NoteType) TYPE.get().getTypeKey(code);
  }

  /**
  * Return the list of type keys of this type list.
  *
  */
  public static List<NoteType> getAllTypeKeys() {
      return TYPE.get().getTypeKeys(true);
  }

  /** Return type key singleton for this instance's type list and code. */
  @Override
  protected Object readResolve() {
    // Replaces a deserialized copy with the cached key, keeping one instance per code.
    return getTypeKey(getCode());
  }
}
