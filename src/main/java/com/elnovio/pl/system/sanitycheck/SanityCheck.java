package com.elnovio.pl.system.sanitycheck;

import gw.pl.exception.GWLifecycleException;

/**
 * Base class for all sanity checks
 *
 */
abstract class SanityCheck
    {

      /**
       * Throwing GWLifecycleException is how a check aborts startup.
       */
      public abstract void sanityCheck() throws GWLifecycleException;

    }
