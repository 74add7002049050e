/*
 * Holds the metadata of one database snapshot (id, interval start, snap time, description and
 * startup time) plus a flag marking whether it is chosen, as a serializable bean with a setter for
 * every field.
 */
package gw.api.database;

import com.google.common.base.Preconditions;

import gw.pl.util.webservices.GWRemotable;

import java.io.Serializable;
import java.util.Date;

/**
 * Stores metadata associated with a database snapshot.
 */
public class DatabaseSnapshotInfo implements Serializable, GWRemotable {
  private int _id;
  private Date _beginIntervalTime;
  private Date _snapTime;
  private String _description;
  private Date _startupTime;
  /**
   * Not set by either constructor, so it starts false.
   */
  private boolean _snapshotChosen = false;

  /**
   * Leaves every object field null, the id 0 and the chosen flag false; the setters fill them in.
   */
  public DatabaseSnapshotInfo() {
  }
  
  public DatabaseSnapshotInfo(int id, Date beginIntervalTime, Date snapTime, String description, Date startupTime) {
    // Only the startup time is required; Guava throws NullPointerException with the message
    // "startupTime", while the other dates and the description may be null.
    Preconditions.checkNotNull(startupTime, "startupTime");
    _id = id;
    _beginIntervalTime = beginIntervalTime;
    _snapTime = snapTime;
    _description = description;
    _startupTime = startupTime;
  }

  public int getId() {
    return _id;
  }

  public void setId(int id) {
    _id = id;
  }

  public Date getBeginIntervalTime() {
    return _beginIntervalTime;
  }

  public void setBeginIntervalTime(Date beginIntervalTime) {
    _beginIntervalTime = beginIntervalTime;
  }

  public Date getSnapTime() {
    return _snapTime;
  }

  public void setSnapTime(Date snapTime) {
    _snapTime = snapTime;
  }

  public void setDescription(String description) {
    _description = description;
  }

  public String getDescription() {
    return _description;
  }

  public boolean isSnapshotChosen() {
    return _snapshotChosen;
  }

  public void setSnapshotChosen(boolean snapshotChosen) {
    _snapshotChosen = snapshotChosen;
  }

  public Date getStartupTime() {
    return _startupTime;
  }

  /**
   * Unlike the full constructor, this setter does not reject null.
   */
  public void setStartupTime(Date startupTime) {
    _startupTime = startupTime;
  }


  @Override
  public String toString() {
    // Lists every field, and null values print as "null".
    return "DatabaseSnapshotInfo{" +
            "_id=" + _id +
            ", _beginIntervalTime=" + _beginIntervalTime +
            ", _snapTime=" + _snapTime +
            ", _description='" + _description + '\'' +
            ", _startupTime=" + _startupTime +
            ", _snapshotChosen=" + _snapshotChosen +
            '}';
  }
}
