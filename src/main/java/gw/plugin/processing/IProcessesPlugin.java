package gw.plugin.processing;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.processes.BatchProcess;

/**
 * Factory for batch processes; arguments are passed through with the process type.
 */
@PublishInGosu
public interface IProcessesPlugin extends InternalPlugin {
  
  /**
   * An instantiation method for all batch processes in the system.
   */
  public BatchProcess createBatchProcess(BatchProcessType type, Object[] arguments);

}
