/*
 * Writes a card view as an Ext tabpanel. The begin step opens a scope with the id, turns border
 * and frame off, and hides the tab bar when the tab strip is not visible. The children step emits
 * one tab item per card whose tab is visible, renders content only for the current card, and marks
 * the active tab by its position among the emitted items. The end step closes the outer scope.
 */
package com.elnovio.pl.web.panel.card;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.widget.Widget;

import java.util.List;

public class CardViewRenderer extends WidgetRenderer
{
  @Override
  protected void renderExtBegin( RenderContext context, Widget widget )
  {
    context.startExtScope();
    ExtRenderUtil.xType( context, ExtXType.tabpanel );
    // Passing true asks for the render-time check, so hide-if-single counts the tabs that are
    // visible now.
    boolean tabWidgetVisible = ( (CardViewWidget)widget ).getTabsWidget().isWidgetVisible( true, context, null );
    if ( !tabWidgetVisible )
    {
      ExtRenderUtil.hideTabBar( context );
    }
    ExtRenderUtil.writeId( context, widget.getRenderId( context ) );
    ExtRenderUtil.noBorder( context );
    ExtRenderUtil.noFrame( context );
  }

  @Override
  protected void renderChildrenExt( RenderContext context, Widget widget )
  {
    CardViewWidget cardView = (CardViewWidget)widget;

    // Stays -1 unless the current card is among the cards whose tabs are visible.
    int activeTab = -1;

    List<CardWidget> allCards = cardView.getCards();
    int visibleCardCount = 0;
    boolean cardViewEditable = widget.isEditable( null );
    for ( CardWidget card : allCards )
    {
      // Tab visibility uses the card's non-render-time check, so non-current cards still get a tab
      // item; that item has a title but no content.
      if ( card.getCardTabWidget().isWidgetVisible( true, context, cardViewEditable) )
      {
        context.startExtScope();

        ExtRenderUtil.title( context, card.getTitle() );
        ExtRenderUtil.noBorder( context );
        ExtRenderUtil.noFrame( context );
        ExtRenderUtil.writeId( context, card.getCardTabWidget().getCard().getRenderId( context ) );
        ExtRenderUtil.tabId( context, card.getCardTabWidget().getRenderId( context ) );

        if( card.isCurrent() )
        {
          // The index counts only emitted items. Example: with cards A, B and C, B hidden and C
          // current, the active tab is 1.
          activeTab = visibleCardCount;
          card.render( context );
        }

        context.endExtScope();

        visibleCardCount++;
      }
    }

    if ( activeTab >= 0 )
    {
      ExtRenderUtil.activeTab( context, activeTab );
    }
    else
    {
      // No visible card is current, so hide the tab panel
      ExtRenderUtil.hide( context );
    }
  }

  @Override
  protected void renderExtEnd( RenderContext context, Widget widget )
  {
    context.endExtScope();
  }
}
