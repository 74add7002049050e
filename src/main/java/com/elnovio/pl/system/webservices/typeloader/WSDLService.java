package com.elnovio.pl.system.webservices.typeloader;

import gw.pl.logging.LoggerCategory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.wsdl.Port;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.xml.namespace.QName;

import org.apache.axis.wsdl.symbolTable.ServiceEntry;

/**
 * Defines the model for a parsed WSDL ServiceEntry.
 */
public class WSDLService extends BaseWSDLEntity implements Comparable<WSDLService> {
  /**
   * The canonical (fully-qualified) service type QName
   */
  private QName _qName;

  /**
   * The set of ports associated with this service.
   */
  private Set<QName> _ports = new HashSet<QName>();

  /**
   * The Location URI associated with the service for accessing services.
   */
  private String _locationURIFromService;

  /**
   * The local name of the service entry.
   */
  private String _name;

  private String _documentation;

  public WSDLService(ServiceEntry serviceEntry) {
    _qName = serviceEntry.getQName();
    _name = _qName.getLocalPart();
    _locationURIFromService = getLocationURIFromService(serviceEntry);
    // The documentation text comes from the wsdl:service documentation element and is read through
    // BaseWSDLEntity.
    _documentation = getDescriptionPart(serviceEntry.getService().getDocumentationElement());
  }

  /**
   * Returns a single location URI for accessing the given service.  If no location URI or multiple URI's are found
   * when searching the <wsdl:port>'s in the file, an error is logged and null is returned.
   */
  private String getLocationURIFromService(ServiceEntry wsdlService) {
    List<String> uriList = new ArrayList<String>(0);
    // A port may carry several SOAP addresses; every non-null one is collected.
    List<Port> ports = new ArrayList(wsdlService.getService().getPorts().values());
    for (final Port port : ports) {
      for (final Object extensibilityElement : port.getExtensibilityElements()) {
        // isAssignableFrom also accepts implementation subclasses of SOAPAddress.
        if (SOAPAddress.class.isAssignableFrom(extensibilityElement.getClass())) {
          SOAPAddress address = (SOAPAddress) extensibilityElement;
          String locationURI = address.getLocationURI();
          if (locationURI != null) {
            uriList.add(locationURI);
          }
        }
      }
    }
    // One service with two SOAP ports, each with an address, gives two URIs, so null is returned.
    // Zero URIs also give null, and both cases log an error.
    if (uriList.size() > 1) {
      LoggerCategory.API.error("Cannot determine the location URI for the given web service.  Multiple service URIs were found: " + uriList);
    } else if (uriList.size() == 0) {
      LoggerCategory.API.error("Cannot determine the location URI for the given web service: " + uriList);
    } else {
      return uriList.get(0);
    }
    return null;
  }

  /**
   * @return the fully-qualified name of the service as defined in the WSDL.
   */
  public QName getQName() {
    return _qName;
  }

  /**
   * Add a port for this service.
   *
   * @param portQName The QName of a <wsdl:port> used by this service.
   */
  public void addPort(QName portQName) {
    _ports.add(portQName);
  }

  /**
   * @return the set of port QNames added to this service entry.
   */
  public Set<QName> getPorts() {
    return _ports;
  }

  /**
   * @return The local name of this service.
   */
  public String getName() {
    return _name;
  }

  /**
   * @return The single location URI found when parsing the file, or null if it could not be determined.
   */
  public String getLocationURIFromService() {
    return _locationURIFromService;
  }

  @Override
  public int compareTo(WSDLService o) {
    // Ordering uses only the local name, so two services from different namespaces with the same
    // local name compare as equal. This ordering is used to sort getAllServices.
    return getName().compareTo(o.getName());
  }

  public String getDocumentation() {
    return _documentation;
  }
}
