/*
 * Typed key for the "LedgerSide" type list, with cached references to its two codes, "credit" and
 * "debit". Static lookups go through TYPE to the loaded list, and deserialization swaps a read
 * copy for the listed instance.
 */
package gw.pl.accounting.typekey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * @typekey LedgerSide
 */
 final public class LedgerSide extends com.elnovio.commons.typelist.TypeKeyImpl {

  public LedgerSide(ITypeList typeList, String code) {
    super(typeList, code);
  }

  /**
   * Every lookup below goes through this one cached reference, keyed by the list name.
   */
  public static final TypeListTypeReference<LedgerSide> TYPE = new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache<>("LedgerSide");


  /**
  * @see TypeKeyReference
  */
  public static final TypeKeyReference<LedgerSide> TC_CREDIT = new com.elnovio.commons.metadata.types.TypeKeyCache<>(TYPE, "credit");

  /**
  * @see TypeKeyReference
  */
  public static final TypeKeyReference<LedgerSide> TC_DEBIT = new com.elnovio.commons.metadata.types.TypeKeyCache<>(TYPE, "debit");

  public static LedgerSide getTypeKey(String code) {
    return (LedgerSide) TYPE.get().getTypeKey(code);
  }

  public static List<LedgerSide> getAllTypeKeys() {
  return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return this.getTypeKey(getCode());
  }

}
