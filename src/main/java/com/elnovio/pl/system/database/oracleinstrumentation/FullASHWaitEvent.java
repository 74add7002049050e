/*
 * Carries one sampled ASH wait: the query it belongs to, module and action names, event, session
 * state and wait class, three labelled parameters, the object and block position, wait times, an
 * in-memory flag and the sample time. Each value is set once by the constructor and read back
 * through getters.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

public class FullASHWaitEvent {
  private OracleQuery _query;
  private String _moduleName;
  private String _actionName;
  private String _event;
  private String _sessionState;
  private String _waitClass;

  /**
   * Each numeric parameter is paired with the text that names it: p1Text describes p1, and so on.
   */
  private String _p1Text;
  private BigDecimal _p1;
  private String _p2Text;
  private BigDecimal _p2;
  private String _p3Text;
  private BigDecimal _p3;

  private String _objectName;
  private BigDecimal _currentObjNum;
  private BigDecimal _currentFileNum;
  private BigDecimal _currentBlockNum;

  private BigDecimal _waitTime;
  private BigDecimal _timeWaited;

  /**
   * Boxed, so it can hold null as well as true or false; it is stored exactly as passed.
   */
  private Boolean _inMemory;

  private Date _sampleTime;

  /**
   * Arguments are taken by position and assigned in the same order, so callers must keep each
   * parameter text and its number next to each other.
   */
  public FullASHWaitEvent(OracleQuery query, String moduleName, String actionName, String event, String sessionState,
                          String waitClass, String p1Text, BigDecimal p1, String p2Text, BigDecimal p2, String p3Text,
                          BigDecimal p3, String objectName, BigDecimal currentObjNum, BigDecimal currentFileNum,
                          BigDecimal currentBlockNum, BigDecimal waitTime, BigDecimal timeWaited, Boolean inMemory,
                          Date sampleTime) {
    _query = query;
    _moduleName = moduleName;
    _actionName = actionName;
    _event = event;
    _sessionState = sessionState;
    _waitClass = waitClass;
    _p1Text = p1Text;
    _p1 = p1;
    _p2Text = p2Text;
    _p2 = p2;
    _p3Text = p3Text;
    _p3 = p3;
    _objectName = objectName;
    _currentObjNum = currentObjNum;
    _currentFileNum = currentFileNum;
    _currentBlockNum = currentBlockNum;
    _waitTime = waitTime;
    _timeWaited = timeWaited;
    _inMemory = inMemory;
    _sampleTime = sampleTime;
  }

  public OracleQuery getQuery() {
    return _query;
  }

  public String getModuleName() {
    return _moduleName;
  }

  public String getActionName() {
    return _actionName;
  }

  public String getEvent() {
    return _event;
  }

  public String getSessionState() {
    return _sessionState;
  }

  public String getWaitClass() {
    return _waitClass;
  }

  public String getP1Text() {
    return _p1Text;
  }

  public BigDecimal getP1() {
    return _p1;
  }

  public String getP2Text() {
    return _p2Text;
  }

  public BigDecimal getP2() {
    return _p2;
  }

  public String getP3Text() {
    return _p3Text;
  }

  public BigDecimal getP3() {
    return _p3;
  }

  public String getObjectName() {
    return _objectName;
  }

  public BigDecimal getCurrentObjNum() {
    return _currentObjNum;
  }

  public BigDecimal getCurrentFileNum() {
    return _currentFileNum;
  }

  public BigDecimal getCurrentBlockNum() {
    return _currentBlockNum;
  }

  public BigDecimal getWaitTime() {
    return _waitTime;
  }

  public BigDecimal getTimeWaited() {
    return _timeWaited;
  }

  public Boolean getInMemory() {
    return _inMemory;
  }

  public Date getSampleTime() {
    return _sampleTime;
  }

  /**
   * Returns null when no sample time was given. Otherwise it rebuilds a Timestamp from the
   * milliseconds and uses its text, which puts fixed-width date and time fields first so that the
   * strings sort in time order.
   */
  public String getSampleTimeAsSortableString() {
    if (_sampleTime == null) {
      return null;
    } else {
      return new Timestamp(_sampleTime.getTime()).toString();
    }
  }

}
