/*
 * Looks up keys of the "EmploymentStatusType" type list by code or as the full key list, with no
 * cached constants.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class EmploymentStatusType extends TypeKeyImpl {

  public static final TypeListTypeReference<EmploymentStatusType> TYPE = new TypeListIntrinsicTypeCache<EmploymentStatusType>("EmploymentStatusType");

  public EmploymentStatusType(final ITypeList owner, final String code) {
    super(owner, code);
  }

  /**
   * Calls TYPE.get() on every lookup, then casts. A key of another class in the list fails here
   * with ClassCastException.
   */
  public static EmploymentStatusType getTypeKey(final String code) {
    return (EmploymentStatusType) TYPE.get().getTypeKey(code);
  }

  public static List<EmploymentStatusType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Replaces a deserialized copy with the list's own key for the same code.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
