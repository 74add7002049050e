/*
 * Defines the common model for elements on a described page, stored as XML attributes on the node:
 * render id, user value, label, icon, confirm and alert messages, and the disabled and Japanese
 * imperial flags. Subclasses supply the value, click, refresh and request-parameter behaviour.
 * This base adds name matching, by exact render id or by a "regexp:" pattern, and a helper that
 * builds action events from a render id, a sub-action and JSON parameters.
 */
package com.elnovio.commons.smoketest.cheatsheet;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.json.JSONObject;

/**
 * All the objects on a page are represented by these types.
 */
public abstract class WebElementDescription extends WebAbstractDescription implements WebParentNode {
  /**
   * Each declaration names one attribute kept on the XML node; the accessors below read and write
   * through them.
   */
  public static final XMLAttributeDeclaration<String> _userValue = XMLNodeMetadataBuilder.attribute("userValue", String.class).build();
  public static final XMLAttributeDeclaration<String> _label = XMLNodeMetadataBuilder.attribute("label", String.class).build();
  public static final XMLAttributeDeclaration<String> _icon = XMLNodeMetadataBuilder.attribute("icon", String.class).build();
  public static final XMLAttributeDeclaration<String> _renderId = XMLNodeMetadataBuilder.attribute("renderId", String.class).build();
  public static final XMLAttributeDeclaration<String> _confirmMessage = XMLNodeMetadataBuilder.attribute("confirmMessage", String.class).build();
  public static final XMLAttributeDeclaration<String> _alertMessage = XMLNodeMetadataBuilder.attribute("alertMessage", String.class).build();
  public static final XMLAttributeDeclaration<Boolean> _disabled = XMLNodeMetadataBuilder.attribute("disabled", Boolean.class).build();
  /**
   * Private, unlike the others, so only the accessors here reach it.
   */
  private static final XMLAttributeDeclaration<Boolean> _useJapaneseImperial = XMLNodeMetadataBuilder.attribute("japaneseImperial", Boolean.class).build();

  protected WebElementDescription() {
  }

  protected WebElementDescription(String renderId) {
    setRenderId(renderId);
  }

  public void setRenderId(String id) {
    setAttributeValue(_renderId, id);
  }

  public String getRenderId() {
    return getAttributeValue(_renderId);
  }

  /**
   * returns the value associated with this node
   *
   * @return the value
   */
  public abstract String getValue();

  /**
   * The base version records the user value and yields no event; subclasses extend it with their
   * own state and event.
   */
  public WebEventDescription setValue(String newValue) {
    setAttributeValue(_userValue, newValue);
    return null;
  }

  /**
   * Given this element being clicked, calculate the event to be dispatched to the server side.
   *
   * @return the event to dispatch, or null if there is none
   */
  public abstract WebEventDescription click(String control, WebPageDescription currentPage, boolean isConfirmDialogYes, boolean isContextBuilderNow);

  public abstract boolean refreshes();

  public abstract void addRequestParameters(Map<String, String[]> params);

  public final boolean matchesName(String name) {
    List<String> allTheNames = getNames();
    for (int i = 0; i < allTheNames.size(); i++) {
      String eachName = allTheNames.get(i);
      // With a "regexp:" prefix, the rest of the name is a pattern searched for in the first line
      // of each name; for example, "regexp:Save" matches render id "Form:Save_btn". Without the
      // prefix, the names must be equal.
      if (eachName != null && name.startsWith("regexp:")) {
        if (eachName.indexOf("\n") != -1) {
          eachName = eachName.split("\n")[0];
        }
        // Everything after the first colon is the pattern, so the pattern itself may contain
        // colons.
        String regex = name.substring(name.indexOf(":") + 1);
        Pattern pattern = Pattern.compile(regex);
        Matcher m = pattern.matcher(eachName);
        // find accepts a match anywhere in the name, so a whole-name match needs anchors.
        if (m.find()) {
          return true;
        }
      } else if (eachName.equals(name)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Elements take no children; any child is rejected with a RuntimeException that names its class.
   */
  public void addChild(Object child) {
    throw new RuntimeException("Cannot add child of type " + child.getClass().getName());
  }

  public String getUserValue() {
    return getAttributeValue(_userValue);
  }

  public void setUserValue(String val) {
    setAttributeValue(_userValue, val);
  }

  public String getIcon() {
    return getAttributeValue(_icon);
  }

  public void setIcon(String icon) {
    setAttributeValue(_icon, icon);
  }

  /**
   * The only name is the render id, and the list is empty when it is unset, so matchesName then
   * returns false.
   */
  public List<String> getNames() {
    final ArrayList<String> strings = new ArrayList<String>(1);
    if (getRenderId() != null) {
      strings.add(getRenderId());
    }
    return strings;
  }

  public String toString() {
    return getAttributeValue(_renderId);
  }

  public void setConfirmMessage(String confirm) {
    setAttributeValue(_confirmMessage, confirm);
  }

  public String getConfirmMessage() {
    return getAttributeValue(_confirmMessage);
  }

  public String getAlertMessage() {
    return getAttributeValue(_alertMessage);
  }

  public void setAlertMessage(String alert) {
    setAttributeValue(_alertMessage, alert);
  }

  /**
   * True only when the stored text is "true", ignoring case; unset or any other text reads as
   * false.
   */
  public boolean getDisabled() {
    final String value = getAttributeValue(_disabled);
    return Boolean.valueOf(value);
  }

  /**
   * The base ignores the page; subclasses may consult it.
   */
  public boolean isDisabled(WebPageDescription currentPage) {
    return getDisabled();
  }

  public boolean isEditable() {
    return false;
  }

  public void setDisabled(boolean val) {
    setAttributeValue(_disabled, Boolean.toString(val));
  }

  public String getLabel() {
    return getAttributeValue(_label);
  }

  public void setLabel(String label) {
    setAttributeValue(_label, label);
  }

  /**
   * returns the Alternate Value associated with this element.
   * e.g., in the case of a rangeinput element, the value returns the from value and the altValue returns the toValue
   */
  public String getAltValue() {
    return null;
  }

  public boolean isUseJapaneseImperial() {
    return Boolean.valueOf(getAttributeValue(_useJapaneseImperial));
  }

  public void setUseJapaneseImperial(boolean b) {
    setAttributeValue(_useJapaneseImperial, Boolean.toString(b));
  }

  /**
   * The event source is the render id, joined with an underscore to a non-empty sub-action, and
   * the parameter is the given value. For example, render id "btn" with sub-action "save" gives
   * the source "btn_save", while a null or empty sub-action gives "btn". Each JSON key becomes a
   * request parameter holding a one-element array of its string value.
   */
  protected static WebEventDescription createActionEvent(String subAction, String currentValue, JSONObject requestParms, String renderId) {
    String eventSource = StringUtils.isEmpty(subAction) ? renderId : renderId + "_" + subAction;
    WebEventDescription event = new WebEventDescription(eventSource, currentValue);
    // Without JSON, the event carries no extra request parameters.
    if (requestParms != null) {
      Map<String, String[]> requestParams = new HashMap<String, String[]>(requestParms.length());
      for (Iterator iter = requestParms.keys(); iter.hasNext(); ) {
        String eachKey = (String) iter.next();
        requestParams.put(eachKey, new String[]{requestParms.getString(eachKey)});
      }
      event.setRequestParams(requestParams);
    }
    return event;
  }
}
