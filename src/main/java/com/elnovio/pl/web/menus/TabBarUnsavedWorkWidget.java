package com.elnovio.pl.web.menus;

import com.elnovio.commons.smoketest.cheatsheet.WebLinkDescription;
import com.elnovio.commons.smoketest.cheatsheet.WebRemoveElementCommand;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.util.DateFormatUtil;
import com.elnovio.pl.web.action.ActionRenderer;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.navigation.FrameType;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.LocationGroup;
import com.elnovio.pl.web.navigation.LocationStack;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.navigation.UnsavedWorkUtil;
import com.elnovio.pl.web.navigation.wizard.Wizard;
import com.elnovio.pl.web.navigation.workspace.Worksheet;
import com.elnovio.pl.web.navigation.workspace.WorksheetConfig;
import com.elnovio.pl.web.navigation.workspace.WorksheetTabWidget;
import com.elnovio.pl.web.navigation.workspace.Workspace;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.html.AJAXResponseUtil;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.ImageConstants;
import com.elnovio.pl.web.render.html.JavaScriptRenderUtil;
import com.elnovio.pl.web.render.html.TableRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import gw.i18n.DateTimeFormat;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.json.JSONObject;

/**
 * Popup widget that lists all unsaved work in the session, grouped by root location group, with
 * links to open each entry and to discard it.
 */
public class TabBarUnsavedWorkWidget extends TabBarLinkWidget
{
  /**
   * Key under which the client passes the entry to discard; the same name is read in
   * renderAJAXResponse and written by getShowUnsavedWorkJS and buildAJAXWebLinkDescription.
   */
  static final String CANCEL_UNSAVE_ENTRY_PARAM = "cancelEntry";

  public TabBarUnsavedWorkWidget (TabBarUnsavedWorkWidgetConfig compiledElement)
  {
    super(compiledElement);
  }

  /**
   * Hook off render ajax response for widget in order to render unsave work view rather than update this widget itself.
   * To that, cannot rely on update widget id and must render popup panel related ajax response
   *
   * @param context current rendering context
   * @param viewRootInfo view root info built from json object
   * @throws java.io.IOException if writing the response fails
   */
  public void renderAJAXResponse(RenderContext context, JSONObject viewRootInfo) throws IOException
  {
    Navigator navigator = PLDependencies.getNavigator();
    String jsResponse = null;
    // An absent or empty cancelEntry value means the panel is only being shown, not asked to
    // discard anything.
    if (viewRootInfo.has(CANCEL_UNSAVE_ENTRY_PARAM))
    {
      String entryToCancel = (String) viewRootInfo.get(CANCEL_UNSAVE_ENTRY_PARAM);
      if (!StringUtils.isEmpty(entryToCancel))
      {
        // this is ajax sync event for this widget. It may return Javascript response for client side sync to clean up the entry
        jsResponse = cancelUnsavedEntry(context, navigator, entryToCancel);
      }
    }

    // Groups are computed after the cancel, so a discarded entry no longer appears in the list.
    Map<DestinationWithTS, List<Location>> unsavedWorkGroups = getUnsavedLocationByRootGroup(navigator);

    // Once nothing is left unsaved, the panel is closed and unload warnings are turned off instead
    // of rendering an empty table.
    if (unsavedWorkGroups.isEmpty())
    {
      // The page that actually closes the popup panel will update the Logout button to not prompt for unsaved work
      StringBuffer buf = new StringBuffer();
      if (jsResponse != null)
        buf.append(jsResponse).append(';');
      // The widget's "_container" element is refreshed so it reflects that no unsaved work
      // remains.
      AJAXResponseUtil.renderUpdateWidgetJSToBuffer(context, this, getRenderId(context) + "_container", buf);
      buf.append("DHTML.closePopupPanel();");
      buf.append("EventHandlers.setWarnUnsavedWorkBeforeUnload").append("(null);");

      // Every logout widget is re-rendered so it stops prompting about unsaved work.
      for (TabBarLogoutWidget logoutWidget : getAllLogoutWidgets(navigator))
      {
        AJAXResponseUtil.renderUpdateWidgetJSToBuffer(context, logoutWidget, null, buf);
      }
      AJAXResponseUtil.renderJavaScriptToEval(context, buf.toString());
    }
    else
    {
      Writer out = context.getOut();

      // Title
      HTMLRenderUtil.printStartTag(out, "div");
      out.write(PLDisplayKeys.Java_UnsavedWork.localize());
      HTMLRenderUtil.printEndTag(out, "div");

      // Entries
      TableRenderUtil.printTableStart(out, null, null, null, "0", "0");
      DestinationWithTS[] sortedKeys = sortKeySetByTimeStamp(unsavedWorkGroups);
      // Keys are sorted oldest first and walked backwards, so the newest group is listed at the
      // top. The index i also becomes part of each group and entry render id.
      for (int i = sortedKeys.length - 1; i >= 0; --i)
      {
        final DestinationWithTS key = sortedKeys[i];
        renderUnsavedWorkGroupEntry(context, key, i);
        List<Location> locations = unsavedWorkGroups.get(key);
        for (int j = 0; j < locations.size(); j++)
        {
          renderUnsavedWorkEntry(context, locations.get(j), navigator, "" + i + ':' + j);
        }
        // Dividers go only between groups, never after the last one rendered.
        if (i > 0)
          renderDividerRow(out);
      }
      TableRenderUtil.printTableEnd(out);

      if (jsResponse != null)
      {
        // The javascript response is deferred so that it runs after the panel content has been set up
        out.write("<script defer=\"true\">" + jsResponse + "</script>");
      }
    }
  }

  /**
   * Collects logout widgets under every top widget and under this widget's location, so all of
   * them can be updated together.
   */
  private List<TabBarLogoutWidget> getAllLogoutWidgets(Navigator navigator)
  {
    // Search for all logout widgets, there may be more than one - e.g. search, desktop and
    // claim pages in main frame.
    List<TabBarLogoutWidget> logoutWidgets = new ArrayList<TabBarLogoutWidget>();
    for (Widget topWidget : navigator.getTopWidgets())
    {
      logoutWidgets.addAll(PCFElementFindUtil.findDescendents(topWidget,
              new PCFElementByClassCriteria(TabBarLogoutWidget.class)));
    }
    logoutWidgets.addAll(PCFElementFindUtil.findDescendents(getLocation(),
              new PCFElementByClassCriteria(TabBarLogoutWidget.class)));
    return logoutWidgets;
  }

  /**
   * Sorts ascending by timestamp, with null timestamps after all dated ones. For example, keys
   * stamped 10:00, null and 09:00 sort as 09:00, 10:00, null.
   */
  static DestinationWithTS[] sortKeySetByTimeStamp(Map<DestinationWithTS, List<Location>> unsavedWorkGroups)
  {
    DestinationWithTS[] sortedKeys = unsavedWorkGroups.keySet().toArray(new DestinationWithTS[unsavedWorkGroups.keySet().size()]);
    Arrays.sort(sortedKeys, new Comparator<DestinationWithTS>() {
      public int compare(DestinationWithTS o1, DestinationWithTS o2)
      {
        if (o1._timestamp == null && o2._timestamp == null)
          return 0;
        if (o1._timestamp == null)
          // null sorts after any timestamp, at the end of the sorted list
          return 1;
        if (o2._timestamp == null)
          return -1;
        return o1._timestamp.compareTo(o2._timestamp);
      }
    });
    return sortedKeys;
  }

  /**
   * Discards one unsaved entry. A worksheet entry has its frame cleared and its tab removed. Any
   * other entry is dropped from the auto-save cache. Returns client script that removes the tab,
   * or null.
   */
  String cancelUnsavedEntry(RenderContext context, Navigator navigator, String entryToCancel)
  {
    String js = null;
    // getUnsavedEntry throws IllegalStateException if the key no longer matches any unsaved work.
    Destination destination = getUnsavedEntry(entryToCancel);
    if (destination.getLocationConfig() instanceof WorksheetConfig)
    {
      Workspace workspace = navigator.getWorkspace();
      FrameId frameId = workspace.getOrCreateFrame(destination);
      LocationStack frame = workspace.getFrame(frameId);
      Worksheet activeWorksheet = workspace.getBaseActiveWorksheet();
      if (activeWorksheet != null)
      {
        WorksheetTabWidget tab = activeWorksheet.getTabForWorksheet(frame.getBaseLocation());
        if (tab != null)
        {
          String tabId = tab.getRenderId(context);
          // Under Ext the bare tab id is returned; otherwise a DHTML.removeElement call for that
          // id is returned.
          js = ExtRenderUtil.isUseExt() ? tabId : "DHTML.removeElement(" + JavaScriptRenderUtil.stringLiteral(tabId) + ")";
          context.addElementDescription(new WebRemoveElementCommand(tabId));
        }
      }
      // The frame is cleared before removeEmptyWorksheet runs, so the now-empty worksheet can be
      // removed.
      frame.clear();
      workspace.removeEmptyWorksheet(frameId);
    }
    else
    {
      navigator.getAutoSaveCache().clear(destination);
    }
    return js;
  }

  /**
   * For all the locations that has unsaved work
   * Group them under the nearest rootGroup/Wizard/exit dialog ancester
   *
   * @param navigator current navigator
   * @return map from root group that owns group to locations in group
   */
  Map<DestinationWithTS, List<Location>> getUnsavedLocationByRootGroup(Navigator navigator)
  {
    LocationStack mainFrame = navigator.getFrame(FrameId.MAIN);
    Map<Location, Date> unsavedWork = UnsavedWorkUtil.getAllUnsavedWork();
    Map<DestinationWithTS, List<Location>> unsavedWorkGroups = new HashMap<DestinationWithTS, List<Location>>();
    for (Map.Entry<Location, Date> entry : unsavedWork.entrySet())
    {
      Location location = entry.getKey();
      Destination rootGroupDest = getRootLGDestination(location);

      // A main-frame location with no root group falls back to the main frame's base location, but
      // only when that base is a LocationGroup; otherwise the key wraps null.
      if (rootGroupDest == null && mainFrame.containsLocation(location))
      {
        // special case for unsaved work enabled main page
        Location baseLocation = mainFrame.getBaseLocation();
        if (baseLocation instanceof LocationGroup)
        {
          rootGroupDest = baseLocation.getDestination();
        }
      }
      DestinationWithTS destWts = new DestinationWithTS(rootGroupDest);
      List<Location> unsavedWorkInGroup = unsavedWorkGroups.get(destWts);
      // The first entry for a group creates its list. Later entries reuse the key already in the
      // map, because the timestamp is set on that stored key object, not on the fresh lookup key.
      if (unsavedWorkInGroup == null)
      {
        unsavedWorkInGroup = new ArrayList<Location>();
        unsavedWorkGroups.put(destWts, unsavedWorkInGroup);
      }
      else
      {
        // if we already have unsaved work entries for same root group dest, then use the key object (with timestamp) already in the map
        for (DestinationWithTS key : unsavedWorkGroups.keySet())
        {
          if (destWts.equals(key))
          {
            destWts = key;
            break;
          }
        }
      }
      unsavedWorkInGroup.add(location);
      // Groups rooted in the main frame keep a null timestamp and so sort last. Other groups take
      // the date of their earliest entry.
      if (mainFrame.get(rootGroupDest) == null && (destWts._timestamp == null
              || (entry.getValue() != null && entry.getValue().before(destWts._timestamp))))
        destWts._timestamp = entry.getValue();
    }
    return unsavedWorkGroups;
  }

  /**
   * Returns the root group destination. A location that is itself a LocationGroup or Wizard is its
   * own root. Otherwise returns null.
   */
  private Destination getRootLGDestination(Location location)
  {
    Destination rootLGDest = location.getDestination().getRootGroupDestination();
    if (rootLGDest == null)
    {
      if (location instanceof LocationGroup || location instanceof Wizard)
        rootLGDest = location.getDestination();
    }
    return rootLGDest;
  }

  private void renderDividerRow(Writer out)
  {
    TableRenderUtil.printTableRowStart(out);
    TableRenderUtil.printTableCellStart(out, 2, getStyleClass() + "_divider"); // 2 cols

    HTMLRenderUtil.printSpacer(out, "1px", "1px"); // just a small spacer to create an empty row

    TableRenderUtil.printTableCellEnd(out);
    TableRenderUtil.printTableRowEnd(out);
  }

  private void renderUnsavedWorkGroupEntry(RenderContext context, DestinationWithTS rootLG, int index)
  {
    // A key with neither a destination nor a timestamp gets no group header row.
    if (rootLG == null || rootLG._destination == null && rootLG._timestamp == null)
      return;
    
    Writer out = context.getOut();

    String group_title_style = getStyleClass() + "_g";
    TableRenderUtil.printTableRowStart(out, group_title_style);
    TableRenderUtil.printTableCellStart(out, group_title_style);

    String title = rootLG._destination == null ? null : rootLG._destination.getTitle();
    if (!StringUtils.isEmpty(title))
    {
      String rootKey = rootLG._destination.toString();
      // Group ids use the group index alone, while entry ids add ":j" after it, so the two never
      // collide.
      String groupRenderId = getRenderId(null) + ':' + index;
      HTMLRenderUtil.printStartTag(out, "a", "id", groupRenderId, "href", getEntryEventJS(rootKey));
      context.writeEscaped(title);
      HTMLRenderUtil.printEndTag(out, "a");
      buildWebLinkDescription(context, groupRenderId, rootKey, title);
    }
    else
    {
      // An untitled group still gets a header cell with blank text, which keeps the two-column
      // layout intact.
      context.writeEscaped("  ");
    }

    TableRenderUtil.printTableCellEnd(out);
    TableRenderUtil.printTableCell(out, (String[][])null, rootLG._timestamp == null ? "  " :
            DateFormatUtil.getOutputDateFormat(null, DateTimeFormat.SHORT).format(rootLG._timestamp));
    TableRenderUtil.printTableRowEnd(out);
  }

  private void renderUnsavedWorkEntry(RenderContext context, Location unsavedLocation, Navigator navigator, String idSuffix)
          throws IOException
  {
    Writer out = context.getOut();

    // The active worksheet and main-frame locations are listed as plain text with no link and no
    // discard icon.
    if (navigator.getWorkspace().getBaseActiveWorksheet() == unsavedLocation)
    {
      // the active worksheet in the workspace is rendered as plain text, without links
      renderUnsavedWorkEntry(out, ((Worksheet) unsavedLocation).getTabLabel());
      return;
    }

    if (navigator.getFrame(FrameId.MAIN).containsLocation(unsavedLocation))
    {
      // the main frame is rendered as plain text, without links
      renderUnsavedWorkEntry(out, unsavedLocation.getTitle());
      return;
    }

    TableRenderUtil.printTableRowStart(out);
    String locationKey = unsavedLocation.getDestination().toString();
    String entryLabel = unsavedLocation instanceof Worksheet ?
            ((Worksheet) unsavedLocation).getTabLabel() :
            navigator.getAutoSaveCache().getTopWorkLabelInEntry(unsavedLocation);

    TableRenderUtil.printTableCellStart(out, getStyleClass());
    String entryRenderId = getRenderId(null) + ':' + idSuffix;
    HTMLRenderUtil.printStartTag(out, "a", "id", entryRenderId, "href", getEntryEventJS(locationKey));
    context.writeEscaped(entryLabel);
    HTMLRenderUtil.printEndTag(out, "a");
    buildWebLinkDescription(context, entryRenderId, locationKey, entryLabel);
    TableRenderUtil.printTableCellEnd(out);

    TableRenderUtil.printTableCellStart(out);
    String discardEntryId = entryRenderId + ":discard";
    String confirmMsg = PLDisplayKeys.Java_UnsavedWork_ConfirmDiscard.localize(entryLabel);
    // The discard link asks for confirmation, then reopens this panel with the entry key in
    // cancelEntry; the server discards it in renderAJAXResponse.
    HTMLRenderUtil.printStartTag(out, "a", "id", discardEntryId, "href",
            "javascript:if (DHTML.confirm(" + JavaScriptRenderUtil.stringLiteral(confirmMsg) + ")) " +
                    getShowUnsavedWorkJS(context, locationKey));
    ImageConstants.TRASH_ICON.printTag(out, PLDisplayKeys.Java_UnsavedWork_Discard.localize(), null);
    HTMLRenderUtil.printEndTag(out, "a");
    buildAJAXWebLinkDescription(context, true, discardEntryId, locationKey, confirmMsg);
    TableRenderUtil.printTableCellEnd(out);

    TableRenderUtil.printTableRowEnd(out);
  }

  private void renderUnsavedWorkEntry(Writer out, String label)
          throws IOException
  {
    TableRenderUtil.printTableRowStart(out);
    TableRenderUtil.printTableCellStart(out, 2, getStyleClass()); // 2 cols
    // The label is written unescaped, unlike the linked entries, which go through writeEscaped.
    out.write(label);
    TableRenderUtil.printTableCellEnd(out);
    TableRenderUtil.printTableRowEnd(out);
  }

  /**
   * Builds a link that fires this widget's "_act" event with the key as parameter; ACTION_LISTENER
   * then calls gotoUnsavedWorkEntry.
   */
  private String getEntryEventJS(String eventParam)
  {
    return "javascript:" +
            "Events.invokeEvent(" +
            JavaScriptRenderUtil.stringLiteral(getRenderId(null) + '_' + "act") +
            ", true, " + JavaScriptRenderUtil.stringLiteral(eventParam) + ")";
  }

  private void buildWebLinkDescription(RenderContext context, String renderId, String eventParam, String label)
  {
    WebLinkDescription webLinkDescription = new WebLinkDescription(renderId, "act");
    webLinkDescription.setEventIdOverride(getRenderId(context));
    webLinkDescription.setUserValue(label);
    webLinkDescription.setEventParam(eventParam);
    context.addElementDescription(webLinkDescription);
  }

  // Opens the unsaved work popup panel, passing the entry to cancel (if any) as a parameter
  String getShowUnsavedWorkJS(RenderContext context, String unsavedEntryToCancel)
  {
    // A null entry is sent as an empty string, which renderAJAXResponse treats as "nothing to
    // discard".
    String params = "{'" + CANCEL_UNSAVE_ENTRY_PARAM + "' : " +
            JavaScriptRenderUtil.stringLiteral(unsavedEntryToCancel == null ? "" : unsavedEntryToCancel) + "}";
    return AJAXResponseUtil.getOpenPopupPanelJS(getRenderId(context), params, getStyleClass(), false);
  }

  WebLinkDescription buildAJAXWebLinkDescription(
          RenderContext context, boolean available, String renderId, String entryToDiscard, String confirmMessage)
  {
    WebLinkDescription webLinkDescription = new WebLinkDescription(renderId, "act");
    String idOverride = getRenderId(context);
    webLinkDescription.setEventIdOverride(idOverride);
    webLinkDescription.setDisabled(!available);
    webLinkDescription.setConfirmMessage(confirmMessage);
    webLinkDescription.setRequiresConfirmation(confirmMessage != null);
    ActionRenderer.setViewRootParam(webLinkDescription, idOverride, true,
            new JSONObject().put(CANCEL_UNSAVE_ENTRY_PARAM, entryToDiscard));
    context.addElementDescription(webLinkDescription);
    return webLinkDescription;
  }

  public boolean hasPromptQuestion()
  {
    return true;
  }

  /**
   * go to unsaved work destination by the given key
   *
   * @param entryKey is corresponding key of unsaved work entries
   */
  public void gotoUnsavedWorkEntry(String entryKey)
  {
    Navigator navigator = PLDependencies.getNavigator();
    Destination destination = getUnsavedEntry(entryKey);
    boolean isInWorkspace = destination.getLocationConfig() instanceof WorksheetConfig;
    // Worksheet destinations open in the workspace frame; everything else opens in the main frame.
    Location location = navigator.go(isInWorkspace ? FrameType.WORKSPACE : FrameType.MAIN, destination);

    if (isInWorkspace)
    {
      Worksheet worksheet = (Worksheet) navigator.getFrame(location.getWindow()).getBaseLocation();

      if (worksheet.restoreLastScopeLocation())
      {
        // some worksheets were open and the Worksheet Scope tabs changed
        navigator.getWorkspace().refreshVisibleWorksheetList();
      }

      // Make sure the next rendering shows the appropriate content for this worksheet.
      worksheet.checkWorksheetInScope();
    }
  }

  /**
   * Finds the unsaved location's own destination or its root group destination whose toString
   * equals the key. Throws if none matches.
   */
  private Destination getUnsavedEntry(String key)
  {
    Navigator navigator = PLDependencies.getNavigator();
    Map<Location, Date> unsavedWork = UnsavedWorkUtil.getAllUnsavedWork();
    for (Map.Entry<Location, Date> entry : unsavedWork.entrySet())
    {
      Location location = entry.getKey();
      Destination destination = location.getDestination();
      if (destination.toString().equals(key))
        return destination;
      Destination rootLGDestination = destination.getRootGroupDestination();
      if (rootLGDestination == null)
      {
        // Mirrors the main-frame fallback in getUnsavedLocationByRootGroup, so group keys built
        // for main-frame pages can be resolved.
        if (navigator.containsLocation(location))
          rootLGDestination = navigator.getFrame(FrameId.MAIN).getBaseLocation().getDestination();
      }
      if (rootLGDestination != null && rootLGDestination.toString().equals(key))
        return rootLGDestination;
    }
    throw new IllegalStateException("No unsaved work entry found: " + key);
  }

  /**
   * Wrapper class for pcf destination. It allows the wrapped destination to have a time stamp associated.
   * <p/>
   * In the unsaved work entry lists, we need to know when the first unsaved work for the locations associated with
   * this pcf destination happened for sorting purpose
   */
  class DestinationWithTS
  {
    final Destination _destination;
    Date _timestamp;

    public DestinationWithTS (Destination destination)
    {
      _destination = destination;
    }

    @Override
    public boolean equals(Object o)
    {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      DestinationWithTS that = (DestinationWithTS) o;

      if (_destination != null ? !_destination.equals(that._destination) : that._destination != null)
        return false;

      return true;
    }

    @Override
    public int hashCode()
    {
      return _destination != null ? _destination.hashCode() : 0;
    }
  }

}
