/*
 * Lazily loaded tree node that lists the elements of one array-valued property of a bean. The base
 * class calls loadChildren to build the children, while the child count and the label read the
 * array again on every call.
 */
package gw.api.web.util;

import gw.api.tree.AbstractLazyLoadingTreeNode;
import gw.api.tree.SimpleTreeNode;
import gw.api.tree.TreeNode;
import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BeanArrayTreeNode extends AbstractLazyLoadingTreeNode {

  private IEntityPropertyInfo _array;
  private KeyableBean _bean;

  public BeanArrayTreeNode(KeyableBean bean, IEntityPropertyInfo array) {
    super(false); // not expanded initially
    _bean = bean;
    _array = array;
  }

  @Override
  public int getNumChildren() {
    return getElements().size();
  }

  private List getElements() {
    return Arrays.asList((Object[]) _bean.getFieldValue(_array));
  }

  @Override
  protected List<TreeNode> loadChildren() {
    ArrayList<TreeNode> children = new ArrayList<TreeNode>();

    // A KeyableBean element becomes a collapsed BeanTreeNode, so it can be opened into its own
    // fields and arrays. Any other element becomes a leaf SimpleTreeNode that wraps the value.
    for (Object elt : getElements()) {
      if (elt instanceof KeyableBean) {
        children.add(new BeanTreeNode((KeyableBean)elt, false));
      } else {
        children.add(new SimpleTreeNode(elt));
      }
    }

    return children;
  }

  @Override
  public String toString() {
    // For a property named "Notes" that holds 3 elements, the label is "Notes (3 elements)".
    return _array.getName() + " (" + getNumChildren() + " elements)";
  }
}
