/*
 * Builds a Swing-compatible tree in which each node wraps an arbitrary payload and keeps its
 * children in a list. insert, append and both remove methods keep each child's parent link in step
 * with the list. Only the payload and the children are serialized; readObject restores the parent
 * links so a deserialized tree can be walked upward. The tree also acts as a Transferable under
 * one custom flavor, handing out the result of clone(), which delegates to CloneUtil.
 */
package com.elnovio.pl.system.gosu.entity;

import com.elnovio.commons.util.CloneUtil;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

public class MutableTree 
  implements MutableTreeNode, Serializable, Cloneable, Transferable  {

  private static final long serialVersionUID = 880002L;

  public static final DataFlavor    FLAVOR_RULE_TREE      = new DataFlavor(MutableTree.class, "_ruleTree");

  /**
   * getTransferDataFlavors returns this array, and getTransferData serves only its first entry.
   */
  public static DataFlavor[]        _dataFlavors          = { FLAVOR_RULE_TREE };

  protected Object _node;
  /**
   * The parent and the user object are transient; readObject rebuilds the parent link after
   * deserialization, but the user object stays null.
   */
  protected transient TreeNode _parent;
  protected transient Object _userObj;
  protected ArrayList _children;
  

  public MutableTree() {
    _children = new ArrayList();
  }

  public MutableTree(Object node, MutableTree parent) {
    _node       = node;
    _parent     = parent;
    _children   = new ArrayList();
  }

  public Object clone() {
    return CloneUtil.clone(this);
  }

  public TreeNode getParent() {
    return _parent;
  }

  public Object getNode() {
    return _node;
  }

  public void setNode(Object node) {
    _node = node;
  }

  public List getChildren() {
    return _children;
  }

  public int getChildCount() {
    return getChildren().size();
  }

  public TreeNode getChildAt(int childIndex) {
    return (TreeNode) _children.get(childIndex);
  }

  public int getIndex(TreeNode node) {
    return _children.indexOf(node);
  }

  public boolean getAllowsChildren() {
    return true;
  }

  public boolean isLeaf() {
    return ( _children.size() == 0 );
  }

  /**
   * Walks up from ruleTree through its parent links and answers true when it reaches this node, so
   * a node counts as its own ancestor. Reaching a null parent at the root answers false.
   */
  public boolean isAncestorOf(MutableTree ruleTree) {
    if( ruleTree == null ) {
      return false;
    }

    if( this == ruleTree ) {
      return true;
    }

    return isAncestorOf((MutableTree)ruleTree.getParent());
  }

  public Enumeration children() {
    return new RuleTreeEnumeration();
  }
  
  /**
   * The child count is captured when the enumeration is created, so children appended afterwards
   * are not enumerated.
   */
  class RuleTreeEnumeration implements Enumeration {

    public RuleTreeEnumeration() {
      _iChildCount = _children.size();
    }
    public boolean hasMoreElements() {
      return _iCount < _iChildCount;
    }

    public Object nextElement() {
      // Past the end, nextElement returns null instead of throwing NoSuchElementException.
      if( _iCount >= _iChildCount) {
        return null;
      }
      return _children.get(_iCount++);
    }
    
    int _iCount;
    int _iChildCount;
  }
  
  /**
   * Adds the child and then points its parent at this node; the child is not taken out of any
   * earlier parent's list, so moving a node needs removeFromParent first.
   */
  public void insert(MutableTreeNode child, int index) {
    _children.add(index,child);
    child.setParent(this);
  }

  public void append(MutableTreeNode child) {
    _children.add(child);
    child.setParent(this);
  }


  public void remove(int index) {
    MutableTree child = (MutableTree) _children.remove(index);

    child.setParent(null);
  }


  public void remove(MutableTreeNode node) {
    // The node's parent is cleared only if the node was actually in this list, as matched by
    // equals.
    if( _children.remove(node) ) {
      node.setParent(null);
    }
  }

  public void setUserObject(Object object) {
    _userObj = object;
  }


  /**
   * Has no guard for a null parent, so calling it on a root throws NullPointerException.
   */
  public void removeFromParent() {
    ((MutableTree)getParent()).remove(this);
  }


  public void setParent(MutableTreeNode newParent) {
    _parent = newParent;
  }
  
  public String toString() {
    // Delegates to the payload, so a node whose payload is null throws NullPointerException when
    // rendered.
    return _node.toString();
  }

  /**
   * @param targetId the id of the content to locate
   * @return the node whose content has the given id, or null if there is none in this subtree
   */
  public MutableTree findContentNode(Object targetId) {
    // Checks this node first and then each child's subtree in order, returning the first match, so
    // with duplicate ids the earliest node in preorder wins. Payloads that are not IContentNode,
    // or that have a null content id, never match.
    Object node = getNode();
    if (node instanceof IContentNode) {
      Object contentNodeId = ((IContentNode) node).getContentId();
      if (contentNodeId != null && contentNodeId.equals(targetId)) {
        return this;
      }
    }

    for (int i = 0; i < getChildCount(); i++) {
      MutableTree child = (MutableTree) getChildAt(i);
      MutableTree subTree = child.findContentNode(targetId);
      if (subTree != null) {
        return subTree;
      }
    }
    return null;
  }

  public DataFlavor[] getTransferDataFlavors() {
    return _dataFlavors;
  }


  public boolean isDataFlavorSupported(DataFlavor flavor) {
    if( flavor == null ) {
      return false;
    }

    DataFlavor[] supportedFlavors = getTransferDataFlavors();
    for( int i = 0; i < supportedFlavors.length; i++ ) {
      if( flavor.equals(supportedFlavors[i]) ) {
        return true;
      }
    }
    return false;
   }


  public Object getTransferData(DataFlavor flavor) 
    throws UnsupportedFlavorException, IOException
  {
    if( flavor == null ) {
      return null;
    }

    // Only the first registered flavor is served, with the result of clone(); any other flavor
    // returns null instead of throwing UnsupportedFlavorException.
    if( flavor.equals(_dataFlavors[0]) ) {
      return (MutableTree)clone();
    }

    return null;
  }

  private void readObject( ObjectInputStream in )
    throws IOException, ClassNotFoundException
  {
    // Default reading restores _node and _children. Because _parent is transient, each direct
    // child's parent is then reset to this node, and each child's own readObject does the same one
    // level further down.
    in.defaultReadObject();

    // Reconstruct parent reference.
    int iSize = getChildCount();
    if( iSize > 0 ) {
      for( int i = 0; i < iSize; i++ ) {
        ((MutableTree)_children.get(i)).setParent(this);
      }
    }
  }

}
