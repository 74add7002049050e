/*
 * Requires the DefaultRoundingMode parameter to name a java.math.RoundingMode constant exactly,
 * and otherwise fails pre-startup with a message listing every constant.
 */
package com.elnovio.pl.system.sanitycheck;

import gw.api.system.PLConfigParameters;
import gw.api.system.StringParameterKey;
import gw.pl.exception.GWLifecycleException;
import gw.pl.util.StringUtil;

import java.math.RoundingMode;
import java.util.Arrays;

/**
 * Sanity check for default rounding mode.
 * <p>
 * Observed failure always results in an exception being thrown.
 */
public class DefaultRoundingModeSanityCheck extends PreStartupSanityCheck {

  public void sanityCheck() throws GWLifecycleException {
    StringParameterKey spk = PLConfigParameters.DefaultRoundingMode;
    // Null becomes the empty string, which matches no constant, so it fails with the same message.
    String val = spk.getValue() == null ? "" : spk.getValue();
    
    try {
      // The match is case-sensitive: "HALF_UP" passes, but "half_up" fails.
      RoundingMode.valueOf(val);
    } catch (IllegalArgumentException iae) {
      throw new GWLifecycleException(spk.getName() + " must be set to a valid RoundingMode: one of " + StringUtil.join(", ", Arrays.asList(RoundingMode.values())));
    }
  }

}
