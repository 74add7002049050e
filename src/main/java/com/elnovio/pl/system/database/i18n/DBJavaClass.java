/*
 * Mutable holder for a database-specific Java class source string; getDbJavaClass fills it with
 * "nosource" when none is configured.
 */
package com.elnovio.pl.system.database.i18n;

public class DBJavaClass {
  private String _dbJavaClassSource;

  public DBJavaClass(String source){
    _dbJavaClassSource = source;
  }

  public String getDbJavaClassSource() {
    return _dbJavaClassSource;
  }

  public void setDbJavaClassSource(String dbJavaClassSource) {
    this._dbJavaClassSource = dbJavaClassSource;
  }
}
