/*
 * Records whether the lock SELECT returned a row and checks that a second row does not arrive;
 * resetResults clears the flag so the handler can be reused.
 */
package com.elnovio.pl.system.database.entitywriter;

import com.elnovio.pl.system.database.ResultSetHandler;

import gw.pl.util.Assert;

import java.sql.ResultSet;

/**
 * Handler for resultsets for select statements that implement concurrent read locking.
 */
public class ConcurrentLockResultSetHandler extends ResultSetHandler {
  private boolean _foundRow = false;

  public void readRow(ResultSet rs) {
    Assert.check(!_foundRow ? null : "Multiple rows found when acquiring concurrent read lock");
    _foundRow = true;
  }

  public boolean foundRow() {
    return _foundRow;
  }

  @Override
  public void resetResults() {
    super.resetResults();
    _foundRow = false;
  }
}
