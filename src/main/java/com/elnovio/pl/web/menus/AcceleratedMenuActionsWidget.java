package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.panel.title.TitleBarWidget;
import com.elnovio.pl.web.render.RenderContext;

/**
 * A section for accelerated menu actions. It is visible only when the section itself would be
 * visible and at least one child widget is available, and it reports a title bar exactly when it
 * has a TitleBarWidget child.
 */
public class AcceleratedMenuActionsWidget extends SectionWidget {

  public AcceleratedMenuActionsWidget(AcceleratedMenuActionsWidgetConfig config) {
    super(config);
  }

  @Override
  public boolean isWidgetVisible(boolean renderedOnly, RenderContext renderContext, Boolean parentEditable) {
    return super.isWidgetVisible(renderedOnly, renderContext, parentEditable) &&
        PCFElementFindUtil.hasAvailableChildWidget(this);
  }

  @Override
  public boolean hasTitleBar() {
    return hasChildrenByType(TitleBarWidget.class);
  }

}
