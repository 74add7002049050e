/*
 * Keeps one endpoint's per-environment settings as an XML node: the call timeout and
 * authentication type as attributes, and at most one authentication child plus a list of service
 * children. Reads fall back to defaults when an attribute is missing: "0" for the timeout and None
 * for the authentication type. Services enter the list in one of three ways: through
 * addNewService, which merges by name; through duplicate, which copies the node for another
 * environment and server; or through buildServicesFromWSDL, which loads the parent endpoint's WSDL
 * and records each service's location URI.
 */
package com.elnovio.pl.system.webservices.typeloader;

import com.elnovio.pl.plugin.schema.EnvSpecificNodeBase;
import com.elnovio.pl.system.webservices.typeloader.EndPointAuthentication.AuthenticationTypes;

import gw.pl.util.ArgCheck;
import gw.pl.util.Throw;
import gw.util.CiHashMap;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

public class EndPointSettings extends EnvSpecificNodeBase {

  public static final String SETTINGS_ELTNAME = "settings";

  /**
   * Holds the enum constant's name as text, which getAuthenticationType reads back through
   * valueOf.
   */
  public static final XMLAttributeDeclaration<AuthenticationTypes> AUTHENTICATION_TYPE =
          XMLNodeMetadataBuilder.attribute("authentication-type", AuthenticationTypes.class)
                  .build();

  public static final XMLAttributeDeclaration<Integer> CALL_TIMEOUT_PATH =
          XMLNodeMetadataBuilder.attribute("call-timeout", Integer.class)
                  .build();

  /**
   * maxOccurs(1) allows at most one authentication child, so getAuthentication and
   * setAuthentication only ever look at index 0.
   */
  public static final XMLChildListDeclaration<EndPointAuthentication> AUTHENTICATION =
          XMLNodeMetadataBuilder.childList("authentication", EndPointAuthentication.class)
                  .maxOccurs(1).build();

  public static final XMLChildListDeclaration<EndPointService> SERVICES =
          XMLNodeMetadataBuilder.childList("service", EndPointService.class)
                  .build();

  /**
   * Writes "0" at once, so a new node carries an explicit timeout attribute instead of relying on
   * the read-side default.
   */
  public EndPointSettings() {
    setCallTimeout("0");
  }

  public String getCallTimeoutAsStr() {
    String callTimeout = getAttributeValue(CALL_TIMEOUT_PATH);
    return callTimeout == null ? "0" : callTimeout;
  }

  /**
   * Parses the stored text, so "30" gives 30 and a missing attribute gives 0; text that is not an
   * integer makes Integer.valueOf throw NumberFormatException.
   */
  public Integer getCallTimeout() {
    String callTimeout = getAttributeValue(CALL_TIMEOUT_PATH);
    return callTimeout == null ? 0 : Integer.valueOf(callTimeout);
  }

  public void setCallTimeout(String callTimeout) {
    setAttributeValue(CALL_TIMEOUT_PATH, callTimeout);
  }

  public EndPointAuthentication getAuthentication() {
    List<EndPointAuthentication> authentications = getChildList(AUTHENTICATION);
    return authentications.isEmpty() ? null : authentications.get(0);
  }

  public List<EndPointService> getServices() {
    return getChildList(SERVICES);
  }

  public void addService(EndPointService service) {
    addChildElement(SERVICES, service);
  }

  /**
   * Merges by exact name and rejects a null service or a null name; a new name appends the given
   * service object itself.
   */
  public void addNewService(EndPointService service, boolean overrwriteExisting) {
    ArgCheck.nonNull(service, "service");
    String newServiceName = service.getName();
    ArgCheck.nonNull(newServiceName, "serviceName");

    // don't allow duplicate services
    EndPointService matchingService = getServiceByName(newServiceName);
    if (matchingService != null) {
      // On a duplicate, only the override flag and override URL are copied onto the existing
      // entry; when overwriting is off, the call leaves the list unchanged.
      if (overrwriteExisting) {
        matchingService.setOverrideEnabled(service.isOverrideEnabled());
        matchingService.setOverrideURL(service.getOverrideURL());
      }
    } else {
      addService(service);
    }
  }

  public AuthenticationTypes getAuthenticationType() {
    String value = getAttributeValue(AUTHENTICATION_TYPE);
    // Enum.valueOf needs an exact constant name and throws IllegalArgumentException for any other
    // stored text.
    return value == null ? AuthenticationTypes.None : AuthenticationTypes.valueOf(value);
  }

  public void setAuthenticationType(AuthenticationTypes authType) {
    setAttributeValue(AUTHENTICATION_TYPE, authType.name());
  }

  /**
   * Sets the timeout and authentication type before the services and authentication, because
   * dup.createAuthentication chooses its node class from the authentication type already copied.
   */
  public EndPointSettings duplicate(String env, String server) {
    EndPointSettings dup = new EndPointSettings();
    dup.setEnv(env);
    dup.setServer(server);
    dup.setCallTimeout(getCallTimeoutAsStr());
    dup.setAuthenticationType(getAuthenticationType());

    List<EndPointService> services = getServices();
    // Each copy gets only the name and override flag; override and actual URLs are not carried
    // into the duplicate.
    for (EndPointService service : services) {
      EndPointService dupService = new EndPointService();
      dupService.setOverrideEnabled(service.isOverrideEnabled());
      dupService.setName(service.getName());
      dup.addService(dupService);
    }

    EndPointAuthentication auth = getAuthentication();
    if (auth != null) {
      EndPointAuthentication dupAuth = dup.createAuthentication();
      // Null when the copied type has no matching authentication class, in which case no values
      // are copied.
      if (dupAuth != null) {
        dupAuth.copyValuesFrom(auth);
      }
    }
    return dup;
  }

  public EndPointAuthentication createAuthentication() {
    EndPointAuthentication auth = null;
    // Only Http maps to a class; for any other type auth stays null and setAuthentication(null)
    // removes any existing authentication child.
    switch (getAuthenticationType()) {
      case Http:
        auth = new HttpEndPointAuthentication();
        break;
    }
    if (auth != null) {
      // Runs before setAuthentication replaces the child, so the values come from the old
      // authentication node and not from the new one.
      auth.copyValuesFrom(getAuthentication());
    }
    setAuthentication(auth);
    return auth;
  }

  @Override
  public String getDefaultElementName() {
    return SETTINGS_ELTNAME;
  }

  public void buildServicesFromWSDL() {
    PLXMLNode parent = getParent();
    // The message argument is non-null only when the parent is missing or is not an EndPoint.
    Throw.illegalArgumentUnless(parent != null && parent instanceof EndPoint ? null
            : "Cannot build the servcies for this endpoint, it is malformed.");
    EndPoint endPoint = (EndPoint) parent;
    if (endPoint.getWsdlLocation() != null) {
      // Indexes existing services by name, so a WSDL service that is already listed has its entry
      // updated instead of getting a second one.
      Map<String, EndPointService> serviceMap = new CiHashMap<String, EndPointService>();
      for (EndPointService service : getServices()) {
        serviceMap.put(service.getName(), service);
      }

      SOAPLoader soapLoader = new SOAPLoader(endPoint);

      List<WSDLService> serviceEntries = soapLoader.getAllServices();
      for (WSDLService wsdlService : serviceEntries) {
        if (wsdlService != null && wsdlService.getQName() != null && wsdlService.getPorts() != null) {

          String serviceName = wsdlService.getQName().getLocalPart();
          Set<QName> ports = wsdlService.getPorts();
          // Zero or one port passes; a service with two or more ports stops the whole build with
          // the port count in the message.
          Throw.illegalStateUnless(ports.size() <= 1 ? null : "We do not support WSDL service definitions that contain more than one port: " + wsdlService.getName() + " has " + ports.size() + " ports defined.");

          EndPointService endpointService = serviceMap.get(serviceName);
          String locationURI = wsdlService.getLocationURIFromService();
          // A WSDL service with no location URI is neither added nor changed.
          if (locationURI != null) {
            // might not have put this one in...
            if (endpointService == null) {
              endpointService = new EndPointService();
              endpointService.setOverrideEnabled(false);
              endpointService.setName(serviceName);
              addService(endpointService);
            }
            endpointService.setActualURL(locationURI);
          }
        }
      }
    }
  }

  @Override
  public int hashCode() {
    return _hashCode();
  }

  @Override
  public boolean equals(Object o) {
    return _equals(o);
  }

  /**
   * Removes the current child first to keep the one-child limit; passing null only removes it.
   */
  protected void setAuthentication(EndPointAuthentication auth) {
    List<EndPointAuthentication> authentications = getChildList(AUTHENTICATION);
    if (!authentications.isEmpty()) {
      removeChildElement(authentications.get(0));
    }

    if (auth != null) {
      addChildElement(AUTHENTICATION, auth);
    }
  }

  /**
   * Uses case-sensitive String.equals and returns the first match, or null if no service has that
   * name.
   */
  private EndPointService getServiceByName(String newServiceName) {
    for (EndPointService service : getServices()) {
      if (newServiceName.equals(service.getName())) {
        return service;
      }
    }
    return null;
  }

}
