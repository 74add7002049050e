/*
 * Stands in for a card's tab widget inside the tab strip. It is built from the tab's compiled
 * config, and it forwards value updates and visibility checks to that tab, which getWidget
 * returns.
 */
package com.elnovio.pl.web.panel.card;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ValueUpdateContext;
import com.elnovio.pl.web.widget.RefWidget;
import com.elnovio.pl.web.widget.Widget;
import com.elnovio.pl.web.widget.WidgetConfig;

public class CardTabRefWidget extends Widget implements RefWidget
{
  private CardTabWidget _tab;

  public CardTabRefWidget( CardTabWidget tab ) {
    super( (WidgetConfig)tab.getCompiledElement() );
    _tab = tab;
  }

  /**
   * Value updates go to the referenced tab rather than to this widget's own state.
   */
  protected void onUpdateWidgetValue( ValueUpdateContext vuc, Boolean parentEditable ) {
    _tab.updateWidgetValue( vuc, parentEditable );
  }

  public boolean isWidgetVisible( boolean isRenderTime, RenderContext context, Boolean parentEditable )
  {
    return _tab.isWidgetVisible( isRenderTime, context, parentEditable );
  }

  public Widget getWidget()
  {
    return _tab;
  }
}
