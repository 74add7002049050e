/*
 * Carries one worker task's status as a plain bean: a no-argument constructor and a getter and
 * setter for every field, with no checks or derived values. Whatever a caller sets is returned
 * unchanged. It can be sent through a web service and serialized.
 */
package gw.api.webservice.maintenanceTools;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

import java.io.Serializable;
import java.util.Date;

/**
 * The state of one worker task of a work queue: when it ran, on which host and instance, and how many work items it checked out, processed, skipped and failed.
 */
@PublishInGosu
public final class WQTaskDetails implements GWRemotable, Serializable {
  /**
   * A primitive, so a fresh instance reports false until setActive is called.
   */
  private boolean _active;
  /**
   * Dates are held as given: the getter returns the same object the setter received, so a caller
   * who changes that Date later changes this record too.
   */
  private Date _startTime;
  private Date _endTime;
  /**
   * The instance ID and every count below are Integer rather than int. Each stays null until it is
   * set, so callers that unbox them must check for null first.
   */
  private Integer _instanceId;
  private String _hostname;
  private Integer _itemsCheckedOut;
  private Integer _itemsProcessed;
  private Integer _itemsFailed;
  private Integer _itemsSkipped;
  private Integer _exceptions;
  private Integer _orphansAdopted;
  private Integer _consecutiveExceptions;

  public boolean isActive() {
    return _active;
  }

  public void setActive(boolean active) {
    _active = active;
  }

  public Date getStartTime() {
    return _startTime;
  }

  public void setStartTime(Date startTime) {
    _startTime = startTime;
  }

  public Date getEndTime() {
    return _endTime;
  }

  public void setEndTime(Date endTime) {
    _endTime = endTime;
  }

  public Integer getInstanceId() {
    return _instanceId;
  }

  public void setInstanceId(Integer instanceId) {
    _instanceId = instanceId;
  }

  public String getHostname() {
    return _hostname;
  }

  public void setHostname(String hostname) {
    _hostname = hostname;
  }

  public Integer getItemsCheckedOut() {
    return _itemsCheckedOut;
  }

  public void setItemsCheckedOut(Integer itemsCheckedOut) {
    _itemsCheckedOut = itemsCheckedOut;
  }

  public Integer getItemsProcessed() {
    return _itemsProcessed;
  }

  public void setItemsProcessed(Integer itemsProcessed) {
    _itemsProcessed = itemsProcessed;
  }

  public Integer getItemsFailed() {
    return _itemsFailed;
  }

  public void setItemsFailed(Integer itemsFailed) {
    _itemsFailed = itemsFailed;
  }

  public Integer getItemsSkipped() {
    return _itemsSkipped;
  }

  public void setItemsSkipped(Integer itemsSkipped) {
    _itemsSkipped = itemsSkipped;
  }

  public Integer getExceptions() {
    return _exceptions;
  }

  public void setExceptions(Integer exceptions) {
    _exceptions = exceptions;
  }

  public Integer getOrphansAdopted() {
    return _orphansAdopted;
  }

  public void setOrphansAdopted(Integer orphansAdopted) {
    _orphansAdopted = orphansAdopted;
  }

  public Integer getConsecutiveExceptions() {
    return _consecutiveExceptions;
  }

  public void setConsecutiveExceptions(Integer consecutiveExceptions) {
    _consecutiveExceptions = consecutiveExceptions;
  }
}
