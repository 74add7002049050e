/*
 * Provides access by code to the keys of the typelist named "FinancialSearchField". Single
 * lookups, the full listing and deserialization all go through the list that TYPE.get() returns.
 */
package gw.pl.custom.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

/**
 * Defines financial search fields used in the context of a search.
 */
public final class FinancialSearchField extends TypeKeyImpl {

  public FinancialSearchField(ITypeList type, String code) {
    super(type, code);
  }
  public static final TypeListTypeReference<FinancialSearchField> TYPE = new TypeListIntrinsicTypeCache<FinancialSearchField>("FinancialSearchField");

  public static FinancialSearchField getTypeKey(String code)
  {
      // The cast expects the list named in TYPE to return FinancialSearchField instances; any
      // other class throws ClassCastException.
      return (FinancialSearchField) TYPE.get().getTypeKey(code);
  }

  public static List<FinancialSearchField> getAllTypeKeys()
  {
      // Forwards true to the list's getTypeKeys; the list decides what that flag filters.
      return TYPE.get().getTypeKeys(true);
  }


  @Override
  protected Object readResolve(){
    // After deserialization, callers get the list's instance for this code.
    return getTypeKey(getCode());
  }}
