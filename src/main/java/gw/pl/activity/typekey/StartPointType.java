/*
 * Typed key for the "StartPointType" type list, with cached references for "activitycreation" and
 * "startdate". Lookups by code, the full list and readResolve all resolve through the single TYPE
 * reference.
 */
package gw.pl.activity.typekey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * @typekey StartPointType
 */
 final public class StartPointType extends com.elnovio.commons.typelist.TypeKeyImpl {

  public StartPointType(ITypeList typeList, String code) {
    super(typeList, code);
  }

  /**
   * Declared ahead of the constants because each one reads it while the class initializes.
   */
  public static final TypeListTypeReference<StartPointType> TYPE = new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache<>("StartPointType");


  /**
  * @see TypeKeyReference
  */
  public static final TypeKeyReference<StartPointType> TC_ACTIVITYCREATION = new com.elnovio.commons.metadata.types.TypeKeyCache<>(TYPE, "activitycreation");

  /**
  * @see TypeKeyReference
  */
  public static final TypeKeyReference<StartPointType> TC_STARTDATE = new com.elnovio.commons.metadata.types.TypeKeyCache<>(TYPE, "startdate");

  public static StartPointType getTypeKey(String code) {
    return (StartPointType) TYPE.get().getTypeKey(code);
  }

  public static List<StartPointType> getAllTypeKeys() {
  return TYPE.get().getTypeKeys(true);
  }

  /**
   * Maps a deserialized key to the listed instance with its code, keeping identity comparisons
   * with keys from getTypeKey valid.
   */
  protected Object readResolve() {
    return this.getTypeKey(getCode());
  }

}
