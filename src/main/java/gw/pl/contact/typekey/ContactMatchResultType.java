/*
 * Typed access to the ContactMatchResultType typelist: four TC_ constants name its codes, and
 * getTypeKey, getAllTypeKeys and readResolve all reach the keys through TYPE. The codes are lower
 * case with underscores, unlike the upper-case field names.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Final typekey class for the "ContactMatchResultType" typelist.
 */
public final class ContactMatchResultType extends TypeKeyImpl {

  /**
   * Must precede the TC_ fields, which read it during static initialization.
   */
  public static final TypeListTypeReference<ContactMatchResultType> TYPE = new TypeListIntrinsicTypeCache<ContactMatchResultType>("ContactMatchResultType");

  public static final TypeKeyReference<ContactMatchResultType> TC_IMPLAUSIBLE_MATCH = new TypeKeyCache<ContactMatchResultType>(TYPE, "implausible_match");
  public static final TypeKeyReference<ContactMatchResultType> TC_INCOMPATIBLE_TYPE = new TypeKeyCache<ContactMatchResultType>(TYPE, "incompatible_type");
  public static final TypeKeyReference<ContactMatchResultType> TC_NO_MATCH = new TypeKeyCache<ContactMatchResultType>(TYPE, "no_match");
  public static final TypeKeyReference<ContactMatchResultType> TC_PLAUSIBLE_MATCH = new TypeKeyCache<ContactMatchResultType>(TYPE, "plausible_match");

  public ContactMatchResultType(final ITypeList owner, final String code) {
    super(owner, code);
  }

  /**
   * Expects the lower-case code, e.g. "no_match" for TC_NO_MATCH, not the field name.
   */
  public static ContactMatchResultType getTypeKey(final String code) {
    return (ContactMatchResultType) TYPE.get().getTypeKey(code);
  }

  public static List<ContactMatchResultType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Serialization replaces the object it read with this lookup result by code.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
