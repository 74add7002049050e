/*
 * Shared base for display-name columns. compile validates the column's XML node and resolves its
 * bean path and leaf type, collecting problems as validation errors instead of throwing. After
 * compile, subclasses answer value, query-column and sort requests, and full paths and query
 * columns are cached per root expression in concurrent maps that compile empties. Cache misses are
 * filled under the type-system lock after a second lookup, so each key is computed at most once
 * per compile. A shared comparator orders columns by their numeric sort order.
 */
package com.elnovio.pl.system.entity.displayName;

import com.elnovio.commons.metadata.beanpath.BeanPath;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.locale.IdentifierUtil;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.QueryRow;
import gw.api.util.LocaleUtil;
import gw.entity.IEntityType;
import gw.lang.parser.ISymbol;
import gw.lang.parser.Keyword;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Bean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;

public abstract class ColumnBase {
  /**
   * Both stay null until compile parses the beanPath attribute; the type is the feature type of
   * the path's raw leaf property.
   */
  protected BeanPath _beanPathBeanPath;
  protected IType _beanPathType;
  /**
   * Keyed by root expression, so a null root expression makes lookups throw a
   * NullPointerException, and stored values must also be non-null.
   */
  protected ConcurrentHashMap<String, String> _fullBeanPaths;
  protected ConcurrentHashMap<String, Collection<QueryColumnBeanPath>> _queryColumnsMap;
  protected ColumnNode _node;
  /**
   * Cleared at the start of each compile and filled by addError; getValidationErrors returns this
   * same list, not a copy.
   */
  protected List<DysplayNameValidationIssue> _errors;
  protected List<DysplayNameValidationIssue> _warnings;

  protected ColumnBase(ColumnNode node) {
    _node = node;
    _fullBeanPaths = new ConcurrentHashMap<String, String>();
    _queryColumnsMap = new ConcurrentHashMap<String, Collection<QueryColumnBeanPath>>();
    _errors = new ArrayList<DysplayNameValidationIssue>();
    _warnings = new ArrayList<DysplayNameValidationIssue>();
  }

  protected ColumnNode getNode() {
    return _node;
  }

  public BeanPath getBeanPathBeanPath() {
    return _beanPathBeanPath;
  }

  public IType getBeanPathType() {
    return _beanPathType;
  }
  
  public abstract ISymbol getBeathPathSymbol();

  /**
   * Returns the value of the beanPath field {@link #getBeanPathBeanPath} called on the passed in Bean object
   */
  public abstract Object getValueFromBean(Bean bean);

  /**
   * Returns the value of one or multiple columns in a QueryRow, using the supplied
   * rootExpression to identify the correct QueryRow column(s).
   */
  public abstract Object getValueFromQueryRow(String rootExpression, QueryRow row);

  /**
   * Returns the QueryColumn defined by the beanPath field {@link #getBeanPathBeanPath}
   */
  public final Collection<QueryColumnBeanPath> getQueryColumns(String rootExpression, IEntityType rootType) {
    Collection<QueryColumnBeanPath> queryColumns = _queryColumnsMap.get(rootExpression);
    if (queryColumns == null) {
      TypeSystem.lock();
      try {
        // The second lookup under the lock catches a value stored by another thread between the
        // first check and taking the lock.
        queryColumns = _queryColumnsMap.get(rootExpression);
        if (queryColumns == null) {
          queryColumns = innerGetQueryColumns(rootExpression, rootType);
          _queryColumnsMap.put(rootExpression, queryColumns);
        }
      } finally {
        TypeSystem.unlock();
      }
    }
    return queryColumns;
  }

  protected abstract Collection<QueryColumnBeanPath> innerGetQueryColumns(String rootExpression, IEntityType rootType);

  public abstract List<OrderByColumn> getSortColumns(String rootExpression, IEntityType rootType);

  /**
   * Compares two Bean objects by the values reached through this column's bean path.
   */
  public abstract int compareBeans(Bean o1, Bean o2, IEntityType rootType);

  // Orders columns by their sort order; unsortable columns come last.
  static final Comparator<ColumnBase> SORT_ORDER_COMPARATOR = new Comparator<ColumnBase>() {
    @Override
    public int compare(ColumnBase c1, ColumnBase c2) {
      if (!c1.isSortable()) {
        return (!c2.isSortable()) ? 0 : 1;
      } else if (!c2.isSortable()) {
        return -1;
      }
      // Sort order text must parse as an integer here, or NumberFormatException is thrown; compile
      // reports such values as errors. For example, "2" against "5" gives -3, so lower numbers
      // sort first.
      int sort1 = Integer.parseInt(c1._node.getSortOrder());
      int sort2 = Integer.parseInt(c2._node.getSortOrder());
      return sort1 - sort2;
    }
  };

  @Override
  public String toString() {
    return _node.getName() + ": " + _node.getBeanPath() + "(" + _node.getSortOrder() + ")";
  }

  protected String getFullBeanPath(String rootExpression) {
    String beanPath = _fullBeanPaths.get(rootExpression);
    // Uses the same check, lock and recheck pattern as getQueryColumns, built from the node's
    // beanPath.
    if (beanPath == null) {
      TypeSystem.lock();
      try {
        beanPath = _fullBeanPaths.get(rootExpression);
        if (beanPath == null) {
          beanPath = getFullBeanPath(_node.getBeanPath(), rootExpression);
          _fullBeanPaths.put(rootExpression, beanPath);
        }
      } finally {
        TypeSystem.unlock();
      }
    }
    return beanPath;
  }

  /**
   * Construct a full path from the root expression and the bean path
   * without its first segment.
   */
  protected String getFullBeanPath(String localPath, String rootExpression) {
    if (!StringUtils.isEmpty(rootExpression)) {
      rootExpression = rootExpression + '.';
    }
    // For example, localPath "Root.Ref.Field" with root "c" gives "c.Ref.Field", and an empty root
    // gives "Ref.Field". A path with no dot is kept whole, because indexOf returns -1.
    return rootExpression + localPath.substring(localPath.indexOf('.') + 1);
  }

  protected int compareValues(Object o1Value, Object o2Value) {
    // Strings are tested before the general Comparable case, so text is ordered by the locale
    // comparator.
    if (o1Value instanceof String && o2Value instanceof String) {
      return LocaleUtil.getComparator().compare(o1Value, o2Value);
    }
    if (o1Value instanceof Comparable && o2Value instanceof Comparable) {
      return ((Comparable) o1Value).compareTo(o2Value);
    } else if (o1Value == null) {
      return (o2Value == null) ? 0 : -1;
    } else if (o2Value == null) {
      return 1;
    }
    return LocaleUtil.getComparator().compare(o1Value.toString(), o2Value.toString());
  }

  protected Object getBeanPathValue(BeanPath beanPath, Bean bean) {
    // A null bean, or a bean whose type the path's root does not accept, yields null instead of an
    // exception.
    if (bean != null && beanPath.getRootType().isAssignableFrom(bean.getIntrinsicType())) {
      return beanPath.getLeafFieldValue(bean);
    }
    // Return null if root type isn't assignable from bean
    return null;
  }

  protected String getEntityName() {
    return _node.getName();
  }

  public void compile() {
    // Emptying the caches first makes later lookups rebuild full paths from the current node
    // attributes.
    _fullBeanPaths.clear();
    _queryColumnsMap.clear();

    _errors.clear();

    String columnName = _node.getName();
    // Both name checks run, so one name can produce two errors.
    if (!IdentifierUtil.isValidIdentifier(columnName, false, true)) {
      addError("'" +columnName + "' is not a valid identifier. Please use another name for this displayName column.");
    }
    if (Keyword.isKeyword(columnName)) {
      addError("'" +columnName + "' is a reserved word. Please use another name for this displayName column.");
    }

    try {
      // A bad path is recorded as an error, and compile goes on with the remaining checks.
      _beanPathBeanPath = new BeanPath(_node.getBeanPath());
      _beanPathType = _beanPathBeanPath.getLeafPropertyRaw().getFeatureType();
    }
    catch (Exception e) {
      addError(PLDisplayKeys.Java_DisplayName_Attribute_BeanPath.localize() + " for '" + _node.getName() + "': " + e.getMessage());
    }

    if (isSortable()) {
      try {
        // Parsed here only to validate it; the comparator parses it again when sorting.
        Integer.parseInt(_node.getSortOrder());
      }
      catch (NumberFormatException e) {
        addError("Sort Order for '" + _node.getName() + "' is invalid. Sort order must be an integer or \"none\"");
      }
    }

    String useDisplayName = _node.getAttributeValue(ColumnNode.DISPLAY_NAME);
    // Blank values are skipped. Otherwise only true or false are accepted, in any letter case and
    // ignoring surrounding spaces.
    if (useDisplayName != null && useDisplayName.trim().length() != 0) {
      useDisplayName = useDisplayName.trim();
      if (!useDisplayName.equalsIgnoreCase("true") &&
          !useDisplayName.equalsIgnoreCase("false")) {
        addError("Use Entity Name for '" + _node.getName() + "' is invalid. Use entity name must be either \"true\" or \"false\"");
      } else if (_beanPathBeanPath != null) {
        IPropertyInfo property = _beanPathBeanPath.getLeafProperty();
        if (property != null) {
          IType type = property.getFeatureType();
          if (!(type instanceof IEntityType) && useDisplayName.equalsIgnoreCase("true")) {
          }
        }
      }
    }
  }

  public void addError(String msg) {
    _errors.add(new DysplayNameValidationIssue(msg, _node.getLocation()));
  }

  protected boolean isSortable() {
    // An empty or missing sort order, or exactly "none", makes a column unsortable. Other
    // spellings such as "None" count as sortable and then fail the integer check in compile.
    return !StringUtils.isEmpty(_node.getSortOrder()) && !_node.getSortOrder().equals("none");
  }

  public Collection<? extends DysplayNameValidationIssue> getValidationErrors() {
    return _errors;
  }

  public Collection<? extends DysplayNameValidationIssue> getValidationWarnings() {
    return _warnings;
  }

}
