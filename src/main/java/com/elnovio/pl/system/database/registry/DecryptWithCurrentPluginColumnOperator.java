/*
 * Turns a stored column value back to plain text with the encryption that the encryption manager
 * reports as current, and passes null through untouched. One shared instance is used, and it
 * reports decryption but not encryption as involved.
 */
package com.elnovio.pl.system.database.registry;

import com.elnovio.pl.system.dependency.PLDependencies;

final class DecryptWithCurrentPluginColumnOperator implements IColumnOperator
{
  public static final DecryptWithCurrentPluginColumnOperator INSTANCE = new DecryptWithCurrentPluginColumnOperator();

  //--------------------------------------------------------------------------
  private DecryptWithCurrentPluginColumnOperator()
  {
  }

  //--------------------------------------------------------------------------
  public String operate( String columnValue )
  {
    // Null short-circuits, so the plugin is never asked to decrypt a missing value.
    return (columnValue == null) ? null : PLDependencies.getEncryptionManager().getCurrentEncryption().decrypt( columnValue );
  }

  //--------------------------------------------------------------------------
  public boolean isDecryptionInvolved()
  {
    return true;
  }

  //--------------------------------------------------------------------------
  public boolean isEncryptionInvolved()
  {
    return false;
  }
}
