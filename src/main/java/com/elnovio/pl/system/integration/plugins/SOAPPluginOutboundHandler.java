package com.elnovio.pl.system.integration.plugins;

import gw.pl.util.ScopedThreadLocal;

import org.apache.axis.AxisFault;
import org.apache.axis.MessageContext;
import org.apache.axis.handlers.BasicHandler;

/**
 * SOAPPluginOutboundHandler by Axis, this class will called by the Axis, the default timeout is set to 10 minutes
 */
public class SOAPPluginOutboundHandler extends BasicHandler{
  static ScopedThreadLocal READ_TIMEOUT = new ScopedThreadLocal(ScopedThreadLocal.STATIC_SCOPE);

  /**
   * Negative values are ignored and keep any earlier value.
   */
  public static void setReadTimeout(int timeout) {   //timeout the timeout value for Axis, unit is millisecond
    if (timeout >= 0) {
      READ_TIMEOUT.set(new Integer(timeout));
    }
  }

  public void invoke(MessageContext messageContext) throws AxisFault {
    if (messageContext.isClient()) {
      int timeoutValue;
      if(READ_TIMEOUT.get() == null) {  //set the default timeout value, if not set
        // 600000 ms.
        timeoutValue = 1000*60*10;   // default is set to 10*60 = 10 minutes
      } else {
        timeoutValue = ((Integer) READ_TIMEOUT.get()).intValue();
        READ_TIMEOUT.set(null);   // reset the value to null so it applies to one call only
      }
      messageContext.setTimeout(timeoutValue);
    }
  }

}
