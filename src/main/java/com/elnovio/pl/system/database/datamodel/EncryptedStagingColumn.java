package com.elnovio.pl.system.database.datamodel;

/**
 * A staging column used to hold encrypted data from the source.
 */
public class EncryptedStagingColumn extends GenericStagingColumn
{
  public EncryptedStagingColumn(DBStagingTable stagingTable, SourceColumn sourceColumn)
  {
    super(stagingTable, sourceColumn);
  }

  /**
   * Marks the column as holding encrypted source data; everything else is inherited from the
   * generic pass-through column.
   */
  public boolean isEncrypted()
  {
    return true;
  }
}
