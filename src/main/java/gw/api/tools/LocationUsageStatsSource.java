/*
 * Supplies location usage statistics; every call returns an empty array.
 */
package gw.api.tools;

public class LocationUsageStatsSource {

  public static LocationUsageStat[] getStatistics() {
    return new LocationUsageStat[0];
  }
}
