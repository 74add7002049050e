/*
 * Base for row consumers: setCsvResultSetHandler stores the handler and then calls
 * buildHeaderIndexes, so subclasses can read its headers before processRow receives rows.
 */
package com.elnovio.pl.system.database.csv;

import java.io.FileNotFoundException;

public abstract class CSVResultSetListener {
  protected CSVResultSetHandler _csvResultSetHandler;

  public void setCsvResultSetHandler( CSVResultSetHandler csvResultSetHandler ) {
    _csvResultSetHandler = csvResultSetHandler;
    buildHeaderIndexes();
  }

  public abstract void buildHeaderIndexes();

  public abstract void processRow( String[] row );

  public abstract void close() throws FileNotFoundException;
}
