/*
 * Lets a config report whether it defines its own onPick handler.
 */
package com.elnovio.pl.web.navigation;

public interface PickerListenerConfig {
  public boolean hasOnPick();
}
