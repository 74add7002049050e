/*
 * Defines two strategy codes, merge_new_forward and retain_old, as cached references on TYPE. It
 * looks keys up by code or lists them all through the list TYPE yields, and readResolve maps
 * deserialized keys back by code.
 */
package gw.pl.database.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class MergeConflictStrategy extends TypeKeyImpl
{
  /**
   * Must stay above the two constants, since Java assigns static fields in textual order and each
   * constant reads TYPE when it is built.
   */
  public static final TypeListTypeReference<MergeConflictStrategy> TYPE = new TypeListIntrinsicTypeCache<MergeConflictStrategy>("MergeConflictStrategy");

  public static final TypeKeyReference<MergeConflictStrategy> TC_MERGE_NEW_FORWARD = new TypeKeyCache<MergeConflictStrategy>(TYPE, "merge_new_forward");
  public static final TypeKeyReference<MergeConflictStrategy> TC_RETAIN_OLD = new TypeKeyCache<MergeConflictStrategy>(TYPE, "retain_old");

  public MergeConflictStrategy(ITypeList type, String code)
  {
    super(type, code);
  }

  public static MergeConflictStrategy getTypeKey( String code )
  {
    return (MergeConflictStrategy) TYPE.get().getTypeKey( code );  
  }

  public static List<MergeConflictStrategy> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys( true );
  }

  @Override
  protected Object readResolve()
  {
    return getTypeKey(getCode());
  }
}
