/*
 * Post-startup check that blocks startup when the default-owner lookup throws anything, keeping
 * the Throwable as the cause of the GWLifecycleException.
 */
package com.elnovio.pl.system.sanitycheck;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.exception.GWLifecycleException;

/**
 *
 * Checks that the default owner can be located.
 */
public class SingleDefaultOwnerSanityCheck extends PostStartupSanityCheck {
  @Override
  public void sanityCheck() throws GWLifecycleException {
    try {
      PLDependencies.getUserFinder().findDefaultOwner();
    }
    catch (Throwable t) {
      throw new GWLifecycleException("Default user cannot be located", t);
    }

  }
}
