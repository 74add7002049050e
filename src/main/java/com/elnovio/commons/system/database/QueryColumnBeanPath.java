/*
 * Represents one query column as a bean path, optionally wrapped in an SQL function such as
 * MIN(Account.AccountNumber). String constructors split off the function name, keeping the
 * original text in _origFullPath and the inner path in _pathWithoutFunction. When a function is
 * present, the root type and leaf property come from the function's main property path rather than
 * from the inherited BeanPath. Equality uses the full path, ignoring case, together with the root
 * type, while ordering compares full paths case-sensitively.
 */
package com.elnovio.commons.system.database;

import com.elnovio.commons.entity.type.EntityIntrinsicTypeHelper;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.metadata.beanpath.BeanPath;
import com.elnovio.pl.system.database.TableObject;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.ObjectUtils;

/**
 * A wrapper around BeanPath for use with Query, optionally wrapping the path in an SQL function.
 */
public class QueryColumnBeanPath extends BeanPath implements Comparable {
  
  /**
   * The full path is built by the function, so MIN with "Account.AccountNumber" gives
   * "MIN(Account.AccountNumber)". The inherited path is initialized from the function's main
   * property only when the function processes field data, so a custom function is never
   * initialized.
   */
  public QueryColumnBeanPath(final SQLFunction function, String path) {
    _tableObject = null;
    _origFullPath = function.getFullPath(path);
    _pathWithoutFunction = path; 
    _sqlFunction = function;
    if (processFieldData()) {
      initialize(_sqlFunction.getMainPropertyBeanPath().getPathWithoutFunction());
    }
  }
  
  public QueryColumnBeanPath(SQLFunction function, String path, String alias) {
    this(function, path);
    _alias = alias;
  }
  
  /**
   * The path is "?" for a ConstantFunction and null when there is no property. Otherwise it is
   * owner name, a dot and property name, e.g. owner Account and property AccountNumber give
   * "Account.AccountNumber".
   */
  public QueryColumnBeanPath(SQLFunction function, IEntityPropertyInfo property) {
    this(function, function instanceof ConstantFunction ? "?" :                    
                   function instanceof ExpressionSQLFunction && property == null ? null :
                   property == null ? null : property.getOwnersType().getRelativeName() + "." + property.getName());
  }

  /**
   * processSQLFunction sets _sqlFunction as a side effect, so it must run before processFieldData
   * is checked.
   */
  public QueryColumnBeanPath(String fullPath) {
    super();
    _tableObject = null;
    _origFullPath = fullPath;
    _pathWithoutFunction = processSQLFunction(fullPath);
    if (processFieldData()) {
      initialize(_sqlFunction == null ? _pathWithoutFunction : _sqlFunction.getMainPropertyBeanPath().getPathWithoutFunction());
    }
  }
  
  public QueryColumnBeanPath(String fullPath, String alias) {
    this(fullPath);
    _alias = alias;
  }
  
  /**
   * No function is involved here, so the full path and the path without function are both the
   * property's fully qualified name.
   */
  public QueryColumnBeanPath(IEntityPropertyInfo property) {
    super(property);
    _tableObject = null;
    _origFullPath = _pathWithoutFunction = ((IEntityPropInfoInternal)property).getFullyQualifiedName();
  }

  public QueryColumnBeanPath(IEntityPropertyInfo property, String alias) {
    this(property);
    _alias = alias;
  }

  public QueryColumnBeanPath(IEntityPropertyInfo property, TableObject tableObject) {
    super(property);
    _tableObject = tableObject;
    _origFullPath = _pathWithoutFunction = ((IEntityPropInfoInternal)property).getFullyQualifiedName();
  }

  /**
   * The full path is the root's relative name, a dot and pathFromRoot.
   */
  public QueryColumnBeanPath(IEntityType rootType, String pathFromRoot) {
    super(rootType, pathFromRoot);
    _tableObject = null;
    _origFullPath = _pathWithoutFunction = rootType.getRelativeName() + "." + pathFromRoot;
  }
  
  /**
   * The alias, when set, takes precedence over the full path as the row key.
   */
  public String getQueryRowKey() {
    return getAlias() != null ? getAlias() : getFullPath();
  }

  public TableObject getTableObject() {
    return _tableObject;
  }
  
  /**
   * Joins the root name with each link property name and leaves out the leaf property.
   */
  public String getPathWithoutLeaf() {
      String path = getRootType().getRelativeName();
      for (Link link : getLinks()) {
          path += "." + link.getLinkProperty().getName();
      }
      return path;
  }

  /**
   * Splits at the first '(' and the last ')', so "MIN(Account.AccountNumber)" yields the function
   * MIN and the path "Account.AccountNumber". Text without '(' is returned unchanged and leaves
   * _sqlFunction null.
   */
  private String processSQLFunction(String fullPath) {
    final int i = fullPath.indexOf('(');
    String path = fullPath;
    if (i != -1) {
      final String functionName = fullPath.substring(0, i);
      path = fullPath.substring(i + 1, fullPath.lastIndexOf(')'));
      _sqlFunction = SQLFunction.createSQLFunction(functionName, path);
    }
    return path;
  }
  
  /**
   * When a function is set, its main property stands in for the leaf property.
   */
  public IPropertyInfo getLeafPropertyRaw() {
    if (_sqlFunction != null) {
      return _sqlFunction.getMainProperty();
    } else {
      return super.getLeafPropertyRaw();
    }
  }
  
  public boolean processFieldData() {
    return _sqlFunction == null || _sqlFunction.processFieldData();
  }
  
  public boolean includeInSelectStatement() {
    return _sqlFunction == null || _sqlFunction.includeInSelectStatement();
  }
  
  public String getFullPath() {
    return _origFullPath;
  }
  
  public String getAlias() {
    return _alias;
  }
  
  public SQLFunction getSqlFunction() {
    return _sqlFunction;
  }
  
  public String getPathWithoutFunction() {
    return _pathWithoutFunction;
  }
  
  /**
   * When a function is set, the root type comes from its main property path, which is null when
   * the function has no properties.
   */
  public IEntityType getRootType() {
    if (_sqlFunction != null) {
      return _sqlFunction.getRootType();
    } else {
      return super.getRootType();
    }
  }
  
  public boolean verify() {
    return _sqlFunction == null ? getLeafProperty() != null : _sqlFunction.verify(this);
  }
  
  public String toString() {
    return getFullPath();
  }

  /**
   * ObjectUtils.equals accepts null on both sides, so two functions without properties still
   * compare equal on their root types.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof QueryColumnBeanPath)) return false;

    final QueryColumnBeanPath queryColumnBeanPath = (QueryColumnBeanPath) o;

    if (!_origFullPath.equalsIgnoreCase(queryColumnBeanPath._origFullPath)) return false;
    // the root types must match as well
    if (!ObjectUtils.equals(getRootType(), queryColumnBeanPath.getRootType())) return false;

    return true;
  }

  public int hashCode() {
    return _origFullPath.hashCode();
  }

  /**
   * Checks to see if the column can be sorted. A path containing a non-unique array link can only be sorted
   * when the column is an aggregate function.
   */
  public boolean canSortColumn() {
      // && binds tighter than ||, so the column is sortable when it is an aggregate function or
      // when no link is a non-unique array.
      return (getSqlFunction() != null && getSqlFunction().isAggregate() || !doesPathContainNonUniqueArray());
  }

  /**
   * The argument is cast without a check, so a non-QueryColumnBeanPath argument throws
   * ClassCastException.
   */
  public int compareTo(Object o) {
    return getFullPath().compareTo(((QueryColumnBeanPath)o).getFullPath());
  }

  public boolean doesPathContainNonUniqueArray() {
      final Link[] links = getLinks();
      for (int i = 0; i < links.length; i++) {
          Link link = links[i];
          if (link.isNonUniqueArrayLink()) {
              return true;
          }
      }
      return false;
  }  

  protected boolean shouldFlattenEdgeLinks() {
      return true;
  }

  /**
   * Looks the property up on the previous type and on its subtypes.
   */
  protected IPropertyInfo getProperty(IType previousType, String path) {
    return EntityIntrinsicTypeHelper.getPropertyFromRootAndSubtypes(previousType, path);
  }


  /**
   * An array owner is reduced to its component type first. The result is true when the value's
   * runtime type is not assignable to that owner type.
   */
  protected boolean ignoreNonAssignableField(IPropertyInfo property, Object value) {
      IType ownersIntrinsicType = property.getOwnersType();
      if (ownersIntrinsicType.isArray()) {
          ownersIntrinsicType = ownersIntrinsicType.getComponentType();
      }
      return !ownersIntrinsicType.isAssignableFrom(TypeSystem.getFromObject(value));
  }

  /**
   * The rewritten text goes back through the string constructor, so any function prefix is parsed
   * again. The alias and table object are not carried over.
   */
  public QueryColumnBeanPath cloneWithExpressionTransformation(String regex, String replacement) {
    String path = getFullPath();
    Pattern p = Pattern.compile(regex);
    Matcher m = p.matcher(path);
    path = m.replaceAll(replacement);
    return new QueryColumnBeanPath(path);
  }

  /**
   * The table object this column belongs to, if any
   */
  private final TableObject _tableObject;

  /**
   * The function applied to a column in this query
   */
  private SQLFunction _sqlFunction = null;

  /**
   * The ALIAS name for the bean path or SQL function on the bean path
   */
  String _alias;

  /**
   * The original full path e.g. MIN(Account.AccountNumber)
   */
  String _origFullPath;

  /**
   * The bean path without the SQL function encoding  e.g. Account.AccountNumber
   */
  String _pathWithoutFunction;
  
}
