/*
 * Renders one worksheet tab as a container div holding a left spacer span, the tab link and a
 * right spacer span. renderBegin opens the container, writes the left span and opens the link span
 * before the LinkRenderer superclass writes the link start. renderEnd closes the link span, writes
 * the right span and closes the container. The render id is kept in a field between the two calls,
 * so renderEnd must follow renderBegin for the same tab.
 */
package com.elnovio.pl.web.navigation.workspace;

import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.action.LinkRenderer;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;

public class WorksheetTabRenderer extends LinkRenderer
{
  /**
   * Set in renderBegin and read in renderEnd to build matching element ids.
   */
  private String _id;

  @Override
  protected void renderBegin( RenderContext rawContext, Widget menuItem )
  {
    WorksheetTabWidget tab = (WorksheetTabWidget)menuItem;
    Writer out = rawContext.getOut();

    _id = menuItem.getRenderId( rawContext );

    // For example, an active tab with style class "x" gets container class "won x" and left span
    // class "tab_left_won".
    String style = tab.isActive() ? "won" : "woff";
    String tabStyle = style;
    if( tab.getStyleClass() != null )
    {
      tabStyle = tabStyle + " " + tab.getStyleClass();
    }

    HTMLRenderUtil.openDiv( out, _id + "_container", tabStyle);
      HTMLRenderUtil.openSpan( out, _id + "_left", "tab_left_" + style );
        rawContext.write( "&nbsp;" );
      HTMLRenderUtil.closeSpan( out );

      HTMLRenderUtil.openSpan( out, _id + "_link", "wtab_link" );
        // attributes for the link to this tab
        super.renderBegin( rawContext, tab );

  }


  /**
   * Returns true for every tab, including the active one whose action is disabled.
   */
  protected boolean isBuildCheatSheetWhenDisabled() {
    return true;
  }

  /**
   * No link style is returned, so any styling comes from the surrounding wtab_link span.
   */
  @Override
  protected String getLinkStyle( ActionWidget item, RenderContext context )
  {
    return null;
  }

  @Override
  protected void renderEnd( RenderContext rawContext, Widget item )
  {
    WorksheetTabWidget tab = (WorksheetTabWidget)item;
    String style = tab.isActive() ? "won" : "woff";
    Writer out = rawContext.getOut();
      HTMLRenderUtil.closeSpan( out ); // tab link

      // The style is recomputed from isActive, so it matches the left span's style while the tab's
      // state is unchanged.
      HTMLRenderUtil.openSpan( out, _id + "_right", "tab_right_" + style );
        rawContext.write( "&nbsp;" );
      HTMLRenderUtil.closeSpan( out );
    HTMLRenderUtil.closeDiv( out ); // container
  }
}
