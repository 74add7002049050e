/*
 * A displayable table filter whose applyFilter accepts every object, so nothing is filtered out.
 */
package com.elnovio.pl.system.filters;

import com.elnovio.pl.system.locale.DisplayKey;

public class AllTableFilter extends DisplayableTableFilter {

  public AllTableFilter(DisplayKey key) {
    super(key);
  }

  @Override
  public boolean applyFilter(Object obj) {
    return true;
  }
}
