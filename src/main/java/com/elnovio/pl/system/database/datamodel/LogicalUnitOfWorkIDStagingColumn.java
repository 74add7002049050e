package com.elnovio.pl.system.database.datamodel;

import com.elnovio.pl.metadata.datatype.PLDataTypes;

import gw.pl.util.Assert;

/**
 * Keeps track of the logical unit of work for a given row in the staging table.
 * The value is stored as a varchar(64); there is no check that the values are properly matching,
 * in a proper format or even un-duplicated.
 *
 */
public class LogicalUnitOfWorkIDStagingColumn extends AbstractStagingColumn {

	/**
	 * Nullable varchar(64) with no source column, so values are never taken from a source column.
	 */
	public LogicalUnitOfWorkIDStagingColumn(DBStagingTable stagingTable) {
		super(stagingTable, null, true);
	    setDataType(PLDataTypes.varchar(64));
	}
	
	@Override
  public String getName() {
	  return "LUWID";
  }

  @Override
  public String getInsertSelectString(final LoaderIntegrityCheckContainerContext lvcc, final String tableAlias) {
    Assert.check("Method should not be called on LogicalUnitOfWorkIDStagingColumn");
    return null;
  }

  @Override
  boolean buildColumnIndexes() {
    return true;
  }

  @Override
  String getColumnIndexPrefix() {
    return "luw";
  }

  @Override
  public boolean integrityCheckContents() {
    return false;
  }

}
