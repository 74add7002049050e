/*
 * Describes a link whose click, unless a required confirmation is declined, produces an action
 * event. The event is built from the link's action, event parameter, JSON request parameters, and
 * either an override id or its render id. Request parameters are stored as a JSON string
 * attribute, with a parsed copy cached on the object. The link's disabled state can also depend on
 * flag conditions counted on the current page.
 */
package com.elnovio.commons.smoketest.cheatsheet;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.json.JSONObject;

public class WebLinkDescription extends WebElementDescription {
  /**
   * The parsed form of the requestParams attribute, filled lazily and kept in step by
   * setRequestParam.
   */
  private JSONObject _requestParamsJSON;
  private static final XMLAttributeDeclaration<String> _action = XMLNodeMetadataBuilder.attribute("action", String.class).build();
  private static final XMLAttributeDeclaration<String> _eventParam = XMLNodeMetadataBuilder.attribute("eventParam", String.class).build();
  private static final XMLAttributeDeclaration<String> _eventIdOverride = XMLNodeMetadataBuilder.attribute("eventIdOverride", String.class).build();
  private static final XMLAttributeDeclaration<Boolean> _requiresConfirmation = XMLNodeMetadataBuilder.attribute("requiresConfirmation", Boolean.class).build();
  private static final XMLAttributeDeclaration<String> _requestParams = XMLNodeMetadataBuilder.attribute("requestParams", String.class).build();
  private static final XMLAttributeDeclaration<String> _currentValue = XMLNodeMetadataBuilder.attribute("currentValue", String.class).build();
  private static final XMLAttributeDeclaration<String> _flags = XMLNodeMetadataBuilder.attribute("flags", String.class).build();
  private static final XMLAttributeDeclaration<String> _altValue = XMLNodeMetadataBuilder.attribute("altValue", String.class).build();

  public WebLinkDescription() {
  }

  public WebLinkDescription(String renderId, String action) {
    super(renderId);
    setAction(action);
  }

  @Override
  public String getDefaultElementName() {
    return "WebLinkDescription";
  }

  /**
   * returns the value associated with this node
   *
   * @return the value
   */
  public String getValue() {
    return getCurrentValue();
  }

  public String getCurrentValue() {
    return getAttributeValue(_currentValue);
  }

  public void setCurrentValue(String value) {
    setAttributeValue(_currentValue, value);
  }

  public WebEventDescription setValue(String newValue) {
    super.setValue(newValue);
    setCurrentValue(newValue);
    return null;
  }

  /**
   * Builds the action event for clicking this link, unless the confirm dialog cancels it.
   *
   * @return the event to dispatch, or null if there is none
   */
  public WebEventDescription click(String control, WebPageDescription currentPage, boolean isConfirmDialogYes, boolean contextBuilderVisited) {
    // A link with no render id, or a declined confirmation, yields no event.
    if (getRenderId() != null && !cancelledByConfirmDialog(isConfirmDialogYes)) {
      // A non-empty override id replaces the render id as the event source, and the action becomes
      // its sub-action suffix.
      return createActionEvent(getAction(), getEventParam(), getRequestParamsAsJSON(), StringUtils.isEmpty(getEventIdOverride()) ? getRenderId() : getEventIdOverride());
    }
    return null;
  }

  /**
   * Any link that has a render id triggers a refresh.
   */
  public boolean refreshes() {
    return getRenderId() != null;
  }

  /**
   * Links add nothing to a post; their data travels in the click event.
   */
  public void addRequestParameters(Map<String, String[]> params) {
  }

  public String getAction() {
    return getAttributeValue(_action);
  }

  public void setAction(String action) {
    setAttributeValue(_action, action);
  }

  public String getEventIdOverride() {
    return getAttributeValue(_eventIdOverride);
  }

  public void setEventIdOverride(String eventIdOverride) {
    setAttributeValue(_eventIdOverride, eventIdOverride);
  }

  public String getEventParam() {
    return getAttributeValue(_eventParam);
  }

  public void setEventParam(String eventParam) {
    setAttributeValue(_eventParam, eventParam);
  }

  public boolean isRequiresConfirmation() {
    return Boolean.valueOf(getAttributeValue(_requiresConfirmation));
  }

  /**
   * Parses the attribute once and caches it; a missing or empty attribute leaves null. Direct
   * attribute edits made after the cache is filled are not reparsed.
   */
  private JSONObject getRequestParamsAsJSON() {
    if (_requestParamsJSON == null) {
      String requestParamsAsString = getAttributeValue(_requestParams);
      if (!StringUtils.isEmpty(requestParamsAsString)) {
        _requestParamsJSON = new JSONObject(requestParamsAsString);
      }
    }
    return _requestParamsJSON;
  }

  /**
   * Loads or creates the JSON, adds or replaces the key, then rewrites the attribute so that both
   * forms stay in step.
   */
  public void setRequestParam(String name, String value) {
    if (getRequestParamsAsJSON() == null) {
      _requestParamsJSON = new JSONObject();
    }
    _requestParamsJSON.put(name, value);
    setAttributeValue(_requestParams, _requestParamsJSON.toString());
  }

  public void setRequiresConfirmation(boolean requiresConfirmation) {
    setAttributeValue(_requiresConfirmation, Boolean.toString(requiresConfirmation));
  }

  /**
   * A click is cancelled only when confirmation is required and the dialog answer was no.
   */
  private boolean cancelledByConfirmDialog(boolean confirmDialogResult) {
    return isRequiresConfirmation() && !confirmDialogResult;
  }

  public void setFlags(String flags) {
    // Null or empty flags are ignored, which keeps any earlier value.
    if (!StringUtils.isEmpty(flags)) {
      setAttributeValue(_flags, flags);
    }
  }

  public String getFlags() {
    return getAttributeValue(_flags);
  }

  @Override
  public boolean isDisabled(WebPageDescription currentPage) {
    // An explicit disabled attribute wins before any flags are checked.
    if (getDisabled()) {
      return true;
    }
    String flags = getFlags();
    if (flags != null) {
      // Flags are comma-separated conditions of the form "option flagName", such as "one approve,
      // no lock". Any single failing condition disables the link.
      String[] flagsArray = flags.split(",");
      for (String flag : flagsArray) {
        // Words are split on runs of spaces; the first word is the option and the second is the
        // flag name.
        String[] condition = flag.trim().split(" +");
        String flagValue = condition[1];
        String option = condition[0];
        // The "exists" option changes the second argument of the first count. The second count,
        // taken with no flag name, is the total that "one", "two" and "all" compare against.
        int numFlags = currentPage.countFlag(flagValue, "exists".equals(option));
        int numTotalChecked = currentPage.countFlag(null, false);
        // For example, "one approve" disables unless both counts are 1, "all approve" disables
        // when the counts differ or are zero, and "no approve" disables when any are counted. An
        // unknown option never disables.
        if (("one".equals(option) && (numFlags != 1 || numTotalChecked != 1)) ||
            ("two".equals(option) && (numFlags != 2 || numTotalChecked != 2)) ||
            ("any".equals(option) && numFlags == 0) ||
            ("no".equals(option) && numFlags > 0) ||
            ("all".equals(option) && (numFlags != numTotalChecked || numFlags == 0)) ||
            ("exists".equals(option) && numFlags == 0)) {
          return true;
        }
      }
    }
    return false;
  }

  public void setAltValue(String value) {
    setAttributeValue(_altValue, value);
  }

  /**
   * The alternate value is read from its own attribute rather than the base's fixed null.
   */
  @Override
  public String getAltValue() {
    return getAttributeValue(_altValue);
  }
}
