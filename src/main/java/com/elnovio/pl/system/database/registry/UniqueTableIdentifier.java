package com.elnovio.pl.system.database.registry;

/**
 * Represents a table which is currently being managed by the application.
 *
 */
public class UniqueTableIdentifier {
  private String _tableName;
  private String _uniqueIdentifier;
  /**
   * The flag is set only by TableRegistry: true for rows read in initObjects, false for ids made
   * by getUniqueId.
   */
  private boolean _onDiskAtBootTime; // true means it comes from the db;  false means it is a fresh id.

  public UniqueTableIdentifier(String tableName, String uniqueIdentifier, boolean onDiskAtBootTime) {
    _tableName = tableName;
    _uniqueIdentifier = uniqueIdentifier;
    _onDiskAtBootTime = onDiskAtBootTime;
  }
 
  public String getTableName() {
    return _tableName;
  }

  public String getUniqueIdentifier() {
    return _uniqueIdentifier;
  }

  public boolean isOnDiskAtBootTime() {
    return _onDiskAtBootTime;
  }
}
