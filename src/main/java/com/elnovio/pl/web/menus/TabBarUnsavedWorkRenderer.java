package com.elnovio.pl.web.menus;

import com.elnovio.commons.smoketest.cheatsheet.WebLinkDescription;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.util.DateFormatUtil;
import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.action.LinkRenderer;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.navigation.workspace.Worksheet;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WriteEscape;
import com.elnovio.pl.web.render.ext.ExtCommand;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.ImageConstants;
import com.elnovio.pl.web.widget.Widget;

import gw.i18n.DateTimeFormat;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.json.JSONObject;

/**
 * Renderer for the widget {@link TabBarUnsavedWorkWidget} that renders the contents of the popup menu containing a
 * listing of unsaved work entries.
 */

public class TabBarUnsavedWorkRenderer extends LinkRenderer {

    private static final String DISCARD_SUFFIX = ":discard";

    //Ext JSON properties
    private static final String ENTRY_CLS = "entryCls";
    private static final String TITLE_ID = "titleId";
    private static final String TITLE_CLS = "titleCls";
    private static final String TITLE = "title";
    private static final String ICON = "icon";
    private static final String ICON_ID = "iconId";

    @Override
    public void renderAsViewRootExt(RenderContext context, Widget widget, JSONObject requestInfo) {
      TabBarUnsavedWorkWidget unsavedWorkWidget = (TabBarUnsavedWorkWidget) widget;

      Navigator navigator = PLDependencies.getNavigator();
      // Handles a request to discard one unsaved entry.
      if (requestInfo.has("cancelEntry")) {
        // The value is cast straight to String, so a non-string "cancelEntry" value fails with a
        // ClassCastException before anything is rendered.
        String entryToCancel = (String) requestInfo.get("cancelEntry");
        String wsTabToDelete = unsavedWorkWidget.cancelUnsavedEntry(context, navigator, entryToCancel);
        // A tab id is returned only when the discarded entry owned a remote tab; an empty or null
        // result means no tab has to be removed on the client.
        if (!StringUtils.isEmpty(wsTabToDelete)) {
          // The remove command sits in its own scope, ahead of the menu update below, so the tab
          // removal and the refreshed listing go out in one response.
          context.startExtScope();
          ExtRenderUtil.command(context, ExtCommand.remove);
          ExtRenderUtil.writeId(context, ExtRenderUtil.getIdForTab(wsTabToDelete)); //Deleting the remote tab
          context.endExtScope(); //remove
        }
      }

      String renderId = widget.getRenderId(context);
      Map<TabBarUnsavedWorkWidget.DestinationWithTS, List<Location>> unsavedWorkGroups =
          unsavedWorkWidget.getUnsavedLocationByRootGroup(navigator);
      // After the last entry is cancelled the group map is empty, so this branch also runs right
      // after a discard request.
      if (unsavedWorkGroups.isEmpty()) {//Empty work group means no unsaved work. Just disable the menu and move on
        context.startExtScope();
        ExtRenderUtil.command(context, ExtCommand.disable);
        ExtRenderUtil.writeId(context, renderId); //Disable the root
        ExtRenderUtil.invalidateOwnerCtChecksum(context); //Disable the container
        context.endExtScope();//disable
        // With nothing unsaved left, the browser should no longer warn when the page is unloaded.
        ExtRenderUtil.warnUnsavedWorkBeforeUnload(context, false);
      } else {
        context.startExtScope();
        ExtRenderUtil.command(context, ExtCommand.updateData);
        ExtRenderUtil.startDataScope(context);
        // The scopes written in the loop become the child array of renderId rather than new
        // top-level data.
        context.overrideExtKeyForChildArray(renderId);//Update the children in 'renderId' with the new data;

        TabBarUnsavedWorkWidget.DestinationWithTS[] sortedKeys =
            TabBarUnsavedWorkWidget.sortKeySetByTimeStamp(unsavedWorkGroups);
        // Groups are walked from the last sorted key down to the first, so they are emitted in the
        // reverse of the order sortKeySetByTimeStamp returns; the index i stays the group's sorted
        // position, not its output position.
        for (int i = sortedKeys.length - 1; i >= 0; i--) {
          TabBarUnsavedWorkWidget.DestinationWithTS key = sortedKeys[i];
          renderUnsavedWorkGroupEntry(context, unsavedWorkWidget, key, i);
          List<Location> locations = unsavedWorkGroups.get(key);
          for (int j = 0; j < locations.size(); j++) {
            // Each entry id suffix is "group:position", e.g. group 2, third location gives "2:2",
            // so ids stay unique across groups that share positions.
            renderUnsavedWorkEntry(context, unsavedWorkWidget, locations.get(j), navigator, "" + i + ':' + j);
          }
        }
        // Two scopes close here because startDataScope opened one inside the updateData scope.
        context.endExtScope(); //'data'
        context.endExtScope(); //updateData
      }
    }

    /**
     * Method used to render unsaved work entries for 'unsavedLocation' into the ExtJS template used to render the tree of the unsaved
     * work listing.
     *
     * @param context {@link RenderContext} used to render.
     * @param unsavedWorkWidget the widget currently being rendered (instance of the {@link TabBarUnsavedWorkWidget} class).
     * @param unsavedLocation the {@link Location} instance holding unsaved work. 
     * @param navigator the Navigator from the current context.
     * @param idSuffix suffix appended to the widget's render id to build the entry id.
     */
    private static void renderUnsavedWorkEntry(RenderContext context, TabBarUnsavedWorkWidget unsavedWorkWidget, Location unsavedLocation,
          Navigator navigator, String idSuffix) {
      context.startExtScope();//This represents one node in the tree.
      // This is a reference comparison: only the exact base worksheet object takes this branch,
      // and the cast to Worksheet relies on that.
      if (navigator.getWorkspace().getBaseActiveWorksheet() == unsavedLocation) {//Base unsaved destination
        ExtRenderUtil.title(context, ((Worksheet) unsavedLocation).getTabLabel());
      } else if (navigator.getFrame(FrameId.MAIN).containsLocation(unsavedLocation)) {//Unsaved work is present in Main frame
        ExtRenderUtil.title(context, unsavedLocation.getTitle());
      } else {//Unsaved work present in Remote frame
        // Only remote-frame entries get an entry key, a title id and a discard icon, so only they
        // can be cancelled from the menu.
        String entryKey = unsavedLocation.getDestination().toString();
        ExtRenderUtil.entryKey(context, entryKey);
        String label = (unsavedLocation instanceof Worksheet)
            ? (((Worksheet) unsavedLocation).getTabLabel()) : navigator.getAutoSaveCache().getTopWorkLabelInEntry(unsavedLocation);
        ExtRenderUtil.title(context, label);
        // getRenderId is called with a null context here, so the id must not depend on the render
        // context.
        String entryRenderId = unsavedWorkWidget.getRenderId(null) + ':' + idSuffix;
        ExtRenderUtil.write(context, TITLE_ID, entryRenderId);
        String discardEntryId = entryRenderId + DISCARD_SUFFIX;
        unsavedWorkWidget.buildAJAXWebLinkDescription(context, true, discardEntryId, entryKey,
            PLDisplayKeys.Java_UnsavedWork_ConfirmDiscard.localize(label));
        StringBuilder img = new StringBuilder();
        ExtRenderUtil.appendIcon(img, ImageConstants.TRASH_ICON,
            HTMLRenderUtil.escape(PLDisplayKeys.Java_UnsavedWork_Discard.localize()));
        ExtRenderUtil.write(context, ICON, img.toString());
        ExtRenderUtil.write(context, ICON_ID, discardEntryId);
      }
      ExtRenderUtil.write(context, TITLE_CLS, unsavedWorkWidget.getStyleClass(), true);
      context.endExtScope(); //end of ScopeStack addition
    }


    private void renderUnsavedWorkGroupEntry(RenderContext context, TabBarUnsavedWorkWidget unsavedWorkWidget,
                                             TabBarUnsavedWorkWidget.DestinationWithTS rootLG, int index) {
      // A group with neither destination nor timestamp writes no scope at all, so the client
      // receives no node for it.
      if (rootLG == null || (rootLG._destination == null && rootLG._timestamp == null)) {
        //Nothing to render for a group without destination and timestamp
        return;
      }
      context.startExtScope();
      ExtRenderUtil.write(context, ENTRY_CLS, unsavedWorkWidget.getStyleClass() + "_g", true);
      String titleId = null;
      String title = (rootLG._destination == null) ? null : rootLG._destination.getTitle();
      // Only a group with a non-empty destination title gets an entry key and a title id; the id
      // uses the group index alone, e.g. ":3", and cannot clash with entry ids, which always carry
      // two parts after the colon.
      if (!StringUtils.isEmpty(title)) {
        ExtRenderUtil.entryKey(context, rootLG._destination.toString());
        titleId = unsavedWorkWidget.getRenderId(null) + ':' + index;
      } else {
        // Two spaces keep the title non-empty so the node still takes up its line.
        title = "  ";
      }
      ExtRenderUtil.title(context, title);
      // titleId stays null for untitled groups; nonNullProperty is used so that case can be
      // handled without writing an id.
      ExtRenderUtil.nonNullProperty(context, TITLE_ID, titleId);
      //timestamp
      String timeStamp = (rootLG._timestamp == null) ? "  "
          : DateFormatUtil.getOutputDateFormat(null, DateTimeFormat.SHORT).format(rootLG._timestamp);
      // The ICON property carries the formatted timestamp text for groups, while for entries it
      // carries the trash icon markup.
      ExtRenderUtil.write(context, ICON, timeStamp);
      context.endExtScope();
    }


    @Override
    protected void renderExtBegin(RenderContext context, Widget widget) {
      context.startExtScope();
      ExtRenderUtil.xType(context, ExtXType.unsavedworkbutton);
      ExtRenderUtil.writeId(context, widget.getRenderId(context));
      ActionWidget unsavedWorkWidget = (ActionWidget) widget;
      ExtRenderUtil.tooltip(context, getActionText(unsavedWorkWidget));
      if (!isRenderActionAsEnabled(unsavedWorkWidget, context)) {
        ExtRenderUtil.disable(context);
      }
      context.endExtScope();
    }

    @Override
    protected WebLinkDescription buildWebLinkDescription(RenderContext renderContext, ActionWidget actionWidget) {
      TabBarUnsavedWorkWidget unsavedWorkWidget = (TabBarUnsavedWorkWidget) actionWidget;
      return unsavedWorkWidget
          .buildAJAXWebLinkDescription(renderContext, isRenderActionAsEnabled(actionWidget, renderContext), actionWidget.getRenderId(renderContext),
              null, null);
    }

    @Override
    public void writeInvokeEventJS(ActionWidget actionWidget, RenderContext context, WriteEscape escape, boolean writesNothingIfDisabled) {
      //Writing this to the browser directly instead of creating a String first.
      escape.writeEscaped(context.getOut(), getInvokeEventJS(actionWidget, context, false));
    }

    @Override
    public String getInvokeEventJS(ActionWidget actionWidget, RenderContext context, boolean isMenu) {
      TabBarUnsavedWorkWidget unsavedWorkWidget = (TabBarUnsavedWorkWidget) actionWidget;
      return unsavedWorkWidget.getShowUnsavedWorkJS(context, null);
    }

    @Override
    protected boolean isBuildCheatSheetWhenDisabled() {
      return true;
    }
}
