package gw.api.tree;

import gw.lang.PublishInGosu;
import gw.pl.util.ArgCheck;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A simple TreeNode implementation whose children can be specified completely.  All children are specified
 * using <code>addChild</code>; a node without added children has none.
 * <p/>
 * Example usage
 * <code>
 * var node = new SimpleTreeNode("Foo")
 * node.addChild( new SimpleTreeNode("Bar"))
 * node.addChild( new SimpleTreeNode("Baz"))
 * </code>
 */
@PublishInGosu
public class SimpleTreeNode implements TreeNode
{
  private Object _data;
  private ArrayList<TreeNode> _children;
  private boolean _expanded;

  public SimpleTreeNode(Object data)
  {
    this(data, true);
  }

  public SimpleTreeNode(Object data, boolean expanded) {
      _data = data;
      _expanded = expanded;
  }

  public Object getData()
  {
    return _data;
  }

  public int getNumChildren()
  {
    // The list is created on the first addChild, so a fresh node holds no list and reports zero.
    return _children == null ? 0 : _children.size();
  }

  public boolean isLeaf()
  {
    return getNumChildren() == 0;
  }

  public List<TreeNode> getChildren()
  {
    if( _children == null )
    {
      // Returns an immutable empty list, so callers that sort or edit the result in place fail on
      // a childless node.
      return Collections.emptyList();
    }
    return _children;
  }

    @Override
    public TreeNode getChild(int idx) {
        // Bounds are checked here, so a bad index raises an argument error rather than an index
        // error.
        ArgCheck.greaterThanOrEqual(idx,0,"idx");
        ArgCheck.lessThan(idx, getNumChildren(),"idx");
        return getChildren().get(idx);
    }

    @Override
  public void toggle()
  {
    _expanded = !_expanded;
  }

  public boolean isExpanded()
  {
    return _expanded;
  }

  public void setData( final Object data )
  {
    _data = data;
  }

  public void addChild( final TreeNode child )
  {
    if( _children == null )
    {
      _children = new ArrayList<TreeNode>();
    }
    _children.add( child );
  }

  public void removeChild( final TreeNode child )
  {
    // Only the first occurrence is removed when the same child was added twice.
    if(_children != null && _children.contains(child))
    {
      _children.remove( child );
    }
  }
}
