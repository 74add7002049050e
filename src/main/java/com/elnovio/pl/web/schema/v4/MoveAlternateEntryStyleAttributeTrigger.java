/*
 * An upgrade step that moves alternateEntryStyle from RowIterator and RowTree descendants up to
 * their ListViewPanel. upgrade ignores every other node type. For a panel, it reads each
 * iterator's value, treats an absent attribute as true, and writes alternateEntryStyle="false" on
 * the panel only when every iterator resolves to false.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

import java.util.ArrayList;
import java.util.List;

public class MoveAlternateEntryStyleAttributeTrigger implements PCFUpgradeTrigger
{
  public void upgrade(PLXMLNode node)
  {
    if (node instanceof ListViewPanelNode)
    {
      upgradeListViewPanel(node);
    }
  }

  private void upgradeListViewPanel(PLXMLNode node)
  {
    List<WidgetBaseOptionalIDNode> containedIterators = new ArrayList<WidgetBaseOptionalIDNode>();
    containedIterators.addAll(node.findByClass(RowIteratorNode.class));
    containedIterators.addAll(node.findByClass(RowTreeNode.class));

    // A panel with no RowIterator or RowTree is left unchanged.
    if (containedIterators.isEmpty())
      return;

    //this will serve as an indicator that either the alternate entry style is
    //true or false among all children (if false, it is set on the ListViewPanel). Any differences
    //will cause this to revert to use alternate entry style.
    Boolean useAlternateEntryStyle = null;

    for (WidgetBaseOptionalIDNode iteratorOrTreeNode : containedIterators)
    {
      Boolean attributeValue = iteratorOrTreeNode.getTypedAttributeValue(RowIteratorNode.ALTERNATE_ENTRY_STYLE);

      // A missing attribute counts as true, so [unset, false] becomes [true, false], which is a
      // conflict.
      boolean realValue = attributeValue == null ? true : attributeValue;

      if (useAlternateEntryStyle == null)
      {
        useAlternateEntryStyle = realValue;
      }
      else if (useAlternateEntryStyle != realValue)
      {
        // Any conflict forces true and stops the scan, so nothing is written to the panel; only an
        // all-false set such as [false, false] reaches the write below.
        useAlternateEntryStyle = true;
        LOG.warn("Element " + node.getElementName() + " in " + node.getLocation() + 
                 " has RowIterators or RowTrees underneath it with differing values for alternateEntryStyle.\n" +
                 "The alternateEntryStyle attribute will not be set on the containing ListViewPanel.");
        break;
      }
    }

    // The identity check works because autoboxing a boolean yields the cached Boolean.FALSE
    // instance; TRUE skips the write.
    if (useAlternateEntryStyle == Boolean.FALSE)
    {
      LOG.info(getLogMessage(node));
      node.setAttributeValue("alternateEntryStyle", "false");
    }
  }

  private String getLogMessage(PLXMLNode node)
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("Modifying: ").append(node.getElementName()).append(" ");
    buffer.append("IN: ").append(node.getLocation());
    buffer.append(" Adding: ").append("alternateEntryStyle=\"false\"");

    return buffer.toString();
  }
}
