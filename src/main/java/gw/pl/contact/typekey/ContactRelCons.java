/*
 * Exposes the "ContactRelCons" type list, whose only cached constant is TC_EXCLUSIVE for the code
 * "exclusive". Any other code is reached through lookup by code or the full key list.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ContactRelCons extends TypeKeyImpl {

  public static final TypeListTypeReference<ContactRelCons> TYPE = new TypeListIntrinsicTypeCache<ContactRelCons>("ContactRelCons");
  public static final TypeKeyReference<ContactRelCons> TC_EXCLUSIVE = new TypeKeyCache<ContactRelCons>(TYPE, "exclusive");

  public ContactRelCons(final ITypeList owner, final String code) {
    super(owner, code);
  }

  /**
   * Returns the key the list holds for code, cast to this class. A key of a mismatched class in
   * the list shows up here as ClassCastException.
   */
  public static ContactRelCons getTypeKey(final String code) {
    return (ContactRelCons) TYPE.get().getTypeKey(code);
  }

  public static List<ContactRelCons> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
