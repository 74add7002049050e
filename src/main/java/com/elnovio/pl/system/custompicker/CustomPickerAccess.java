package com.elnovio.pl.system.custompicker;

import com.elnovio.pl.system.service.data.CustomPickerPair;

/**
 * service for getting the custom codes from the associated plugins.
 */
public interface CustomPickerAccess {
  /**
   * Returns the custom code pairs
   * @param classNamesTypeKeys TypeKey class names
   * @return CustomPickerPairs for all given TK names
   */
  CustomPickerPair[] getCustomCodes(String[] classNamesTypeKeys);
}
