package com.elnovio.pl.system.custompicker;

import com.elnovio.pl.system.service.data.CustomPickerPair;

/**
 * Represents the custom picker adapter.
 */
public interface CustomPicker {
  /**
   * Takes type key class names and returns code and description pairs for them.
   */
  CustomPickerPair[] getCustomCodes(String[] classNames); 
}
