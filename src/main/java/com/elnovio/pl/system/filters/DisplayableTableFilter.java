package com.elnovio.pl.system.filters;

import com.elnovio.pl.system.locale.DisplayKey;

/**
 * Base class for column chooser filters. Provides a localizeable display name for the filter.
 */
public abstract class DisplayableTableFilter
    implements BeanBasedQueryFilter {

  /**
   * @param displayName a localized String value to display the filter
   */
  public DisplayableTableFilter(String displayName) {
    _displayName = displayName;
  }

  protected DisplayableTableFilter(DisplayKey key) {
    _key = key;
  }

   public String toString() {
   // When built from a key, the text is localized on each call, so it follows the current locale;
   // otherwise the fixed display name is returned.
   return _key != null ? _key.localize() : _displayName;
  }

  private String _displayName;
  private DisplayKey _key;
}
