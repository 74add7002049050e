package com.elnovio.pl.system.entity.proxy;

/**
 * How the basedOn property is handled when a bean is copied.
 */
public enum BasedOnHandling
{
  /**
   * Preserve, Reset and Clear are the ways basedOn can be handled during a copy.
   */
  Preserve, Reset, Clear
}
