/*
 * Holds a destination id and whether that destination is synchronized, as a mutable remotable
 * bean.
 */
package gw.api.messaging;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

/**
 * <p>Describes whether a given destination is synchronized.</p>
 */
@PublishInGosu
@Deprecated
final public class SynchStateData implements GWRemotable {

  /**
   * Stored as a byte, so ids range from -128 through 127.
   */
  private byte _destinationID;
  private boolean _synched;

  public byte getDestinationID() {
    return _destinationID;
  }

  /**
   * Another name for getDestinationID that returns the same value.
   */
  public byte getMessageSinkID() {
    return getDestinationID();
  }

  public void setDestinationID(byte destinationID) {
    _destinationID = destinationID;
  }

  public boolean isSynched() {
    return _synched;
  }

  public void setSynched(boolean isSynced) {
    _synched = isSynced;
  }
}
