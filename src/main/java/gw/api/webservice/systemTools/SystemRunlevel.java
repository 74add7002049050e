package gw.api.webservice.systemTools;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWEnumeration;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * The runlevel of the system. There are four runlevels:
 * <ul>
 * <li>[0] STARTING</li>
 * <li>[40] MAINTENANCE User connects to the database</li>
 * <li>[45] DAEMONS Daemon threads start but user is not able to log in</li>
 * <li>[50] MULTIUSER User is able to log in</li>
 * </ul>
 */
@PublishInGosu
final public class SystemRunlevel extends GWEnumeration implements Serializable {

  /**
   * Codes rise with availability: 0, 40, 45, 50.
   */
  public static final SystemRunlevel STARTING = new SystemRunlevel(0);
  public static final SystemRunlevel MAINTENANCE = new SystemRunlevel(40);
  public static final SystemRunlevel DAEMONS = new SystemRunlevel(45);
  public static final SystemRunlevel MULTIUSER = new SystemRunlevel(50);

  private int _code;

  private SystemRunlevel(int code) {
    // The code as a string is passed to GWEnumeration. For example, MULTIUSER passes "50".
    super(String.valueOf(code));
    _code = code;
  }

  public int getCode() {
    return _code;
  }

  // Keeps the constants singletons across Java deserialization
  protected Object readResolve() throws ObjectStreamException {
    // Matches by code, so a deserialized copy is replaced by the shared constant and ==
    // comparisons keep holding. An unknown code fails deserialization.
    if (getCode() == MAINTENANCE.getCode()) {
      return MAINTENANCE;
    } else if (getCode() == DAEMONS.getCode()) {
      return DAEMONS;
    } else if (getCode() == MULTIUSER.getCode()) {
      return MULTIUSER;
    } else if (getCode() == STARTING.getCode()) {
      return STARTING;
    } else {
      throw new RuntimeException("Unknown SystemRunlevel in readResolve.");
    }
  }

  /**
   * Serializes as the bare code, for example "45" for DAEMONS.
   */
  public String toXMLString() {
    return String.valueOf(_code);
  }

}
