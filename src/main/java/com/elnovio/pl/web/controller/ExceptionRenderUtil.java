/*
 * Turns web messages and exceptions into message entries rendered for Ext. renderWebError picks
 * one of three paths: a plain message, or each localized message of the user-displayable
 * exceptions chained to the error, or a class-name summary with a pointer to the log for other
 * errors and for those raised while rendering. Every path ends in renderMessageExt, which writes
 * one scoped entry per message, prefixed by the source widget's label.
 */
package com.elnovio.pl.web.controller;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.util.DateFormatUtil;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.controller.lifecycle.LifecycleRequestHandler;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.widget.MessagesRenderer;
import com.elnovio.pl.web.widget.MessagesWidget;
import com.elnovio.pl.web.widget.WebMessage;
import com.elnovio.pl.web.widget.Widget;

import gw.i18n.DateTimeFormat;
import gw.pl.util.ClassUtil;

import java.io.IOException;

import org.apache.commons.lang.StringUtils;

public class ExceptionRenderUtil {
  private static final String EXT_PROPERTY_LINK_TEXT = "linkText";

  /**
   * With a null location nothing is converted; the assertion fails only when assertions are
   * enabled, and otherwise the error is just logged.
   */
  public static void renderRenderingException(RenderContext context, Throwable[] errs, Location location) throws IOException {
    for (Throwable t : errs) {
      if (location != null) {
        LifecycleRequestHandler.convertExceptionToWebMessages(t, null, location, true);
      } else {
        assert false : "Location should never be null";
      }
      PLLoggerCategory.UI.error("Unhandled exception during Render", t);
    }
  }

  private static String getStackTraceInLogString() {
    // Short date and short time of the current moment, inserted into the localized text that
    // points the user to the stack trace in the log.
    String timestamp = DateFormatUtil.getOutputDateFormat(DateTimeFormat.SHORT, DateTimeFormat.SHORT).format(DateTimeUtil.getNow());
    return PLDisplayKeys.Java_Error_Web_StackTraceInLog.localize(timestamp);
  }

  public static void renderWebError(MessagesWidget messagesWidget, RenderContext context, WebMessage webMessage, String renderId) {
    Throwable exception = webMessage.getThrowable();
    Widget sourceWidget = webMessage.getSource();
    WebMessage.Severity severity = webMessage.getSeverity();
    // The action link is built only when the message has an action listener; otherwise href stays
    // null and no link is rendered.
    String href = webMessage.hasActionListener() ? MessagesRenderer.getInvokeMessageActionHref(messagesWidget, context, webMessage) : null;
    String msgSuffixForHref = webMessage.getMessageSuffixForAction();

    if (exception == null) {
      renderDisplayableError(sourceWidget, severity, webMessage.getMessage(), href, msgSuffixForHref, context, renderId);
    } else {

      // see if we have a set of displayable user exceptions chained to the given one (up to the final cause)
      UserDisplayableException[] ar_errors = UserDisplayableException.getAllDisplayableExceptions(exception);
      // Empty when no exception in the cause chain is user-displayable, which sends the error to
      // the non-displayable branch.
      boolean isDisplayable = ar_errors.length > 0;
      boolean bDuringRender = webMessage.isDuringRender();

      // Errors raised during rendering take the non-displayable path even when displayable ones
      // are chained, so they are logged and shown with the log hint.
      if (isDisplayable && !bDuringRender) {
        // render every displayable error message in order; only the first one carries the action link
        for (int i = 0; i < ar_errors.length; i++) {
          UserDisplayableException ude = ar_errors[i];
          String[] ar_msgs = ude.getLocalizedMessages();
          for (int j = 0; j < ar_msgs.length; j++) {
            String message = ar_msgs[j];
            renderDisplayableError(sourceWidget, severity, message, href, msgSuffixForHref, context, renderId);
            href = null;
            msgSuffixForHref = null;
          }
        }
      } else {
        PLLoggerCategory.UI.error(bDuringRender
            ? "Unhandled exception during Render" : "Displaying to the user an exception message that is not a UserDisplayableException", exception);
        renderNonDisplayableError(exception, sourceWidget, severity, context, renderId);
      }
    }
  }

  private static String getWidgetLabel(Widget widget) {
    if (widget != null) {
      String label = widget.getLabel();
      if (!StringUtils.isEmpty(label)) {
        // Example: a label "Amount" yields "Amount : " in front of the message; a null widget or
        // an empty label gives no prefix.
        return new StringBuffer(label).append(" : ").toString();
      }
    }
    return "";
  }

  private static void renderNonDisplayableError(Throwable error, Widget sourceWidget, WebMessage.Severity severity, RenderContext context, String renderId) {
    String msg = getWidgetLabel(sourceWidget) + ExceptionRenderUtil.getMessageForNonDisplayableError(error);
    // Non-displayable errors always carry the log detail and the non-displayable flag, and never a
    // link.
    renderMessageExt(context, severity, msg, true, renderId, true, null, null);
  }

  private static void renderMessageExt(RenderContext context, WebMessage.Severity severity, String message, boolean stackTrace, String renderId, boolean nonDisplayable, String href, String hrefText) {
    // Every property below is written inside this scope, so the start and end calls must stay
    // paired around them.
    context.startExtScope();
    ExtRenderUtil.cls(context, "message");
    ExtRenderUtil.iconCls(context, getSeverityStyleClass(severity));
    ExtRenderUtil.writeText(context, message);
    if (nonDisplayable) {
      ExtRenderUtil.nonDisplayableError(context, message);
    }
    // The link text is written only together with a non-empty href, so a hrefText without an href
    // is dropped.
    if (!StringUtils.isEmpty(href)) {
      //for actions adds an entry key on the message
      ExtRenderUtil.entryKey(context, href);
      ExtRenderUtil.write(context, EXT_PROPERTY_LINK_TEXT, hrefText, true);
    }
    if (stackTrace) {
      ExtRenderUtil.details(context, getStackTraceInLogString());
    }
    context.endExtScope();
  }


  public static String getMessageForNonDisplayableError(Throwable error) {
    StringBuilder msg = new StringBuilder(ClassUtil.getClassNameNoPackage(error.getClass()));
    // The message is appended unless the error implements RootCauseToRender and declines it; an
    // IllegalStateException with message "bad" gives "IllegalStateException: bad", and a null
    // message appends the text null.
    if (!(error instanceof RootCauseToRender) || ((RootCauseToRender) error).renderExceptionMessageOnUI()) {
      msg.append(": ")
          .append(error.getLocalizedMessage());
    }
    return msg.toString();
  }

  private static void renderDisplayableError(Widget widget, WebMessage.Severity severity, String message, String href, String hrefText, RenderContext context,
                                             String renderId) {
    StringBuilder displayMsg = new StringBuilder(getWidgetLabel(widget));
    displayMsg.append(message);
    String displayText = displayMsg.toString();
    renderMessageExt(context, severity, displayText, false, renderId, false, href, hrefText);
  }

  private static String getSeverityStyleClass(WebMessage.Severity severity) {
    // WARNING and INFO map to their own icons; any other severity, including null, gets
    // error_icon.
    return severity == WebMessage.Severity.WARNING ? "warning_icon" : severity == WebMessage.Severity.INFO ? "info_icon" : "error_icon";
  }


}
