package com.elnovio.pl.system.database.sqlhandler;

/**
 * Callback for statements that change rows rather than return them.
 */
public interface UpdateHandler extends SQLHandler {

  /**
   * Passes the number of updated rows to the operation.
   */
  public void postExecuteUpdate(int updatedRowCount);
}
