/*
 * An integer staging column whose insert-select expression is the current user's ID, written into
 * the SQL as a literal so every row gets the same value; several may exist per table and nulls are
 * allowed.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.dependency.PLDependencies;

/**
 * An editable staging column whose value is the ID of the current user.
 */
@SuppressWarnings("unchecked")
public class EditableUserStagingColumn extends AbstractStagingColumn
{
  EditableUserStagingColumn(DBStagingTable stagingTable, SourceColumn sourceColumn)
  {
    super(stagingTable, sourceColumn, false);
    setDataType(PLDataTypes.integer());
  }

  boolean multipleInstancesAllowedPerTable()
  {
    return true;
  }

  public String getInsertSelectString(LoaderIntegrityCheckContainerContext lvcc, String tableAlias)
  {
    // The value comes from the shared dependencies at call time, not from any row, so lvcc and
    // tableAlias play no part.
    return PLDependencies.getCommonDependencies().getCurrentUserID().toString();
  }

  public boolean areNullValuesAllowed()
  {
    return true;
  }
}
