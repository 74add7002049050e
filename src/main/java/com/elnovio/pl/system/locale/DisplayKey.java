package com.elnovio.pl.system.locale;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.lang.parser.resources.ResourceKey;
import gw.pl.util.ArgCheck;

import java.util.Map;

/**
 * Super class for Elnovio-provided template display keys and their subclasses.
 */
public class DisplayKey extends ResourceKey {
  /**
   * For internal use only.  Registers this key in the given key map.
   */
  DisplayKey(Map<String, DisplayKey> keyMap, String keyData) {
    super(keyData);
    // The key is stored in keyMap under keyData, so a later key with the same data replaces this
    // one.
    ArgCheck.nonNull(keyData, "keyData");
    keyMap.put(keyData, this);
  }

  /**
   * @return the localized value for this display key.
   */
  public String localize() {
    return PLDependencies.getLanguages().getProperty(this);
  }

  /**
   * @param msgArgs - Optional list of arguments to insert into a value
   * @return the localized value for this display key with arguments inserted.
   */
  public String localize(Object... msgArgs) {
    return PLDependencies.getLanguages().getProperty(this, msgArgs);
  }

  public String getTag() {
    return getKey();
  }

}
