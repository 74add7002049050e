/*
 * Label placement, styling, width and layout settings that an input exposes for rendering its
 * label.
 */
package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.pl.web.panel.LayoutConfigElement;

public interface IInput {

  boolean isLabelAbove();

  String getLabel();

  boolean isBoldLabel();

  String getLabelStyleClass();

  LayoutConfigElement getLayoutConfig();

  int getLabelWidth();
}
