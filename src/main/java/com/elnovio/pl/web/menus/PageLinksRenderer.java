/*
 * Renders a widget's visible actions either as an HTML select whose change handler fires the
 * chosen action, or as a table of links inside a div. In link mode, when the main frame's top
 * location has sub-page links, the first table gains a second row that marks the active link, and
 * a second table of fourth-level links follows inside the same div. filterChildActions flattens
 * nested non-action widgets, so both modes work on one flat list of visible actions. Each rendered
 * select or link also registers an element description on the render context.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.commons.smoketest.cheatsheet.WebLinkingSelectDescription;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.action.ActionRenderer;
import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.HTMLSelectRenderUtil;
import com.elnovio.pl.web.render.html.ImageConstants;
import com.elnovio.pl.web.render.html.TableRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Renders the layout for page links in an HTML navigation page using a table,
 * or as a dropdown select when the widget asks for it.
 */
public class PageLinksRenderer extends ActionRenderer {

  /**
   * Returning false leaves all child output to renderBegin, which writes the select or link markup
   * itself.
   */
  @Override
  protected boolean isRenderChildren(RenderContext context, Widget widget) {return false;}
  
  @Override
  protected void renderBegin(RenderContext context, Widget widget) {
    List<ActionWidget> children = filterChildActions(context, widget);
    // A null result means the top location has no sub-page links; in link mode it then skips the
    // indicator row and the fourth-level table.
    Widget rootOfSubPageLinks = PLDependencies.getNavigator().getFrame(FrameId.MAIN).getTopLocation().getSubPageLinks();
    if (isRenderAsDropdown(widget)) {
      String renderId = widget.getRenderId(context);
      // Each option's value is a child's render id, and the handler appends '_act' to it, so
      // picking an option with value "Foo" invokes the event "Foo_act".
      HTMLSelectRenderUtil.printStartSelect(context.getOut(), new String[][] {
              { "id", renderId },
              { "class", "thirdLevelNavSelect" },
              { "onchange", "Recorder.changed(this);Events.invokeEvent(this.options[this.selectedIndex].value + '_act', true)" }
      });
      renderChildrenAsDropdown(context, renderId, children);
      HTMLSelectRenderUtil.printEndSelect(context.getOut());
    }
    else {
      HTMLRenderUtil.openDiv( context.getOut(), widget.getRenderId(context), "thirdLevelNav");
      // Passing whether sub-links exist makes the table reserve an alignment cell and a second
      // indicator row for them.
      renderChildrenAsLinks(context, children, rootOfSubPageLinks != null);
      if( rootOfSubPageLinks != null ) {
        renderSubPageLinks( context, rootOfSubPageLinks );
      }
      HTMLRenderUtil.closeDiv(context.getOut());
    }
  }

  private boolean isRenderAsDropdown(Widget widget) {
    // Only a MenuLinksWidget can ask for the dropdown; any other widget type renders as links.
    return widget instanceof MenuLinksWidget && ((MenuLinksWidget)widget).isRenderAsDropdown();
  }

  private void renderChildrenAsDropdown(RenderContext context, String renderId, List<ActionWidget> children) {
    for (ActionWidget tab : children) {
      // The option value is the child's render id, which the onchange handler relies on, and the
      // option for the current location is marked selected.
      HTMLSelectRenderUtil.printSelectOption(context.getOut(), tab.getLabel(), tab.getRenderId(context), tab.leadsToCurrentLocation(), false, -1);
    }
    // The description lists the same render ids and labels as the options just written, in the
    // same order.
    buildWebLinkingSelectDescription(context, renderId, children);
  }

  private void renderChildrenAsLinks(RenderContext context, List<ActionWidget> children, boolean hasSubPageLinks) {
    // A lone child that already leads to the current location yields no table at all, though the
    // caller still renders sub-page links. An empty list still prints a table with one empty row.
    if (children.size() == 1 && children.get(0).leadsToCurrentLocation()) return;

    Writer out = context.getOut();
    TableRenderUtil.printTableStart(out, null, null, null, "0", "0");
    TableRenderUtil.printTableRowStart(out);
    if (hasSubPageLinks) {
      // The alignment cell spans both rows and gets the id "thirdLevelNav_pos".
      renderRowAlignmentCell( out, "thirdLevelNav" );      
    }
    for( int i = 0; i < children.size(); i++ ) {
      ActionWidget child = children.get( i );
      renderChildLink( context, child, null );
      // Dividers go only between links, so three children get two dividers. Their rowSpan of 2
      // also covers the indicator row, which is why that row needs just one cell per child.
      if( i < children.size() - 1 ) {
        TableRenderUtil.printTableCellStart(out, new String[][]{{ "class", "thirdLevelNavDivider" },{"rowSpan", "2"}});
        TableRenderUtil.printTableCellEnd(out);
      }
    }
    TableRenderUtil.printTableRowEnd(out);
    if( hasSubPageLinks ) {
      TableRenderUtil.printTableRowStart(out);
      for (ActionWidget child : children) {
        // The indicator row marks the child on the path to the current location with a
        // vertical-bar cell and gives every other child an empty cell.
        if (child.leadsToCurrentLocationOrAnyDescendentDoes()) {
          TableRenderUtil.printTableCell(out, null, "thirdLevelNav_vBar", ImageConstants.BLANK.getTag(), false, false);
          // The anchor written by renderChildLink carries this render id, so the deferred script
          // sets actPageLink to the table cell that holds the active link.
          context.writeDelayed("var actPageLink = document.getElementById('" + child.getRenderId(context) + "').parentNode;\n" );
        } else {
          TableRenderUtil.printTableCellStart(out);
          TableRenderUtil.printTableCellEnd(out);
        }
      }
      TableRenderUtil.printTableRowEnd(out);
    }
    TableRenderUtil.printTableEnd(out);
  }

  private void renderSubPageLinks(RenderContext context, Widget rootOfSubPageLinks) {
    Writer out = context.getOut();
    // Sub-links are flattened by the same visibility and recursion rules as the top-level
    // children.
    List<ActionWidget> subLinks = filterChildActions(context, rootOfSubPageLinks);
    TableRenderUtil.printTableStart(out, null, null, null, "0", "0");
    TableRenderUtil.printTableRowStart(out);
    // This cell spans the bar row and the link row and gets the id "fourthLevelNav_pos".
    renderRowAlignmentCell( out, "fourthLevelNav" );

    // Vertical bars / tabs
    for( int i = 0; i < subLinks.size(); i++ ) {
      // Every sub-link adds two bar cells, plus a divider when it is not the last. With three
      // links the row is: right border; top border; divider; right and top; top border; divider;
      // right and top; plain. That is eight cells.
      String styleClass = "fourthLevelNav_rBorder";
      if( i > 0 ) styleClass += " fourthLevelNav_tBorder";
      TableRenderUtil.printTableCell(out, null, styleClass, ImageConstants.BLANK.getTag(), false, false);
      boolean bLastNode = i == subLinks.size() - 1;
      TableRenderUtil.printTableCell(out, null, bLastNode ? null : "fourthLevelNav_tBorder", ImageConstants.BLANK.getTag(), false, false);
      if( !bLastNode ) {
        TableRenderUtil.printTableCell(out, new String[][]
                {
                { "class", "fourthLevelNavDivider" }, 
                { "rowSpan", "2" }
                }, 
                ImageConstants.BLANK.getTag(), false);
      }
    }

    TableRenderUtil.printTableRowEnd(out);
    TableRenderUtil.printTableRowStart(out);

    // Links
    for (ActionWidget link : subLinks) {
      // A colSpan of 2 lines each link up under its two bar cells, while the dividers fill the
      // remaining columns through their rowSpan.
      renderChildLink(context, link, "2");
    }

    TableRenderUtil.printTableRowEnd(out);
    TableRenderUtil.printTableEnd(out);
  }

  private void renderRowAlignmentCell(Writer out, String idPrefix) {
    TableRenderUtil.printTableCellStart(out, new String[][] { { "id", idPrefix+"_pos"  }, {"rowSpan", "2"} });
    TableRenderUtil.printTableCellEnd(out);
  }

  private void renderChildLink(RenderContext context, ActionWidget childItem, String colSpan) {
    // An unavailable child writes no cell and registers no description.
    if (!childItem.isAvailable()) return;
    String styleClass = getMenuLinkStyle(childItem, context);
    String renderId = childItem.getRenderId(context);
    Writer out = context.getOut();
    TableRenderUtil.printTableCellStart(out, new String[][]
            {
                    { "class", styleClass }, 
                    { "colSpan", colSpan }
            });
    // The anchor id is the child's render id, which the delayed actPageLink script in
    // renderChildrenAsLinks looks up. The href runs the child's event invocation.
    HTMLRenderUtil.printStartTag(context.getOut(), "a", new String[][]
            {
                    { "class", styleClass }, 
                    { "id", renderId }, 
                    { "href", "javascript:" + getInvokeEventJS(childItem, context, false) }
            });
    context.write(getLabelWithKeyShortcut(childItem, context));
    HTMLRenderUtil.printEndTag(out, "a");
    TableRenderUtil.printTableCellEnd(out);
    // The link description is registered only after the cell is complete, and only for links that
    // were actually rendered.
    buildWebLinkDescription(context, childItem);
  }

  /**
   * A disabled state takes precedence over on/off, and the widget's own style class is appended
   * afterwards. For example, an enabled tab whose descendant is current and whose style class is
   * "x" gets "thirdLevelNavLink_on x".
   */
  private String getMenuLinkStyle(ActionWidget tab, RenderContext context) {
    String style;
    if (!isRenderActionAsEnabled(tab, context)) {
      style = "disabled";
    }else {
      boolean isOn = tab.leadsToCurrentLocationOrAnyDescendentDoes();
      if (isOn) style = "thirdLevelNavLink_on";
      else style = "thirdLevelNavLink";
    }
    if (tab.getStyleClass() != null) {
      style = style + " " + tab.getStyleClass();
    }
    return style;
  }

  private void buildWebLinkingSelectDescription(RenderContext context, String renderId, List<ActionWidget> children) {
    WebLinkingSelectDescription select = new WebLinkingSelectDescription(renderId, "");
    select.setRefreshes(true);
    for (ActionWidget actionWidget : children) {
      select.addWebOption(actionWidget.getRenderId( context ), actionWidget.getLabel());
    }
    context.addElementDescription(select);
  }

  /**
   * Walks the children depth first and keeps their order. A visible action is kept, a visible
   * non-action widget is searched recursively, and an invisible widget hides its whole subtree.
   * For example, [A, group(B, C), D] with all visible becomes [A, B, C, D]. A child that is not a
   * Widget makes the cast throw ClassCastException.
   */
  private static List<ActionWidget> filterChildActions(RenderContext renderContext, Widget widget) {
    List tempChildren = widget.getChildren(PCFElementByClassCriteria.WIDGET);
    List<ActionWidget> children = new ArrayList<ActionWidget>();
    for (Object tempChild : tempChildren) {
      Widget child = (Widget) tempChild;          
      if (child.isWidgetVisible(true, renderContext, null)) {
        if (child instanceof ActionWidget) children.add((ActionWidget) child);
        else children.addAll(filterChildActions(renderContext, child));
      }
    }
    return children; 
  }


}
