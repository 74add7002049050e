package gw.api.tools;

/**
 * Source of shared section usage statistics for tool pages.
 */
public class SharedSectionUsageStatsSource {
  /**
   * Gets shared section usage statistics.
   *
   * @return an array of statistics, currently always empty
   */
  public static SharedSectionUsageStat[] getStatistics() {
    return new SharedSectionUsageStat[0];
  }
}
