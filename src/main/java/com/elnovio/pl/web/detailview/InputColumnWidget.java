/*
 * A detail-view column that reads its label width and width from its config and works out its
 * position and border from the widget tree. A column counts as first or last when it has no
 * InputColumnWidget sibling on that side, so a lone column is both.
 */
package com.elnovio.pl.web.detailview;

import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.layout.Column;
import com.elnovio.pl.web.widget.Widget;

public class InputColumnWidget extends Widget implements Column
{
  public InputColumnWidget( InputColumnWidgetConfig compiledElement )
  {
    super( compiledElement );
  }

  public boolean isFirstColumn()
  {
    return PCFElementFindUtil.findLeftSibling( this, InputColumnWidget.class ) == null;
  }

  public boolean isLastColumn()
  {
    return PCFElementFindUtil.findRightSibling( this, InputColumnWidget.class ) == null;
  }

  public boolean hasBorder()
  {
    DetailViewWidget dv = PCFElementFindUtil.findAncestor( this, DetailViewWidget.class );
    // Without a DetailViewWidget ancestor there is no border.
    return dv != null && dv.hasColumnDivider();
  }
  
  public int getLabelWidth()
  {
    return ((InputColumnWidgetConfig)getCompiledElement()).getLabelWidth();
  }

  public String getWidth()
  {
    return ((InputColumnWidgetConfig)getCompiledElement()).getWidth();
  }
}
