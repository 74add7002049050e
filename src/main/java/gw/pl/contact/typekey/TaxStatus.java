/*
 * Models tax status values as type list keys with constants for three codes, confirmed,
 * unconfirmed and unknown, plus lookup by code, a full listing and a deserialization hook.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class TaxStatus extends TypeKeyImpl {
  public static final TypeListTypeReference<TaxStatus> TYPE = new TypeListIntrinsicTypeCache<TaxStatus>("TaxStatus");

  /**
   * Each constant is built from TYPE, which is why all three follow it; static fields initialize
   * in source order.
   */
  public static final TypeKeyReference<TaxStatus> TC_CONFIRMED = new TypeKeyCache<TaxStatus>(TYPE, "confirmed");
  public static final TypeKeyReference<TaxStatus> TC_UNCONFIRMED = new TypeKeyCache<TaxStatus>(TYPE, "unconfirmed");
  public static final TypeKeyReference<TaxStatus> TC_UNKNOWN = new TypeKeyCache<TaxStatus>(TYPE, "unknown");

  public TaxStatus( ITypeList type, String code ) {
    super( type, code );
  }

  public static TaxStatus getTypeKey( String code ) {
    return (TaxStatus) TYPE.get().getTypeKey( code );
  }

  public static List<TaxStatus> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }

  @Override
  protected Object readResolve() {
    return getTypeKey( getCode() );
  }
}
