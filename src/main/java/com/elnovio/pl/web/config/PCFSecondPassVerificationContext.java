/*
 * Contract for state gathered in a second verification pass. It holds toolbar flags registered by
 * buttons and removed by value, filter widgets removed and returned by flag, merged errors, and an
 * inclusion counter with a settable maximum.
 */
package com.elnovio.pl.web.config;

import com.elnovio.pl.web.panel.toolbar.ToolbarButtonWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarFilterWidget;

import java.util.List;

public interface PCFSecondPassVerificationContext
{

  void registerToolbarFlag( ToolbarButtonWidget button, String strTerm );

  void removeFlag( String flagValue );

  boolean hasFlags();

  void registerFilterIterator( ToolbarFilterWidget filter );

  List<ToolbarFilterWidget> removeFilterIterator( String strFlag );

  void addErrors( PCFVerificationContext errors );

  int getInclusionCount();

  void clearInclusionCount();

  void incInclusionCount();

  void setMaxInclusionCount( int maxInclusionCount );

  int getMaxInclusionCount();
}
