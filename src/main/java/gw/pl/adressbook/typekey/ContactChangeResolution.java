/*
 * Typelist key with two outcomes, approved and rejected. Constants are cached references by code
 * into TYPE, and getTypeKey, getAllTypeKeys and readResolve all fetch from that same typelist.
 */
package gw.pl.adressbook.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Represents the outcome of a contact change.
 */
public final class ContactChangeResolution extends TypeKeyImpl {
  public static final TypeListTypeReference<ContactChangeResolution> TYPE = new TypeListIntrinsicTypeCache<>("ContactChangeResolution");

  /**
   * Each constant pairs TYPE with a code string, and these strings are the codes that getTypeKey
   * expects.
   */
  public static final TypeKeyReference<ContactChangeResolution> TC_APPROVED = new TypeKeyCache<>(TYPE, "approved");
  public static final TypeKeyReference<ContactChangeResolution> TC_REJECTED = new TypeKeyCache<>(TYPE, "rejected");

  public ContactChangeResolution(ITypeList typelist, String code) {
    super(typelist, code);
  }

  /**
   * Find a ContactChangeResolution by its code
   */
  public static ContactChangeResolution getTypeKey(final String code) {
    // The cast assumes that the key this typelist returns for the code is a
    // ContactChangeResolution.
    return (ContactChangeResolution) TYPE.get().getTypeKey(code);
  }

  /**
   * Find all ContactChangeResolutions
   */
  public static List<ContactChangeResolution> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    // Returning the typelist's key for the stored code keeps deserialized outcomes identical to
    // the ones that lookups return.
    return getTypeKey(getCode());
  }
}
