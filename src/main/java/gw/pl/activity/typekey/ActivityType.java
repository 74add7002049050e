/*
 * Typed key for the "ActivityType" type list, with cached references for "approval",
 * "approvaldenied", "assignmentreview" and "general". The constants, getTypeKey and getAllTypeKeys
 * all reach the values through the single TYPE reference.
 */
package gw.pl.activity.typekey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * @typekey ActivityType
 */
 final public class ActivityType extends com.elnovio.commons.typelist.TypeKeyImpl {

  public ActivityType(ITypeList typeList, String code) {
    super(typeList, code);
  }

  /**
   * Must precede the TC_ constants, which read it as they initialize; declared after them, it
   * would still be null when they are built.
   */
  public static final TypeListTypeReference<ActivityType> TYPE = new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache<>("ActivityType");


  /**
  * @see TypeKeyReference
  */
  public static final TypeKeyReference<ActivityType> TC_APPROVAL = new com.elnovio.commons.metadata.types.TypeKeyCache<>(TYPE, "approval");

  /**
  * @see TypeKeyReference
  */
  public static final TypeKeyReference<ActivityType> TC_APPROVALDENIED = new com.elnovio.commons.metadata.types.TypeKeyCache<>(TYPE, "approvaldenied");

  /**
  * @see TypeKeyReference
  */
  public static final TypeKeyReference<ActivityType> TC_ASSIGNMENTREVIEW = new com.elnovio.commons.metadata.types.TypeKeyCache<>(TYPE, "assignmentreview");

  /**
  * @see TypeKeyReference
  */
  public static final TypeKeyReference<ActivityType> TC_GENERAL = new com.elnovio.commons.metadata.types.TypeKeyCache<>(TYPE, "general");

  public static ActivityType getTypeKey(String code) {
    return (ActivityType) TYPE.get().getTypeKey(code);
  }

  public static List<ActivityType> getAllTypeKeys() {
  return TYPE.get().getTypeKeys(true);
  }

  /**
   * Calls the static getTypeKey through this, replacing the deserialized copy with the listed key
   * of the same code.
   */
  protected Object readResolve() {
    return this.getTypeKey(getCode());
  }

}
