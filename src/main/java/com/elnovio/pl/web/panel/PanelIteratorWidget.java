package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.iterator.IteratorWidget;

/**
 * An iterator that produces panels. Also see {@link PanelContainer}
 */
public class PanelIteratorWidget extends IteratorWidget {

  /**
   * Construct a PanelIteratorWidget.
   *
   * @param config The config for this class.
   */
  public PanelIteratorWidget(PanelIteratorWidgetConfig config) {
    super(config);
  }
}
