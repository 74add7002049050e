/*
 * Lazily loaded tree node that groups a bean's non-array fields under the label "Fields".
 * getFields filters the bean's entity properties. loadChildren then reads each field's raw value.
 * A bean-valued field becomes a nested BeanTreeNode, and any other value becomes a "name: value"
 * leaf. The array properties are shown next to this node by BeanTreeNode.
 */
package gw.api.web.util;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.tree.AbstractLazyLoadingTreeNode;
import gw.api.tree.SimpleTreeNode;
import gw.api.tree.TreeNode;
import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BeanFieldsTreeNode extends AbstractLazyLoadingTreeNode {
  private KeyableBean _bean;

  public BeanFieldsTreeNode(KeyableBean bean) {
    super(false); // not expanded initially
    _bean = bean;
  }

  @Override
  public int getNumChildren() {
    // Uses the same getFields list as loadChildren, so the count matches the number of children
    // built.
    return getFields().size();
  }

  private List<IEntityPropInfoInternal> getFields() {
    List<IEntityPropInfoInternal> fields = new ArrayList<IEntityPropInfoInternal>();
    Iterator<IEntityPropInfoInternal> it = ((IEntityTypeInternal)_bean.getIntrinsicType()).getEntityProperties();
    while(it.hasNext()) {
      IEntityPropInfoInternal property = it.next();
      // Uses the same first test as BeanTreeNode.getArrayProperties but keeps only the non-arrays,
      // so between them the two methods split the qualifying properties.
      if(property.isNonDenormColumnOrArrayOrLink() && !property.isArray())
      {
        fields.add(property);
      }
    }
    return fields;
  }

  @Override
  protected List<TreeNode> loadChildren() {
    ArrayList<TreeNode> children = new ArrayList<TreeNode>();
    for (IEntityPropertyInfo field : getFields()) {
      Object value = InternalMethods.asKeyableBeanInternal(_bean).getRawFieldValue(field);

      // TODO: handle all types of objects
      if (value instanceof KeyableBean) {
        children.add(new BeanTreeNode(field, (KeyableBean)value, false));
      } else {
        // String concatenation turns a null value into the text "null", so a null field named
        // "Name" shows as "Name: null".
        children.add(new SimpleTreeNode(field.getName() + ": " + value));
      }
    }

    return children;
  }

  @Override
  public String toString() {
    return "Fields";
  }

}
