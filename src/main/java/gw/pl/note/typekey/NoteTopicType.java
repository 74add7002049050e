package gw.pl.note.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Note Topic Type
 */
public final class NoteTopicType extends TypeKeyImpl {
   
  /**
   * Reference to the type list of this type key.
   */
  public static final TypeListTypeReference<NoteTopicType> TYPE = new TypeListIntrinsicTypeCache<NoteTopicType>("NoteTopicType");
   
  /**
   * Resolved lazily through the cache, so the code "general" must exist in the type list when
   * first read.
   */
  public static final TypeKeyReference<NoteTopicType> TC_GENERAL = new TypeKeyCache<NoteTopicType>(TYPE, "general");
   
  public NoteTopicType(ITypeList typeList, String code) {
    super(typeList, code);
  }
   
  /**
   * Looks up by exact code; the cast assumes the list only holds NoteTopicType keys.
   */
  public static NoteTopicType getTypeKey(String code) {
    return (NoteTopicType) TYPE.get().getTypeKey(code);
  }

  /**
  * Return the list of type keys of this type list.
  *
  */
  public static List<NoteTopicType> getAllTypeKeys() {
      // Passes true to getTypeKeys; the flag's meaning is set by the type list.
      return TYPE.get().getTypeKeys(true);
  }

  /** Return type key singleton for this instance's type list and code. */
  @Override
  protected Object readResolve() {
    // Deserialization must yield the shared instance, otherwise equality by reference between keys
    // fails.
    return getTypeKey(getCode());
  }
}
