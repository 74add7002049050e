package com.elnovio.pl.system.sanitycheck;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.system.PLConfigParameters;
import gw.pl.exception.GWLifecycleException;

import java.util.Date;

/**
 * Sanity check for the MinAllowedDate and MaxAllowedDate configuration parameters.
 * <p>
 * Observed failure always results in an exception being thrown.
 */
public class MinMaxAllowedDatesSanityCheck extends PostStartupSanityCheck {

  private   static final String ERROR_PREFIX              = "Misconfiguration(s):\n";
  private   static final String NO_ERROR                  = "";
  
  /**
   * Make sure MinAllowedDate is before MaxAllowedDate, MinAllowedDate is not after now
   * and MaxAllowedDate is not before now.
   */
  public void sanityCheck() throws GWLifecycleException {
    String error = NO_ERROR;
    Date maxAllowedDate = PLConfigParameters.MaxAllowedDate.getValue();
    Date minAllowedDate = PLConfigParameters.MinAllowedDate.getValue();
    // The bounds are compared to the system clock, so a config valid today can fail later once
    // MaxAllowedDate passes.
    Date now = PLDependencies.getSystemClock().getDateTime();
    // Each failed rule appends a line so all misconfigurations are reported together.
    if (minAllowedDate.after(maxAllowedDate)) {
      error += "\tThe MinAllowedDate value must be before the MaxAllowedDate value.\n";
    }
    if (minAllowedDate.after(now)) {
      error += "\tThe MinAllowedDate value must be before today.\n";
    }
    if (maxAllowedDate.before(now)) {
      error += "\tThe MaxAllowedDate value must be after today.\n";
    }

    if (error.equals(NO_ERROR)) {
      return;
    } else {
      throw new GWLifecycleException(ERROR_PREFIX + error);
    }
  }

}
