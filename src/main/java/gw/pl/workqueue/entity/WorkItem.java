package gw.pl.workqueue.entity;

import com.elnovio.pl.domain.workqueue.gen.WorkItemStubI;

import gw.lang.PublishInGosu;
import gw.pl.batchprocessing.entity.ProcessHistory;

import java.util.Date;

/**
 * A unit of work of a work queue: checked out by a worker, then checked in for a retry or failed.
 */
@PublishInGosu
public interface WorkItem extends WorkItemStubI {

  /**
   * Every state change takes its times as arguments instead of reading a clock.
   */
  void initialize(Date now);

  void checkOut(Date checkoutTime, int instanceNumber, long progressInterval);

  void checkIn(Date retrialTime, Date now);

  void fail(Date failDate, String exception);

  ProcessHistory getProcessHistory();

  Integer getNumRetries();

  Long getAvailableSinceAsLong();

  Date getAvailableSinceAsDate();

  void setAvailableSinceAsLong(Long value);
}
