/*
 * Rewrites a TeamTreeView node in place as a generic TreeView. It inserts a teamRoot Variable into
 * the node's parent, renames the element, and fills in the TreeView attributes so that the tree is
 * rooted at that variable. Nodes of any other type pass through unchanged.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

public class TeamTreeViewNodeTrigger
  implements PCFUpgradeTrigger
{
  public void upgrade(PLXMLNode node) {
    if (node instanceof TeamTreeViewNode) {
      PLXMLNode parent = node.getParent();
      String teamDataPage = node.getAttributeValue(TeamTreeViewNode.TEAM_DATA_PAGE);
      
      com.elnovio.pl.web.schema.current.VariableNode variable = new com.elnovio.pl.web.schema.current.VariableNode();
      variable.setAttributeValue(com.elnovio.pl.web.schema.current.VariableNode.NAME, "teamRoot");
      variable.setAttributeValue(com.elnovio.pl.web.schema.current.VariableNode.INITIAL_VALUE, "new web.team.TeamTreeNode()");
      // Index 0 places the variable ahead of every sibling, including the tree that names it in
      // VALUE below.
      parent.addChild(variable, 0);
      
      node.setElementName("TreeView");
      // An existing id is kept, and only a missing one becomes tree.
      if (node.getAttributeValue(com.elnovio.pl.web.schema.current.TreeViewNode.ID) == null) {
        node.setAttributeValue(com.elnovio.pl.web.schema.current.TreeViewNode.ID, "tree");
      }
      node.setAttributeValue(com.elnovio.pl.web.schema.current.TreeViewNode.ELEMENT_TYPE, "gw.api.team.TeamModel");
      node.setAttributeValue(com.elnovio.pl.web.schema.current.TreeViewNode.ELEMENT_NAME, "teamModel");
      node.setAttributeValue(com.elnovio.pl.web.schema.current.TreeViewNode.ELEMENT_LABEL, "teamModel.Label");
      node.setAttributeValue(com.elnovio.pl.web.schema.current.TreeViewNode.VALUE, "teamRoot");
      // For teamDataPage TeamPage this yields TeamPage.go(CurrentLocation.getId(), teamModel).
      node.setAttributeValue(com.elnovio.pl.web.schema.current.TreeViewNode.ON_CLICK_ELEMENT, teamDataPage + ".go(CurrentLocation.getId(), teamModel)");
    }
  }
}
