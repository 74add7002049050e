/*
 * Models pay period type values as type list keys; code lookups, the full listing and
 * deserialization all pass through the list that TYPE supplies.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class PayPeriodType extends TypeKeyImpl {
  public static final TypeListTypeReference<PayPeriodType> TYPE = new TypeListIntrinsicTypeCache<PayPeriodType>("PayPeriodType");

  public PayPeriodType( ITypeList type, String code ) {
    super( type, code );
  }

  public static PayPeriodType getTypeKey( String code ) {
    return (PayPeriodType) TYPE.get().getTypeKey( code );
  }

  public static List<PayPeriodType> getAllTypeKeys() {
    // The true flag is passed straight to the list, and its result goes back to the caller
    // unchanged.
    return TYPE.get().getTypeKeys( true );
  }

  @Override
  protected Object readResolve() {
    return getTypeKey( getCode() );
  }
}
