package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.layout.Column;
import com.elnovio.pl.web.widget.Widget;

/**
 * A container that aggregates panels and holds them in a rigid column
 * layout. Also see {@link PanelContainer}
 */
public class PanelColumnWidget extends Widget implements PanelContainer, Column {

  /**
   * Construct a PanelColumnWidget.
   *
   * @param config The config for this class.
   */
  public PanelColumnWidget(PanelColumnWidgetConfig config) {
    super(config);
  }

  @Override
  public String getWidth() {
    return ((PanelColumnWidgetConfig) getCompiledElement()).getWidth();
  }

  /**
   * A column is first when no sibling of the same class lies to its left.
   */
  public boolean isFirstColumn() {
    return (PCFElementFindUtil.findLeftSibling(this, this.getClass()) == null);
  }

  /**
   * Returns true if the panels are divided by column separator borders.
   *
   * @return If the panels have borders drawn between them.
   */
  public boolean hasBorder() {
    // Without a PanelRowWidget ancestor, no divider border is drawn.
    PanelRowWidget row = PCFElementFindUtil.findAncestor(this, PanelRowWidget.class);
    return row != null && row.hasColumnDivider();
  }
}
