package com.elnovio.pl.system.util;

/**
 * An resource key instance.
 *
 */
public class ResourceKey {

  /**
   * Internal property for resource id.
   *
   */
  private static int g_iResId = 0;

  /**
   * Internal ensuring unique string key.
   *
   */
  private String _strKey = String.valueOf( g_iResId++ );

  /**
   * Returns resource key.
   *
   */
  public String getKey() {
    // Each instance holds the next value of a static counter, so keys are "0", "1" and so on per
    // class loader; the increment is not synchronized.
    return _strKey;
  }

}
