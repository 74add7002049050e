/*
 * Predicate deciding whether a single PCFElementConfig is selected by a search.
 */
package com.elnovio.pl.web.config.find;

import com.elnovio.pl.web.config.PCFElementConfig;

public interface PCFElementConfigFindCriteria
{
  boolean isMatch( PCFElementConfig pcfElement );
}
