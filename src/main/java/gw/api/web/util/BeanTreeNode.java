/*
 * Lazily loaded tree node for one bean, from which the fields and array nodes branch. Its children
 * are one BeanFieldsTreeNode, followed by one BeanArrayTreeNode for each array property. This is
 * why getNumChildren is 1 plus the array count. The optional field names the parent property that
 * led to this bean and prefixes the label.
 */
package gw.api.web.util;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;

import gw.api.tree.AbstractLazyLoadingTreeNode;
import gw.api.tree.TreeNode;
import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BeanTreeNode extends AbstractLazyLoadingTreeNode {

  private KeyableBean _bean;
  /**
   * Null when the node is built with the two-argument constructor, and toString then leaves out
   * the "field: " prefix.
   */
  private IEntityPropertyInfo _field;

  public BeanTreeNode(KeyableBean data, boolean expanded) {
    super(expanded);
    _bean = data;
  }

  public BeanTreeNode(IEntityPropertyInfo field, KeyableBean data, boolean expanded) {
    this(data, expanded);
    _field = field;
  }

  @Override
  public int getNumChildren() {
    return 1 + getArrayProperties().size();
  }

  @Override
  protected List<TreeNode> loadChildren() {
    ArrayList<TreeNode> children = new ArrayList<TreeNode>();

    children.add(new BeanFieldsTreeNode(_bean));
    for (IEntityPropertyInfo array : getArrayProperties()) {
        children.add(new BeanArrayTreeNode(_bean, array));
    }

    return children;
  }

  private List<IEntityPropInfoInternal> getArrayProperties() {
    List<IEntityPropInfoInternal> arrayProps = new ArrayList<IEntityPropInfoInternal>();
    Iterator<IEntityPropInfoInternal> it = ((IEntityTypeInternal)_bean.getIntrinsicType()).getEntityProperties();
    while(it.hasNext()) {
      IEntityPropInfoInternal property = it.next();
      // The properties selected here are exactly those that BeanFieldsTreeNode leaves out by its
      // !isArray test.
      if(property.isNonDenormColumnOrArrayOrLink() && property.isArray()) {
        arrayProps.add(property);
      }
    }
    return arrayProps;
  }

  public KeyableBean getBean() {
    return _bean;
  }

  @Override
  public String toString() {
    // With field "Owner", the label is "Owner: ", then the type's relative name, a space, the
    // bean's own toString, and " [Id: " plus the ID and "]".
    return (_field == null ? "" : _field.getName() + ": ") + _bean.getIntrinsicType().getRelativeName() + " " + _bean.toString() + getObjectId(_bean);
  }

  private String getObjectId(Object data) {
    StringBuilder sb = new StringBuilder();
    // Any argument that is not a KeyableBean, null included, gives an empty string.
    if (data instanceof KeyableBean) {
      KeyableBean bean = (KeyableBean) data;

      sb.append(" [Id: ").append(bean.getID());
      sb.append(']');
    }

    return sb.toString();
  }
}
