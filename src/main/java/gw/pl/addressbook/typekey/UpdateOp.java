/*
 * Typelist key for update operation kinds, built on SubtypeKey rather than TypeKeyImpl. Each
 * constant is a cached reference found by code in the TYPE typelist, and the lookups and
 * readResolve all resolve through that same TYPE reference.
 */
package gw.pl.addressbook.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class UpdateOp extends SubtypeKey {
  public static final TypeListTypeReference<UpdateOp> TYPE = new TypeListIntrinsicTypeCache<>("UpdateOp");

  /**
   * The codes repeat the names of the addressbook entity interfaces, with the base UpdateOp listed
   * last.
   */
  public static final TypeKeyReference<UpdateOp> TC_CREATEUPDATEOP = new TypeKeyCache<>(TYPE, "CreateUpdateOp");
  public static final TypeKeyReference<UpdateOp> TC_DELETEUPDATEOP = new TypeKeyCache<>(TYPE, "DeleteUpdateOp");
  public static final TypeKeyReference<UpdateOp> TC_FIELDCHANGEUPDATEOP = new TypeKeyCache<>(TYPE, "FieldChangeUpdateOp");
  public static final TypeKeyReference<UpdateOp> TC_UPDATEOP = new TypeKeyCache<>(TYPE, "UpdateOp");

  public UpdateOp(ITypeList typelist, String code) {
    super(typelist, code);
  }

  /**
   * Find a UpdateOp by its code
   */
  public static UpdateOp getTypeKey(final String code) {
    return (UpdateOp) TYPE.get().getTypeKey(code);
  }

  /**
   * Find all UpdateOps
   */
  public static List<UpdateOp> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    // Swaps a deserialized copy for the typelist's own key with the same code.
    return getTypeKey(getCode());
  }
}
