/*
 * Runs the data side of an encryption change during a schema upgrade. It reloads the
 * encrypted-column registry, picks one upgrade algorithm from the encryption ids of the current
 * and target schema versions, and hands it, with each data-model table, to a TableOperator. It
 * also holds a static flag that schemaChanged raises and hasSchemaChanged reads.
 */
package com.elnovio.pl.system.database.registry;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.schema.Upgrader;
import com.elnovio.pl.system.dependency.PLDependencies;

import java.util.Map;
import java.util.Set;

public class EncryptionUpgrader
{
  /**
   * Static, so all callers share it; only schemaChanged sets it, and nothing in this class clears
   * it.
   */
  private static boolean hasSchemaChanged = false;

  //------------------------------------------------------------------------
  public static boolean hasSchemaChanged()
  {
    return hasSchemaChanged;
  }

  //------------------------------------------------------------------------
  static void schemaChanged()
  {
    hasSchemaChanged = true;
  }

  //--------------------------------------------------------------------------
  public static void performUpgrade( Upgrader upgrader )
  {
    EncryptedColumnRegistry encryptedColumnRegistry = DatabaseDependencies.getEncryptedColumnRegistry();
    // Reloaded before the algorithm is chosen so that the map it receives matches the registry
    // table as it is now.
    encryptedColumnRegistry.reinitObjects();
    IEncryptionUpgradeAlgorithm algorithm = determineAlgorithm( getOldEncryptionId( upgrader ), getNewEncryptionId( upgrader ), encryptedColumnRegistry.getEncryptedColumnNamesByTableName() );
    // The same algorithm instance serves every table; each table gets its own TableOperator.
    for( DBTable table : DatabaseDependencies.getDatabase().getDataModel().getDBTables() )
    {
      TableOperator tableOperator = new TableOperator( algorithm, table );
      tableOperator.operate();
    }
  }

  //--------------------------------------------------------------------------
  private static String getOldEncryptionId( Upgrader upgrader )
  {
    return upgrader.getCurrentSchemaVersion().getEncryptionId();
  }

  //--------------------------------------------------------------------------
  private static String getNewEncryptionId( Upgrader upgrader )
  {
    return upgrader.getTargetSchemaVersion().getEncryptionId();
  }

  //--------------------------------------------------------------------------
  static IEncryptionUpgradeAlgorithm determineAlgorithm( String oldEncryptionId, String newEncryptionId, Map<String, Set<String>> encryptedColumnNamesByTableName )
  {
    // The asserts run only when assertions are enabled in the JVM. Without them, a call with
    // encryption on neither side returns NewlyAddedEncryption.
    assert PLDependencies.getEncryptionManager().isEncryptionSupported() : "Encryption must be supported by this app.";
    boolean hasEncryptionBefore = PLDependencies.getEncryptionManager().hasEncryption( oldEncryptionId );
    boolean hasEncryptionAfter = PLDependencies.getEncryptionManager().hasEncryption( newEncryptionId );
    assert hasEncryptionBefore || hasEncryptionAfter : "Encryption must be involved for this code to be invoked.";
    // Decision order: no old encryption means added, old but no new means removed, equal ids means
    // same, and anything else means different. For example, ids X and Y that both have encryption
    // reach the last case.
    if ( ! hasEncryptionBefore ) // ! hasEncryptionBefore
    {
      return new NewlyAddedEncryption( encryptedColumnNamesByTableName );
    }

    // hasEncryptionBefore
    if ( ! hasEncryptionAfter ) // hasEncryptionBefore && ! hasEncryptionAfter
    {
      return new NewlyRemovedEncryption( encryptedColumnNamesByTableName, oldEncryptionId );
    }

    // hasEncryptionBefore && hasEncryptionAfter
    if ( oldEncryptionId.equals( newEncryptionId ) ) // hasEncryptionBefore && hasEncryptionAfter && oldEncryptionId.equals( newEncryptionId )
    {
      return new SameEncryption( encryptedColumnNamesByTableName );
    }

    assert ! oldEncryptionId.equals( newEncryptionId );
    return new DifferentEncryption( encryptedColumnNamesByTableName, oldEncryptionId );
  }
}
