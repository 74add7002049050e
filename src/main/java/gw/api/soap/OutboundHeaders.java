/*
 * Write access to an outgoing Axis SOAP header, adding one child element per setHeader call.
 */
package gw.api.soap;

import gw.lang.PublishInGosu;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;

import org.apache.axis.message.SOAPHeader;
import org.apache.axis.message.SOAPHeaderElement;

@PublishInGosu
public class OutboundHeaders {

  private SOAPHeader _soapHeader;

  public OutboundHeaders(SOAPHeader soapHeader) {
    _soapHeader = soapHeader;
  }

  public void setHeader(QName header, Object value) {
    try {
      _soapHeader.addChildElement(new SOAPHeaderElement(header, value));
    } catch (SOAPException e) {
      // Wraps the checked SOAPException in an unchecked RuntimeException, so CallHandler
      // implementations need not declare it.
      throw new RuntimeException(e);
    }
  }

}
