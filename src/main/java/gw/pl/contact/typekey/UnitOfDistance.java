/*
 * Models units of distance as type list keys with constants for four codes, Foot, Kilometer, Meter
 * and Mile, beside lookup by code, a full listing and a deserialization hook.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class UnitOfDistance extends TypeKeyImpl {
  public static final TypeListTypeReference<UnitOfDistance> TYPE = new TypeListIntrinsicTypeCache<UnitOfDistance>("UnitOfDistance");

  /**
   * These codes start with a capital letter, unlike the lowercase codes of the other lists in this
   * package. The constants follow TYPE because static fields initialize in source order.
   */
  public static final TypeKeyReference<UnitOfDistance> TC_FOOT = new TypeKeyCache<UnitOfDistance>(TYPE, "Foot");
  public static final TypeKeyReference<UnitOfDistance> TC_KILOMETER = new TypeKeyCache<UnitOfDistance>(TYPE, "Kilometer");
  public static final TypeKeyReference<UnitOfDistance> TC_METER = new TypeKeyCache<UnitOfDistance>(TYPE, "Meter");
  public static final TypeKeyReference<UnitOfDistance> TC_MILE = new TypeKeyCache<UnitOfDistance>(TYPE, "Mile");

  public UnitOfDistance( ITypeList type, String code ) {
    super( type, code );
  }

  public static UnitOfDistance getTypeKey( String code ) {
    return (UnitOfDistance) TYPE.get().getTypeKey( code );
  }

  public static List<UnitOfDistance> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }

  @Override
  protected Object readResolve() {
    return getTypeKey( getCode() );
  }
}
