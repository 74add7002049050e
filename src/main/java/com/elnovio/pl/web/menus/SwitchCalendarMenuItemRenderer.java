/*
 * Adjusts a menu item's link description so it is reported against the enclosing date widget. The
 * event id becomes that widget's render id, and the view-root parameter carries the item's id and
 * the date's current string value.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.commons.smoketest.cheatsheet.WebLinkDescription;
import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.value.DateValueWidget;

import org.json.JSONObject;

/**
 * Internal renderer used to dynamically update the local date picker.
 */
public class SwitchCalendarMenuItemRenderer extends MenuItemRenderer {

  @Override
  protected WebLinkDescription buildWebLinkDescription(RenderContext context, ActionWidget col) {
    WebLinkDescription webLinkDescription = super.buildWebLinkDescription(context, col);
    // The item must sit inside a DateValueWidget; otherwise dateWidget is null and getRenderId
    // throws.
    DateValueWidget dateWidget = PCFElementFindUtil.findAncestor( col, DateValueWidget.class );
    String dateWidgetId = dateWidget.getRenderId(context);
    webLinkDescription.setEventIdOverride(dateWidgetId);
    // Builds a parameter such as {"toggleCalType": item id, "value": current date text}.
    setViewRootParam(webLinkDescription, dateWidgetId, false, new JSONObject()
            .put("toggleCalType", col.getId())
            .put("value", dateWidget.getCurrentValueAsString()));
    return webLinkDescription;
  }
}
