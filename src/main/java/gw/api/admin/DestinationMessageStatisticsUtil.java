/*
 * Wrappers around the messaging helper for reading per-destination message statistics and
 * suspending or resuming a destination. Both public calls turn NoBatchServerException and
 * TimeoutException into UserDisplayableExceptions with a localized admin message, keeping the
 * original exception as cause.
 */
package gw.api.admin;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.NoBatchServerException;
import com.elnovio.pl.system.exception.TimeoutException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.lang.PublishInGosu;

/**
 * Helper class for Destination Message Statistics
 */
@PublishInGosu
public class DestinationMessageStatisticsUtil {

  public static DestinationMessageStatistics[] getMessageStatistics() {
    try {
      return PLDependencies.getMessagingHelper().getDestinationMessageStatistics();
    } catch (NoBatchServerException e) {
      throw wrapNoBatchServerException(e);
    } catch (TimeoutException e) {
      throw wrapTimeoutException(e);
    }
  }

  public static boolean performDestinationAction(int destId, DestinationMessageStatistics.DestinationAction action) {
    try {
      // The action's suspend flag picks suspendDestination or resumeDestination, and its direction
      // is passed through; e.g. resumeInbound calls resumeDestination with the inbound direction.
      // The boolean comes straight from the messaging helper.
      if (action.isSuspend()) {
        return PLDependencies.getMessagingHelper().suspendDestination(destId, action.direction);
      } else {
        return PLDependencies.getMessagingHelper().resumeDestination(destId, action.direction);
        
      }
    } catch (NoBatchServerException e) {
      throw wrapNoBatchServerException(e);
    } catch (TimeoutException e) {
      throw wrapTimeoutException(e);
    }
  }

  /**
   * Private so the class is used only through its static methods.
   */
  private DestinationMessageStatisticsUtil() {
  }

  private static UserDisplayableException wrapNoBatchServerException(NoBatchServerException e) {
    return new UserDisplayableException(PLDisplayKeys.Java_Admin_Integration_NoBatchServer, e);
  }

  private static UserDisplayableException wrapTimeoutException(TimeoutException e) {
    return new UserDisplayableException(PLDisplayKeys.Java_Admin_Integration_Timeout, e);
  }

}
