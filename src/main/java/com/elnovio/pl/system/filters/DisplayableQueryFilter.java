package com.elnovio.pl.system.filters;

import com.elnovio.pl.system.locale.DisplayKey;

/**
 * Base class for query filters that are used in user interfaces as filtering options.
 */
public abstract class DisplayableQueryFilter extends DisplayableTableFilter implements QueryBasedQueryFilter {

  /**
   * Constructs a new DisplayableQueryFilter instance with the given user-presentable display string.
   * @param key the key identifying the user-presentable display string used to describe this filter to the user
   */
  protected DisplayableQueryFilter(final DisplayKey key) {
    // Key-based display text, localized for the user.
    super(key);
  }

  protected DisplayableQueryFilter(final String displayName) {
    // Display text given directly as a string instead of a key.
    super(displayName);
  }
}
