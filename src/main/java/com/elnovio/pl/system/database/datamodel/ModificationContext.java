package com.elnovio.pl.system.database.datamodel;

/**
 * Decides whether an operation on a table involves too many rows.
 */
public interface ModificationContext {

  /**
   * @param table The table in question.
   * @return True if the threshold for the table has been surpassed.
   */
  public boolean thresholdSurpassed(DBTable table);
}
