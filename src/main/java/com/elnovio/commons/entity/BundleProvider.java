package com.elnovio.commons.entity;

import gw.pl.persistence.core.Bundle;

/**
 * Interface to provide a Bundle.
 */
public interface BundleProvider
{
  /**
   * Returns the Bundle to use for the caller's current work.
   */
  public Bundle getBundle();
}
