/*
 * Holds one LOB column's storage settings as read from the database, keeping the flags as strings
 * and turning them into booleans only when asked.
 */
package com.elnovio.pl.system.database.datamodel;

public class OraLobColumn {
  private String _tableName;
  private String _lobColumnName;
  private String _secureFile;
  private String isCached;
  private String _compressionLevel;

  public OraLobColumn(String tableName, String lobColumnName, String secureFile, String cached, String compressionLevel) {
    _tableName  = tableName;
    _lobColumnName = lobColumnName;
    _secureFile = secureFile;
    this.isCached = cached;
    _compressionLevel = compressionLevel;
  }

  public String getTableName() {
    return _tableName;
  }

  public String getLobColumnName() {
    return _lobColumnName;
  }

  /**
   * Only "YES", in any letter case, counts as true; any other value gives false, and isCached
   * follows the same rule.
   */
  public boolean isSecureFile() {
    return _secureFile.equalsIgnoreCase("YES");
  }

  public boolean isCached() {
    return isCached.equalsIgnoreCase("YES");
  }

  public boolean isCompressed() {
    // any compression level other than NO or NONE indicates compression
    return !((getCompressionLevel().equalsIgnoreCase("NO")) || (getCompressionLevel().equalsIgnoreCase("NONE")));
  }

  public String getCompressionLevel() {
    return _compressionLevel;
  }
}
