/*
 * Remove button for an iterator. When no flags are configured, it defaults them to "any", a space,
 * and the iterator widget's render id, giving "any X" for id X.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.render.RenderContext;

public class IteratorRemoveButtonWidget extends IteratorButtonWidget
{

  public IteratorRemoveButtonWidget( IteratorRemoveButtonWidgetConfig config )
  {
    super( config );
  }

  @Override
  public String getFlags( RenderContext context )
  {
    String flags = super.getFlags( context );
    if ( flags == null )
    {
      flags = new StringBuffer( "any" ).append( " " ).append( getIteratorWidget().getRenderId( null ) ).toString();
    }
    return flags;
  }

}
