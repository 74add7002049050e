package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBTypeListTable;
import com.elnovio.pl.system.database.metadata.typelist.TypeListTableMetadata;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.entity.IEntityType;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static helpers that resolve typecodes to their stored IDs during upgrade, using the data model
 * when it knows the typelist and otherwise reading the typelist table.
 */
public class TypeKeyUpgradeHelper {

  // private, as no instances are allowed to be made.
  private TypeKeyUpgradeHelper() {
    // do nothing empty constructor
  }

  /**
   * This method returns the TypeKey ID value associated with an entity subtype field.
   * <p/>
   * If the root type of the entity type describing the subtype is final, it has no associated typelist
   * and this method fails.
   *
   * @param subtype The entity type describing the subtype, or possibly the non-subtype parent.
   * @return The ID associated to code that is stored in the database.
   */
  public static Integer getTypeKeyID(IEntityType subtype) {
    // A final root type has no subtype typelist, so there is no typecode to look up; failing early
    // gives a clearer message than a failed table lookup would.
    if (subtype.getRootType().isFinal()) {
      throw new IllegalArgumentException(
        "Entity type " + subtype.getRelativeName() + " does not have an associated typelist");
    }

    // Delegates to the table-based lookup, using the subtype typelist's table name and this
    // subtype's own typecode.
    return getTypeKeyID(SchemaConstants.getConstants().getTypeListTableName(
      InternalMethods.asIEntityTypeInternal(subtype).getSubtypeTypeList()), subtype.getSubtypeTypeKey().getCode());
  }

  /**
   * This method returns the TypeKey ID value associated with a database typelist value and an entity subtype field.
   * <p/>
   * The information for determining the typekey is provided via a typecode and typelist that exist in the database.
   *
   * @param typeList The typelist to lookup the value on
   * @param typeCode The typecode for the value.
   * @return The ID associated to code that is stored in the database.
   */
  public static Integer getTypeKeyID(String typeList, String typeCode) {
    // Accepts either a bare typelist name or one already carrying the table prefix; both resolve
    // to the same table.
    String tableName = getTypelistTableName(typeList);

    // Prefer to use the DataModel object if possible.
    DBTypeListTable typeListTable = DatabaseDependencies.getDatabase().getDataModel().
      getDBTypeListTableByTableName(tableName);
    // The data model answer wins whenever the table is known to it, so the database is only read
    // for typelists the current model lacks.
    if (typeListTable != null) {
      return typeListTable.getTypeKeyID(typeCode);
    }

    // OK, if the DataModel doesn't know about it, and the database doesn't know about it, then fail.
    IBeforeUpgradeReadOnlyTable table = getTable(tableName);
    // Checked before querying so that a missing table fails with the typelist and table names
    // rather than a SQL error.
    if (!table.exists()) {
      throw new IllegalArgumentException("No typelist " + typeList + " found and no table " + tableName + " found.");
    }

    // Now read the table to get the value
    IBeforeUpgradeSelectBuilder select = table.query();
    select.compare(TypeListTableMetadata.getInstance().getTypecodeColumn().getName(), Relop.Equals, typeCode);
    List<Object[]> rows = select.read(TypeListTableMetadata.getInstance().getIdColumn().getName());
    // An unknown typecode yields null rather than an exception; callers unboxing the result to int
    // must handle that.
    if (rows.size() == 0) {
      return null;
    }
    // Typecodes are expected to be unique within a typelist table; without assertions enabled,
    // extra rows are ignored and the first is used.
    assert rows.size() == 1 : "Expected to read at most one row from typeList " + typeList + " (table " + tableName +
      ") for typeCode " + typeCode + ", but read: " + rows.size();
    // The ID column is read back as a Long and narrowed to int, so an ID above Integer.MAX_VALUE
    // would wrap silently.
    return (int) ((Long) rows.get(0)[0]).longValue();
  }

  /**
   * This method returns the list of all TypeKeys defined in the database for the typecode table by typelistName
   * <p/>
   *
   * @param typeList The typelist to lookup the value on
   * @return The Map<String,Integer> of all the typecodes and their associated IDs
   */
  public static Map<String, Integer> getTypeKeys(String typeList) {
    String tableName = getTypelistTableName(typeList);

    // Prefer to use the DataModel object if possible.
    DBTypeListTable typeListTable = DatabaseDependencies.getDatabase().getDataModel().
      getDBTypeListTableByTableName(tableName);
    // The data model's map is returned as given; whether the caller may modify it depends on that
    // object.
    if (typeListTable != null) {
      return typeListTable.getTypeKeyIDs();
    }

    // OK, if the DataModel doesn't know about it, and the database doesn't know about it, then fail.
    IBeforeUpgradeReadOnlyTable table = getTable(tableName);
    if (!table.exists()) {
      throw new IllegalArgumentException("No typelist " + typeList + " found and no table " + tableName + " found.");
    }

    // Now read the table to get the value
    IBeforeUpgradeSelectBuilder select = table.query();
    List<Object[]> rows = select.read(TypeListTableMetadata.getInstance().getTypecodeColumn().getName(),
                                      TypeListTableMetadata.getInstance().getIdColumn().getName());

    if (rows.size() == 0) {
      // The empty result is immutable, so callers must not add to it.
      return Collections.emptyMap();
    }

    Map<String, Integer> typeKeys = new HashMap<String, Integer>(rows.size());
    for (Object[] row : rows) {
      // Each row holds the typecode at index 0 and the ID at index 1, matching the column order
      // passed to read above.
      typeKeys.put((String) row[0], (int) ((Long) row[1]).longValue());
    }

    return typeKeys;

  }

  private static String getTypelistTableName(String typeList) {
    String tableName;
    if (typeList.startsWith(SchemaConstants.getConstants().getTypeListTablePrefixWith_())) {
      tableName = typeList;
    }
    else {
      tableName = SchemaConstants.getConstants().getTypeListTablePrefixWith_() + typeList;
    }
    return tableName;
  }

  /**
   * The prefix is added here, so callers pass the typelist table name without it.
   */
  private static IBeforeUpgradeReadOnlyTable getTable(String tableName) {
    tableName = UpgradeTableNameUtil.getTableNameWithPrefix(tableName);
    return BeforeUpgradeTableInternalImplDoNotUse.get(tableName);
  }
}
