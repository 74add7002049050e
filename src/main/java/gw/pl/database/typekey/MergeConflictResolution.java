/*
 * Lists four merge outcomes as cached references on the shared TYPE, each bound to a lowercase
 * code, and resolves code strings to instances through the list that TYPE yields. readResolve
 * swaps deserialized copies for the list's instance of the same code.
 */
package gw.pl.database.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class MergeConflictResolution extends TypeKeyImpl
{
  public static final TypeListTypeReference<MergeConflictResolution> TYPE = new TypeListIntrinsicTypeCache<MergeConflictResolution>("MergeConflictResolution");

  public static final TypeKeyReference<MergeConflictResolution> TC_NEW_MERGED_FORWARD = new TypeKeyCache<MergeConflictResolution>(TYPE, "new_merged_forward");
  public static final TypeKeyReference<MergeConflictResolution> TC_NO_CONFLICT = new TypeKeyCache<MergeConflictResolution>(TYPE, "no_conflict");
  public static final TypeKeyReference<MergeConflictResolution> TC_OLD_RETAINED = new TypeKeyCache<MergeConflictResolution>(TYPE, "old_retained");
  public static final TypeKeyReference<MergeConflictResolution> TC_USER_CHANGE = new TypeKeyCache<MergeConflictResolution>(TYPE, "user_change");

  public MergeConflictResolution(ITypeList type, String code)
  {
    super(type, code);
  }

  public static MergeConflictResolution getTypeKey( String code )
  {
    // Casts the list's result to this class; a null result passes through the cast, and a key of
    // another class throws ClassCastException.
    return (MergeConflictResolution) TYPE.get().getTypeKey( code );  
  }

  public static List<MergeConflictResolution> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys( true );
  }

  @Override
  protected Object readResolve()
  {
    // Keeps a deserialized outcome from being a distinct object from the list's own key for the
    // same code.
    return getTypeKey(getCode());
  }
}
