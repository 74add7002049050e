package com.elnovio.pl.system.database.registry;

interface IEncryptionUpgradeAlgorithm
{
  /**
   * @return Optional. May be null if the column for the corresponding table and column do not need to be updated in the database.
   */
  IColumnOperator getColumnOperator( String tableName, String columnName, boolean columnIsEncrypted );
}
