/*
 * Puts a transaction id into one SOAP header element in a fixed namespace before each request; the
 * id can be read or replaced between calls.
 */
package gw.api.soap;

import javax.xml.namespace.QName;

public class GWTransactionIDHandler implements CallHandler {

  private static final String ELNOVIO_NAMESPACE = "http://www.elnovio.com/soap";

  private String _transactionId;

  public GWTransactionIDHandler(String tid) {
    _transactionId = tid;
  }


  public void beforeRequest(String operationName, Object[] args, OutboundHeaders outboundHeaders) {
    outboundHeaders.setHeader(new QName(ELNOVIO_NAMESPACE, "gw_transaction_id"), _transactionId);
  }

  public void afterRequest(String operationName, Object returnValue, InboundHeaders inboundHeaders) {
  }

  public String getTransactionId() {
    return _transactionId;
  }

  public void setTransactionId(String transactionId) {
    // Changing the id affects only headers added by later beforeRequest calls, not ones already
    // sent.
    _transactionId = transactionId;
  }
}
