/*
 * Upgrade algorithm for when the old schema version had no encryption and the new one does. Every
 * column the data model marks encrypted gets the current-encryption operator, and every other
 * column is left alone.
 */
package com.elnovio.pl.system.database.registry;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import java.util.Map;
import java.util.Set;

class NewlyAddedEncryption implements IEncryptionUpgradeAlgorithm
{
  private final Map<String, Set<String>> _encryptedColumnNamesByTableName;

  //--------------------------------------------------------------------------
  public NewlyAddedEncryption( Map<String, Set<String>> encryptedColumnNamesByTableName )
  {
    // Checked only with assertions enabled; without them, a null map fails on the first
    // getColumnOperator call instead.
    assert encryptedColumnNamesByTableName != null;
    _encryptedColumnNamesByTableName = encryptedColumnNamesByTableName;
    PLLoggerCategory.SERVER_DATABASE.info( PLDisplayKeys.Java_Encryption_NewlyEnabledEncryption.localize());
  }

  //--------------------------------------------------------------------------
  public IColumnOperator getColumnOperator( String tableName, String columnName, boolean isEncrypted )
  {
    // The result follows isEncrypted alone. For example, (T, C, true) returns the encrypt operator
    // whether or not the map lists C under T, and (T, C, false) returns null.
    Set<String> columns = _encryptedColumnNamesByTableName.get( tableName );
    if ( columns != null )
    {
      if ( isEncrypted && columns.contains( columnName ) )
      {
        return EncryptWithCurrentPluginColumnOperator.INSTANCE;
      }
      else if ( ! isEncrypted )
      {
        return null;
      }
      else // isEncrypted && ! columns.contains( columnName )
      {
        return EncryptWithCurrentPluginColumnOperator.INSTANCE;
      }
    }
    else // columns == null
    {
      if ( isEncrypted )
      {
        return EncryptWithCurrentPluginColumnOperator.INSTANCE;
      }
      else // ! isEncrypted
      {
        return null;
      }
    }
  }
}
