package com.elnovio.pl.system.filters;

import com.elnovio.pl.system.locale.DisplayKey;

/**
 * Generic NONE filter that matches nothing.
 */
public class NoneTableFilter
    extends DisplayableTableFilter {

  public NoneTableFilter(DisplayKey key) {
    // The label comes from the display key, so it is localized each time it is shown.
    super(key);
  }

  /**
   * False for everything...
   *
   * @param object ignored
   * @return always false
   */
  public boolean applyFilter(Object object) {
    // Rejects every object, so selecting this filter yields an empty result.
    return false;
  }
}
