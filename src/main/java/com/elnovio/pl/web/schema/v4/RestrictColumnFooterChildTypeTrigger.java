/*
 * Upgrade trigger that limits ColumnFooter children to text cells. Other cell kinds are
 * transformed into TextCellNodes and added back to the footer; children that are not cells are
 * removed with a log line.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

import java.util.ArrayList;
import java.util.List;

public class RestrictColumnFooterChildTypeTrigger implements PCFUpgradeTrigger {

  @Override
  public void upgrade(PLXMLNode node) {
    if (!(node instanceof ColumnFooterNode)) {
      return;
    }
    final ColumnFooterNode footer = (ColumnFooterNode) node;
    List<CellNode> childrenToUpgrade = new ArrayList<CellNode>();
    List<PLXMLNode> childrenToRemove = new ArrayList<PLXMLNode>();
    // Children are only sorted into lists here; the footer is changed afterwards, so its child
    // list is not altered while it is being iterated.
    for (PLXMLNode child : footer.getChildren()) {
      if (child instanceof TextCellNode) {
        continue;
      } else if (child instanceof CellNode) {
        childrenToUpgrade.add((CellNode) child);
      } else {
        childrenToRemove.add(child);
      }
    }
    for (CellNode cell : childrenToUpgrade) {
      // Each converted cell is removed and added back through addChild rather than swapped in
      // place.
      TextCellNode convertedCell = (TextCellNode) cell.transform(TextCellNode.class);
      footer.removeChildElement(cell);
      footer.addChild(convertedCell);
    }
    for (PLXMLNode removeMe : childrenToRemove) {
      // The message names the removed element and the footer's context class.
      String deleteMessage = removeMe.getElementName() + " was removed from ColumnFooter in " + footer.getContextClassName();
      LOG.info(deleteMessage);
      footer.removeChildElement(removeMe);
    }
  }

}
