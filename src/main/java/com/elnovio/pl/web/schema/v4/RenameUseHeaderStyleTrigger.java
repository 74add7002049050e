/*
 * Upgrade trigger that replaces useHeaderStyle on a Row and its cells with renderAsSmartHeader on
 * the row. If every cell sets useHeaderStyle to true, the row gets "true" and the cells lose the
 * attribute. Otherwise the row's own value, if any, is carried over and the cells are left alone.
 * The row's useHeaderStyle is removed in every case.
 */
package com.elnovio.pl.web.schema.v4;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

import java.util.List;

public class RenameUseHeaderStyleTrigger implements PCFUpgradeTrigger {

  @Override
  public void upgrade(PLXMLNode node) {
    if (!(node instanceof RowNode)) {
      return;
    }

    RowNode rowNode = (RowNode) node;

    String rowUseHeaderStyleValue = node.getAttributeValue(RowNode.USE_HEADER_STYLE);
    final List<CellTypeNode> cells = rowNode.findByClass(CellTypeNode.class);
    // An empty cell list counts as not all cells, so a row with no cells only has its own value
    // carried over.
    boolean allCellsUseHeaderStyle = cells.isEmpty() ? false : Iterables.all(cells, new Predicate<CellTypeNode>() {
      @Override
      public boolean apply(CellTypeNode cell) {

        //noinspection ConstantConditions
        String useHeaderStyle = cell.getAttributeValue(ValueCellTypeNode.USE_HEADER_STYLE);
        // A missing value, or any text other than "true" ignoring case, fails; cells true and TRUE
        // pass, but true and false do not.
        return useHeaderStyle != null && Boolean.parseBoolean(useHeaderStyle);
      }
    });

    // If all cells have the same value, use that value as the Row useHeaderStyle
    if (allCellsUseHeaderStyle) {
      // Overrides the row's own value: a row with "false" whose cells are all true ends up with
      // "true".
      rowUseHeaderStyleValue = Boolean.toString(allCellsUseHeaderStyle);
    }

    // Remove useHeaderStyle from all cells
    if (allCellsUseHeaderStyle) {
      // Cells are cleaned only in the all-true case; with mixed values each cell keeps its
      // attribute.
      for (CellTypeNode cell : cells) {
        LOG.info(getLogMessage(node, cell));
        cell.removeAttributeValue(ValueCellTypeNode.USE_HEADER_STYLE.getAttributeName());
      }
    }

    // Remove useHeaderStyle from row
    rowNode.removeAttributeValue(RowNode.USE_HEADER_STYLE.getAttributeName());

    // Set attribute on row
    if (rowUseHeaderStyleValue != null) {
      // Reached only when the row had a value or all cells were true; otherwise no
      // renderAsSmartHeader is added.
      LOG.info("Modifying: Row IN: " + node.getLocation() + " Adding attribute renderAsSmartHeader");
      rowNode.setAttributeValue(com.elnovio.pl.web.schema.current.RowNode.RENDER_AS_SMART_HEADER, rowUseHeaderStyleValue);
    }
  }

  private String getLogMessage(PLXMLNode node, CellTypeNode cell) {
    StringBuffer buffer = new StringBuffer();
    // The root element name is added to the message only when it is not null.
    PLXMLNode root = node.getRoot();

    if (root.getElementName() != null) {
      buffer.append("Modifying: ").append(root.getElementName()).append(" ");
    }
    buffer.append("IN: ").append(node.getLocation());
    buffer.append(" Removing: ").append(ValueCellTypeNode.USE_HEADER_STYLE.getAttributeName());
    buffer.append(" from: ").append(cell.getElementName());

    return buffer.toString();
  }
}
