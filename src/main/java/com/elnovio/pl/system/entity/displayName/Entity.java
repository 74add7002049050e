/*
 * Compiles one entity's display-name definition node into a list of columns and a list of
 * display-name templates, then builds names for beans or query rows. Every name request collects
 * each column's value into an args array in column order and hands it to the DisplayName chosen by
 * type. compile() must run before any other use: it rebuilds all state, resolves the entity type,
 * records validation issues, sorts the columns and works out cacheability. The same sorted column
 * order drives names, symbols, query and sort columns and bean comparison.
 */
package com.elnovio.pl.system.entity.displayName;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.entity.type2.IQueryType;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.beanpath.BeanPath;
import com.elnovio.commons.profiler.Profiler;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.IQueryBeanResult;
import gw.api.database.QueryRow;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.parser.IParseTree;
import gw.lang.parser.ISymbol;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.util.ArgCheck;
import gw.xml.FileNameAndLineNumber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class Entity
{
  private IEntityType _entityType;
  private List<ColumnBase> _columns;
  private List<DisplayName> _displayNames;
  /**
   * Reports false until the first compile; compile sets it to true before resolving the type, and
   * only a compile that reaches its last step recomputes it.
   */
  private boolean _cacheable = false;
  /**
   * Holds entity-level issues only; getValidationErrors merges them with the issues held by each
   * column and display name.
   */
  private List<DysplayNameValidationIssue> _errors;
  private EntityNode _node;


  public Entity( EntityNode node ) {
    _node = node;
    _columns = new ArrayList<ColumnBase>();
    _displayNames = new ArrayList<DisplayName>();
    _errors = new ArrayList<DysplayNameValidationIssue>();
  }

  protected void determineCachability()  {
    _cacheable = calculateCachable();
  }

  // returns true iff every column's value depends only on the target bean itself ( i.e. cacheable )
  private boolean calculateCachable()
  {
      // One failing column makes the whole entity non-cacheable, and an empty column list yields
      // true.
      for ( ColumnBase columnBase : _columns ) {
          if ( columnBase instanceof DisplayNameColumn) {
            return false;
          }
          BeanPath beanPath = columnBase.getBeanPathBeanPath();
          // A missing path, or a path with links, means the value is reached through another bean,
          // so caching is ruled out.
          if (beanPath == null || beanPath.getLinks().length > 0 ) {
            return false;
          }
          // Keys, beans and array properties at the leaf are rejected as well, so only plain
          // values held on the bean itself pass.
          if ( TypeSystem.get( Key.class ).isAssignableFrom(beanPath.getLeafPropertyRaw().getFeatureType()) ) {
            return false;
          }
          if ( TypeSystem.get( Bean.class ).isAssignableFrom(beanPath.getLeafPropertyRaw().getFeatureType())) {
            return false;
          }
          if ( beanPath.getLeafPropertyRaw() instanceof IArrayPropertyInfo ) {
            return false;
          }
      }
      return true;
  }

  private ColumnBase createColumn(ColumnNode column) {
     // Any exception from isDisplayName or from the DisplayNameColumn constructor falls back to a
     // plain Column for the same node.
     try {
       if (column.isDisplayName()) {
         return new DisplayNameColumn(column);
       }  else {
         return new Column(column);
       }
     } catch (Exception ex) {
       return new Column(column);
     }
  }


  /**
   * Unlike compile, this resolves through the intrinsic type factory and throws when the name is
   * unknown instead of recording an issue.
   */
  public void setName( String name ) {
    IEntityType entityType = MetadataDependencies.getIntrinsicTypeFactory().getEntityIntrinsicType( name );
    if (entityType == null) {
      throw new IllegalArgumentException("Cannot find type for entity name " + name);
    }
    _entityType = entityType;
  }

  public IEntityType getEntityType() {
    return _entityType;
  }

  /**
   * Clears all three lists first, so calling compile again replaces earlier results rather than
   * adding to them.
   */
  public void compile() {
    _errors.clear();
    _columns.clear();
    _displayNames.clear();
    _cacheable = true;

    // A file name that differs from the name attribute is recorded as an issue, but compilation
    // continues.
    String fname = _node.getNameFromFile();
    if (!_node.getName().equals( fname )) {
      _errors.add(new DysplayNameValidationIssue( "The display name file '" + _node.getLocation().getFileName() + "' does not match the name of the entity '" + _node.getName() + "' specified in the file." , _node.getLocation()));
    }

    String fullyQualifiedName = "entity." + _node.getName();
    _entityType = (IEntityTypeInternal) TypeSystem.getByFullNameIfValid( fullyQualifiedName );
    // When the type cannot be resolved, compile returns here with the column and display-name
    // lists still empty, so later name requests find no display name.
    if ( _entityType == null ) {
      _errors.add(new DysplayNameValidationIssue( "The entity type '" + fullyQualifiedName + "' does not exist.", _node.getLocation() ));
      return;
    }


    // HashMultimap stores each sort order's column names as a set, so a repeated name under the
    // same order counts once here; the name-uniqueness check reports that case instead.
    Multimap<String, String> sortOrderMap = HashMultimap.create();

    for ( ColumnNode columnNode : _node.getColumns().getColumns() ) {
      ColumnBase column = createColumn( columnNode  );
      _columns.add( column );
      column.compile();
      String sortOrder = column.getNode().getSortOrder();
      if ( sortOrder != null && sortOrder.trim().length() > 0 ) {
        sortOrderMap.put( sortOrder.trim() , column.getNode().getName() );
      }
    }

    // Both checks attach their errors to the offending column rather than to _errors, and they run
    // before the sort, so "first" means first in file order.
    verifyColumnNamesAreUnique(_columns);
    verifySortPathsAreUnique(_columns);

    for ( String sortOrder : sortOrderMap.keySet() ) {
      Collection<String> columnNames = sortOrderMap.get( sortOrder );
      // Orders equal to "none" in any case may repeat. For example, columns A and B both with
      // order "1" give "Multiple columns with sort order '1' defined: A, B, ", and the names may
      // come out in either order.
      if (!sortOrder.equalsIgnoreCase( "none" ) && columnNames.size() > 1 ) {
        String s = "Multiple columns with sort order '" + sortOrder + "' defined: ";
        for ( String columnName : columnNames ) {
          s+= columnName + ", ";
        }
        _errors.add(new DysplayNameValidationIssue( s , _node.getLocation() ));
      }
    }

    // sort if the columns have a SortOrder that makes the sort depend on their order
    Collections.sort( _columns, ColumnBase.SORT_ORDER_COMPARATOR );

    // Display names are compiled after the sort and receive this entity, so they see the final
    // column order that args arrays and symbols also use.
    for ( DisplayNameNode displayNameNode : _node.getDisplayNames() ) {
      DisplayName displayName = new DisplayName( displayNameNode, this );
      _displayNames.add(displayName);
      displayName.compile();
    }


    determineCachability();
  }

  // ensures all Column.getSortBeanPath() values are unique - if not unique, registers an error
  void verifySortPathsAreUnique(List<? extends ColumnBase> columns) {
    // Only Column instances have a sort path; null or empty paths are skipped, and a null list
    // leaves nothing to check.
    Set<String> sortPaths = new HashSet<String>();

    if (columns != null) {
      for (ColumnBase column : columns) {
        if (column instanceof Column) {
          String sortBeanPath = ((Column)column).getSortBeanPath();
          if (!StringUtils.isEmpty(sortBeanPath)) {
            if (sortPaths.contains(sortBeanPath)) {
              // The first column with a given path is not flagged; each later duplicate gets the
              // error.
              column.addError("Duplicate Sort Order Targets were found");
            }

            sortPaths.add(sortBeanPath);
          }
        }
      }
    }

  }

  // ensures all Column.getNode().getName() values are unique - if not unique, registers an error
  void verifyColumnNamesAreUnique(List<? extends ColumnBase> columns) {
    // Unlike the sort-path check, this covers every column type, including display-name columns.
    Set<String> names = new HashSet<String>();

    if (columns != null) {
      for (ColumnBase column : columns) {
        String name = column.getNode().getName();

        if (!StringUtils.isEmpty(name)) {
          if (names.contains(name)) {
            column.addError("Duplicate column names were found");
          }

          names.add(name);
        }
      }
    }

  }





  /**
   * Falls back to the node's name attribute when the type is unresolved, which keeps error
   * messages usable after a failed compile.
   */
  String getEntityName()
  {
    if (_entityType == null) {
      return _node.getName();
    } else {
      return _entityType.getRelativeName();
    }
  }


  /**
   * Returns one symbol per column in sorted order, so a symbol's position matches the index of its
   * value in the args arrays.
   */
  public List<ISymbol> getSymbols() {
    List<ISymbol> symbols = new ArrayList<ISymbol>();
    for (ColumnBase column : _columns) {
      symbols.add( column.getBeathPathSymbol() );
    }
    return symbols;
  }


  public String getDisplayNameFromBean( Bean bean ) {
    return getDisplayNameFromBean(bean, null);
  }

  /**
   * Return the name for a bean.
   */
  public String getDisplayNameFromBean( Bean bean, String type ) {
    // The frame is popped in the finally block, so it is released even when a column or the
    // expression throws.
    ProfilerFrame profilerFrame = Profiler.push( ProfilerTag.NAME_FOR_BEAN );
    try  {
      Object[] args = new Object[_columns.size()];
      for (int i = 0; i < _columns.size(); i++) {
        args[i] = _columns.get(i).getValueFromBean( bean );
      }

      // The lookup sits outside the inner try, so a missing type escapes as the
      // NullPointerException from getDisplayName, and only failures while evaluating the
      // expression are wrapped.
      DisplayName selectedDisplayName = getDisplayName( type );
      try {
        return selectedDisplayName.getDisplayName( args );
      }  catch ( Exception e) {
        throw new RuntimeException("Could not parse display name expression for bean type " + _entityType, e);
      }
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  public String getDisplayNameFromQueryRow( String rootExpression, QueryRow row ) {
    return getDisplayNameFromQueryRow( rootExpression, row, null );
  }

  public String getDisplayNameFromQueryRow( String rootExpression, QueryRow row , String type) {
    ProfilerFrame profilerFrame = Profiler.push( ProfilerTag.NAME_FOR_QUERY_ROW );
    try  {
      Object[] args = new Object[_columns.size()];
      for (int i = 0; i < _columns.size(); i++) {
        // Here the display-name lookup is inside the try, so a missing type is also wrapped in the
        // RuntimeException, unlike the bean variant.
        args[i] = _columns.get(i).getValueFromQueryRow( rootExpression , row );
      }
      try {
        return getDisplayName( type ).getDisplayName( args );
      }  catch ( Exception e) {
        throw new RuntimeException("Could not parse display name expression for bean type " + _entityType, e);
      }
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  public void addSortColumns( IQueryBeanResult processor ) {
    // Uses the queried entity's relative name as the root expression, so sort paths are resolved
    // against the query's own type.
    List<OrderByColumn> queryColumns = getSortColumns(((IQueryType)processor.getIntrinsicType()).getEntityType().getRelativeName());
    InternalMethods.asIQueryResultInternal(processor).orderBy( queryColumns );
  }

  public List<QueryColumnBeanPath> getQueryColumns( String rootExpression ) {
    List<QueryColumnBeanPath> columns = new ArrayList<QueryColumnBeanPath>();
    for (ColumnBase column : _columns) {
      // A column may add zero or several query columns, so the result size need not equal the
      // column count.
      columns.addAll( column.getQueryColumns(rootExpression, _entityType) );
    }
    return columns;
  }

  public List<OrderByColumn> getSortColumns( String rootExpression ) {
    List<OrderByColumn> columns = new ArrayList<OrderByColumn>();
    for (ColumnBase column : _columns) {
      columns.addAll( column.getSortColumns(rootExpression, _entityType));
    }
    return columns;
  }

  public int compareBeans( Bean o1, Bean o2 )
  {
    ArgCheck.nonNull(o1,"o1");
    ArgCheck.nonNull(o2,"o2");

    // Both beans must be of the entity type or a subtype; a mismatch throws before any column is
    // compared.
    if (!_entityType.isAssignableFrom( o1.getIntrinsicType() )) {
      throw new IllegalArgumentException( "o1 is of type " + o1.getIntrinsicType() + " which is not a subclass of " + _entityType );
    }
    if (!_entityType.isAssignableFrom( o2.getIntrinsicType() )) {
      throw new IllegalArgumentException( "o2 is of type " + o2.getIntrinsicType() + " which is not a subclass of " + _entityType);
    }

    int retValue = 0;
    // Compares column by column in sorted order and the first non-zero result decides. With no
    // columns, or all columns equal, the result is 0.
    for ( ColumnBase column : _columns ) {
      retValue = column.compareBeans( o1, o2, _entityType );
      if (retValue != 0) {
        break;
      }
    }
    return retValue;
  }

  public boolean isCacheable() {
    return _cacheable;
  }

  public DisplayName getDisplayName( String type ) {
    // The first match in list order wins. A null type matches only a display name with no type;
    // any other type needs an exact, case-sensitive match.
    for ( DisplayName displayName : _displayNames ) {
      if ( type == null) {
        if (displayName.getType() == null  ){
          return displayName;
        }
      }  else {
        if ( displayName.getType() != null ) {
          if ( type.compareTo( displayName.getType() ) == 0) {
            return displayName;
          }
        }
      }
    }
    // When no display name matches, this throws NullPointerException rather than returning null.
    throw new NullPointerException("Could not find display of type " + (type == null ? "default" : type ) + " for entity " + getEntityName() );
  }


  public List<DysplayNameValidationIssue> getValidationErrors() {
    // Issues are listed entity-level first, then per column, then per display name, each group in
    // list order.
    List<DysplayNameValidationIssue> allErrors = new ArrayList<DysplayNameValidationIssue>();

    allErrors.addAll(_errors);
    for (ColumnBase column : _columns) {
      allErrors.addAll(column.getValidationErrors());
    }

    for (DisplayName displayName : _displayNames) {
      allErrors.addAll(displayName.getValidationErrors());
    }

    return allErrors;
  }

  public List<IParseTree> getParseTrees() {
    List<IParseTree> parsedElements = new ArrayList<IParseTree>();
    // Display names without a parse tree are skipped, so this list can be shorter than the
    // display-name list.
    for ( DisplayName displayName : _displayNames ) {
      IParseTree parseTree = displayName.getParseTree();
      if (parseTree != null) {
        parsedElements.add( parseTree );
      }
    }
    return parsedElements;
  }

  // returns the validation warnings of all columns
  public List<DysplayNameValidationIssue> getValidationWarnings() {
    List<DysplayNameValidationIssue> allWarnings = new ArrayList<DysplayNameValidationIssue>();

    for (ColumnBase column : _columns) {
      allWarnings.addAll(column.getValidationWarnings());
    }

    return allWarnings;
  }


  @Override
  public String toString() {
    return _node.getName();
  }

  public FileNameAndLineNumber getLocation() {
    return _node.getLocation();
  }
}
