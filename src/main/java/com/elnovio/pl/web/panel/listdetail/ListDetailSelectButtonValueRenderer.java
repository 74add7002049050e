package com.elnovio.pl.web.panel.listdetail;

import com.elnovio.pl.web.action.ActionEvent;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.value.BooleanValueRenderer;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Renders the select button's response: it clears the selection, runs the action, then returns the
 * enclosing panel's new detail content.
 */
public class ListDetailSelectButtonValueRenderer extends BooleanValueRenderer {

  public ListDetailSelectButtonValueRenderer() {
  }

  @Override
  public void renderAsViewRootExt(RenderContext context, Widget widget, JSONObject requestInfo) throws IOException {
    // Handles a click on this button: runs its action and returns the new detail content of the
    // enclosing ListDetailPanel
    ListDetailSelectButtonValueWidget selectWidget = (ListDetailSelectButtonValueWidget) widget;
    // Assumes the button sits inside a ListDetailPanelWidget, since there is no null check.
    ListDetailPanelWidget ldPanel = PCFElementFindUtil.findAncestor(selectWidget, ListDetailPanelWidget.class);
    // clear selection before executing action
    ldPanel.clearSelection();
    // Run the action
    selectWidget.getActionListener().action(selectWidget, new ActionEvent(selectWidget));
    // Now that we've run the action return the new contents for the ListDetailPanel
    ExtRenderUtil.replaceDetailInLDPanel(context, ldPanel);

  }

}
