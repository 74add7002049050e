/*
 * Stores a column's label width and width as set from configuration; width starts as null.
 */
package com.elnovio.pl.web.detailview;

import com.elnovio.pl.web.widget.WidgetConfig;

public class InputColumnWidgetConfig extends WidgetConfig
{
  public int getLabelWidth()
  {
    return _labelWidth;
  }

  public void setLabelWidth( int labelWidth )
  {
    _labelWidth = labelWidth;
  }
  
  /**
   * Stays -1 unless setLabelWidth is called.
   */
  private int _labelWidth = -1;
  
  public String getWidth()
  {
    return _width;
  }

  public void setWidth( String width )
  {
    _width = width;
  }
  
  private String _width;
}
