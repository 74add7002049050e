/*
 * Typed key for the "ActivityClass" type list, with cached references for "event" and "task".
 * Lookups by code and the full list both resolve through TYPE, and readResolve maps a deserialized
 * copy back to the listed instance by its code.
 */
package gw.pl.activity.typekey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * @typekey ActivityClass
 */
 final public class ActivityClass extends com.elnovio.commons.typelist.TypeKeyImpl {

  public ActivityClass(ITypeList typeList, String code) {
    super(typeList, code);
  }

  public static final TypeListTypeReference<ActivityClass> TYPE = new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache<>("ActivityClass");


  /**
  * @see TypeKeyReference
  */
  public static final TypeKeyReference<ActivityClass> TC_EVENT = new com.elnovio.commons.metadata.types.TypeKeyCache<>(TYPE, "event");

  /**
  * @see TypeKeyReference
  */
  public static final TypeKeyReference<ActivityClass> TC_TASK = new com.elnovio.commons.metadata.types.TypeKeyCache<>(TYPE, "task");

  /**
   * Resolves the list on each call; a code whose key is not this class would fail the cast.
   */
  public static ActivityClass getTypeKey(String code) {
    return (ActivityClass) TYPE.get().getTypeKey(code);
  }

  public static List<ActivityClass> getAllTypeKeys() {
  return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return this.getTypeKey(getCode());
  }

}
