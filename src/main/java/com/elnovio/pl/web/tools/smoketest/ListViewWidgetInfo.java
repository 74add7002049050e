/*
 * Wraps one list view config with its ancestor path. writeProperties emits a read-only GS property
 * named by the list view id, typed with getElementTypeName, whose getter returns the element's
 * path and which has no doc comment.
 */
package com.elnovio.pl.web.tools.smoketest;

import com.elnovio.pl.web.listview.ListViewWidgetConfig;
import com.elnovio.pl.web.tools.PCFElementConfigWrapper;

import java.util.List;

public class ListViewWidgetInfo extends PCFElementInfo<ListViewWidgetConfig> {
  public ListViewWidgetInfo(ListViewWidgetConfig element, List<PCFElementConfigWrapper> parents) {
    super(element, parents);
  }

  public void writeProperties(StringBuilder sb) {
    new GSProperty(_element.getId(),getElementTypeName(),getPathToElement(), null).printProperty(sb);
  }

  private String getMethodPrefix() {
    String prefix = _element.getId();
    if(prefix.endsWith("LV")) {
      prefix = prefix.substring(0, prefix.length()-2);
    }

    if(prefix.endsWith("s")) {
      prefix = prefix.substring(0, prefix.length()-1);
    }

    return prefix;
  }

  private boolean hasCheckBoxes() {
    return true;
  }

  private boolean hasDetailPanel() {
    return true;
  }

}
