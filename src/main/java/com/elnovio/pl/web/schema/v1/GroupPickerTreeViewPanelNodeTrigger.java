/*
 * Rewrites a GroupPickerTreeViewPanel node in place into a TreeViewPanel. It renames the element,
 * moves organizationView and restrictedGroup off the node and into the expressions of a new
 * Variable child and a new TreeView child, then appends both children. Nodes of any other type
 * pass through unchanged.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.current.TreeViewNode;
import com.elnovio.pl.web.schema.current.VariableNode;
import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

public class GroupPickerTreeViewPanelNodeTrigger implements PCFUpgradeTrigger {
  @Override
  public void upgrade(PLXMLNode node) {
    if (node instanceof GroupPickerTreeViewPanelNode) {

      // Change the node into a TreeViewPanel
      node.setElementName("TreeViewPanel");

      // Each value is read before its attribute is removed, because reversing the two calls would
      // lose it. orgView is concatenated unchecked, so a Java null produces the text
      // createNode(null).
      String orgView = node.getAttributeValue(GroupPickerTreeViewPanelNode.ORGANIZATION_VIEW);
      node.removeAttributeValue(GroupPickerTreeViewPanelNode.ORGANIZATION_VIEW.getAttributeName());                    

      String restrictedGroup = node.getAttributeValue(GroupPickerTreeViewPanelNode.RESTRICTED_GROUP);
      node.removeAttributeValue(GroupPickerTreeViewPanelNode.RESTRICTED_GROUP.getAttributeName());

      // Create the Variable and TreeView nodes
      VariableNode variable = new VariableNode();
      variable.setAttributeValue(VariableNode.NAME, "tv_group");
      variable.setAttributeValue(VariableNode.INITIAL_VALUE, "gw.api.admin.GroupPickerTreeNode.createNode(" + orgView + ")");

      TreeViewNode treeView = new TreeViewNode();
      if (node.getAttributeValue(GroupPickerTreeViewPanelNode.ID) != null) {
        // For example, an id of "groupPanel" gives the tree id "groupPanelPicker". With no id, the
        // tree id is "tree".
        treeView.setAttributeValue(TreeViewNode.ID, node.getAttributeValue(GroupPickerTreeViewPanelNode.ID) +"Picker");
      } else {
        treeView.setAttributeValue(TreeViewNode.ID, "tree");
      }

      // Must equal the variable name "tv_group" set above. The element name "group" is the
      // identifier that both click expressions below use.
      treeView.setAttributeValue(TreeViewNode.VALUE, "tv_group");
      treeView.setAttributeValue(TreeViewNode.ELEMENT_NAME, "group");
      treeView.setAttributeValue(TreeViewNode.ELEMENT_LABEL, "group");
      treeView.setAttributeValue(TreeViewNode.ELEMENT_TYPE, "GroupBase");
      // The cycle check is skipped only for the exact text "null". Any other value, including a
      // Java null, is spliced into the expression.
      if (!"null".equals(restrictedGroup)) {
        // Do the 'restricted group' check
        treeView.setAttributeValue(TreeViewNode.CAN_CLICK_ELEMENT,
                "gw.api.admin.GroupPickerTreeNode.verifyNoCyclesCreated(group, " + restrictedGroup + ")");
      }
      treeView.setAttributeValue(TreeViewNode.ON_CLICK_ELEMENT,
                "CurrentLocation.pickValueAndCommit(group)");

      // Add the variable and the treeView to the node
      node.addChild(variable);
      node.addChild(treeView);

    }
  }
}
