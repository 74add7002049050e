/*
 * Exposes the "CustomerServiceTier" type list by code or as a full list. No constants are
 * declared, so every key is reached through a code string.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class CustomerServiceTier extends TypeKeyImpl {

  public static final TypeListTypeReference<CustomerServiceTier> TYPE = new TypeListIntrinsicTypeCache<CustomerServiceTier>("CustomerServiceTier");

  public CustomerServiceTier(final ITypeList owner, final String code) {
    super(owner, code);
  }

  public static CustomerServiceTier getTypeKey(final String code) {
    return (CustomerServiceTier) TYPE.get().getTypeKey(code);
  }

  public static List<CustomerServiceTier> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Returning the list's key for getCode() makes a deserialized tier the same object getTypeKey
   * returns for that code.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
