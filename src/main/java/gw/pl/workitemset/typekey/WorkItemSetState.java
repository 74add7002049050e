/*
 * Typelist key class for work item set states. One type reference, found by the name
 * "WorkItemSetState", backs six cached key references and the static lookups, and deserialization
 * resolves back through the same lookup by code.
 */
package gw.pl.workitemset.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class WorkItemSetState extends TypeKeyImpl {
  public static final TypeListTypeReference<WorkItemSetState> TYPE = new TypeListIntrinsicTypeCache<>("WorkItemSetState");

  /**
   * Each constant pairs the shared type reference with one code string instead of holding the key
   * object itself.
   */
  public static final TypeKeyReference<WorkItemSetState> TC_CANCELING = new TypeKeyCache<>(WorkItemSetState.TYPE, "Canceling");
  public static final TypeKeyReference<WorkItemSetState> TC_COMPLETED = new TypeKeyCache<>(WorkItemSetState.TYPE, "Completed");
  public static final TypeKeyReference<WorkItemSetState> TC_CURRENTLYPAUSED = new TypeKeyCache<>(WorkItemSetState.TYPE, "CurrentlyPaused");
  public static final TypeKeyReference<WorkItemSetState> TC_CURRENTLYSTARTING = new TypeKeyCache<>(WorkItemSetState.TYPE, "CurrentlyStarting");
  public static final TypeKeyReference<WorkItemSetState> TC_CURRENTLYSTUCK = new TypeKeyCache<>(WorkItemSetState.TYPE, "CurrentlyStuck");
  public static final TypeKeyReference<WorkItemSetState> TC_PROCESSING = new TypeKeyCache<>(WorkItemSetState.TYPE, "Processing");


  public WorkItemSetState(ITypeList type, String code) {
    super(type, code);
  }

  public static WorkItemSetState getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }

  public static List<WorkItemSetState> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Java serialization calls this after reading, so a deserialized key is replaced with the
   * instance the typelist returns for the same code.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
