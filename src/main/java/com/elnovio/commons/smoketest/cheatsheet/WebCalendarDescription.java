/*
 * Describes a calendar input that stores its activities as one attribute string, joined by a
 * semicolon separator. Setting a value always returns an event for this calendar, unlike the
 * parent's refresh-only event.
 */
package com.elnovio.commons.smoketest.cheatsheet;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class WebCalendarDescription extends WebInputDescription {
  public static final XMLAttributeDeclaration<String> _activities = XMLNodeMetadataBuilder.attribute("activities", String.class).build();
  private static final String ACTIVITIES_SEPERATOR = ";";

  public WebCalendarDescription() {
  }

  public WebCalendarDescription(String id) {
    super(id);
  }

  @Override
  public String getDefaultElementName() {
    return "WebCalendarDescription";
  }

  @Override
  public WebEventDescription setValue(String newValue) {
    super.setValue(newValue);
    // The event source is the render id and the parameter is the new value, whether or not the
    // input refreshes.
    return new WebEventDescription(getRenderId(), newValue);
  }

  public void setActivities(String s) {
    setAttributeValue(_activities, s);
  }

  public String getActivities() {
    return getAttributeValue(_activities);
  }

  public String getActivitiesSeparator() {
    return ACTIVITIES_SEPERATOR;
  }

  public static String getActivitiesSeparatorStr() {
    return ACTIVITIES_SEPERATOR;
  }
}
