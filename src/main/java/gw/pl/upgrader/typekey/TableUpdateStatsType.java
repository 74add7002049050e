/*
 * Typekey class for the kinds of table statistics update. TYPE refers to the typelist by name, and
 * the TC_ constants reference its Histogram, Index and Table codes. Lookups go through the
 * typelist that TYPE.get() returns.
 */
package gw.pl.upgrader.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * The TableUpdateStatsType typelist is used to store an indicator for the kind of statistics that we are updating.
 */
public final class TableUpdateStatsType extends TypeKeyImpl {
  public static final TypeListTypeReference<TableUpdateStatsType> TYPE = new TypeListIntrinsicTypeCache<TableUpdateStatsType>("TableUpdateStatsType");

  public static final TypeKeyReference<TableUpdateStatsType> TC_HISTOGRAM = new TypeKeyCache<TableUpdateStatsType>(TYPE, "Histogram");

  public static final TypeKeyReference<TableUpdateStatsType> TC_INDEX = new TypeKeyCache<TableUpdateStatsType>(TYPE, "Index");

  public static final TypeKeyReference<TableUpdateStatsType> TC_TABLE = new TypeKeyCache<TableUpdateStatsType>(TYPE, "Table");

  public TableUpdateStatsType(ITypeList type, String code) {
    super(type, code);
  }

  /**
   * Fetches the typelist's key for the given code and casts it to this class.
   */
  public static TableUpdateStatsType getTypeKey(String code) {
    return (TableUpdateStatsType) TYPE.get().getTypeKey(code);
  }

  public static List<TableUpdateStatsType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * During Java deserialization, the object returned here replaces the one that was read. The copy
   * is swapped for the typelist's own key with the same code, so deserialized keys are the
   * registered instances.
   */
  @Override
  protected Object readResolve() {
    return TableUpdateStatsType.getTypeKey(getCode());
  }
}
