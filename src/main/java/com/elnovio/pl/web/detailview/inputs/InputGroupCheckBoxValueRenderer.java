/*
 * Renders the checkbox that toggles an input group. It adds client-side toggle code and renders
 * the group's child items when the group is expanded for the first time in Ext.
 */
package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.value.CheckBoxValueRenderer;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;

import org.json.JSONObject;

public class InputGroupCheckBoxValueRenderer extends CheckBoxValueRenderer {
  protected String getExtraCheckBoxJS(ValueWidget checkbox, RenderContext context) {
    String js = super.getExtraCheckBoxJS(checkbox, context);
    // Only a checkbox that does not post on change gets the client toggle call. That call names
    // the nearest enclosing InputGroupWidget by its render id.
    if (!checkbox.isPostOnChange()) {
      js += "EventHandlers.toggleInputGroup(this, \"" + PCFElementFindUtil.findAncestor(checkbox, InputGroupWidget.class).getRenderId(context) + "\");";
    }
    return js;
  }

  //always refresh the checkbox value's description on change
  protected boolean isCheckboxDescriptionRefreshOnChange(ValueWidget checkBox) {
    return true;
  }

  public void renderAsViewRootExt(RenderContext context, Widget widget, JSONObject requestInfo) throws IOException {
    // On a request flagged firstTimeExpand, the parent group's child items are rendered before the
    // checkbox itself. The parent must be an InputGroupWidget that uses an InputGroupRenderer.
    if (requestInfo.has("firstTimeExpand")) {
      InputGroupWidget inputGroupWidget = (InputGroupWidget) widget.getParent();
      InputGroupRenderer renderer = (InputGroupRenderer) inputGroupWidget.getRenderer();
      renderer.renderChildItemsCmdExt(context, inputGroupWidget);
    }

    super.renderAsViewRootExt(context, widget, requestInfo);
  }
}
