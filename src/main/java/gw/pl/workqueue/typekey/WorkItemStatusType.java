/*
 * Typelist key class for work item statuses. A type reference named "WorkItemStatusType" backs
 * three cached keys and the static lookups by code or for the full list.
 */
package gw.pl.workqueue.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class WorkItemStatusType extends TypeKeyImpl {
  public static final TypeListTypeReference<WorkItemStatusType> TYPE = new TypeListIntrinsicTypeCache<>("WorkItemStatusType");

  /**
   * These codes are written in lower case, unlike the mixed-case codes of the work item set
   * states.
   */
  public static final TypeKeyReference<WorkItemStatusType> TC_AVAILABLE = new TypeKeyCache<>(WorkItemStatusType.TYPE, "available");
  public static final TypeKeyReference<WorkItemStatusType> TC_CHECKEDOUT = new TypeKeyCache<>(WorkItemStatusType.TYPE, "checkedout");
  public static final TypeKeyReference<WorkItemStatusType> TC_FAILED = new TypeKeyCache<>(WorkItemStatusType.TYPE, "failed");


  public WorkItemStatusType(ITypeList type, String code) {
    super(type, code);
  }

  public static WorkItemStatusType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }

  public static List<WorkItemStatusType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * On deserialization the object that was read is swapped for the key the typelist returns for
   * its code.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
