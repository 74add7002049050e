/*
 * Supplies a staging table's ID as the row number minus a bump offset, with the table alias in
 * front when one is given, and opts out of content integrity checks.
 */
package com.elnovio.pl.system.database.datamodel;

/**
 * A column on the staging table that merely enumerates the row number.
 */
@SuppressWarnings("unchecked")
public class IDStagingColumn extends AbstractStagingColumn
{
  private long _bump;

  IDStagingColumn(DBStagingTable stagingTable, SourceColumn sourceColumn)
  {
    super(stagingTable, sourceColumn, false);
    setDataType(sourceColumn.getDataType());
  }


  public String getInsertSelectString(LoaderIntegrityCheckContainerContext lvcc, String tableAlias)
  {
    StringBuilder sb = new StringBuilder();
    if (tableAlias != null && tableAlias.length() > 0) {
      sb.append(tableAlias).append(".");
    }
    // Example: with bump 100 and alias t the result is "t.RowNumber - 100"; the bump is 0 until
    // setBump is called.
    sb.append("RowNumber - ");
    sb.append(_bump);
    return sb.toString();
  }

  public boolean integrityCheckContents()
  {
    return false;
  }


  public void setBump(long offset)
  {
    this._bump = offset;
  }

}
