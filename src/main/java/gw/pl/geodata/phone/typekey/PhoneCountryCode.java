/*
 * Typed access to the PhoneCountryCode typelist with two TC_ constants, codes "unparseable" and
 * "ZZ"; other codes are reached through getTypeKey or getAllTypeKeys, both via TYPE.get(), and
 * readResolve maps deserialized keys back by code.
 */
package gw.pl.geodata.phone.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Final typekey class for the "PhoneCountryCode" typelist.
 */
public final class PhoneCountryCode extends TypeKeyImpl {

  /**
   * Must stay above the two constants, which read it during static initialization.
   */
  public static final TypeListTypeReference<PhoneCountryCode> TYPE = new TypeListIntrinsicTypeCache<PhoneCountryCode>("PhoneCountryCode");

  public static final TypeKeyReference<PhoneCountryCode> TC_UNPARSEABLE = new TypeKeyCache<PhoneCountryCode>(TYPE, "unparseable");
  public static final TypeKeyReference<PhoneCountryCode> TC_ZZ = new TypeKeyCache<PhoneCountryCode>(TYPE, "ZZ");

  public PhoneCountryCode(final ITypeList owner, final String code) {
    super(owner, code);
  }

  public static PhoneCountryCode getTypeKey(final String code) {
    return (PhoneCountryCode) TYPE.get().getTypeKey(code);
  }

  public static List<PhoneCountryCode> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Serialization keeps this lookup result in place of the instance it read.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
