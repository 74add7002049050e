package com.elnovio.commons.util;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The Display keys for a given module
 */
public interface PropertyKeys {
  /**
   * Raw collections, so element types are not checked.
   */
  public ArrayList getResources();
  public HashMap getKeys();
}
