/*
 * Names the Notification element, an activity with nothing beyond ActivityBaseNode that steps list
 * under NOTIFICATIONS.
 */
package com.elnovio.pl.system.workflow.config;

@SuppressWarnings({"serial"})
public class NotificationNode extends ActivityBaseNode {

  public static String getClassDescription() {
    return "\nGenerates a new non-blocking activity.\n";
  }

  public String getDefaultElementName() { return "Notification"; }

}
