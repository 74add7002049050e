/*
 * Exposes the keys of the typelist named "Currency". Each static lookup fetches that list through
 * TYPE.get() and casts what it returns, and deserialization maps a copy back to the list's own key
 * for the same code.
 */
package gw.pl.currency.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

/**
 * Represents a currency.
 */
public final class Currency extends TypeKeyImpl {

  public Currency(ITypeList type, String code) {
    super(type, code);
  }
  /**
   * Static fields initialize in textual order, so this reference exists before any static lookup
   * below can run.
   */
  public static final TypeListTypeReference<Currency> TYPE = new TypeListIntrinsicTypeCache<Currency>("Currency");

  public static Currency getTypeKey(String code)
  {
      return (Currency) TYPE.get().getTypeKey(code);
  }

  public static List<Currency> getAllTypeKeys()
  {
      return TYPE.get().getTypeKeys(true);
  }


  @Override
  protected Object readResolve(){
    // Replaces a deserialized object with the key that the list holds for its code.
    return getTypeKey(getCode());
  }}
