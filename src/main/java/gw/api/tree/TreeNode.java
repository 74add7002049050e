package gw.api.tree;

import java.util.List;

/**
 * A generic interface for tree views.  AbstractLazyLoadingTreeNode
 * may be used to load children lazily.
 */
public interface TreeNode
{
  public Object getData();

  int getNumChildren();

  public boolean isLeaf();

  public List<? extends TreeNode> getChildren();

  TreeNode getChild(int idx);

  /**
   * Toggles the children of a node between expanded and hidden.
   */
  public void toggle();

  public boolean isExpanded();

  public void setData( Object data );

}
