/*
 * Exposes the "AddressType" type list by code or as a full list. It declares no cached constants,
 * so a key can be named only by its code string.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class AddressType extends TypeKeyImpl {

  public static final TypeListTypeReference<AddressType> TYPE = new TypeListIntrinsicTypeCache<AddressType>("AddressType");

  public AddressType(final ITypeList owner, final String code) {
    super(owner, code);
  }

  public static AddressType getTypeKey(final String code) {
    return (AddressType) TYPE.get().getTypeKey(code);
  }

  public static List<AddressType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Java serialization replaces the object just read with this return value, so a deserialized key
   * becomes the instance the list gives for its code.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
