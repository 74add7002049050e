/*
 * A runtime title bar that reads its title, subtitle and flags from its compiled config and keeps
 * the collapsed state of its section between requests.
 */
package com.elnovio.pl.web.panel.title;

import com.elnovio.pl.system.expression.ExpressionUtil;
import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.screen.ScreenWidget;

public class TitleBarWidget extends ActionWidget
{
  /**
   * Set by TitleBarRenderer.updateValue from the request and written back into the hidden field
   * when the bar is rendered.
   */
  private boolean  _sectionCollapsed;

  public TitleBarWidget(TitleBarWidgetConfig config)
  {
    super(config);
  }

  public IteratorWidget getAssociatedIteratorWidget()
  {
    // Returns null unless list-view paging is enabled in the config; otherwise it returns the
    // first iterator widget found after this element.
    if (!getConfig().isAppendListViewPaging()) return null;

    return (IteratorWidget) PCFElementFindUtil.findAfter(this, PCFElementByClassCriteria.ITERATOR_WIDGET);
  }

  public boolean isScreenTitle()
  {
    return getParent() instanceof ScreenWidget;
  }

  public String getTitle() {
    // A configured title expression wins and is evaluated to a string. Without one, the location's
    // title is used, or "" when there is no location.
    if (getConfig().getTitle() != null) {
      return ExpressionUtil.asStringOrEmpty( getConfig().getTitle(), this );
    } else {
      Location location = getLocation();
      return location == null ? "" : location.getTitle();
    }
  }

  public BaseMethodCall getTitleExpression() {
    return getConfig().getTitle();
  }

  public String getSubtitle()
  {
    return ExpressionUtil.asStringOrEmpty(getConfig().getSubtitle(), this);
  }

  public boolean isAppendListViewPaging()
  {
    return getConfig().isAppendListViewPaging();
  }

  private TitleBarWidgetConfig getConfig()
  {
    return (TitleBarWidgetConfig)getCompiledElement();
  }

  public boolean isToggleSection() {
    return getConfig().isToggleSection();
  }

  public boolean isSectionCollapsed() {
    return _sectionCollapsed;
  }

  public void setSectionCollapsed(boolean sectionCollapsed) {
    _sectionCollapsed = sectionCollapsed;
  }

  public SectionWidget getAssociatedSection() {
    // The nearest enclosing SectionWidget, which the renderer passes as the target of the collapse
    // toggle.
    return PCFElementFindUtil.findAncestor(this, SectionWidget.class);
  }

}
