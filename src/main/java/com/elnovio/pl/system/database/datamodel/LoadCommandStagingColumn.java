package com.elnovio.pl.system.database.datamodel;

import com.elnovio.pl.metadata.datatype.PLDataTypes;

/**
 * A staging column that stores which load command owns each row.
 */
@SuppressWarnings("unchecked")
class LoadCommandStagingColumn extends AbstractStagingColumn
{
  LoadCommandStagingColumn(DBStagingTable stagingTable, SourceColumn sourceColumn)
  {
    // Passing false with a fixed integer type means the value is not taken from the source column.
    super(stagingTable, sourceColumn, false);
    setDataType(PLDataTypes.integer());
  }

  /**
   * Overrides the default implementation to create the insert select string, which
   * is the id of the current load command when beans are persisted.
   *
   * @param liccc the LoaderIntegrityCheckContainerContext for the table this column belongs to.
   * @param tableAlias the alias of the table in the sql statement
   * @return CAST(NULL AS INTEGER) if not persisting beans, otherwise the ID of the current load command.
   */
  public String getInsertSelectString(LoaderIntegrityCheckContainerContext liccc, String tableAlias) {
    // Returns a literal ID when beans are persisted. Otherwise it returns a typed NULL, which
    // allows null values and keeps the column's INTEGER type in the insert-select.
    return liccc.persistBeans() ? liccc.getLoadCommand().getID().toString() : "CAST(NULL AS INTEGER)";
  }

  @Override
  public boolean areNullValuesAllowed()
  {
    return true;
  }

}
