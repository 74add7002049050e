/*
 * Checks and repairs endpoint XML nodes so they fit one fixed shape: an "endpoint" root with only
 * its declared name and WSDL location attributes and only settings children, each settings node
 * with only its own declared attributes and children. needsRepair walks the tree against the
 * static declaration maps, and repair runs its steps only when that check fails. Those steps fill
 * in the required endpoint attributes and make sure a settings node with no env or server exists.
 * They then push the timeout, auth type, services and HTTP auth from the endpoint into every
 * settings node, and last strip what the endpoint may not hold.
 */
package com.elnovio.pl.system.webservices.typeloader.repair;

import com.elnovio.pl.system.webservices.typeloader.EndPoint;
import com.elnovio.pl.system.webservices.typeloader.EndPointService;
import com.elnovio.pl.system.webservices.typeloader.EndPointSettings;
import com.elnovio.pl.system.webservices.typeloader.HttpEndPointAuthentication;
import com.elnovio.pl.system.webservices.typeloader.IEndPoint;
import com.elnovio.pl.system.webservices.typeloader.SoapRegistry;

import gw.pl.util.Throw;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RepairEndPointUtil {

  /**
   * Keyed by attribute or element name; the same maps drive both the validity checks and the
   * stripping of undeclared content.
   */
  private static final Map<String, XMLAttributeDeclaration> ENDPOINT_ATTRIBUTES;
  private static final Map<String, XMLChildListDeclaration> ENDPOINT_CHILD_ELEMENTS;

  private static final  Map<String, XMLAttributeDeclaration> ENDPOINTSETTINGS_ATTRIBUTES;
  private static final  Map<String, XMLChildListDeclaration> ENDPOINTSETTINGS_CHILD_ELEMENTS;

  static {
    // Built once when the class loads and wrapped unmodifiable, so every caller shares the same
    // read-only maps.
    Map<String, XMLAttributeDeclaration> endPointAttrMap = new HashMap<String, XMLAttributeDeclaration>();
    endPointAttrMap.put(EndPoint.NAME.getAttributeName(), EndPoint.NAME);
    endPointAttrMap.put(EndPoint.WSDL_LOCATION_PATH.getAttributeName(), EndPoint.WSDL_LOCATION_PATH);
    ENDPOINT_ATTRIBUTES = Collections.unmodifiableMap(endPointAttrMap);
    Map<String, XMLAttributeDeclaration> settingsAttrMap = new HashMap<String, XMLAttributeDeclaration>();
    settingsAttrMap.put(EndPointSettings.AUTHENTICATION_TYPE.getAttributeName(), EndPointSettings.AUTHENTICATION_TYPE);
    settingsAttrMap.put(EndPointSettings.CALL_TIMEOUT_PATH.getAttributeName(), EndPointSettings.CALL_TIMEOUT_PATH);
    settingsAttrMap.put(EndPointSettings.ENV.getAttributeName(), EndPointSettings.ENV);
    settingsAttrMap.put(EndPointSettings.SERVER.getAttributeName(), EndPointSettings.SERVER);
    ENDPOINTSETTINGS_ATTRIBUTES = Collections.unmodifiableMap(settingsAttrMap);

    Map<String, XMLChildListDeclaration> endPointChildMap = new HashMap<String, XMLChildListDeclaration>();
    endPointChildMap.put(EndPoint.SETTINGS.getElementName(), EndPoint.SETTINGS);
    ENDPOINT_CHILD_ELEMENTS = Collections.unmodifiableMap(endPointChildMap);
    Map<String, XMLChildListDeclaration> settingsChildMap = new HashMap<String, XMLChildListDeclaration>();
    settingsChildMap.put(EndPointSettings.SERVICES.getElementName(), EndPointSettings.SERVICES);
    // The authentication child is registered under the literal name "http-authentication", not a
    // name read from its declaration.
    settingsChildMap.put("http-authentication", EndPointSettings.AUTHENTICATION);
    ENDPOINTSETTINGS_CHILD_ELEMENTS = Collections.unmodifiableMap(settingsChildMap);
  }

  public static void repair(EndPoint endPoint) {
    // The check gets null when the root is named "endpoint" and an error message otherwise.
    Throw.illegalArgumentUnless("endpoint".equals(endPoint.getElementName()) ? null : "Cannot repair an endpoint that does not have the root element name of 'endpoint'");
    // An endpoint that already passes the check is left untouched.
    if (needsRepair(endPoint)) {
      setRequriedAttributes(endPoint);
      createDefaultSettingsIfNeeded(endPoint);
      // Copying into the settings must come before the clearing step, because clearing removes the
      // endpoint-level attributes and children these steps read.
      copySettingsAttributesFromEndPoint(endPoint);
      copyServicesAndAuthFromEndPoint(endPoint);
      // Only the endpoint maps are applied here; the settings nodes are not stripped.
      clearExtraneousAttributesAndElements(endPoint);
    }
  }

  /**
   * Any IEndPoint that is not an EndPoint is reported as not needing repair.
   */
  public static boolean needsRepair(IEndPoint iEndPoint) {
    if (!(iEndPoint instanceof EndPoint)) {
      return false;
    }
    EndPoint endPoint = (EndPoint) iEndPoint;
    if (!"endpoint".equals(endPoint.getElementName())) {
      return true;
    }
    if (hasInvalidAttributes(endPoint, ENDPOINT_ATTRIBUTES)) {
      return true;
    }
    if (hasInvalidChildElements(endPoint, ENDPOINT_CHILD_ELEMENTS)) {
      return true;
    }
    // must have default setting
    if (endPoint.getSettings(null, null) == null) {
      return true;
    }
    for (EndPointSettings settings : endPoint.getSettingsList()) {
      if (needsRepair(settings)) {
        return true;
      }
    }
    return false;
  }

  public static boolean needsRepair(EndPointSettings settings) {
    if (!"settings".equals(settings.getElementName())) {
      return true;
    }
    if (hasInvalidAttributes(settings, ENDPOINTSETTINGS_ATTRIBUTES)) {
      return true;
    }
    return hasInvalidChildElements(settings, ENDPOINTSETTINGS_CHILD_ELEMENTS);
  }

  private static void setRequriedAttributes(EndPoint endPoint) {
    // A missing WSDL location gets an empty string, so the attribute is at least present.
    if (endPoint.getWsdlLocation() == null) {
      endPoint.setWsdlLocation("");
    }
    if (endPoint.getName() == null) {
      endPoint.setName(createNewUniqueName());
    }
  }

  /**
   * Rescans the whole registry after each rename, since an entry already passed may match the new
   * name. For example, with "WebService" and "WebService1" registered, it tries "WebService", then
   * "WebService1", then returns "WebService2".
   */
  private static String createNewUniqueName() {
    String inName = "WebService";
    String name = inName;
    int counter = 1;
    boolean found;
    do {
      found = false;
      for (IEndPoint endPoint : SoapRegistry.getAllEndPoints()) {
        if (endPoint.getName().equals(name)) {
          name = inName + counter;
          counter++;
          found = true;
          break;
        }
      }
    } while (found);
    return name;
  }

  private static void clearExtraneousAttributesAndElements(EndPoint endPoint) {
    clearExtraneousAttributesAndElements(endPoint, ENDPOINT_ATTRIBUTES, ENDPOINT_CHILD_ELEMENTS);
  }

  /**
   * Names and children are gathered first and removed in a second loop, so the attribute map and
   * child list are not changed while being iterated. Declared but prohibited attributes are
   * removed too. Children are matched by name only, not by class.
   */
  private static void clearExtraneousAttributesAndElements(PLXMLNode node, Map<String, XMLAttributeDeclaration> attrDecls, Map<String, XMLChildListDeclaration> childDecls) {
    Map<String, String> attrMap = node.getAttributes();
    Set<String> extraneousAttrs = new HashSet<String>();
    for (String attr : attrMap.keySet()) {
      XMLAttributeDeclaration attrDecl = attrDecls.get(attr);
      if (attrDecl == null || attrDecl.isProhibited()) {
        extraneousAttrs.add(attr);
      }
    }
    for (String extraneousAttr : extraneousAttrs) {
      node.removeAttributeValue(extraneousAttr);
    }

    List<PLXMLNode> extraneousChildren = new ArrayList<PLXMLNode>();
    List<? extends PLXMLNode> childNodes = node.getChildren();
    for(PLXMLNode childNode : childNodes) {
      String eltName = childNode.getElementName();
      XMLChildListDeclaration decl = childDecls.get(eltName);
      if (decl == null) {
        extraneousChildren.add(childNode);
      }
    }
    for (PLXMLNode extraneousChild : extraneousChildren) {
      node.removeChildElement(extraneousChild);
    }

  }

  private static void copyServicesAndAuthFromEndPoint(EndPoint endPoint) {
    // Services are read straight off the endpoint using the settings' SERVICES declaration.
    List<EndPointService> services = endPoint.getChildList(EndPointSettings.SERVICES);
    List<HttpEndPointAuthentication> httpAuths = endPoint.getChildList(HttpEndPointAuthentication.class);
    // Only the first HTTP authentication child is used.
    HttpEndPointAuthentication httpAuth = httpAuths.size() > 0 ? httpAuths.get(0) : null;
    for (EndPointSettings settings : endPoint.getSettingsList()) {
      // A settings node that already has authentication keeps it.
      if (httpAuth != null && settings.getAuthentication() == null) {
        settings.addChild(httpAuth);
      }
      for (EndPointService service : services) {
        settings.addNewService(service, false);
      }
    }
  }

  private static void copySettingsAttributesFromEndPoint(EndPoint endPoint) {
    // Both values are read once and then written into every settings node, replacing whatever each
    // one had.
    String authTypeString = endPoint.getAttributeValue(EndPointSettings.AUTHENTICATION_TYPE);
    String callTimeoutString = endPoint.getAttributeValue(EndPointSettings.CALL_TIMEOUT_PATH);
    for (EndPointSettings settings : endPoint.getSettingsList()) {
      settings.setCallTimeout(callTimeoutString);
      settings.setAttributeValue(EndPointSettings.AUTHENTICATION_TYPE.getAttributeName(), authTypeString);
    }
  }

  private static void createDefaultSettingsIfNeeded(EndPoint endPoint) {
    EndPointSettings defaultSettings = endPoint.getSettings(null, null);
    if (defaultSettings == null) {
      defaultSettings = new EndPointSettings();
      // Env and server are set to null explicitly, which is what the default-settings lookup
      // matches.
      defaultSettings.setEnv(null);
      defaultSettings.setServer(null);
      endPoint.addSetting(defaultSettings);
    }
  }

  /**
   * The first pass flags a required attribute that is missing or a prohibited one that is present.
   * The second pass flags any attribute not declared at all. In both passes an attribute whose
   * value is null counts as absent.
   */
  private static boolean hasInvalidAttributes(PLXMLNode node, Map<String, XMLAttributeDeclaration> attrMap) {
    Map<String, String> nodeAttributeMap = node.getAttributes();
    for (XMLAttributeDeclaration attr : attrMap.values()) {
      boolean hasAttribute = nodeAttributeMap.get(attr.getAttributeName()) != null;
      if (attr.isRequired() && !hasAttribute ||
          attr.isProhibited() && hasAttribute) {
        return true;
      }
    }
    for (String key : nodeAttributeMap.keySet()) {
      String value = nodeAttributeMap.get(key);
      if (value == null) {
        continue;
      }
      if (!attrMap.containsKey(key)) {
        return true;
      }
    }
    return false;
  }

  /**
   * A child is invalid if its name is undeclared or its class is not the declared element class or
   * a subtype of it. The first invalid child ends the scan.
   */
  private static boolean hasInvalidChildElements(PLXMLNode node, Map<String, XMLChildListDeclaration> eltMap) {
    List<? extends PLXMLNode> children = node.getChildren();
    for (PLXMLNode child : children) {
      String eltName = child.getElementName();
      if (!eltMap.containsKey(eltName)) {
        return true;
      }
      XMLChildListDeclaration eltDecl = eltMap.get(eltName);
      // Also catches a name that is present in the map but mapped to null.
      if (eltDecl == null) {
        return true;
      }
      if (!eltDecl.getElementClass().isAssignableFrom(child.getClass())) {
        return true;
      }
    }
    return false;
  }

}
