package gw.api.tree;

import java.util.List;

/**
 * A TreeNode implementation that only loads its children on the first call
 * to getChildren.
 */
public abstract class AbstractLazyLoadingTreeNode implements TreeNode
{
  private Object _data;
  private Boolean _bLeaf = null;
  private boolean _bChildrenLoaded = false;
  private List<TreeNode> _children = null;
  private boolean _bExpanded = false;

  public AbstractLazyLoadingTreeNode( Object data )
  {
    this( data, false );
  }

  public AbstractLazyLoadingTreeNode( Object data, boolean expanded )
  {
    setData( data );
    _bExpanded = expanded;
  }

  /**
   * Uses the node itself as its data, so subclasses can keep their state in fields and read it
   * back through getData.
   */
  public AbstractLazyLoadingTreeNode( boolean expanded )
  {
    this( null, expanded );
    setData( this );
  }

  /**
   * Set the data associated with this node.
   * <p/>
   * Changing the data discards any loaded children, so the next call to
   * getChildren loads them again.
   */

  public final void setData( Object data )
  {
    // Compared by identity, so an equal but distinct object still clears the cached children and
    // leaf flag.
    if( data != _data )
    {
      _bChildrenLoaded = false;
      _bLeaf = null;
      _children = null;
    }
    
    _data = data;
  }

  public Object getData()
  {
    return _data;
  }

  public boolean isLeaf()
  {
    // Cached once computed, so getNumChildren is called at most once per data value.
    if( _bLeaf == null )
    {
      _bLeaf = calculateIsLeaf();
      assert _bLeaf != null;
    }
    
    return _bLeaf;
  }

  protected boolean calculateIsLeaf()
  {
    return getNumChildren() <= 0;
  }

  @Override
  public final List<? extends TreeNode> getChildren()
  {
    // The flag is set before loadChildren runs, so a call back into getChildren during loading
    // returns the still-null list instead of recursing; if loadChildren throws, the node stays
    // marked loaded with null children.
    if( !_bChildrenLoaded )
    {
      _bChildrenLoaded = true;
      _children = loadChildren();
    }

    return _children;
  }

  @Override
  public TreeNode getChild(int idx)
  {
    return getChildren().get(idx);
  }

  public final void toggle()
  {
    // Only checked with assertions enabled; otherwise a leaf can be toggled too.
    assert !isLeaf() : "It's not allowed to open or close a leaf node";
    _bExpanded = !_bExpanded;
  }

  public final boolean isExpanded()
  {
    return _bExpanded;
  }

  public abstract int getNumChildren();

  /**
   * Called once on the first call to getChildren.  This method should
   * create and return the list of children TreeNodes.
   *
   * @return the children of this node
   */
  protected abstract List<TreeNode> loadChildren();

}
