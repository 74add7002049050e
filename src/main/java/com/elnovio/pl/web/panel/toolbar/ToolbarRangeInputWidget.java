/*
 * An input widget for toolbars whose value widget class defaults to the expression range value
 * widget.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.detailview.inputs.InputWidget;
import com.elnovio.pl.web.value.ExpressionRangeValueWidget;

import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.IJavaClassInfo;

public class ToolbarRangeInputWidget extends InputWidget
{
  public ToolbarRangeInputWidget( ToolbarRangeInputWidgetConfig config )
  {
    super( config );
  }

  /**
   * Supplies that default as type-system class info, looked up against the JRE module.
   */
  protected IJavaClassInfo getDefaultValueWidgetClass()
  {
    return TypeSystem.getJavaClassInfo( ExpressionRangeValueWidget.class,
        TypeSystem.getJreModule() );
  }
}
