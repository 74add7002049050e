/*
 * Paging runs over two requests. renderBegin writes a hidden input whose name and id are the
 * paging widget's render id. On the next request updateValue reads that same parameter and queues
 * an ActionEvent carrying the page text. IteratorPagingActionListener then parses it and calls
 * performAction. Under Ext, updateValue instead forwards the generic "act" event and draws nothing
 * of its own.
 */
package com.elnovio.pl.web.iterator;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.ActionEvent;
import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.action.EventRenderUtil;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ValueUpdateContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.JavaScriptRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;
import java.io.Writer;

import org.apache.commons.lang.StringUtils;

/**
 * Draws the paging navigation of an iterator in plain HTML: a previous link, the current page out
 * of the page count, and a next link. A click puts the wanted page number into a hidden input and
 * refreshes; updateValue turns that number into an action event for the paging widget. With Ext,
 * the list view's own paging toolbar pages the iterator, so nothing is drawn here.
 */
public class IteratorPagingRenderer extends WidgetRenderer
{
  public void updateValue( ValueUpdateContext context, Widget widget, Boolean parentEditable )
  {
    // With Ext the page number comes as the event parameter of the standard "act" event, together
    // with the shift state. The early return keeps the hidden-input lookup below from queuing a
    // second event.
    if( ExtRenderUtil.isUseExt() )
    {
      if( EventRenderUtil.checkForEvent( context, widget, "act" ) )
      {
        context.queueEvent( new ActionEvent( (ActionWidget)widget, context.getHttpEventInfo().isShiftKey(),
                                             context.getHttpEventInfo().getEventParam() ) );
      }
      return;
    }
    // The lookup only finds a value when this id equals the name that renderBegin gave the hidden
    // input.
    final String renderId = widget.getRenderId( null );
    final String page = context.getParameterValue( renderId );
    // An absent or empty value means no page link was clicked, so no event is queued. Text that is
    // not a number is still queued, and the listener drops it when parseInt fails.
    if( !StringUtils.isEmpty( page ) )
    {
      context.queueEvent( new ActionEvent( widget, false, page ) );
    }
  }

  protected void renderBegin( RenderContext context, Widget widget )
  {
    IteratorPagingWidget pagingWidget = (IteratorPagingWidget)widget;
    Writer out = context.getOut();
    String renderId = pagingWidget.getRenderId( context );
    int currentPage = pagingWidget.getCurrentPage();
    int totalPages = pagingWidget.getTotalPages();

    HTMLRenderUtil.openDiv( out, renderId + "_container", "listPaging" );
    HTMLRenderUtil.printStartTag( out, "input", new String[][]{
      {"type", "hidden"},
      {"name", renderId},
      {"id", renderId}
    } );

    // The previous link is live only when currentPage > 1. For example, on page 1 of 5 it is drawn
    // with class "listPagingPrevOff" and no onclick, so page 0 is never sent.
    printPageLink( out, renderId, currentPage - 1, currentPage > 1, "listPagingPrev",
                   PLDisplayKeys.ExtJS_Paging_PrevText.localize() );
    try
    {
      // Writes, for example, " 3 / 7 " for page 3 of 7. The IOException is wrapped because
      // renderBegin declares no checked exception.
      out.write( HTMLRenderUtil.escape( " " + currentPage + " / " + totalPages + " " ) );
    }
    catch( IOException e )
    {
      throw new RuntimeException( e );
    }
    // The next link is live only when currentPage < totalPages, so on page 7 of 7 it gets
    // "listPagingNextOff".
    printPageLink( out, renderId, currentPage + 1, currentPage < totalPages, "listPagingNext",
                   PLDisplayKeys.ExtJS_Paging_NextText.localize() );

    HTMLRenderUtil.closeDiv( out );
  }

  /**
   * The span has no body text; altText only becomes its title. The class name gets "On" or "Off"
   * appended, and only the "On" form has a click handler.
   */
  private void printPageLink( Writer out, String renderId, int page, boolean enabled, String styleClass, String altText )
  {
    if( enabled )
    {
      // The script sets the hidden input named renderId to the target page and refreshes, which is
      // the value updateValue later reads.
      String js = JavaScriptRenderUtil.getSetAndRefreshJavaScript( renderId, Integer.toString( page ) );
      HTMLRenderUtil.printStartTag( out, "span",
                                    "onclick", "javascript:" + js,
                                    "title", altText,
                                    "class", styleClass + "On" );
    }
    else
    {
      HTMLRenderUtil.printStartTag( out, "span",
                                    "title", altText,
                                    "class", styleClass + "Off" );
    }
    HTMLRenderUtil.printEndTag( out, "span" );
  }
}
