/*
 * Maps each LOB type to a secure-file flag and a compression flag, and renders them as SQL
 * keywords. BASIC gives BASICFILE and an empty compression string. SECURE gives SECUREFILE and
 * NOCOMPRESS, while SECURE_COMPRESSED gives SECUREFILE and COMPRESS.
 */
package com.elnovio.pl.system.server.config.database;

public enum OracleLobType {
  BASIC(false, false),
  SECURE(true, false),
  SECURE_COMPRESSED(true, true);

  OracleLobType(boolean isSecureFile,
                boolean isCompressed) {
    this._isSecureFile = isSecureFile;
    this._isCompressed = isCompressed;
  }

  public boolean isSecureFile() {
    return _isSecureFile;
  }

  public boolean isCompressed() {
    return _isCompressed;
  }

  private boolean _isSecureFile;
  private boolean _isCompressed;

  public String getLobTypeSqlString() {
    return (isSecureFile() ? "SECUREFILE" : "BASICFILE");
  }

  public String getCompressionSqlString() {
    // The compression keyword is emitted only for secure files. A basic file yields "" whatever
    // its compression flag is.
    return (isSecureFile() ? isCompressed() ? "COMPRESS" : "NOCOMPRESS" : "");
  }

}
