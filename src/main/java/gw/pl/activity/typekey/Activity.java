/*
 * Typed key for the "Activity" type list, built on the subtype key base rather than the plain type
 * key base, with one cached reference for the code "Activity".
 */
package gw.pl.activity.typekey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * @typekey Activity
 */
 final public class Activity extends com.elnovio.commons.typelist.SubtypeKey {

  public Activity(ITypeList typeList, String code) {
    super(typeList, code);
  }

  public static final TypeListTypeReference<Activity> TYPE = new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache<>("Activity");


  /**
  * @see TypeKeyReference
  */
  public static final TypeKeyReference<Activity> TC_ACTIVITY = new com.elnovio.commons.metadata.types.TypeKeyCache<>(TYPE, "Activity");

  public static Activity getTypeKey(String code) {
    return (Activity) TYPE.get().getTypeKey(code);
  }

  public static List<Activity> getAllTypeKeys() {
  return TYPE.get().getTypeKeys(true);
  }

  /**
   * Hands back the listed instance with the same code, so a deserialized key stays identical to
   * the one lookups return.
   */
  protected Object readResolve() {
    return this.getTypeKey(getCode());
  }

}
