/*
 * Typed key for the "IncludeDaysType" type list, with cached references for "businessdays" and
 * "elapsed". Static lookups and readResolve all resolve through TYPE, so a deserialized key comes
 * back as the listed instance for its code.
 */
package gw.pl.activity.typekey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * @typekey IncludeDaysType
 */
 final public class IncludeDaysType extends com.elnovio.commons.typelist.TypeKeyImpl {

  public IncludeDaysType(ITypeList typeList, String code) {
    super(typeList, code);
  }

  /**
   * The two constants below read this field as they initialize, so it must stay declared above
   * them.
   */
  public static final TypeListTypeReference<IncludeDaysType> TYPE = new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache<>("IncludeDaysType");


  /**
  * @see TypeKeyReference
  */
  public static final TypeKeyReference<IncludeDaysType> TC_BUSINESSDAYS = new com.elnovio.commons.metadata.types.TypeKeyCache<>(TYPE, "businessdays");

  /**
  * @see TypeKeyReference
  */
  public static final TypeKeyReference<IncludeDaysType> TC_ELAPSED = new com.elnovio.commons.metadata.types.TypeKeyCache<>(TYPE, "elapsed");

  /**
   * The cast fails if the code names a key of another class.
   */
  public static IncludeDaysType getTypeKey(String code) {
    return (IncludeDaysType) TYPE.get().getTypeKey(code);
  }

  public static List<IncludeDaysType> getAllTypeKeys() {
  return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return this.getTypeKey(getCode());
  }

}
