package gw.api.messaging;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.messaging.dispatch.MessageFinderPluginImpl;
import com.elnovio.pl.system.integration.messaging.dispatch.PluginCallbackHandlerMessageWrapper;

import gw.lang.PublishInGosu;
import gw.plugin.PluginCallbackHandler;
import gw.plugin.messaging.MessageFinder;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

@PublishInGosu
public class MessageDestinationUtil {

  /**
  * Resume or un-suspend a destination.
  * @param destID The ID for the destination
   * @param direction The traffic direction of the messages for which to resume the destination.
  * @return True if successfully resumed, false otherwise.
  */
  public static boolean resume(int destID, MessageProcessingDirection direction) {
    try {
      return PLDependencies.getMessagingHelper().resumeDestination(destID, direction);
    } catch (Throwable t) {
      throw new RuntimeException("Failed to resume destination=" + destID + " direction=" + direction, t);
    }
  }

 /**
  * Suspend a destination.
  * @param destID The ID for the destination
   * @param direction The traffic direction of the messages for which to suspend the destination.
  * @return True if successfully suspended, false otherwise.
  */
  public static boolean suspend(int destID, MessageProcessingDirection direction) {
    try {
      return PLDependencies.getMessagingHelper().suspendDestination(destID, direction);
    } catch (Throwable t) {
      throw new RuntimeException("Failed to suspend destination="+destID+" direction="+direction, t);
    }
  }

  /**
   * Suspend a destination and set a timer to resume it later.
   * @param destID The ID for the destination
   * @param direction The traffic direction of the messages to suspend the destination.
   * @param untilDate The time as java.util.Date to resume
   * @return True if successfully suspended, false otherwise.
   */
  public static boolean suspend(int destID, MessageProcessingDirection direction, Date untilDate) {
    // Unlike the other overloads, this one fails fast on null before anything is touched.
    if ( untilDate == null ) {
      throw new IllegalArgumentException("The till time needs to be specific");
    }
    // Milliseconds from the system clock to untilDate; e.g. untilDate 60,000 ms ahead gives a
    // 60-second suspension.
    final long delta = untilDate.getTime() - PLDependencies.getSystemClock().currentTimeMillis();
    // A time already reached suspends nothing and returns false.
    if (delta > 0) {
      // Fallback label in case the name lookup itself throws.
      String destName = "#"+destID;
      try {
        destName = PLDependencies.getMessagingHelper().getDestinationName(destID);
        // The timer is started only if the suspend succeeded, so a failed suspend is never
        // followed by a resume.
        if ( PLDependencies.getMessagingHelper().suspendDestination(destID, direction) ) {
          // A daemon thread, so a pending resume does not keep the JVM alive and is lost on
          // shutdown.
          final Timer timer = new Timer("MDU-Timer-"+destName, true);
          timer.schedule(new TimerTask() {
            public void run() {
              MessageDestinationUtil.resume(destID, direction);
              // One-shot: cancelling ends the timer thread after the resume.
              timer.cancel();
            }
          }, delta);
          return true;
        }
      } catch (Throwable t) {
        throw new RuntimeException("Failed to suspend temporarily destination="+destName+" direction="+direction, t);
      }
    }
    return false;
  }

  /**
   *
   * @return a new instance of the plugin callback handler
   */
  public static PluginCallbackHandler getPluginCallbackHandler() {
    return new PluginCallbackHandlerMessageWrapper();
  }

  /**
   *
   * @return a new instance of the message finder plugin
   */
  public static MessageFinder getMessageFinder() {
    return new MessageFinderPluginImpl();
  }
}
