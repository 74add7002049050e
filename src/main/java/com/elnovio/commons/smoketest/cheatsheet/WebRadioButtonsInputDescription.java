/*
 * A radio group modeled as a select input: each button is an option, addressed by one of the
 * input's base names plus "_" plus the option's label or id. A click on such a name selects that
 * option through setValue.
 */
package com.elnovio.commons.smoketest.cheatsheet;

import java.util.ArrayList;
import java.util.List;

public class WebRadioButtonsInputDescription extends WebSelectInputDescription {
  public WebRadioButtonsInputDescription() {
  }

  public WebRadioButtonsInputDescription(String renderId, String initialValue) {
    super(renderId, initialValue);
  }

  public String getDefaultElementName() {
    return "WebRadioButtonsInputDescription";
  }

  public WebEventDescription click(String name, WebPageDescription currentPage, boolean confirmDialogResult, boolean onlyUseRenderId) {
    List names = getNames();
    for (Object name1 : names) {
      String myName = (String) name1;
      String prefix = myName + "_";
      // Names are tried in getNames order, and at least one character must follow the prefix; with
      // base "grp", the click "grp_Yes" calls setValue("Yes"), which labelToValue maps to an
      // option id.
      if (name.startsWith(prefix) && name.length() > prefix.length()) {
        return setValue(name.substring(prefix.length()));
      }
    }

    throw new RuntimeException("Radio buttons input (" + this + ") does not know how to interpret click on \"" + name + "\": not a valid radio button ID");
  }

  /**
   * @return all names referring to this element, including the base ID and all radio button IDs
   */
  public List<String> getNames() {
    List<String> result = new ArrayList<String>();
    List<String> baseNames = super.getNames();
    result.addAll(baseNames);

    WebOptionDescription[] options = getOptions();
    for (Object baseID : baseNames) {
      for (WebOptionDescription option : options) {
        // Adds both forms for each base name, so base "grp" with option (1,"Yes") adds "grp_Yes"
        // and "grp_1".
        result.add(baseID + "_" + option.getLabel());
        result.add(baseID + "_" + option.getId());
      }
    }

    return result;
  }
}
