package com.elnovio.pl.web.navigation;

/**
 * Mark a PCF Element to be synchronized by a pickListener
 */
public interface PickerListenerDelegate {

  /**
   * The listener may be replaced through setPickerListener.
   */
  public PickerListener getPickerListener();

  public void setPickerListener(PickerListener listener);
}
