/*
 * Sorts, searches and flattens TreeNode trees by recursing through getChildren from a start node.
 * Both sorts reorder each children list in place, so that list must accept changes and the node
 * keeps the new order.
 */
package gw.api.tree;

import gw.internal.ext.org.apache.commons.collections.ComparatorUtils;
import gw.lang.PublishInGosu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;

@PublishInGosu
public class TreeUtil
{
  /**
   * Puts non-leaf nodes before leaves and orders nodes of the same kind by BASIC_NODE_COMPARATOR,
   * which is read only when compare runs, after both fields are set.
   */
  private static final Comparator<TreeNode> INNER_NODE_COMPARATOR = new Comparator<TreeNode>()
  {
    @Override
    public int compare( TreeNode p, TreeNode q)
    {
      if(!p.isLeaf() && q.isLeaf())
      {
        return -1;
      }
      if(p.isLeaf() && !q.isLeaf())
      {
        return 1;
      }
      return BASIC_NODE_COMPARATOR.compare( p, q );
    }
  };

  private static final Comparator<TreeNode> BASIC_NODE_COMPARATOR = new Comparator<TreeNode>()
  {
    @Override
    public int compare( TreeNode p, TreeNode q )
    {
      // Null data sorts first in both branches; when either side's data is not Comparable, the
      // toString text of both is compared instead.
      if(p.getData() instanceof Comparable && q.getData() instanceof Comparable)
      {
        return ComparatorUtils.nullLowComparator( null )
            .compare( p.getData(), q.getData() );
      }
      return ComparatorUtils.nullLowComparator( null )
          .compare( p.getData() == null ? null : p.getData().toString(), q.getData() == null ? null : q.getData().toString() );
    }
  };

  public static TreeNode sortInnerNodesAtTop( TreeNode node )
  {
    sort( node, INNER_NODE_COMPARATOR );
    return node;
  }
  
  public static TreeNode sortAlphabetically( TreeNode node )
  {
    sort( node, BASIC_NODE_COMPARATOR );
    return node;
  }

  public static TreeNode sort( TreeNode startNode, Comparator<TreeNode> cmp )
  {
    Collections.sort( startNode.getChildren(), cmp );
    for(TreeNode child : startNode.getChildren())
    {
      sort( child, cmp );
    }
    return startNode;      
  }

  /**
   * Depth-first, pre-order search that returns the first node whose data equals the given value,
   * where null matches null; returns null when no node matches.
   */
  public static TreeNode findNode(TreeNode startNode, Object data)
  {
    if(ObjectUtils.equals(startNode.getData(), data))
    {
      return startNode;
    }

    for(TreeNode child : startNode.getChildren() )
    {
      final TreeNode node = findNode( child, data );

      if( node != null )
      {
        return node;
      }
    }

    return null;
  }

  /**
   * Collects data in pre-order, so each node's data comes before its children's.
   */
  public static List<Object> getTreeData( TreeNode tree )
  {
    List<Object> list = new ArrayList<Object>();
    visitNode( tree, list );
    return list;
  }

  private static void visitNode( TreeNode node, List<Object> list )
  {
    list.add(node.getData() );
    for(TreeNode child : node.getChildren() )
    {
      visitNode( child, list );
    }
  }

  private TreeUtil()
  {
  }
}
