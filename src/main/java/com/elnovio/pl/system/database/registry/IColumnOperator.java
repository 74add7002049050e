/*
 * Transforms one column value and reports whether decryption or encryption takes part.
 */
package com.elnovio.pl.system.database.registry;

interface IColumnOperator
{
  String operate( String columnValue );

  boolean isDecryptionInvolved();
  boolean isEncryptionInvolved();
}
