/*
 * Container that owns a set of cards and tracks which one is current. Cards are gathered in child
 * order, either as direct CardWidget children or as the CardWidget inside each entry of a child
 * iterator. Selection changes go through changeCardSelection, which runs the card's onSelect
 * expression. setCurrentCard also records a browser history item, while the pre-render fallback
 * picks the first visible card without recording history.
 */
package com.elnovio.pl.web.panel.card;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.iterator.IteratorEntryWidget;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.panel.PanelContainer;
import com.elnovio.pl.web.panel.listdetail.ListDetailPanelWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.widget.Widget;

import gw.pl.util.ArgCheck;
import gw.pl.util.Assert;

import java.util.ArrayList;
import java.util.List;

public class CardViewWidget extends SectionWidget implements PanelContainer
{
  public CardViewWidget( CardViewWidgetConfig config )
  {
    super( config );
  }

  /**
   * Null until a card is selected. It is checked again on each pre-render while the view is
   * visible.
   */
  private CardWidget _currentCard = null;

  protected void afterPreRenderChildren( RenderContext context, boolean isVisible )
  {
    super.afterPreRenderChildren( context, isVisible );

    if ( isVisible )
    {
      List<CardWidget> detailPanels = getCards();
      // The current card is replaced when it is null, no longer among the cards (for example its
      // iterator entry is gone), or hidden. If no card is visible, it stays null.
      if ( _currentCard == null || !detailPanels.contains( _currentCard ) || !_currentCard.isWidgetVisible( false, null, null ) )
      {
        // No current card, or it is gone or hidden.  Select the first visible card found.
        _currentCard = null;
        for ( CardWidget cardWidget : detailPanels )
        {
          if ( cardWidget.isWidgetVisible( false, null, null ) )
          {
            changeCardSelection( cardWidget );
            break;
          }
        }
      }
    }
  }


  public CardWidget getCurrentCard()
  {
    return _currentCard;
  }

  public void setCurrentCard( CardWidget card )
  {
    ArgCheck.nonNull( card, "card" );
    // The card must be visible; the failure message is passed only when it is not.
    Assert.check( card.isVisible() ? null : "Can't switch to a CardWidget that is not visible." );

    // History is recorded before the lookup, so it happens even when the card is already current
    // or is not found.
    PLDependencies.getBrowserHistory().recordHistoryItem();

    List<CardWidget> detailPanels = getCards();
    for ( CardWidget cardWidget : detailPanels )
    {
      if ( cardWidget == card )
      {
        // Selecting the card that is already current does not run onSelect again.
        if ( _currentCard != card )
        {
          changeCardSelection( card );
        }
        return;
      }
    }
    throw new RuntimeException( "Detail Panel " + card + " not found in " + this );
  }

  private void changeCardSelection( CardWidget newCard )
  {
    _currentCard = newCard;

    // onSelect is optional; it runs after the new card is stored, so the expression sees it as
    // current.
    if ( _currentCard.getConfig().getOnSelect() != null )
      _currentCard.getConfig().getOnSelect().invoke( _currentCard );

  } //changeCardSelection


  public List<CardWidget> getCards()
  {
    // A new list is built on each call, so changes to it do not reach the view.
    List<CardWidget> cards = new ArrayList<CardWidget>();

    List<Widget> children = getChildren( Widget.class );
    for ( Widget child : children )
    {
      if ( child instanceof CardWidget )
      {
        cards.add( (CardWidget)child );
      }
      else if ( child instanceof IteratorWidget )
      {
        IteratorEntryWidget[] iteratorEntryWidgets = ( (IteratorWidget)child ).getEntries();
        for ( IteratorEntryWidget iteratorEntryWidget : iteratorEntryWidgets )
        {
          CardWidget cardWidget = iteratorEntryWidget.getChild( CardWidget.class );
          // Every iterator entry must contain a card.
          Assert.check( cardWidget != null ? null : "CardWidget within CardIterator cannot be null" );
          cards.add( cardWidget );
        }
      }
    }
    return cards;
  }

  public ListDetailPanelWidget getListDetailPanel()
  {
    PCFElement parent = getParent();
    // Null unless this view's direct parent is a list-detail panel. CardWidget uses this to hide
    // cards while that panel has no selection.
    return parent instanceof ListDetailPanelWidget ? (ListDetailPanelWidget)parent : null;
  }

  public CardTabsWidget getTabsWidget()
  {
    return getChild(CardTabsWidget.class);
  }

}
