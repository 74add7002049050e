/*
 * Read access to a received Axis SOAP header, looking up one child element by qualified name.
 */
package gw.api.soap;

import gw.lang.PublishInGosu;

import javax.xml.namespace.QName;

import org.apache.axis.message.SOAPHeader;

@PublishInGosu
public class InboundHeaders {

  private SOAPHeader _soapHeader;

  public InboundHeaders(SOAPHeader soapHeader) {
    _soapHeader = soapHeader;
  }

  public Object getHeader(QName header) {
    // Returns the element object itself, not its text content.
    return _soapHeader.getChildElement(header);
  }

}
