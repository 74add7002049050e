/*
 * Static entry point that fetches per-object message statistics for one destination from the
 * messaging helper; the private constructor prevents instances.
 */
package gw.api.admin;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.lang.PublishInGosu;

@PublishInGosu
public class SOOMessageStatisticsUtil
{
  public static SafeOrderedObjectMessageStatistics[] getStatistics(final Integer destinationId) {
    return PLDependencies.getMessagingHelper().getMessageStatisticsForDestination(destinationId);
  }
  private SOOMessageStatisticsUtil() {}
}
