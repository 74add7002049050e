/*
 * Mutable holder of the call settings for one port. It keeps a live list of request SOAP header
 * elements, a server override URI that is null until set, and a call timeout in milliseconds that
 * is 0 until set.
 */
package gw.internal.xml.ws.rt;

import gw.internal.xml.ws.IWsdlConfig;
import gw.xml.XmlElement;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * The settings of calls through one port.
 */
public class WsdlConfig implements IWsdlConfig {

  private final List<XmlElement> _requestSoapHeaders = new ArrayList<XmlElement>();
  private URI _serverOverrideUrl;
  private int _callTimeout;

  /**
   * The live list is returned and there is no setter, so callers add headers by changing this
   * list.
   */
  public List<XmlElement> getRequestSoapHeaders() {
    return _requestSoapHeaders;
  }

  public URI getServerOverrideUrl() {
    return _serverOverrideUrl;
  }

  public void setServerOverrideUrl( URI url ) {
    _serverOverrideUrl = url;
  }

  public int getCallTimeout() {
    return _callTimeout;
  }

  /**
   * The value is stored as given, with no range check.
   */
  public void setCallTimeout( int millis ) {
    _callTimeout = millis;
  }
}
