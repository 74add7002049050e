/*
 * Writes performance trace lines to the UI performance logger, one per rendered frame or per
 * widget. User lookup and timestamp formatting are done only when trace level is enabled, so they
 * cost nothing otherwise. Each line starts with PERFLOG-RENDER or PERFLOG-WIDGET and carries the
 * user name, timestamp and frame name.
 */
package com.elnovio.pl.web.controller.lifecycle;

import com.elnovio.pl.system.dependency.CommonDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.pl.community.entity.Credential;
import gw.pl.community.entity.User;

import java.text.SimpleDateFormat;

import org.slf4j.Logger;

public class TraceEventsInfo {
  private static final String MSG_PREFIX = "PERFLOG";
  private static final String MSG_RENDER = "RENDER";
  private static final String MSG_WIDGET = "WIDGET";
  private static final Logger LOGGER = PLLoggerCategory.UI_PERFORMANCE;

  /**
   * A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; the
   * pattern gives a 17-digit stamp from year down to milliseconds.
   */
  private static String getCurrentTimestamp() {
    return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(PLDependencies.getSystemClock().getDateTime());
  }

  /**
   * Falls back to "-none-" when there are no common dependencies, no current user or no
   * credential.
   */
  private static String getCurrentUser() {
    String user = "-none-";
    CommonDependencies dependencies = PLDependencies.getCommonDependencies();
    if (dependencies != null) {
      User userBase = dependencies.getCurrentUser();
      if (userBase != null) {
        Credential credential = userBase.getCredential();
        if (credential != null) {
          user = credential.getUserName();
        }
      }
    }
    return user;
  }

  public static void processWidget(String frameName, String widgetType, String widgetInfo) {
    if (LOGGER.isTraceEnabled()) {
      String msg = MSG_PREFIX + "-" + MSG_WIDGET + ": " + "USER=" + getCurrentUser() +
          ", TS=" + getCurrentTimestamp() + ", FRAME=" + frameName + ", TYPE=" + widgetType + ", WIDGET=" + widgetInfo;
      LOGGER.trace(msg);
    }
  }

  /**
   * Produces a line such as "PERFLOG-RENDER: USER=<name>, TS=<stamp>, FRAME=<frame>".
   */
  public static void processRender(String frameName) {
    if (LOGGER.isTraceEnabled()) {
      String msg = MSG_PREFIX + "-" + MSG_RENDER + ": " + "USER=" + getCurrentUser() +
          ", TS=" + getCurrentTimestamp() + ", FRAME=" + frameName;
      LOGGER.trace(msg);
    }
  }
}
