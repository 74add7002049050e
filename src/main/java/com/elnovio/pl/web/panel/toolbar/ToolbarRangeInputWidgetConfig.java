/*
 * Configures toolbar range inputs so that, after precompile, both the input and its value widget
 * are set editable.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.detailview.inputs.InputWidgetConfig;

public class ToolbarRangeInputWidgetConfig extends InputWidgetConfig
{
  @Override
  protected void onPrecompile()
  {
    super.onPrecompile();
    setEditable( "true" );
    // When read-only inputs are not hidden, the value widget is forced always editable; otherwise
    // only its editable expression is set to true.
    if( !isHideIfReadOnly() )
    {
      getValueWidgetConfig().setAlwaysEditable( true );
    }
    else
    {
      getValueWidgetConfig().setEditable( "true" );
    }
  }
}
