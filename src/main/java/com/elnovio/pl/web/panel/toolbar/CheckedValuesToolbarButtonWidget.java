/*
 * A toolbar button that acts on checked iterator rows. It supplies default flags naming the
 * iterator, and during the second verification pass it has its config verify the pick value
 * against this widget.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.render.RenderContext;

public class CheckedValuesToolbarButtonWidget extends ToolbarButtonWidget
{
  public CheckedValuesToolbarButtonWidget( CheckedValuesToolbarButtonWidgetConfig compiledElement )
  {
    super( compiledElement );
  }

  @Override
  protected void onPostCreate( PCFVerificationContext context )
  {
    super.onPostCreate( context );
  }

  @Override
  public String getFlags( RenderContext renderContext )
  {
    String flags = super.getFlags( renderContext );

    // With no flags from the superclass, the default is "any", plus a space and the iterator's
    // render id when an iterator widget exists, e.g. "any <renderId>".
    if( flags == null )
    {
      IteratorWidget iterWidget = getIteratorWidget();
      if( iterWidget != null )
      {
        return new StringBuffer( "any" ).append( " " ).append( iterWidget.getRenderId( renderContext ) ).toString();
      }
      else
      {
        return new StringBuffer( "any" ).toString();
      }
    }
    else
    {
      return flags;
    }
  }

  @Override
  public void secondPassVerify( PCFVerificationContext context )
  {
    super.secondPassVerify( context );
    // Pick-value verification runs after the base second-pass checks.
    getConfig().verifyPickValueInSecondPassVerify( context, this );
  }

  private CheckedValuesToolbarButtonWidgetConfig getConfig()
  {
    return (CheckedValuesToolbarButtonWidgetConfig) getCompiledElement();
  }

}
