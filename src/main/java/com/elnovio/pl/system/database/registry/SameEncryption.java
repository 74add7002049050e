package com.elnovio.pl.system.database.registry;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import java.util.Map;
import java.util.Set;

/**
 * Upgrade algorithm for when the encryption id is unchanged. Columns already registered and still
 * encrypted are left as they are, registered columns no longer encrypted are decrypted with the
 * current plugin, and newly encrypted columns are encrypted with it.
 */
class SameEncryption implements IEncryptionUpgradeAlgorithm
{
  private final Map<String, Set<String>> _encryptedColumnNamesByTableName;

  //--------------------------------------------------------------------------
  public SameEncryption( Map<String, Set<String>> encryptedColumnNamesByTableName )
  {
    _encryptedColumnNamesByTableName = encryptedColumnNamesByTableName;
    PLLoggerCategory.SERVER_DATABASE.info( PLDisplayKeys.Java_Encryption_SameEncryption.localize());
  }

  //--------------------------------------------------------------------------
  public IColumnOperator getColumnOperator( String tableName, String columnName, boolean isEncrypted )
  {
    Set<String> columns = _encryptedColumnNamesByTableName.get( tableName );
    if ( columns != null )
    {
      // Null here means the stored value is already in the right form. For example, with a map
      // where T lists C: (T, C, true) gives null, (T, C, false) decrypts, (T, D, true) encrypts,
      // and (T, D, false) gives null.
      if ( isEncrypted && columns.contains( columnName ) )
      {
        return null;
      }
      else if ( ! isEncrypted )
      {
        if ( columns.contains( columnName ) )
        {
          return DecryptWithCurrentPluginColumnOperator.INSTANCE;
        }
        else
        {
          return null;
        }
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
