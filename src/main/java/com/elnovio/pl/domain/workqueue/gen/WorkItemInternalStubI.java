/*
 * Adds setters for status, creation time and exception to the work-item stub contract, plus
 * AvailableSince as a BigDecimal with its setter.
 */
package com.elnovio.pl.domain.workqueue.gen;

import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

public interface WorkItemInternalStubI
    extends WorkItemStubI
{
  void setStatus( WorkItemStatusType gStatus);
  BigDecimal getAvailableSince();
  void setAvailableSince( BigDecimal gAvailableSince);
  void setCreationTime( Date gCreationTime);
  void setException( String lException);
}
