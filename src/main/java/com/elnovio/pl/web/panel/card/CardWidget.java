/*
 * One card in a card view. On enter it creates its tab widget from its config, adds it as its own
 * child, and registers a reference to it in the view's tab strip. On leave it removes both, unless
 * the reference has already left. Visibility, current state and selection go through the nearest
 * CardViewWidget ancestor. The nested printer writes the card's title when printing.
 */
package com.elnovio.pl.web.panel.card;

import com.elnovio.pl.system.expression.ExpressionUtil;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.panel.AbstractSectionRefWidget;
import com.elnovio.pl.web.panel.PanelContainer;
import com.elnovio.pl.web.panel.listdetail.ListDetailPanelWidget;
import com.elnovio.pl.web.print.WidgetPrinter;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.render.FOPRenderer;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;

public class CardWidget extends AbstractSectionRefWidget implements PanelContainer
{
  public static class CardWidgetPrinter extends WidgetPrinter
  {
    @Override
    protected void printBegin( PrintContext c, Widget w ) throws IOException
    {
      super.printBegin( c, w );
      
      // The tab label is the card's evaluated title expression.
      String title = ( (CardWidget)w ).getCardTabWidget().getLabel();
      ( (FOPRenderer)c.getPrintRenderer() ).printCardTitle( title );
    }
  }

  private CardTabRefWidget _cardTabWidget;

  public CardWidget( CardWidgetConfig config )
  {
    super( config );
  }

  protected void onEnter()
  {
    super.onEnter();
    
    CardTabsWidget tabs = getCardTabs();
    // A new tab is built on each enter from the config made at precompile. It is post-created and
    // entered before being attached.
    CardTabWidget tab = new CardTabWidget( getConfig().getCardTabConfig(), this );
    if ( !tab.isPostCreateCalled() )
    {
      tab.postCreate();
    }
    if ( !tab.isEntered() )
    {
      tab.enter();
    }
    
    // Add the "card tab" to this card and hang a reference to it under the "card tabs" widget.
    add(tab);
    // addCard brings the reference to the strip's current lifecycle stage.
    _cardTabWidget = tabs.addCard( tab );

    if ( getConfig().getSelectOnEnter() != null )
    {
      // A null result counts as false. setCurrent checks that the card is visible and records a
      // history item.
      Boolean value = (Boolean)getConfig().getSelectOnEnter().invoke( this );
      if ( value != null && value )
      {
        setCurrent();
      }
    }
  }

  public CardTabsWidget getCardTabs()
  {
    return getCardView().getChild( CardTabsWidget.class );
  }

  public void removeTab()
  {
    remove( _cardTabWidget.getWidget() );
    
    CardTabsWidget tabs = getCardTabs();
    tabs.removeTab( _cardTabWidget );
  }

  protected void onLeave() {

    super.onLeave();

    // Skipped when the reference has already been left, so the tab is not removed twice.
    if (!_cardTabWidget.isLeaveCalled()){
      removeTab();
    }
  }

  public CardTabWidget getCardTabWidget()
  {
    return (CardTabWidget)_cardTabWidget.getWidget();
  }

  public boolean isWidgetVisible( boolean isRenderTime, RenderContext context, Boolean parentEditable )
  {
    ListDetailPanelWidget ldPanel;
    // Three checks apply. The base check must pass. Inside a list-detail panel, that panel must
    // have a selection. At render time the card must also be current. Example: inside a
    // list-detail panel with nothing selected, the result is false.
    return
      super.isWidgetVisible( isRenderTime, context, parentEditable ) &&
      ( ( ( ldPanel = getCardView().getListDetailPanel() ) == null ) || ( ldPanel.getCurrentSelection() != null ) ) &&
      ( !isRenderTime || isCurrent() );
  }
  
  public boolean isSelectOnNewEntry()
  {
    return getConfig().isSelectOnNewEntry();
  }  

  public boolean isCurrent()
  {
    // Compared by identity against the view's current card.
    return getCardView().getCurrentCard() == this;                     
  }

  public void setCurrent()
  {
    getCardView().setCurrentCard( this );    
  }

  private CardViewWidget getCardView()
  {
    return PCFElementFindUtil.findAncestor( this, CardViewWidget.class );
  }

  public String getShortcut()
  {
    return getConfig().getShortcut();
  }

  public String getTitle()
  {
    // Evaluates the title expression against this card.
    return ExpressionUtil.asStringOrEmpty( getConfig().getTitle(), this );
  }

  CardWidgetConfig getConfig()
  {
    return (CardWidgetConfig)getCompiledElement();
  }
  
}
