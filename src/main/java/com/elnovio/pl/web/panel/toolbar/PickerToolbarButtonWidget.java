/*
 * Toolbar button that is also a picker listener; it only passes its config to its superclass.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.navigation.PickerListener;

public class PickerToolbarButtonWidget extends ToolbarButtonWidget implements PickerListener
{
  public PickerToolbarButtonWidget( PickerToolbarButtonWidgetConfig compiledElement )
  {
    super( compiledElement );
  }


}
