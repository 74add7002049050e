/*
 * Entry point to a tree view: node(int) gives cached top-level nodes, and node(String) searches
 * the whole tree by display text. Top-level node ids are marked with the TreeViewNodeStart scope.
 * Deeper levels are handled by TreeViewNodeElement.
 */
package gw.smoketest.platform.web;

import gw.testharness.ISmokeTest;
import gw.util.GosuObjectUtil;

import java.util.HashMap;
import java.util.Map;

public class TreeViewElement extends PCFElement{
  public TreeViewElement(ISmokeTest helper, PCFElementId id){
    super(helper,id);
  }

  public TreeViewNodeElement node (int i) {
    if (i < 0) return null;
    TreeViewNodeElement tmpValue = _nodeMap.get(i);
    if (tmpValue == null) {
      // Top-level ids are this id plus the index as a string, with the TreeViewNodeStart scope;
      // children below them take no scope.
      tmpValue = new TreeViewNodeElement(getHelper_internal(), getNewId().newElementId(String.valueOf(i), PCFElementId.PCFElementScope.TreeViewNodeStart));
      _nodeMap.put(i, tmpValue);
    }
    return tmpValue;
  }

   private Map<Integer, TreeViewNodeElement> _nodeMap = new HashMap<Integer, TreeViewNodeElement>();

  public TreeViewNodeElement node(String tmpText) {
    // Null or empty text is rejected before any search starts.
    if (tmpText == null || tmpText.isEmpty())
      throw new RuntimeException("Searching for empty display text not allowed");

    // Depth-first search: each visible top-level node is checked, then its subtree. The scan stops
    // at the first index whose node is not visible, so nodes after such a gap are never reached.
    for (int i=0;node(i).getVisible();i++){

      TreeViewNodeElement temp = node(i);

      if (GosuObjectUtil.equals(temp.getText(), tmpText)) {
        return temp;
      }

      temp = temp.node(tmpText);
      if (temp != null) return temp;
    }
    return null;
  }
}
