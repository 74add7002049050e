package gw.internal.xml.ws.rt;

import gw.internal.xml.ws.IWsdlConfig;
import gw.internal.xml.ws.typeprovider.WsdlPortTypeData;

/**
 * An instance of a port type of a WSDL: what the operation methods are called on. It keeps the
 * settings of its calls.
 */
public class WsdlPortImpl {

  private final WsdlPortTypeData _typeData;
  /**
   * Held by reference, so changes made through getConfig apply to later calls on this port.
   */
  private final IWsdlConfig _config;

  public WsdlPortImpl( WsdlPortTypeData typeData, IWsdlConfig config ) {
    _typeData = typeData;
    _config = config;
  }

  public WsdlPortTypeData getTypeData() {
    return _typeData;
  }

  public IWsdlConfig getConfig() {
    return _config;
  }
}
