/*
 * Per-operation callbacks: one before the request, with the arguments and outbound headers, and
 * one after, with the result and inbound headers.
 */
package gw.api.soap;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface CallHandler {

  public void beforeRequest(String operationName, Object[] args, OutboundHeaders outboundHeaders);

  public void afterRequest(String operationName, Object returnValue, InboundHeaders inboundHeaders);
}
