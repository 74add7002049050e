/*
 * Turns one display-name column into values, query columns and sort orders. compile must run
 * first: it builds the bean path through the base class and resolves an optional separate sort
 * path. compareBeans uses that sort path for in-memory ordering, while getSortColumns builds the
 * ORDER BY column from the node's path text. Values come either from a loaded bean or from a query
 * row, whose column is found by joining the root expression to the bean path.
 */
package com.elnovio.pl.system.entity.displayName;

import com.elnovio.commons.entity.type2.ILinguisticDenormColumnPropertyInfo;
import com.elnovio.commons.metadata.beanpath.BeanPath;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.QueryRow;
import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.GosuShop;
import gw.lang.parser.ISymbol;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class Column extends ColumnBase {

  /**
   * Null when no sort path is given, in which case compareBeans falls back to the main bean path.
   */
  private BeanPath _sortBeanPath;

  public Column(ColumnNode node) {
    super(node);
  }

  @Override
  public void compile() {
    super.compile();

    String path = _node.getSortBeanPath();
    try {
      _sortBeanPath = StringUtils.isEmpty(path) ? null : new BeanPath(path);
      // For a denormalized linguistic leaf, the last segment is swapped for the source property's
      // name: with leaf name X and source Y, "Root.Ref.X" becomes "Root.Ref.Y".
      if (_sortBeanPath != null &&
          _sortBeanPath.getLeafProperty() instanceof ILinguisticDenormColumnPropertyInfo &&
          InternalMethods.asIEntityPropInfoInternal((ILinguisticDenormColumnPropertyInfo) _sortBeanPath.getLeafProperty()).isDenorm()) {
        path = path.substring(0, path.length() - _sortBeanPath.getLeafProperty().getName().length());
        path += ((ILinguisticDenormColumnPropertyInfo) _sortBeanPath.getLeafProperty()).getSourceProperty().getName();
        _sortBeanPath = new BeanPath(path);
      }
    }
    catch (Exception ex) {
      _errors.add(new DysplayNameValidationIssue(PLDisplayKeys.Java_DisplayName_Attribute_SortBeanPath.localize() + " for '" + _node.getName() + "': " + ex.getMessage(), _node.getLocation()));
    }
  }
  
  @Override
  public ISymbol getBeathPathSymbol() {
    String name = getNode().getName();
    name = name == null ? "" : name;
    return GosuShop.createSymbol(name, getBeanPathType(), null);
  }

  @Override
  public Object getValueFromBean(Bean bean) {
    return getBeanPathValue(getBeanPathBeanPath(), bean);
  }

  @Override
  public Object getValueFromQueryRow(String rootExpression, QueryRow row) {
    String beanPath = getFullBeanPath(rootExpression);

    // A row that lacks the column is treated as a caller error rather than as a null value.
    if (!row.containsColumn(beanPath)) {
      throw new IllegalArgumentException("Cannot find column for path " + beanPath + " in query row");
    }

    Object result = row.getColumn(beanPath);

    IPropertyInfo property = _beanPathBeanPath.getLeafProperty();

    // Converts the stored value to its application form through the property's data type.
    // Non-entity properties, or properties with no data type, return the raw column value.
    if (property instanceof IEntityPropertyInfo) {
      IDataType dataType = DataTypes.get(property);
      if (dataType != null) {
        result = dataType.asPersistentDataType().beanToApplication(null, (IEntityPropertyInfo) property, result);
      }
    }

    return result;
  }

  @Override
  public Collection<QueryColumnBeanPath> innerGetQueryColumns(String rootExpression, IEntityType rootType) {
    String beanPath = getFullBeanPath(getNode().getBeanPath(), rootExpression);
    return Collections.singletonList(new QueryColumnBeanPath(beanPath));
  }

  @Override
  public List<OrderByColumn> getSortColumns(String rootExpression, IEntityType rootType) {
    if (!isSortable()) {
      return Collections.emptyList();
    }

    // Uses the sortBeanPath text from the node, falling back to beanPath when it is empty, rather
    // than the adjusted _sortBeanPath.
    String baseBeanPath = StringUtils.isEmpty(getNode().getSortBeanPath())
        ? getNode().getBeanPath()
        : getNode().getSortBeanPath();

    String beanPath = getFullBeanPath(baseBeanPath, rootExpression);

    return Collections.singletonList(new OrderByColumn(new QueryColumnBeanPath(beanPath), 0));
  }

  @Override
  public int compareBeans(Bean o1, Bean o2, IEntityType type) {
    if (!isSortable()) {
      // Unsortable columns treat every pair as equal, so they have no effect on ordering.
      return 0;
    }
    BeanPath beanPath = _sortBeanPath;
    if (beanPath == null) {
      beanPath = getBeanPathBeanPath();
    }
    Object o1Value = getLeafFieldValue(beanPath, o1);
    Object o2Value = getLeafFieldValue(beanPath, o2);
    return compareValues(o1Value, o2Value);
  }

  public String getSortBeanPath() {
    return _node.getSortBeanPath();
  }

  private Object getLeafFieldValue(BeanPath beanPath, Bean bean) {
    IType rootBeanType = beanPath.getRootType();
    if (rootBeanType.isAssignableFrom(bean.getIntrinsicType())) {
      return beanPath.getLeafFieldValue(bean);
    }
    // Return null if root type isn't assignable from bean
    return null;
  }
}
