/*
 * Config for the tab strip. It carries only the hide-tab-if-single flag, which
 * CardViewWidgetConfig copies into it at precompile.
 */
package com.elnovio.pl.web.panel.card;

import com.elnovio.pl.web.widget.WidgetConfig;

public class CardTabsWidgetConfig extends WidgetConfig
{
  private boolean _hideTabIfSingle;

  public boolean isHideTabIfSingle()
  {
    return _hideTabIfSingle;
  }

  public void setHideTabIfSingle( boolean hideTabIfSingle )
  {
    _hideTabIfSingle = hideTabIfSingle;
  }
}
