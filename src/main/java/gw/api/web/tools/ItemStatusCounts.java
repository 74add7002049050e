/*
 * Holds work item counts keyed by status typekey, plus the latest worker end time. setItemCount
 * fills the map and the getters read it back, treating a status that was never set as zero.
 * getTotalCount sums every stored count, including statuses that have no getter of their own.
 */
package gw.api.web.tools;

import gw.internal.ext.org.apache.commons.collections.map.HashedMap;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public class ItemStatusCounts
{

  /**
   * @return the number of items with the given status, or 0 if none was set
   */
  private int getCount( WorkItemStatusType statusType )
  {
    Object count = _statusCount.get( statusType );

    return count == null ? 0 : ((Integer) count).intValue();
  }

  public int getAvailableCount()
  {
    return getCount( WorkItemStatusType.TC_AVAILABLE.get() );
  }

  public int getCheckedOutCount()
  {
    return getCount( WorkItemStatusType.TC_CHECKEDOUT.get() );
  }

  public int getFailedCount()
  {
    return getCount( WorkItemStatusType.TC_FAILED.get() );
  }

  public void setItemCount(WorkItemStatusType statusType, int count) {
     // Replaces any earlier count stored for the same status.
     _statusCount.put( statusType, new Integer(count) );
  }

  public int getTotalCount() {
    // Empty map yields 0; the sum is an int addition that is not range-checked.
    int total = 0;
    Iterator iterator = _statusCount.values().iterator();
    while (iterator.hasNext())
    {
      Integer countByItem = (Integer) iterator.next();
      total += countByItem.intValue();
    }
    return total;
  }

  public void setMaxWorkerEndTime(Date maxWorkerEndTime)
  {
    _maxWorkerEndTime = maxWorkerEndTime;
  }

  public Date getMaxWorkerEndTime()
  {
    return _maxWorkerEndTime;
  }

  /**
   * A raw map whose values are always Integer, as only setItemCount writes it.
   */
  private Map _statusCount = new HashedMap();
  private Date _maxWorkerEndTime;

 
}
