/*
 * Looks up the local host name on the first call and caches it in a static field, so later calls
 * return the cached value without a new lookup.
 */
package com.elnovio.commons.system;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class HostName {
  static String _hostnameCache = null;
  public static String getLocalHostname() {
    if (_hostnameCache == null) {
      try {
        InetAddress localMachine = InetAddress.getLocalHost();
        _hostnameCache = localMachine.getHostName();
      } catch (UnknownHostException uhe) {
        // The fallback is cached as well, so a failed lookup is not retried.
        _hostnameCache = "Unknown";
      }
    }
    return _hostnameCache;
  }
}
