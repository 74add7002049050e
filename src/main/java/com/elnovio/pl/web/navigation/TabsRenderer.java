/*
 * Wraps a row of tabs in a div and renders only the children that match getChildCriteria and are
 * visible. The style is "cardTab_bg " plus "innerCardTab_bg" for a CardTabsWidget with top-level
 * cards, and renderEnd closes the div. Subclasses can narrow which children count as tabs by
 * overriding getChildCriteria.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.web.action.ActionRenderer;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.panel.card.CardTabsWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.util.List;
import java.util.ListIterator;

public class TabsRenderer extends ActionRenderer {
  protected void renderBegin(RenderContext context, final Widget widget) {
    String style = "cardTab_bg ";
    // For example, a CardTabsWidget whose isTopLevelCards is true gets "cardTab_bg
    // innerCardTab_bg"; any other widget keeps "cardTab_bg " with its trailing space.
    if (widget instanceof CardTabsWidget && ((CardTabsWidget) widget).isTopLevelCards()) {
      style += "innerCardTab_bg";
    }
    HTMLRenderUtil.openDiv(context.getOut(), widget.getRenderId(context), style);
  }

  protected void renderChildren(RenderContext context, Widget widget) {
    // Filtering happens before the loop, so hidden tabs produce no markup at all.
    final List childrenToRender = widget.getChildren(getChildCriteriaToRender(context));
    for (ListIterator it = childrenToRender.listIterator(); it.hasNext();) {
      final Widget child = (Widget) it.next();
      child.render(context);
    }
  }

  protected void renderEnd(RenderContext context, Widget widget) {
    HTMLRenderUtil.closeDiv(context.getOut());
  }

  private PCFElementFindCriteria getChildCriteriaToRender(final RenderContext context) {
    return new PCFElementFindCriteria() {
      // The base criteria are taken once, when the matcher is built; a later change in
      // getChildCriteria's result does not reach a matcher already made.
      private PCFElementFindCriteria _criteria = getChildCriteria();

      public boolean isMatch(PCFElement pcfElement) {
        // Elements that are not widgets skip the visibility test and pass if the base criteria
        // match; widgets must also be visible, checked with no parent editability.
        return _criteria.isMatch(pcfElement) &&
                (!(pcfElement instanceof Widget)
                        || (((Widget) pcfElement).isWidgetVisible(true, context, null)));
      }
    };
  }

  protected PCFElementFindCriteria getChildCriteria() {
    return PCFElementByClassCriteria.ACTION_WIDGET_OR_REF;
  }
}
