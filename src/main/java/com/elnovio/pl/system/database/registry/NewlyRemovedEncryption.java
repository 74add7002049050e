/*
 * Upgrade algorithm for when the old schema version had encryption and the new one does not. Each
 * column listed in the registry map is decrypted with the old plugin, found by the old id, and
 * every other column is left alone. The data model's encrypted flag plays no part.
 */
package com.elnovio.pl.system.database.registry;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import java.util.Map;
import java.util.Set;

class NewlyRemovedEncryption implements IEncryptionUpgradeAlgorithm
{
  private final Map<String, Set<String>> _encryptedColumnNamesByTableName;
  private final DecryptWithOldPluginColumnOperator _decryptWithOldPluginColumnOperator;

  //--------------------------------------------------------------------------
  public NewlyRemovedEncryption( Map<String, Set<String>> encryptedColumnNamesByTableName, String oldEncryptionId )
  {
    _encryptedColumnNamesByTableName = encryptedColumnNamesByTableName;
    _decryptWithOldPluginColumnOperator = new DecryptWithOldPluginColumnOperator( oldEncryptionId );
    PLLoggerCategory.SERVER_DATABASE.info( PLDisplayKeys.Java_Encryption_NewlyDisabledEncryption.localize());
  }

  //--------------------------------------------------------------------------
  public IColumnOperator getColumnOperator( String tableName, String columnName, boolean isEncrypted )
  {
    Set<String> columns = _encryptedColumnNamesByTableName.get( tableName );
    if ( columns != null )
    {
      // For example, with a map where T lists C, (T, C, either flag) returns the decryptor, while
      // (T, D) or a table not in the map returns null.
      if ( columns.contains( columnName ) )
      {
        return _decryptWithOldPluginColumnOperator;
      }
      else
      {
        return null;
      }
    }
    else // columns == null
    {
      return null;
    }
  }
}
