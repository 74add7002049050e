/*
 * Typed key for the "ActivityCategory" type list; it declares no cached code constants, so callers
 * reach its values only by code through getTypeKey, or all at once through getAllTypeKeys.
 */
package gw.pl.activity.typekey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

/**
 * @typekey ActivityCategory
 */
 final public class ActivityCategory extends com.elnovio.commons.typelist.TypeKeyImpl {

  public ActivityCategory(ITypeList typeList, String code) {
    super(typeList, code);
  }

  public static final TypeListTypeReference<ActivityCategory> TYPE = new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache<>("ActivityCategory");

  /**
   * The cast assumes the list named by TYPE holds only this class.
   */
  public static ActivityCategory getTypeKey(String code) {
    return (ActivityCategory) TYPE.get().getTypeKey(code);
  }

  public static List<ActivityCategory> getAllTypeKeys() {
  return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return this.getTypeKey(getCode());
  }

}
