/*
 * Models tax filing status values as type list keys. There are no named constants, so callers
 * reach a value by its code string or take the full listing.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class TaxFilingStatusType extends TypeKeyImpl {
  public static final TypeListTypeReference<TaxFilingStatusType> TYPE = new TypeListIntrinsicTypeCache<TaxFilingStatusType>("TaxFilingStatusType");

  public TaxFilingStatusType( ITypeList type, String code ) {
    super( type, code );
  }

  public static TaxFilingStatusType getTypeKey( String code ) {
    return (TaxFilingStatusType) TYPE.get().getTypeKey( code );
  }

  public static List<TaxFilingStatusType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }

  @Override
  protected Object readResolve() {
    // Makes deserialization return the key the list holds for this code instead of the read copy.
    return getTypeKey( getCode() );
  }
}
