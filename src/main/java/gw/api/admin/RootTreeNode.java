/*
 * Acts as a root that is never a leaf: children are appended to a list it owns, its data starts as
 * an empty string, and it begins expanded so its children show at once.
 */
package gw.api.admin;

import gw.api.tree.TreeNode;

import java.util.ArrayList;
import java.util.List;

public class RootTreeNode implements TreeNode
{
  private List<TreeNode> _children = new ArrayList<TreeNode>();
  private Object _data = null;
  private boolean _expanded = true;

  RootTreeNode() {
    _data = "";
  }
  
  public void addChild(TreeNode child) {
    _children.add(child);
  }

  public boolean removeChild(TreeNode child) {
    return _children.remove(child);
  }

  public TreeNode getChild(int idx)
  {
    // An index past the end yields null rather than throwing, but a negative index still throws
    // from the list.
    return idx >= _children.size() ? null : _children.get(idx);
  }

  public List<? extends TreeNode> getChildren()
  {
    return _children;
  }

  public Object getData()
  {
    return _data;
  }

  public int getNumChildren()
  {
    return _children.size();
  }

  public boolean isExpanded()
  {
    return _expanded;
  }

  public boolean isLeaf()
  {
    return false;
  }

  public void setData(Object data)
  {
    _data = data;
  }

  public void toggle()
  {
    _expanded = !_expanded;
  }
}
