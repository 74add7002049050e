/*
 * Models primary phone type values as type list keys, adding named constants for the home, mobile
 * and work codes next to the usual code lookup, full listing and deserialization hook.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class PrimaryPhoneType extends TypeKeyImpl {
  public static final TypeListTypeReference<PrimaryPhoneType> TYPE = new TypeListIntrinsicTypeCache<PrimaryPhoneType>("PrimaryPhoneType");

  /**
   * Each constant pairs TYPE with a lowercase code; they follow TYPE because static fields
   * initialize top to bottom, so TYPE is already set when these are built.
   */
  public static final TypeKeyReference<PrimaryPhoneType> TC_HOME = new TypeKeyCache<PrimaryPhoneType>(TYPE, "home");
  public static final TypeKeyReference<PrimaryPhoneType> TC_MOBILE = new TypeKeyCache<PrimaryPhoneType>(TYPE, "mobile");
  public static final TypeKeyReference<PrimaryPhoneType> TC_WORK = new TypeKeyCache<PrimaryPhoneType>(TYPE, "work");

  public PrimaryPhoneType( ITypeList type, String code ) {
    super( type, code );
  }

  public static PrimaryPhoneType getTypeKey( String code ) {
    return (PrimaryPhoneType) TYPE.get().getTypeKey( code );
  }

  public static List<PrimaryPhoneType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }

  @Override
  protected Object readResolve() {
    return getTypeKey( getCode() );
  }
}
