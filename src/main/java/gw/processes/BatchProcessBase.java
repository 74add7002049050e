package gw.processes;

import com.elnovio.pl.system.batchprocessing.SinglePhaseBatchProcess;
import com.elnovio.pl.system.database.impl.IDChunkingProcessor;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.ServerNotInMaintenanceModeException;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.IQueryResult;
import gw.api.system.server.Runlevel;
import gw.lang.PublishInGosu;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.batchprocessing.typekey.BatchProcessTypeUsage;

/**
 * Base class for batch processes.
 *
 * For incremental work processes, use the {@link WorkQueueBase} class.
 */
@PublishInGosu
abstract public class BatchProcessBase extends SinglePhaseBatchProcess {

  /**
   * The maintenance check happens in the constructor, so no instance of a maintenance-only process
   * can exist while the highest cluster runlevel is later than NODAEMONS.
   */
  protected BatchProcessBase(BatchProcessType batchProcessType) {
    super(batchProcessType);
    // maintenance-only processes may not be created once the cluster runs above NODAEMONS
    if (batchProcessType.hasCategory(BatchProcessTypeUsage.TC_MAINTENANCEONLY.get())) {
      // Uses the highest runlevel across the cluster, so a single node above NODAEMONS is enough
      // to refuse creation.
      Runlevel runlevel = ServerDependencies.getClusteredInitTabComponent().getClusterRunlevels().getHighestRunlevel();
      if (runlevel.isLater(Runlevel.NODAEMONS)){
        throw new ServerNotInMaintenanceModeException();
      }
    }
  }

  /**
   * Declared final so subclasses cannot change how process history is stored or read.
   */
  @Override
  public final ProcessHistory getProcessHistory() {
    return super.getProcessHistory();
  }

  @Override
  public final void setProcessHistory(ProcessHistory processHistory) {
    super.setProcessHistory(processHistory);
  }

  @Override
  abstract protected void doWork();

  @Override
  protected String getDescription() {
    return getType().getDescription();
  }

  /**
   * Sets the specified query result so it will use chunking by ID, loading at most chunkingSize entities at a time.
   *
   * @param queryResult the query result to chunk
   * @param chunkingSize the maximum number of entities per chunk
   */
  public final void setChunkingById(IQueryResult queryResult, int chunkingSize) {
    // The chunking processor is fixed on the query result itself, so every later iteration of that
    // result loads at most chunkingSize entities per chunk.
    InternalMethods.asIQueryResultInternal(queryResult).setChunkingProcessor(new IDChunkingProcessor(chunkingSize));
  }

}
