/*
 * A section widget whose column span is the column count of its parent and whose label width comes
 * from its config.
 */
package com.elnovio.pl.web.detailview;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.widget.Widget;

public class InputSectionWidget extends Widget
{
  public InputSectionWidget( InputSectionWidgetConfig compiledElement )
  {
    super( compiledElement );
  }
  
  public int getColumnSpan(RenderContext renderContext)
  {
    // The parent must be a DetailViewWidget, or this cast throws ClassCastException.
    DetailViewWidget detailView = (DetailViewWidget) getParent();
    
    return detailView.getNumColumns(renderContext);
  }
  
  public int getLabelWidth()
  {
    return ((InputSectionWidgetConfig)getCompiledElement()).getLabelWidth();
  }
}
