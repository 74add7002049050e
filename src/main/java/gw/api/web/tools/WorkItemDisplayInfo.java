/*
 * Wraps the ProcessHistory of a writer process together with an ItemStatusCounts. The count
 * getters read that ItemStatusCounts, so setItemStatusCounts must be called before them. The
 * succeeded count is not stored; it is derived by subtracting the other statuses from the writer's
 * operation count.
 */
package gw.api.web.tools;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.IntegerUtil;

import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.persistence.core.Key;

import java.util.Date;

public class WorkItemDisplayInfo
{

  public WorkItemDisplayInfo( ProcessHistory writerProcess )
  {
    _writerProcess = writerProcess;
  }

  /**
   * @return id of the writer process history
   */
  public Key getProcessId()
  {
    return _writerProcess.getID();
  }

  public Date getCreationTime()
  {
    return _writerProcess.getStartDate();
  }

  public Duration getExecutionTime()
  {
    // Passes the clock time explicitly, measuring to now when there is no completion date.
    return new Duration( _writerProcess.getStartDate(), _writerProcess.getCompleteDate(), PLDependencies.getSystemClock().getDateTime() );
  }

  public int getNumberOfItems()
  {
    return IntegerUtil.intValueOrZero( _writerProcess.getOpsPerformed() );
  }

  public int getAvailableCount()
  {
    return _itemStatusCount.getAvailableCount();
  }

  public int getSucceededCount()
  {
    // For example, 100 items with 10 available, 5 checked out and 2 failed gives 83 succeeded.
    return getNumberOfItems() - getAvailableCount() - getCheckedOutCount() - getFailedCount();
  }

  public int getCheckedOutCount()
  {
    return _itemStatusCount.getCheckedOutCount();
  }

  public int getFailedCount()
  {
    return _itemStatusCount.getFailedCount();
  }

  public Date getMaxWorkerEndTime() {
    return _itemStatusCount.getMaxWorkerEndTime();
  }

  public void setItemStatusCounts(ItemStatusCounts itemStatusCount) {
    _itemStatusCount = itemStatusCount;
  }

  public boolean isScheduled()
  {
    // A missing scheduled flag is treated as not scheduled.
    if (_writerProcess.isScheduled() == null) {
        return false;
    }
    else {
        return _writerProcess.isScheduled().booleanValue();
    }
  }

  private ProcessHistory _writerProcess;
  private ItemStatusCounts _itemStatusCount;
}
