/*
 * Encrypts a plain column value with the encryption the encryption manager reports as current. One
 * shared instance is reused by every upgrade algorithm, and it reports encryption but not
 * decryption as involved.
 */
package com.elnovio.pl.system.database.registry;

import com.elnovio.pl.system.dependency.PLDependencies;

final class EncryptWithCurrentPluginColumnOperator implements IColumnOperator
{
  public static final EncryptWithCurrentPluginColumnOperator INSTANCE = new EncryptWithCurrentPluginColumnOperator();

  //--------------------------------------------------------------------------
  private EncryptWithCurrentPluginColumnOperator()
  {
  }

  //--------------------------------------------------------------------------
  public String operate( String columnValue )
  {
    // Null is returned as null without calling the plugin, so empty columns stay empty.
    return (columnValue == null) ? null : PLDependencies.getEncryptionManager().getCurrentEncryption().encrypt( columnValue );
  }

  //--------------------------------------------------------------------------
  public boolean isDecryptionInvolved()
  {
    return false;
  }

  //--------------------------------------------------------------------------
  public boolean isEncryptionInvolved()
  {
    return true;
  }
}
