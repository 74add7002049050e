/*
 * Typed access to the DataChangeStatus type list plus five predefined code references; static
 * lookups by code or for all keys resolve through TYPE.get().
 */
package gw.pl.history.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class DataChangeStatus extends TypeKeyImpl {

  public static final TypeListTypeReference<DataChangeStatus> TYPE = new TypeListIntrinsicTypeCache<>("DataChangeStatus");

  /**
   * Must stay below TYPE: static fields initialize in textual order, so moving these above it
   * would hand null to each TypeKeyCache.
   */
  public static final TypeKeyReference<DataChangeStatus> TC_COMPLETED = new TypeKeyCache<>(TYPE, "Completed");

  public static final TypeKeyReference<DataChangeStatus> TC_DISCARDED = new TypeKeyCache<>(TYPE, "Discarded");

  public static final TypeKeyReference<DataChangeStatus> TC_EXECUTING = new TypeKeyCache<>(TYPE, "Executing");

  public static final TypeKeyReference<DataChangeStatus> TC_FAILED = new TypeKeyCache<>(TYPE, "Failed");

  public static final TypeKeyReference<DataChangeStatus> TC_OPEN = new TypeKeyCache<>(TYPE, "Open");

  public DataChangeStatus(ITypeList type, String code) {
    super(type, code);
  }

  public static DataChangeStatus getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }

  public static List<DataChangeStatus> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }


  /**
   * Replaces a deserialized instance with the key looked up by its code, so the result comes from
   * the type list rather than the stream.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
