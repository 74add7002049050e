/*
 * Exposes the keys of the typelist named "FinancialCriterion" through a class built on SubtypeKey
 * rather than TypeKeyImpl. A cached reference for the code "FinancialCriterion" sits beside the
 * lookups by code and the full listing, and all of these read the list through TYPE.
 */
package gw.pl.custom.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Defines financial criteria that can be used to search for financial data
 */
public final class FinancialCriterion extends SubtypeKey {

  public FinancialCriterion(ITypeList type, String code) {
    super(type, code);
  }
  public static final TypeListTypeReference<FinancialCriterion> TYPE = new TypeListIntrinsicTypeCache<FinancialCriterion>("FinancialCriterion");
  /**
   * This cache receives TYPE as an argument, so it must stay declared after TYPE. Static
   * initialization runs in textual order, and moving it above TYPE would hand it null.
   */
  public static final TypeKeyReference<FinancialCriterion> TC_FINANCIALCRITERION = new TypeKeyCache<FinancialCriterion>(TYPE, "FinancialCriterion");

  public static FinancialCriterion getTypeKey(String code)
  {
      return (FinancialCriterion) TYPE.get().getTypeKey(code);
  }

  public static List<FinancialCriterion> getAllTypeKeys()
  {
      // Passes true unchanged to getTypeKeys; the list decides which keys that flag admits.
      return TYPE.get().getTypeKeys(true);
  }


  @Override
  protected Object readResolve(){
    // Maps a deserialized object back to the list's key with the same code.
    return getTypeKey(getCode());
  }}
