/*
 * Gives access by code to the keys of the typelist named "FXRateMarket". Static lookups go through
 * the shared TYPE reference and cast each key they get back, and deserialization returns the
 * list's own instance.
 */
package gw.pl.currency.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class FXRateMarket extends TypeKeyImpl {

  public FXRateMarket(ITypeList type, String code) {
    super(type, code);
  }
  public static final TypeListTypeReference<FXRateMarket> TYPE = new TypeListIntrinsicTypeCache<FXRateMarket>("FXRateMarket");

  public static FXRateMarket getTypeKey(String code)
  {
      // The cast only succeeds if the list named in TYPE returns FXRateMarket instances; any other
      // class would throw ClassCastException.
      return (FXRateMarket) TYPE.get().getTypeKey(code);
  }

  public static List<FXRateMarket> getAllTypeKeys()
  {
      return TYPE.get().getTypeKeys(true);
  }


  @Override
  protected Object readResolve(){
    // Looking the key up by its code leaves one instance per code after deserialization.
    return getTypeKey(getCode());
  }}
