/*
 * Iterator widget that overrides setupToolbar with an empty body, so the base toolbar setup never
 * runs.
 */
package com.elnovio.pl.web.action;

import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.iterator.IteratorWidgetConfig;

public class LinkIteratorWidget extends IteratorWidget {
  public LinkIteratorWidget(final IteratorWidgetConfig config) {
    super( config );
  }

  @Override
  protected void setupToolbar() {
    // do nothing.
  }
}
