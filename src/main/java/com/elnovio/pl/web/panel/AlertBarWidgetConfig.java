/*
 * Config for an alert bar. It holds whether the bar may be dismissed and an optional expression
 * that both reads and writes the dismissed state. Precompile appends a close image button whose
 * action calls onDismiss on its parent AlertBarWidget.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.action.ActionWidgetConfig;
import com.elnovio.pl.web.action.ImageButtonWidget;
import com.elnovio.pl.web.action.ImageButtonWidgetConfig;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.codegen.method.OneArgStatement;
import com.elnovio.pl.web.render.html.ImageConstants;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WidgetEvent;

public class AlertBarWidgetConfig extends ActionWidgetConfig
{
  /**
   * Defaults to true, so a bar can be dismissed unless this is turned off.
   */
  private boolean allowDismiss = true;
  private NoArgExpression _dismissed = new NoArgExpressionAsBoolean( this, "dismissed" );
  private OneArgStatement _setDismissed = new OneArgStatement( this, "setDismissed", "__VALUE", "Boolean" );

  public boolean isAllowDismiss()
  {
    return allowDismiss;
  }

  public void setAllowDismiss( boolean allowDismiss )
  {
    this.allowDismiss = allowDismiss;
  }

  /**
   * One string drives both getter and setter. For "foo.Hidden", reading evaluates "foo.Hidden",
   * and writing runs "foo.Hidden = __VALUE" with the Boolean argument bound to __VALUE.
   */
  public void setDismissed( String dismissed )
  {
    _dismissed.set( dismissed );
    _setDismissed.set( dismissed + " = __VALUE" );
  }

  public BaseMethodCall getDismissed()
  {
    return _dismissed.get();
  }

  public BaseMethodCall getDismissedSetter()
  {
    return _setDismissed.get();
  }

  protected void onPrecompile()
  {
    // The listener casts the button's parent to AlertBarWidget, so this config must produce that
    // widget class.
    super.onPrecompile();

    // Add an image button widget
    ImageButtonWidgetConfig config = new ImageButtonWidgetConfig();
    config.setIcon( ImageConstants.WEB_BUTTON_CLOSE );
    config.setLabel(PLDisplayKeys.Button_Close);
    config.setAction( new AbstractActionListener()
    {
      public void onAction( SymbolProviderElement eventSource, WidgetEvent event )
      {
        ((AlertBarWidget)eventSource.getParent()).onDismiss();
      }
    } );
    config.setElementClass( ImageButtonWidget.class );
    config.setId( "CloseBtn" );
    addChild( config );
  }
}
