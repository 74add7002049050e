/*
 * Event with no source and no value, returned for refreshing clicks.
 */
package com.elnovio.commons.smoketest.cheatsheet;

public class WebRefreshEventDescription extends WebEventDescription {
  public WebRefreshEventDescription() {
    super(null, null);
  }
}
