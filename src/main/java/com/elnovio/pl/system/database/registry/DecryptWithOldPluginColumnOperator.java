/*
 * Decrypts column values with the encryption registered under the id given at construction, rather
 * than the current one, so data written under a previous plugin can be read back; null values stay
 * null.
 */
package com.elnovio.pl.system.database.registry;

import com.elnovio.pl.system.dependency.PLDependencies;

final class DecryptWithOldPluginColumnOperator implements IColumnOperator
{
  /**
   * The id is looked up in the encryption manager on every operate call, not resolved once at
   * construction.
   */
  private final String _oldEncryptionId;

  //--------------------------------------------------------------------------
  DecryptWithOldPluginColumnOperator( String oldEncryptionId )
  {
    _oldEncryptionId = oldEncryptionId;
  }

  //--------------------------------------------------------------------------
  public String operate( String columnValue )
  {
    return (columnValue == null) ? null : PLDependencies.getEncryptionManager().getEncryptionById( _oldEncryptionId ).decrypt( columnValue );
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
