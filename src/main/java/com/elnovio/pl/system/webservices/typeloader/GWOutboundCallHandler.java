/*
 * Applies the configured call timeout to each outgoing Axis SOAP call and runs the service
 * instance's CallHandlers around it, passing each one the operation name and the message's SOAP
 * headers. init must run first, because both the timeout and the service instance come from the
 * handler configuration.
 */
package com.elnovio.pl.system.webservices.typeloader;

import gw.api.soap.CallHandler;
import gw.api.soap.InboundHeaders;
import gw.api.soap.OutboundHeaders;
import gw.api.soap.SOAPServiceBase;

import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.rpc.handler.Handler;
import javax.xml.rpc.handler.HandlerInfo;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.soap.SOAPException;

import org.apache.axis.message.SOAPHeader;

public class GWOutboundCallHandler implements Handler {

  public static final String TIMEOUT = "timeout";
  public static final String SERVICE_INSTANCE = "instance";

  private int _timeout;
  private SOAPServiceBase _instance;

  public boolean handleRequest(MessageContext jaxContext) {
    org.apache.axis.MessageContext context = (org.apache.axis.MessageContext) jaxContext;
    // The configured value is multiplied by 1000 for Axis's millisecond timeout, so 30 gives
    // 30000; 0 becomes Integer.MAX_VALUE, which leaves the call effectively unlimited.
    int timeout = _timeout * 1000;
    if (timeout == 0) {
      timeout = Integer.MAX_VALUE;
    }
    context.setTimeout(timeout);
    List<CallHandler> handlers = getHandlers();
    // Handlers run in list order, each with an empty argument array; a SOAPException from reading
    // the header is rethrown unchecked.
    for (int i = 0; i < handlers.size(); i++) {
      CallHandler callHandler = handlers.get(i);
      try {
        callHandler.beforeRequest(context.getOperation().getName(), new Object[]{}, new OutboundHeaders((SOAPHeader) context.getMessage().getSOAPHeader()));
      } catch (SOAPException e) {
        throw new RuntimeException(e);
      }
    }
    // Returning true lets the JAX-RPC handler chain continue to the next handler.
    return true;
  }

  public boolean handleResponse(MessageContext jaxContext) {
    org.apache.axis.MessageContext context = (org.apache.axis.MessageContext) jaxContext;
    List<CallHandler> handlers = getHandlers();
    for (int i = 0; i < handlers.size(); i++) {
      CallHandler callHandler = handlers.get(i);
      try {
        callHandler.afterRequest(context.getOperation().getName(), new Object[]{}, new InboundHeaders((SOAPHeader) context.getMessage().getSOAPHeader()));
      } catch (SOAPException e) {
        throw new RuntimeException(e);
      }
    }
    return true;
  }

  public boolean handleFault(MessageContext context) {
    return true;
  }

  public void init(HandlerInfo config) {
    // Unboxing fails with a NullPointerException if the config has no entry under TIMEOUT.
    _timeout = (Integer) config.getHandlerConfig().get(TIMEOUT);
    _instance = (SOAPServiceBase) config.getHandlerConfig().get(SERVICE_INSTANCE);
  }

  public void destroy() {

  }

  public QName[] getHeaders() {
    return new QName[0];
  }

  private List<CallHandler> getHandlers() {
    return _instance.getHandlers();
  }
}
