/*
 * Typed access to the HistoryType type list with three predefined codes; TYPE.get() backs every
 * static lookup, and readResolve maps deserialized copies back through that same lookup.
 */
package gw.pl.history.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class HistoryType extends TypeKeyImpl {

  public static final TypeListTypeReference<HistoryType> TYPE = new TypeListIntrinsicTypeCache<>("HistoryType");

  /**
   * Codes are lowercase here; each reference's string must match the code as it is defined in the
   * type list, and TYPE must be initialized above these constants.
   */
  public static final TypeKeyReference<HistoryType> TC_APPROVAL = new TypeKeyCache<>(TYPE, "approval");

  public static final TypeKeyReference<HistoryType> TC_CUSTOM = new TypeKeyCache<>(TYPE, "custom");

  public static final TypeKeyReference<HistoryType> TC_POLICYEDITED = new TypeKeyCache<>(TYPE, "policyedited");

  public HistoryType(ITypeList type, String code) {
    super(type, code);
  }

  public static HistoryType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }

  public static List<HistoryType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }


  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
