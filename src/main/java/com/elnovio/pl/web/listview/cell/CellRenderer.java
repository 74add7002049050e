package com.elnovio.pl.web.listview.cell;

import com.elnovio.pl.web.listview.ColumnDefinition;
import com.elnovio.pl.web.listview.ListViewIteratorRenderer;
import com.elnovio.pl.web.listview.ListViewRowRenderContext;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.widget.Widget;

public class CellRenderer extends WidgetRenderer {
  protected void renderExtBegin(RenderContext context, Widget w) {
    ListViewRowRenderContext listViewContext = (ListViewRowRenderContext) context;
    int colSpan = ((CellWidget) w).getColSpan();

    if (!((CellWidget) w).isImplicit()) {
      // Only explicit cells open a cell in the row context; renderExtEnd closes it under the same
      // test, so the two must stay in step.
      listViewContext.cellBegin(colSpan);
    }

    String cellKey = listViewContext.getCellIndex();
    // Render components for this cell with a deterministic name based on this cell's index
    context.overrideExtKeyForChildArray(cellKey);

    // if we're rendering a FormatCell, start a named ExtScope for it and render it as a fieldset
    if ("FormatCell".equals(((CellWidget) w).getCellConfig().getElementName())) {
      // The scope opened here is closed by endExtScope in renderExtEnd, which checks the same
      // element name; changing one test without the other leaves the scopes unbalanced.
      context.startNamedExtScope(cellKey);
      ExtRenderUtil.xType(context, ExtXType.gfieldset);
    }
    
    // Explicit cells start at this numeric index and cover colSpan consecutive columns, so a cell
    // at index 3 with colspan 2 defines columns c3 and c4.
    int i = listViewContext.getNumericCellIndex();
    if (!((CellWidget) w).isImplicit()) {

      // Implicit cells get no column definitions; explicit cells get one per spanned column.
      CellWidgetConfig columnConfig = ((CellWidget) w).getColumnConfig();
      for (int j = 0; j < colSpan; j++) {
        // Column name derived from the numeric cell index
        String mapping = "c" + (i + j);
        ColumnDefinition def = listViewContext.newColumnDefinition(
                i + j,
                mapping,
                mapping);
        def.setMapping(mapping);

        // Footer rows don't set the cell width and type of their columns
        if (!((CellWidget) w).getRow().isFooterRow()) {
          ListViewIteratorRenderer.setCellWidthAndType(def, columnConfig);
        }

        listViewContext.addColumnDefinition(def);
      }

    }
  }

  protected void renderExtEnd(RenderContext context, Widget w) {

    // The superclass end runs before the cell is closed and before the FormatCell scope is popped,
    // undoing the begin steps in reverse order.
    super.renderExtEnd(context, w);
    ListViewRowRenderContext listViewContext = (ListViewRowRenderContext) context;
    if (!((CellWidget) w).isImplicit()) {
      listViewContext.cellEnd();
    }

    // pop off the ExtScope for this element
    if ("FormatCell".equals(((CellWidget) w).getCellConfig().getElementName())) {
      context.endExtScope();
    }

  }
}
