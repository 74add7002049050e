/*
 * Lists the batch process types and work queues that have no enabled profiler configuration. Each
 * method starts from the full set of candidates and fetches the profiler configs of the matching
 * kind. It then removes the entry point of each enabled config and returns what remains as a new
 * list, in HashSet order, so the ordering is not stable.
 */
package gw.api.profiler;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.profiler.ProfilerConfiguration;

import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.profiler.entity.ProfilerConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BatchProcessWorkQueueProfilerPageHelper extends ProfilerPageHelper {

  /**
   * Private constructor, because the class offers only static methods.
   */
  private BatchProcessWorkQueueProfilerPageHelper() {
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public static List<BatchProcessType> getNotEnabledBatchProcessTypes() {
    Set<BatchProcessType> batchProcessTypes = BatchProcessWorkQueueProfilerPageHelper.findAllBatchProcessTypes();

    List<ProfilerConfig> profilerConfigs = ProfilerConfiguration.getProfilerConfigs(gw.pl.profiler.typekey.ProfilerConfig.TC_BPPROFILERCONFIG.get(), null);
    for (ProfilerConfig profilerConfig : profilerConfigs) {
      boolean enabled = profilerConfig.isProfilerEnabled();
      if(enabled) {
        // The entry point string is mapped back to a type key so it can be removed from a set of
        // type keys; disabled configs leave their type in the result.
        BatchProcessType batchProcessType = BatchProcessType.getTypeKey(profilerConfig.getEntryPoint());
        batchProcessTypes.remove(batchProcessType);
      }
    }

    return new ArrayList<BatchProcessType>(batchProcessTypes);
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public static List<String> getNotEnabledWorkQueueNames() {
    // Copied into a HashSet so that the removals below do not touch the manager's own collection.
    Set<String> workQueueNames = new HashSet<String>(PLDependencies.getDistributedWorkerManager().getQueueNames());

    List<ProfilerConfig> profilerConfigs = ProfilerConfiguration.getProfilerConfigs(gw.pl.profiler.typekey.ProfilerConfig.TC_WQPROFILERCONFIG.get(), null);
    for (ProfilerConfig profilerConfig : profilerConfigs) {
      boolean enabled = profilerConfig.isProfilerEnabled();
      if(enabled) {
        String workQueueName = profilerConfig.getEntryPoint();
        workQueueNames.remove(workQueueName);
      }
    }

    return new ArrayList<String>(workQueueNames);
  }

  private static Set<BatchProcessType> findAllBatchProcessTypes() {
    return new HashSet<BatchProcessType>(BatchProcessType.TYPE.get().getTypeKeys(false));
  }

}
