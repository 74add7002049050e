/*
 * Variant of the list-based select handler that prepares with a fetch size of 1 and reads at most
 * one row.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.pl.system.database.query.ADTValuePair;

import java.util.Arrays;
import java.util.List;

public class PreparedSelectFirstRowByADTValuePairListHandler extends PreparedSelectByADTValuePairListHandler {
  /**
   * The first readNextRow call sets this to false and returns true, and every later call returns
   * false. It is never reset, so an instance yields one row.
   */
  private boolean _needRow = true;

  public PreparedSelectFirstRowByADTValuePairListHandler(String sql, List<ADTValuePair> pairList) {
    super(sql, pairList, 1);
  }

  public PreparedSelectFirstRowByADTValuePairListHandler(String sql, ADTValuePair... pairList) {
    this(sql, Arrays.asList(pairList));
  }

  @Override
  public boolean readNextRow() {
    if (_needRow) {
      _needRow = false;
      return true;
    }
    return false;
  }
}
