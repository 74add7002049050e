package gw.plugin.workqueue;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;
import gw.pl.batchprocessing.entity.ProcessHistory;

/**
 * This interface provides a way to register plugins which are run when a batch process completes.
 */
@PublishInGosu
public interface IBatchCompletedNotification extends InternalPlugin {
  /**
   * This method is invoked when a batch process completes.
   *
   * @param historyOrNull descriptor for the completed process, or null
   * @param workItemCount the number of work items processed by the batch process
   */
  public void completed(ProcessHistory historyOrNull, int workItemCount);
}
