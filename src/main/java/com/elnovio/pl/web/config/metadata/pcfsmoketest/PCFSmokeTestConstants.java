/*
 * Holds shared string constants for PCF smoke tests: a name prefix and the base package and
 * location type names.
 */
package com.elnovio.pl.web.config.metadata.pcfsmoketest;

public class PCFSmokeTestConstants {
  public static String PCF_SMOKE_TEST_PREFIX = "pcftest";
  public static final String SMOKE_TEST_BASE_PACKAGE = "gw.smoketest.platform.web";
  public static final String BASE_LOCATION_TYPE = SMOKE_TEST_BASE_PACKAGE + ".PCFLocation";
}
