/*
 * Staging column typed as a datetime whose value in insert-select SQL is a literal of the current
 * timestamp rather than a copy of source data. Nulls are allowed, and a staging table may hold
 * several of these columns.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.dependency.PLDependencies;

import java.util.Date;

public class EditableTimeStagingColumn extends AbstractStagingColumn {

  EditableTimeStagingColumn(DBStagingTable stagingTable, SourceColumn sourceColumn) {

    super(stagingTable, sourceColumn, false);

    setDataType(PLDataTypes.datetime());
  }

  @Override
  boolean multipleInstancesAllowedPerTable() {
    return true;
  }

  @Override
  public boolean areNullValuesAllowed() {
    return true;
  }

  @Override
  public String getInsertSelectString(LoaderIntegrityCheckContainerContext lvcc, String tableAlias) {
    // The timestamp is taken each time the SQL string is built, so separate builds can yield
    // different literals.
    Date date = PLDependencies.getCommonDependencies().getTimestamp();
    return _dataType.asPersistentDataType().toSqlLiteral(date);
  }

}
