/*
 * Provides the CustomPickerAccess service. The static init installs one new instance in
 * PLDependencies, and each getCustomCodes call builds a fresh InternalCustomPickerAdapter and asks
 * it for codes. If the adapter throws PluginException, a warning is logged and an empty array is
 * returned instead of the exception.
 */
package com.elnovio.pl.system.custompicker;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.plugins.PluginException;
import com.elnovio.pl.system.service.data.CustomPickerPair;

import gw.pl.logging.LoggerFactory;

import org.slf4j.Logger;

/**
 * Implementation for retrieving custom codes from plugins
 * via the corresponding adapter.
 */
public class CustomPickerAccessImpl implements CustomPickerAccess {
  private Logger _logger;

  /**
   * The constructor is private, so instances are created only through init.
   */
  private CustomPickerAccessImpl() {
    _logger = LoggerFactory.getLogger("CustomPickerAccessImpl");
  }

  public static void init() {
    PLDependencies.setCustomPickerAccess(new CustomPickerAccessImpl());
  }


  public CustomPickerPair[] getCustomCodes(String[] classNamesTypeKeys) {
    CustomPickerPair[] retVal;

    try {
      CustomPicker customPicker = new InternalCustomPickerAdapter();
      retVal = customPicker.getCustomCodes(classNamesTypeKeys);
    } catch (PluginException e) {
      _logger.warn("Adapter for CustomPicker is not available");
      retVal = new CustomPickerPair[0];
    }
    return retVal;
  }

}
