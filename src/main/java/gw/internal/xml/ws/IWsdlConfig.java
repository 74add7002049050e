package gw.internal.xml.ws;

import java.net.URI;
import java.util.List;

import gw.xml.XmlElement;

/**
 * The settings of calls through one port of a web service: the SOAP headers every request
 * carries, the address to call instead of the WSDL's, and how long a call may take.
 */
public interface IWsdlConfig {

  /** The SOAP headers added to each request. Changes to the list change later calls. */
  List<XmlElement> getRequestSoapHeaders();

  /** The address that replaces the port's, or null. */
  URI getServerOverrideUrl();

  /**
   * Null leaves the port's own address in use.
   */
  void setServerOverrideUrl( URI url );

  /** The longest a call may take, in milliseconds; 0 for no limit. */
  int getCallTimeout();

  /**
   * 0 removes the limit, as getCallTimeout reads it.
   */
  void setCallTimeout( int millis );
}
