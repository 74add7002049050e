/*
 * Action widget for an alert bar that hides itself once dismissed. The dismissed state comes from
 * the config's dismissed expression when one is set, and otherwise from a per-instance flag.
 * onDismiss, which the close button's listener calls, writes through the config setter if there is
 * one and always sets the flag.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.action.ImageButtonWidget;
import com.elnovio.pl.web.render.RenderContext;

public class AlertBarWidget extends ActionWidget
{
  private boolean _dismissed = false;

  public AlertBarWidget( AlertBarWidgetConfig compiledElement )
  {
    super( compiledElement );
  }

  public boolean isWidgetVisible( boolean evalEditable, RenderContext renderContext, Boolean editable )
  {
    return super.isWidgetVisible( evalEditable, renderContext, editable) && !isDismissed();
  }

  /**
   * When an expression is set, any result other than Boolean.TRUE, including null, counts as not
   * dismissed, and the local flag is ignored.
   */
  private boolean isDismissed()
  {
    if( getConfig().getDismissed() != null )
    {
      return Boolean.TRUE.equals( getConfig().getDismissed().invoke( this ) );
    }
    else
    {
      return _dismissed;
    }
  }

  protected void onDismiss()
  {
    if( getConfig().getDismissedSetter()!= null )
    {
      getConfig().getDismissedSetter().invoke( this, true );
    }
    _dismissed = true;
  }

  /**
   * Returns the ImageButtonWidget child, which is the close button that AlertBarWidgetConfig adds
   * during precompile.
   */
  public ImageButtonWidget getDismissButton()
  {
    return getChild( ImageButtonWidget.class );
  }

  public boolean isAllowDismiss()
  {
    return getConfig().isAllowDismiss();
  }

  private AlertBarWidgetConfig getConfig()
  {
    return (AlertBarWidgetConfig)getCompiledElement();
  }
}
