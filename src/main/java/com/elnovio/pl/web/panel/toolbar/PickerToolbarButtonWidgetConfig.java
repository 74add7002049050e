/*
 * Re-declares the inherited onPick setter and pick-type getter, each delegating straight to the
 * superclass, so the toolbar button config also implements the picker listener interface.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.navigation.PickerListenerConfig;

import gw.lang.reflect.IType;

@SuppressWarnings("UnusedDeclaration")
public class PickerToolbarButtonWidgetConfig extends ToolbarButtonWidgetConfig implements PickerListenerConfig
{
  public void setOnPick( String onPick )
  {
    super.setOnPick( onPick );
  }

  public IType getPickType() {
    return super.getPickType();
  }
}
