/*
 * Renders the top tab bar. The Ext path writes a "links" scope with the on-page links, a
 * preferences menu button holding the in-menu links, and the hidden links. It then writes a "tabs"
 * scope with the TabWidget children and a "QuickJump" scope shown or hidden per the navigator's
 * tab bar. The links and tabs scopes close with checksums read from the request parameters
 * ":tblinks" and ":tabs". The HTML path writes everything from renderChildren: the logo, a
 * help/logout div, and a modetabs div holding the quick-jump widget and the tabs between left and
 * right spans.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.action.HiddenLinkWidget;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.navigation.TabsRenderer;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

/**
 * Renders the layout for the tabs at the top of a PCF page in HTML.
 */
public class TabBarRenderer extends TabsRenderer {
  /**
   * Separates the TabBarLinkWidget children in the HTML help/logout div.
   */
  private static final String TAB_BAR_LINK_BETWEEN = " | ";
  /**
   * Id of the preferences menu button that holds the in-menu tab-bar links.
   */
  public static final String TAB_LINK_MENU_BUTTON = ":TabLinkMenuButton";

  @Override
  protected void renderChildrenExt(RenderContext context, Widget widget) {
    context.startNamedExtScope("links");
    renderTBLinks(context, widget); // This renders the links on the tab bar prior to the actual tabs
    String tabLinksChecksum = PLDependencies.getWebController().getRequest().getParameterValue( ":tblinks" );
    context.endExtScopeWithChecksum(tabLinksChecksum, null);

    context.startNamedExtScope("tabs");
    renderTabs(context, widget); // This renders the actual tabs
    String tabsChecksum = PLDependencies.getWebController().getRequest().getParameterValue( ":tabs" );
    // Only when this check returns false is currentTab written.
    if ( !context.endExtScopeWithChecksum( tabsChecksum, "cls" ) ) {
      // Update the current tab
      TabWidget activeTab = (TabWidget) PCFElementFindUtil.findDescendent(widget, new PCFElementFindCriteria() {
        @Override
        public boolean isMatch(PCFElement pcfElement) {
          return pcfElement instanceof TabWidget && ((TabWidget) pcfElement).leadsToCurrentLocation();
        }
      });
      // An empty string is written when no tab leads to the current location.
      ExtRenderUtil.write(context, "currentTab", activeTab == null ? "" : activeTab.getRenderId(context));
    }

    renderQuickJump(context);
  }

  private void renderQuickJump(RenderContext context) {
    TabBarWidget tabBar = PLDependencies.getNavigator().getTabBar();
    // Without a tab bar, no QuickJump scope is written at all.
    if (tabBar != null) {
      context.startNamedExtScope("QuickJump");
      if (tabBar.isHideQuickJump()) {
        ExtRenderUtil.hide(context);
      }
      else {
        ExtRenderUtil.show(context);
      }
      context.endExtScope();
    }
  }

  /**
   * Renders the links that show up on the tabbar prior to the actual tabs.
   */
  private void renderTBLinks(RenderContext context, Widget widget) {
    context.writeExtValue("-"); // Generate preceding line separator
    renderChildrenOfWidget(widget, context, PCFElementByClassCriteria.TABBAR_LINK_ON_PAGE);
    context.writeExtValue("-"); // Generate separator before menu

    // Render the menu button
    context.startExtScope();
    ExtRenderUtil.xType(context, ExtXType.gbutton);
    ExtRenderUtil.writeId(context, TAB_LINK_MENU_BUTTON);
    // The button performs no action of its own and only opens its menu.
    ExtRenderUtil.noAction(context);
    ExtRenderUtil.cls(context, "g-no-menu-icon");
    ExtRenderUtil.iconCls(context, "g-preferences-icon");

    // The menu scope opens inside the button scope, so the two following endExtScope calls close
    // the menu first and then the button.
    ExtRenderUtil.startMenuScope(context, widget);
    //This renders the links that are available via the Preference icon.
    renderChildrenOfWidget(widget, context, PCFElementByClassCriteria.TABBAR_LINK_IN_MENU);
    context.endExtScope();
    // End it once more
    context.endExtScope();

    // Render any hidden links
    renderChildrenOfClass(context, widget, null, HiddenLinkWidget.class);
  }

  private void renderTabs(RenderContext context, Widget widget) {
    // Children are rendered in order, selected by getChildCriteria, which here matches only tab
    // widgets.
    for (Object tab : widget.getChildren(getChildCriteria())) {
      ((Widget) tab).render(context);
    }
  }

  @Override
  protected PCFElementFindCriteria getChildCriteria() {
    return PCFElementByClassCriteria.TAB_WIDGET;
  }

  /**
   * Writes nothing; the whole HTML output comes from renderChildren.
   */
  @Override
  protected void renderBegin(RenderContext context, Widget widget) {
  }

  @Override
  protected void renderChildren(RenderContext context, Widget widget) {

    HTMLRenderUtil.printStartTag(context.getOut(), "img", "src", "images/logo.gif", "id", "logo");

    HTMLRenderUtil.openDiv(context.getOut(), "helpLogoutLinks");
    // Tab-bar links are joined with " | ", while hidden links follow with no separator.
    renderChildrenOfClass(context, widget, TAB_BAR_LINK_BETWEEN, TabBarLinkWidget.class);
    renderChildrenOfClass(context, widget, null, HiddenLinkWidget.class);
    HTMLRenderUtil.closeDiv(context.getOut());

    HTMLRenderUtil.openDiv(context.getOut(), "topModetabs", "modetabs");

    // The quick-jump widget comes from the navigator, not from this widget's children.
    PLDependencies.getNavigator().getQuickjumpWidget().render(context);

    HTMLRenderUtil.openSpan(context.getOut(), "topModetabs_left", "modetabs_left");
    HTMLRenderUtil.closeSpan(context.getOut());

    HTMLRenderUtil.openSpan(context.getOut(), "topModetabs_middle");
    // The inherited rendering fills the middle span between the left and right edge spans.
    super.renderChildren(context, widget);
    HTMLRenderUtil.closeSpan(context.getOut());

    HTMLRenderUtil.openSpan(context.getOut(), "topModetabs_right", "modetabs_right");
    HTMLRenderUtil.closeSpan(context.getOut());

    HTMLRenderUtil.closeDiv(context.getOut());
  }

  /**
   * Writes nothing, matching the empty renderBegin.
   */
  @Override
  protected void renderEnd(RenderContext context, Widget widget) {
  }
}
