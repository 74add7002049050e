/*
 * Typed key for the "Priority" type list, with cached references for four codes: "high", "low",
 * "normal" and "urgent". The constants are declared in alphabetical order, so their source order
 * says nothing about rank. All lookups go through TYPE, and readResolve restores the listed
 * instance by code.
 */
package gw.pl.activity.typekey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * @typekey Priority
 */
 final public class Priority extends com.elnovio.commons.typelist.TypeKeyImpl {

  public Priority(ITypeList typeList, String code) {
    super(typeList, code);
  }

  public static final TypeListTypeReference<Priority> TYPE = new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache<>("Priority");


  /**
  * @see TypeKeyReference
  */
  public static final TypeKeyReference<Priority> TC_HIGH = new com.elnovio.commons.metadata.types.TypeKeyCache<>(TYPE, "high");

  /**
  * @see TypeKeyReference
  */
  public static final TypeKeyReference<Priority> TC_LOW = new com.elnovio.commons.metadata.types.TypeKeyCache<>(TYPE, "low");

  /**
  * @see TypeKeyReference
  */
  public static final TypeKeyReference<Priority> TC_NORMAL = new com.elnovio.commons.metadata.types.TypeKeyCache<>(TYPE, "normal");

  /**
  * @see TypeKeyReference
  */
  public static final TypeKeyReference<Priority> TC_URGENT = new com.elnovio.commons.metadata.types.TypeKeyCache<>(TYPE, "urgent");

  /**
   * Accepts list codes such as "urgent".
   */
  public static Priority getTypeKey(String code) {
    return (Priority) TYPE.get().getTypeKey(code);
  }

  public static List<Priority> getAllTypeKeys() {
  return TYPE.get().getTypeKeys(true);
  }

  /**
   * Without this, Java deserialization would produce a fresh copy that is not identical to the
   * listed key.
   */
  protected Object readResolve() {
    return this.getTypeKey(getCode());
  }

}
