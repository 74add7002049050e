/*
 * Exposes per-queue work-item statistics through a management bean whose attributes can only be
 * read. A worker calls startProcessing to get a sequence number, and the bean keeps that item's
 * System.nanoTime start in a concurrent map. The worker then ends the item with complete or
 * exception, which removes the start, converts the elapsed time to milliseconds and appends it to
 * a history capped at HISTORY_SIZE entries. Counters are AtomicLongs, so concurrent workers update
 * them without locks. getAttribute reads them by the name constants and computes elapsed times of
 * still-open items at read time.
 */
package com.elnovio.pl.system.workqueue;

import com.google.common.collect.ImmutableList;
import com.elnovio.pl.system.management.AbstractMBean;

import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.plugin.management.Attribute;
import gw.plugin.management.AttributeInfo;
import gw.plugin.management.AttributeNotFoundException;
import gw.plugin.management.GWMBeanInfo;
import gw.plugin.management.InvalidAttributeValueException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class WorkQueueMBean extends AbstractMBean {

  public static final String WORK_ITEMS_PROCESSED = "WorkItemsProcessed";
  public static final String WORK_ITEMS_FAILED = "WorkItemsFailed";
  public static final String EXCEPTIONS = "Exceptions";
  public static final String ORPHANS_ADOPTED = "OrphansAdopted";
  public static final String DATABASE_ERRORS = "DatabaseErrors";
  public static final String CURRENT_WORK_ITEMS_ELAPSED_MS = "CurrentWorkItemsElapsedMs";
  public static final String LAST_WORK_ITEMS_PROCESSED_MS = "LastWorkItemsProcessedMs";

  /**
   * Nanoseconds per millisecond. Integer division truncates, so 2,999,999 ns reports as 2 ms.
   */
  public static final long NANOS_TO_MILLIS_RATIO = 1000000;

  /**
   * History size of MBean WorkQueue attributes.
   */
  public static final int HISTORY_SIZE = 100;

  private final BatchProcessType _queueType;
  private final String _name;
  private final AtomicLong _wiProcessed = new AtomicLong(0);
  private final AtomicLong _wiFailed = new AtomicLong(0);
  private final AtomicLong _exceptions = new AtomicLong(0);
  private final AtomicLong _orphansAdopted = new AtomicLong(0);
  private final AtomicLong _dbErrors = new AtomicLong(0);
  /**
   * Source of work-item sequence numbers; incrementAndGet makes the first one 1 and each later one
   * distinct within this bean.
   */
  private final AtomicLong _seq = new AtomicLong(0);
  /**
   * Start times in System.nanoTime units keyed by sequence number; an entry exists only between
   * startProcessing and the matching complete or exception.
   */
  private final ConcurrentHashMap<Long, Long> _currentWiStartTime = new ConcurrentHashMap<Long, Long>();
  /**
   * Fixed capacity of HISTORY_SIZE; once full, completeWorkItem drops the oldest duration to make
   * room.
   */
  private final ArrayBlockingQueue<Long> _lastWiProcessingTimes = new ArrayBlockingQueue<Long>(HISTORY_SIZE);

  public WorkQueueMBean(BatchProcessType queueType) throws MalformedObjectNameException {
    _queueType = queueType;
    // Domain is this class's package name with the single key type set to the queue code;
    // getInstance throws MalformedObjectNameException if the code cannot form a valid name.
    _name = ObjectName.getInstance(WorkQueueMBean.class.getPackage().getName(), "type", _queueType.getCode()).getCanonicalName();
    init();
  }

  @Override
  protected GWMBeanInfo constructMBeanInfo() {
    // The two time attributes are typed Long[] to match the arrays getAttribute returns for them;
    // the other five are Long counters.
    ImmutableList.Builder<AttributeInfo> attributes = ImmutableList.<AttributeInfo>builder()
      .add(new AttributeInfo(WORK_ITEMS_PROCESSED, "Number of processed work items", Long.class, true, false))
      .add(new AttributeInfo(WORK_ITEMS_FAILED, "Number of failed work items", Long.class, true, false))
      .add(new AttributeInfo(EXCEPTIONS, "Number of exceptions during processing", Long.class, true, false))
      .add(new AttributeInfo(ORPHANS_ADOPTED, "Number of adopted orphans", Long.class, true, false))
      .add(new AttributeInfo(DATABASE_ERRORS, "Number of Work Queue infrastructure database errors", Long.class, true, false))
      .add(new AttributeInfo(CURRENT_WORK_ITEMS_ELAPSED_MS, "Number of milliseconds processing current work item(s)", Long[].class, true, false))
      .add(new AttributeInfo(LAST_WORK_ITEMS_PROCESSED_MS, "Number of milliseconds it took to process last " + HISTORY_SIZE + "  work items", Long[].class, true, false));

    return new GWMBeanInfo(getBeanName(), "WorkQueue " + _queueType.getCode() + "", attributes.build());
  }

  @Override
  public String getBeanName() {
    return _name;
  }

  /**
   * Zeroes the five counters and empties the history, but keeps in-flight start times and the
   * sequence counter, so items started before a reset can still be completed.
   */
  public void reset() {
    _wiProcessed.set(0);
    _wiFailed.set(0);
    _exceptions.set(0);
    _orphansAdopted.set(0);
    _dbErrors.set(0);
    _lastWiProcessingTimes.clear();
  }

  @Override
  public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException {
    // Every write is refused, so no attribute can be changed through management.
    throw new UnsupportedOperationException();
  }

  @Override
  public Object getAttribute(String name) throws AttributeNotFoundException {
    switch (name) {
      case WORK_ITEMS_PROCESSED:
        return _wiProcessed.get();
      case WORK_ITEMS_FAILED:
        return _wiFailed.get();
      case EXCEPTIONS:
        return _exceptions.get();
      case ORPHANS_ADOPTED:
        return _orphansAdopted.get();
      case DATABASE_ERRORS:
        return _dbErrors.get();
      case CURRENT_WORK_ITEMS_ELAPSED_MS:
        return calculateCurrentWorkItemsElapsedTimes();
      case LAST_WORK_ITEMS_PROCESSED_MS:
        return getLastWorkItemsProcessingTimes();
      default:
        // Names other than the seven constants raise UnsupportedOperationException.
        throw new UnsupportedOperationException("Unknown attribute name " + name);
    }
  }

  public Long[] getLastWorkItemsProcessingTimes() {
    // Snapshot in queue order, oldest first; an empty array when no item has finished since
    // construction or the last reset.
    return _lastWiProcessingTimes.toArray(new Long[0]);
  }

  /**
   * The returned sequence must be passed to exactly one of complete or exception; a second call
   * with it throws, because the start entry is already gone.
   */
  public long startProcessing() {
    long seq = _seq.incrementAndGet();
    _currentWiStartTime.put(seq, System.nanoTime());
    return seq;
  }

  public void complete(long wiSeq) {
    completeWorkItem(wiSeq);
    // The counter rises only after completeWorkItem succeeds, so an unknown sequence throws
    // without being counted.
    _wiProcessed.incrementAndGet();
  }

  /**
   * Ends the item like complete but counts an exception instead of a processed item; t is not
   * recorded.
   */
  public void exception(long wiSeq, Throwable t) {
    completeWorkItem(wiSeq);
    _exceptions.incrementAndGet();
  }

  /**
   * Adds the given count in one step rather than incrementing by one.
   */
  public void incrementOrphans(int orphans) {
    _orphansAdopted.addAndGet(orphans);
  }

  public void incrementFailed(int failed) {
    _wiFailed.addAndGet(failed);
  }

  /**
   * Only the count rises; e is not stored.
   */
  public void dbError(Throwable e) {
    _dbErrors.incrementAndGet();
  }

  private Long[] calculateCurrentWorkItemsElapsedTimes() {
    // One reading of now is shared by all open items. Results follow the map's iteration order,
    // not start order; an item started 5,000,000 ns earlier reports 5.
    long currentTime = System.nanoTime();
    List<Long> result = new ArrayList<>();
    for (Long startTime : _currentWiStartTime.values()) {
      result.add(nanosToMillis(currentTime - startTime));
    }
    return result.toArray(new Long[result.size()]);
  }

  private void completeWorkItem(long wiSeq) {
    long currentTime = System.nanoTime();
    // Removing the entry both reads the start and ends tracking, so the item stops appearing in
    // the current elapsed times.
    Long startTime = _currentWiStartTime.remove(wiSeq);
    if (startTime == null) {
      throw new RuntimeException("Unknown work item " + wiSeq);
    }
    long time = nanosToMillis(currentTime - startTime);
    // offer fails only when the queue holds HISTORY_SIZE entries; poll then drops the oldest and
    // the loop retries, since another thread may refill the slot between poll and offer.
    while (!_lastWiProcessingTimes.offer(time)) {
      _lastWiProcessingTimes.poll();
    }
  }

  private long nanosToMillis(long nanos) {
    return nanos / NANOS_TO_MILLIS_RATIO;
  }
}
