/*
 * Chooses, per column, how to move data from one encryption to a different one during an upgrade.
 * It treats the registry's table-to-column map as the record of what is already stored encrypted.
 * One old-id decryptor is shared by the plain decrypt case and by the re-encrypt operator, which
 * decrypts with the old encryption and then encrypts with the current one. A null result means the
 * column is left alone.
 */
package com.elnovio.pl.system.database.registry;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import java.util.Map;
import java.util.Set;

class DifferentEncryption implements IEncryptionUpgradeAlgorithm
{
  private final Map<String, Set<String>> _encryptedColumnNamesByTableName;
  private final DecryptWithOldPluginColumnOperator _decryptWithOldPluginColumnOperator;
  private final ReEncryptColumnOperator _reEncryptColumnOperator;

  //--------------------------------------------------------------------------
  public DifferentEncryption( Map<String, Set<String>> encryptedColumnNamesByTableName, String oldEncryptionId )
  {
    _encryptedColumnNamesByTableName = encryptedColumnNamesByTableName;
    _decryptWithOldPluginColumnOperator = new DecryptWithOldPluginColumnOperator( oldEncryptionId );
    // Built after the decryptor because the re-encrypt operator wraps this same instance.
    _reEncryptColumnOperator = new ReEncryptColumnOperator( _decryptWithOldPluginColumnOperator );
    PLLoggerCategory.SERVER_DATABASE.info( PLDisplayKeys.Java_Encryption_DifferentEncryption.localize());
  }

  //--------------------------------------------------------------------------
  public IColumnOperator getColumnOperator( String tableName, String columnName, boolean isEncrypted )
  {
    // There are four cases: registered and encrypted re-encrypts, registered but no longer
    // encrypted decrypts with the old plugin, encrypted but not registered encrypts fresh, and
    // neither returns null. For example, with a map where T lists C, (T, C, true) gives the
    // re-encrypt operator and (T, D, false) gives null.
    Set<String> columns = _encryptedColumnNamesByTableName.get( tableName );
    if ( columns != null )
    {
      if ( isEncrypted && columns.contains( columnName ) )
      {
        return _reEncryptColumnOperator;
      }
      else if ( ! isEncrypted )
      {
        if ( columns.contains( columnName ) )
        {
          return _decryptWithOldPluginColumnOperator;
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

  //##########################################################################
  private static final class ReEncryptColumnOperator implements IColumnOperator
  {
    private final DecryptWithOldPluginColumnOperator _decryptWithOldPluginColumnOperator;

    //------------------------------------------------------------------------
    private ReEncryptColumnOperator( DecryptWithOldPluginColumnOperator decryptWithOldPluginColumnOperator )
    {
      _decryptWithOldPluginColumnOperator = decryptWithOldPluginColumnOperator;
    }

    //------------------------------------------------------------------------
    public String operate( String columnValue )
    {
      // Null stays null through both steps because each operator returns null for null input.
      return EncryptWithCurrentPluginColumnOperator.INSTANCE.operate( _decryptWithOldPluginColumnOperator.operate( columnValue ) );
    }

    //------------------------------------------------------------------------
    public boolean isDecryptionInvolved()
    {
      return true;
    }

    //------------------------------------------------------------------------
    public boolean isEncryptionInvolved()
    {
      return true;
    }
  }
}
