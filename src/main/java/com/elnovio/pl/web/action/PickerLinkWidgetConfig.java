/*
 * Link config that re-declares getPickType as public, returning the superclass value unchanged, to
 * serve as a PickerListenerConfig.
 */
package com.elnovio.pl.web.action;

import com.elnovio.pl.web.navigation.PickerListenerConfig;

import gw.lang.reflect.IType;

public class PickerLinkWidgetConfig extends LinkWidgetConfig implements PickerListenerConfig {
  public IType getPickType() {
    return super.getPickType();
  }
}
