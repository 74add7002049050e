/*
 * Tab control for one card. Its label, current state and visibility all come from the owning card.
 * Its action, set by CardTabWidgetConfig, calls select, which makes the card current and asks for
 * the client's scroll position to be restored.
 */
package com.elnovio.pl.web.panel.card;

import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.controller.RequestAttributeUtil;
import com.elnovio.pl.web.render.RenderContext;

import org.apache.commons.lang.ObjectUtils;

public class CardTabWidget extends ActionWidget
{
  private CardWidget _card;

  public CardTabWidget( CardTabWidgetConfig config, CardWidget card )
  {
    super( config );
    _card = card;
  }

  protected void onPostCreate( PCFVerificationContext vc )
  {
    super.onPostCreate( vc );
    String cardWidgetId = _card.getId();
    // The comparison is null-safe. When the card's runtime id differs from its config id (for
    // example card "Notes1" built from config "Notes"), the tab takes the id "Notes1Tab" and is
    // marked implicit.
    if ( !ObjectUtils.equals( cardWidgetId, _card.getConfig().getId() ) )
    {
      setId( cardWidgetId + CardWidgetConfig.TAB_SUFFIX );
      markImplicitId();
    }
  }

  public String getLabel()
  {
    return _card.getTitle();
  }

  public boolean leadsToCurrentLocation()
  {
    return _card.isCurrent();
  }

  public boolean isWidgetVisible( boolean isRenderTime, RenderContext context, Boolean parentEditable )
  {
    // The arguments are ignored and the card's non-render-time check is used instead. That check
    // does not require the card to be current, so tabs of non-current cards stay visible.
    return _card.isWidgetVisible( false, null, null );
  }

  public CardWidget getCard()
  {
    return _card;
  }
  
  public void select()
  {
    getCard().setCurrent();

    // Keep the client's scroll position after switching tabs
    RequestAttributeUtil.setRestoreClientScrollPosition();
  } // select

}
