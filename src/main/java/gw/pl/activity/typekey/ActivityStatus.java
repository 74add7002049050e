/*
 * Typed key for the "ActivityStatus" type list, with cached references for four codes: "canceled",
 * "complete", "open" and "skipped". Each constant pairs TYPE with a code, so all of them resolve
 * against the same list. readResolve returns the listed instance for a deserialized key's code, so
 * identity checks keep working.
 */
package gw.pl.activity.typekey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * @typekey ActivityStatus
 */
 final public class ActivityStatus extends com.elnovio.commons.typelist.TypeKeyImpl {

  public ActivityStatus(ITypeList typeList, String code) {
    super(typeList, code);
  }

  /**
   * Shared by the constants and both static lookups; the constants read it during class
   * initialization, so it must be declared before them or they would see null.
   */
  public static final TypeListTypeReference<ActivityStatus> TYPE = new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache<>("ActivityStatus");


  /**
  * @see TypeKeyReference
  */
  public static final TypeKeyReference<ActivityStatus> TC_CANCELED = new com.elnovio.commons.metadata.types.TypeKeyCache<>(TYPE, "canceled");

  /**
  * @see TypeKeyReference
  */
  public static final TypeKeyReference<ActivityStatus> TC_COMPLETE = new com.elnovio.commons.metadata.types.TypeKeyCache<>(TYPE, "complete");

  /**
  * @see TypeKeyReference
  */
  public static final TypeKeyReference<ActivityStatus> TC_OPEN = new com.elnovio.commons.metadata.types.TypeKeyCache<>(TYPE, "open");

  /**
  * @see TypeKeyReference
  */
  public static final TypeKeyReference<ActivityStatus> TC_SKIPPED = new com.elnovio.commons.metadata.types.TypeKeyCache<>(TYPE, "skipped");

  public static ActivityStatus getTypeKey(String code) {
    return (ActivityStatus) TYPE.get().getTypeKey(code);
  }

  public static List<ActivityStatus> getAllTypeKeys() {
  return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return this.getTypeKey(getCode());
  }

}
