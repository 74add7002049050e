/*
 * Upgrades a SmokeTestTreeViewPanel node into a current-schema TreeViewPanel. The constructor
 * gives the inherited trigger the old and new element names as qualified-name strings. upgrade
 * runs the inherited step, then adds a Variable that builds the tree data and a TreeView child
 * that reads it.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.current.TreeViewNode;
import com.elnovio.pl.web.schema.current.TreeViewPanelNode;
import com.elnovio.pl.web.schema.upgrade.RenameAttributeTrigger;

import gw.xml.XMLUtilities;
import gw.xml.parser2.PLXMLNode;

/**
 * Triggers upgrades of SmokeTestTreeViewPanel nodes to TreeViewPanel nodes
 */
public class SmokeTestTreeViewPanelTrigger extends RenameAttributeTrigger {

  public SmokeTestTreeViewPanelTrigger() {
    super(SmokeTestTreeViewPanelNode.class,
            XMLUtilities.qnameToString(new SmokeTestTreeViewPanelNode().getDefaultQName()),
            XMLUtilities.qnameToString(new TreeViewPanelNode().getDefaultQName()));
  }

  @Override
  public void upgrade(PLXMLNode node) {
    // Nodes of any other type pass through unchanged.
    if (node instanceof SmokeTestTreeViewPanelNode) {
      super.upgrade(node);

      // Add a <Variable> holding the tree data
      final String treeDataVarName = "treeData";
      com.elnovio.pl.web.schema.current.VariableNode dataVar = new com.elnovio.pl.web.schema.current.VariableNode();
      // This name links the two children: the TreeView's value below refers to it, so both must
      // change together.
      dataVar.setAttributeValue(com.elnovio.pl.web.schema.current.VariableNode.NAME, treeDataVarName);
      dataVar.setAttributeValue(com.elnovio.pl.web.schema.current.VariableNode.INITIAL_VALUE, "gw.api.smoketest.SmokeTestTreeNode.createSmokeTestTree()");
      node.addChild(dataVar);

      // Add a treeview child matching the old "hardcoded" settings
      com.elnovio.pl.web.schema.current.TreeViewNode treeViewNode = new com.elnovio.pl.web.schema.current.TreeViewNode();
      treeViewNode.setAttributeValue(TreeViewNode.ID, "tree");
      treeViewNode.setAttributeValue(TreeViewNode.VALUE, treeDataVarName);
      // testInfo names each tree element, and the label, clickable and click expressions below all
      // refer to it. A null element gets the fixed display-key label and cannot be clicked.
      treeViewNode.setAttributeValue(TreeViewNode.ELEMENT_NAME, "testInfo");
      treeViewNode.setAttributeValue(TreeViewNode.ELEMENT_TYPE, "gw.api.smoketest.SmokeTestInfo");
      treeViewNode.setAttributeValue(TreeViewNode.ELEMENT_LABEL, "testInfo==null ? displaykey.Web.InternalTools.SmokeTests as String : testInfo.label");
      treeViewNode.setAttributeValue(TreeViewNode.CAN_CLICK_ELEMENT, "testInfo != null");
      treeViewNode.setAttributeValue(TreeViewNode.ON_CLICK_ELEMENT,"testInfo.click(Form)");
      node.addChild(treeViewNode);
    }
  }
}
