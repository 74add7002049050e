/*
 * Value-less widget that evaluates its configured expressions on every call: percentage, status
 * and hideAnimation. It also locates the ancestor widget to refresh when progress completes.
 * ProgressValueRenderer reads all of these.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.system.expression.ExpressionUtil;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.listview.cell.ValueWidgetWithoutValue;
import com.elnovio.pl.web.widget.Widget;

public class ProgressValueWidget extends ValueWidgetWithoutValue {

  public ProgressValueWidget(ProgressValueWidgetConfig config) {
    super(config);
  }

  public int getProgressPercentage() {
    // The expression result is read as a Number and truncated by intValue, so 45.9 becomes 45;
    // capping at 100 happens in the renderer.
    Number value = (Number) getConfig().getPercentage().invoke(this);
    return value.intValue();
  }

  public String getProgressStatus() {
    return ExpressionUtil.asStringOrEmpty(getConfig().getStatus(), this);
  }

  private ProgressValueWidgetConfig getConfig() {
    return (ProgressValueWidgetConfig) (getCompiledElement());
  }

  public boolean hasActionOnComplete() {
    // An action on complete exists exactly when the config has an action listener; the config's
    // actionOnComplete setter sets the generic action.
    return (getConfig().getActionListener() != null);
  }

  public boolean isHideAnimation() {
    BaseMethodCall hideAnimation = getConfig().getHideAnimation();
    // A missing expression, or any result other than Boolean.TRUE, means the animation is shown.
    return hideAnimation != null && Boolean.TRUE.equals(hideAnimation.invoke(this));
  }

  public Widget getContainerToRefresh() {
    // Matches an ancestor widget flagged to refresh on progress completion; the renderer treats a
    // null result as nothing to refresh.
    return (Widget) PCFElementFindUtil.findAncestor(this, new PCFElementFindCriteria() {
      public boolean isMatch(PCFElement pcfElement) {
        return pcfElement instanceof Widget && ((Widget) pcfElement).isRefreshOnProgressComplete();
      }
    });
  }

  public Integer getWidth( )
  {
    return getConfig().getWidth();
  }
}
