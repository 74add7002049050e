/*
 * A tree node that can be clicked, toggled and asked about its folder state. Child nodes are
 * created lazily by index and cached. node(String) searches this node's subtree depth-first.
 */
package gw.smoketest.platform.web;

import gw.testharness.ISmokeTest;
import gw.util.GosuObjectUtil;

import java.util.HashMap;
import java.util.Map;

public class TreeViewNodeElement extends ClickableActionElement {
  public TreeViewNodeElement (ISmokeTest helper, PCFElementId id) {
    super(helper, id);
  }

   public void toggle() {
     getHelper_internal().getTreeViewHelper().toggleNode(getNewId());
   }

   public TreeViewNodeElement node (int i) {
    if (i < 0){ return null; }
    TreeViewNodeElement tmpValue = _nodeMap.get(i);
    if (tmpValue == null) {
      // A child's id is this node's id extended by the index string, e.g. child 2 adds the part
      // "2".
      tmpValue = new TreeViewNodeElement(getHelper_internal(), getNewId().newElementId(String.valueOf(i)));
      _nodeMap.put(i, tmpValue);
    }
    return tmpValue;
  }

  private Map<Integer, TreeViewNodeElement> _nodeMap = new HashMap<Integer, TreeViewNodeElement>();


  public int getNumChildren() {
    // Counts entries under this node's id through the general helper rather than by probing
    // visible children.
    return getHelper_internal().getNumEntries(getNewId());
  }

  public TreeViewNodeElement node (String tmpText) {

    // Unlike the tree's own search, null or empty text is not rejected here. The loop ends at the
    // first child index that is not visible; a leaf with no visible child 0 returns null at once.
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

  public boolean getIsFolder(){
    return getHelper_internal().getTreeViewHelper().isFolder(getNewId());
  }

  public Boolean getIsFolderOpen(){
    return getHelper_internal().getTreeViewHelper().isFolderOpen(getNewId());
  }
}
