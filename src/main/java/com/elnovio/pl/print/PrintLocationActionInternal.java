/*
 * Lets this package trigger printing of a page through the FriendAccess registered for
 * PrintLocationAction. Two overloads take either a navigation Destination or an already built
 * Location, each with PrintSettings, and forward them unchanged.
 */
package com.elnovio.pl.print;

import com.elnovio.pl.system.internal.FriendAccessor;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.navigation.Location;

import gw.api.print.PrintLocationAction;
import gw.api.print.PrintSettings;

public class PrintLocationActionInternal {
  public static final FriendAccessor<FriendAccess> FRIEND_ACCESSOR = new FriendAccessor<FriendAccess>(PrintLocationAction.class);

  public static void printLocation(Destination destinationId, PrintSettings settings) {
    FRIEND_ACCESSOR.access().printLocation(destinationId,settings);
  }

  public static void printLocation(Location location, PrintSettings printSettings) {
    FRIEND_ACCESSOR.access().printLocation(location, printSettings);
  }

  public interface FriendAccess {

    /**
     * The Destination overload and the Location overload below are separate entry points, and an
     * implementation must provide both.
     */
    void printLocation(Destination destinationId, PrintSettings settings);
    void printLocation(Location location, PrintSettings printSettings);
  }
}
