/*
 * Lists the message destinations whose profiling is not enabled. Destination names from the
 * messaging configuration are first turned into entry point names, so they take the same form as
 * each profiler config's entry point. Each enabled config then removes its entry point, and the
 * rest is returned as a new list in unspecified HashSet order.
 */
package gw.api.profiler;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.messaging.config.DestinationConfig;
import com.elnovio.pl.system.integration.messaging.dispatch.MessageDestinationProfiler;
import com.elnovio.pl.system.profiler.ProfilerConfiguration;

import gw.pl.profiler.entity.ProfilerConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MessageDestinationProfilerPageHelper extends ProfilerPageHelper {

  /**
   * Private constructor, because only static methods are offered.
   */
  private MessageDestinationProfilerPageHelper() {
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public static List<String> getNotEnabledMessageDestinationNames() {
    DestinationConfig[] destinationConfigs = PLDependencies.getMessagingConfiguration().getDestinations();
    // Sized for the number of destinations; duplicate entry point names collapse into one entry.
    Set<String> messageDestinationNames = new HashSet<String>(destinationConfigs.length);
    for (DestinationConfig destinationConfig : destinationConfigs) {
      messageDestinationNames.add(MessageDestinationProfiler.getEntryPointName(destinationConfig.getName()));
    }

    List<ProfilerConfig> profilerConfigs = ProfilerConfiguration.getProfilerConfigs(gw.pl.profiler.typekey.ProfilerConfig.TC_MDPROFILERCONFIG.get(), null);
    for (ProfilerConfig profilerConfig : profilerConfigs) {
      boolean enabled = profilerConfig.isProfilerEnabled();
      if (!enabled) {
        continue;
      }

      String messageDestinationName = profilerConfig.getEntryPoint();
      messageDestinationNames.remove(messageDestinationName);
    }

    return new ArrayList<String>(messageDestinationNames);
  }

}
