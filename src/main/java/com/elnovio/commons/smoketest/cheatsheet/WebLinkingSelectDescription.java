/*
 * Select input whose value change returns its own event and which contributes no request
 * parameters of its own.
 */
package com.elnovio.commons.smoketest.cheatsheet;

import java.util.Map;

public class WebLinkingSelectDescription extends WebSelectInputDescription {
  public WebLinkingSelectDescription() {
  }

  public WebLinkingSelectDescription(String renderId, String initialValue) {
    super(renderId, initialValue);
  }

  public String getDefaultElementName() {
    return "WebLinkingSelectDescription";
  }

  public WebEventDescription setValue(String label) {
    super.setValue(label);

    // The parent's labelToValue turns the label or id into the option id, so option id "7" yields
    // the event source "7_act".
    String eventSource = labelToValue(label) + "_act";
    return new WebEventDescription(eventSource, null);
  }

  public void addRequestParameters(Map<String, String[]> parameterMap) {
  }
}
