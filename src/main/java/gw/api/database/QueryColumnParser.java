/*
 * Rewrites a parsed Gosu query block so that property chains on the block's argument, and static
 * DBFunction aggregate calls, read values from the current query row instead of evaluating the
 * chain. validate runs on a method call whose first argument is a block, and it attaches
 * projection runtimes to the matching parse nodes. select then scans the same block for those
 * runtimes and builds a de-duplicated list of QueryColumnBeanPath entries for ColumnQueryResults.
 * When the block runs, every projection reads the last row on a per-thread stack, so a row must be
 * pushed with pushRow before the block is evaluated and removed with popRow afterwards.
 */
package gw.api.database;

import com.elnovio.commons.system.database.AvgSQLFunction;
import com.elnovio.commons.system.database.CountSQLFunction;
import com.elnovio.commons.system.database.MaxSQLFunction;
import com.elnovio.commons.system.database.MinSQLFunction;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SQLFunction;
import com.elnovio.commons.system.database.SumSQLFunction;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.impl.QueryProcessorImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.gosu.QueryExpressionFeatureFilter;

import gw.config.CommonServices;
import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.function.IBlock;
import gw.lang.parser.ICustomExpressionRuntime;
import gw.lang.parser.IExpansionPropertyInfo;
import gw.lang.parser.IExpression;
import gw.lang.parser.IParseTree;
import gw.lang.parser.IParsedElement;
import gw.lang.parser.ISymbol;
import gw.lang.parser.IUsageSiteValidator;
import gw.lang.parser.expressions.IArgumentListClause;
import gw.lang.parser.expressions.IBeanMethodCallExpression;
import gw.lang.parser.expressions.IBlockExpression;
import gw.lang.parser.expressions.IFieldAccessExpression;
import gw.lang.parser.expressions.IIdentifierExpression;
import gw.lang.parser.expressions.IMemberAccessExpression;
import gw.lang.parser.expressions.IMemberExpansionExpression;
import gw.lang.parser.expressions.ITypeAsExpression;
import gw.lang.parser.resources.ResourceKey;
import gw.lang.reflect.IMetaType;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * This parser helps "pre-compile" query using Gosu expressions.  Rather than parsing out the properties
 * in each query entry, we create an instance of ColumnProjection and save it in the query entry.  It is
 * this instance that is executed rather than the code blocks for any of the query rows.
 */
public class QueryColumnParser implements IUsageSiteValidator {
  /**
   * Each thread starts with an empty list. The last element is the row that projections read, so
   * nested pushes shadow outer rows until they are popped.
   */
  private static ThreadLocal<LinkedList<QueryRow>> _currentQueries = new ThreadLocal<LinkedList<QueryRow>>() {
    @Override
    protected LinkedList<QueryRow> initialValue() {
      return new LinkedList<QueryRow>();
    }
  };

  /**
   * Runtime attached to the outermost field access of a chain rooted at the block argument. It
   * returns the stored column value in place of walking the properties.
   */
  private static class ColumnProjection implements ICustomExpressionRuntime {
    private String _column;
    private ISymbol _blockArgSymbol;
    private IPropertyInfo _property;
    /**
     * Ends up false only when the outermost field in the chain is entity-typed. That lets evaluate
     * turn a stored Key back into a loaded bean.
     */
    private boolean _returnKey = true;

    public ColumnProjection(IIdentifierExpression expression, ISymbol blockArgSymbol) {
      _blockArgSymbol = blockArgSymbol;
      // The path starts from the argument type's relative name, then appends each member name. For
      // example, a Person argument used as p.Address.City gives "Person.Address.City".
      _column = expression.getType().getRelativeName();
      // Walks upward only while the parent is a field access, so _property and _returnKey end up
      // describing the outermost field.
      for (IParsedElement expr = expression.getParent(); expr instanceof IFieldAccessExpression; expr = expr.getParent()) {
        _returnKey = !(((IFieldAccessExpression) expr).getType() instanceof IEntityType);
        _column += "." + ((IFieldAccessExpression) expr).getMemberName();
        _property = ((IFieldAccessExpression) expr).getPropertyInfo();
      }
    }

    public Object evaluate() {
      // Reads from the innermost pushed row. If no row has been pushed, getLast throws
      // NoSuchElementException.
      Object returnValue = _currentQueries.get().getLast().getColumn(_column);
      if (!_returnKey && returnValue instanceof Key) {
        returnValue = PLDependencies.getCommonDependencies().getEntitySource().loadBean((Key) returnValue);
      } else if (_property instanceof IEntityPropertyInfo) {
        IDataType dataType = DataTypes.get(_property);
        if (dataType != null) {
          returnValue = dataType.asPersistentDataType().beanToApplication(null, (IEntityPropertyInfo) _property, returnValue);
        }
      }
      return returnValue;
    }
  }

  /**
   * Placed on the column argument of an aggregate call, so that chain is never evaluated itself.
   * select's column scan and projectIdentifier's final check both skip it.
   */
  private static class DoNothingProjection implements ICustomExpressionRuntime {
    public Object evaluate() {
      return null;
    }
  }
  
  /**
   * Runtime for a DBFunction aggregate call. It returns the aggregate's value from the current row
   * and optionally coerces it to the type named in an "as" cast.
   */
  private static class DBFunctionProjection implements ICustomExpressionRuntime {
    SQLFunction _function;
    String _beanPath;
    private IType _typeToCoerceTo = null;
    private ISymbol _blockArgSymbol;

    public DBFunctionProjection(IBeanMethodCallExpression methodCall, 
        ITypeAsExpression asExpr, IIdentifierExpression identifierExpression, ISymbol blockArgSymbol) {
      _blockArgSymbol = blockArgSymbol;
      // Built the same way as ColumnProjection's column path. This is the path the SQL function is
      // applied to.
      _beanPath = identifierExpression.getType().getRelativeName();
      for (IParsedElement expr = identifierExpression.getParent(); expr instanceof IFieldAccessExpression; expr = expr.getParent()) {
        _beanPath += "." + ((IFieldAccessExpression) expr).getMemberName();
      }
      
      setFunction(methodCall, asExpr);
    }

    /**
     * The function is chosen by an exact, case-sensitive match on the method name. Any other name
     * throws IllegalArgumentException.
     */
    private void setFunction(IBeanMethodCallExpression methodCall, ITypeAsExpression asExpr) {
      if (methodCall.getMemberName().equals("Sum")) {
        _function = new SumSQLFunction(_beanPath);
      } else if (methodCall.getMemberName().equals("Max")) {
        _function = new MaxSQLFunction(_beanPath);
      } else if (methodCall.getMemberName().equals("Min")) {
        _function = new MinSQLFunction(_beanPath);
      } else if (methodCall.getMemberName().equals("Avg")) {
        _function = new AvgSQLFunction(_beanPath);
      } else if (methodCall.getMemberName().equals("Count")) {
        _function = new CountSQLFunction(_beanPath);
      } else {
        throw new IllegalArgumentException("Unknown function type " + methodCall.getMemberName());
      }
      
      // A cast picks the result column's data type. For example, "as Integer" or "as short" maps
      // to integer, and "as BigDecimal" maps to unlimiteddecimal. A cast to a type outside these
      // groups leaves the function's data type and the coercion unset.
      if (asExpr != null) {
        IDataType type = null;
        IType typeAs = asExpr.getType();
        if (typeAs.equals(JavaTypes.DOUBLE()) || typeAs.equals(JavaTypes.pDOUBLE())
            || typeAs.equals(JavaTypes.BIG_DECIMAL()) || typeAs.equals(JavaTypes.FLOAT())
            || typeAs.equals(JavaTypes.pFLOAT())) {
          type = PLDataTypes.unlimiteddecimal();
        }
        else if (typeAs.equals(JavaTypes.INTEGER()) || typeAs.equals(JavaTypes.pINT())
            || typeAs.equals(JavaTypes.SHORT()) || typeAs.equals(JavaTypes.pSHORT())) {
          type = PLDataTypes.integer();
        }
        else if (typeAs.equals(JavaTypes.LONG()) || typeAs.equals(JavaTypes.pLONG())) {
          type = PLDataTypes.longint();
        }
        else if (typeAs.equals(JavaTypes.STRING())) {
          type = PLDataTypes.mediumtext();
        }
        
        //if the column data type's value type differs from the cast type,
        //coerce the result to the cast type when evaluating
        if (type != null) {
          // Coercion is recorded only when the chosen data type's value type is not the cast type
          // itself. In that case each value read is converted to the cast type.
          if (!type.getValueType().equals(typeAs)) {
            _typeToCoerceTo = typeAs;
          }
          _function.setDataTypeForColumn(type);
        }
      }
    }

    public Object evaluate() {
      // The row key is the function's full path over the bean path. select uses the same key when
      // it requests the column, so the lookup matches.
      Object value = _currentQueries.get().getLast().getColumn(_function.getFullPath(_beanPath));
      
      if (_typeToCoerceTo != null) {
        value = CommonServices.getCoercionManager().convertValue(value, _typeToCoerceTo);
      }
      
      return value;
    }
  }

  /**
   * Must be paired with popRow on the same thread, or later evaluations read a stale row.
   */
  static void pushRow(QueryRow row) {
    _currentQueries.get().add(row);
  }

  static void popRow() {
    _currentQueries.get().removeLast();
  }

  /**
   * Collects the columns and aggregates that validate prepared in the block, then wraps them with
   * the processor in a ColumnQueryResults.
   */
  public static <QT extends Bean, RT> IQueryResult<QT, RT> select(ISelectQueryBuilder<QT> q, IBlock block) {
    DBQueryProcessor processor = (DBQueryProcessor) q.select();
    List<QueryColumnBeanPath> queryColumns = new ArrayList<QueryColumnBeanPath>();
    ArrayList<IFieldAccessExpression> elements = new ArrayList<IFieldAccessExpression>();
    // The search covers every field access contained in the block, including ones in nested
    // blocks. The symbol check below keeps only those tied to this block's first argument.
    block.getParsedElement().getContainedParsedElementsByType(IFieldAccessExpression.class, elements);
    Set <String> addedColumns = new HashSet<String>();
    for (IFieldAccessExpression element : elements) {
      // Columns are de-duplicated by path, so using p.Name twice in the block requests the column
      // once.
      if (element.getExpressionRuntime() instanceof ColumnProjection && !addedColumns.contains(((ColumnProjection) element.getExpressionRuntime())._column) && ((ColumnProjection) element.getExpressionRuntime())._blockArgSymbol.equals(block.getParsedElement().getArgs().get(0))) {
        queryColumns.add(new QueryColumnBeanPath(((ColumnProjection) element.getExpressionRuntime())._column));
        addedColumns.add(((ColumnProjection) element.getExpressionRuntime())._column);
      }
    }
    
    Set <String> addedFunctions = new HashSet<String>();
    ArrayList<IBeanMethodCallExpression> methodCalls = new ArrayList<IBeanMethodCallExpression>();
    block.getParsedElement().getContainedParsedElementsByType(IBeanMethodCallExpression.class, methodCalls);
    for (IBeanMethodCallExpression methodCallExpression : methodCalls) {
      if (methodCallExpression.getExpressionRuntime() instanceof DBFunctionProjection) {
        DBFunctionProjection runtime = (DBFunctionProjection) methodCallExpression.getExpressionRuntime();
        String fullPath = runtime._function.getFullPath(runtime._beanPath);
        // Aggregates are de-duplicated by full path, so two Sum calls over the same path produce
        // one requested column.
        if (!addedFunctions.contains(fullPath) && runtime._blockArgSymbol.equals(block.getParsedElement().getArgs().get(0))) {
          queryColumns.add(new QueryColumnBeanPath(runtime._function, runtime._beanPath));
          addedFunctions.add(fullPath);
        }
      }
    }

    // Plain columns come first in the list, followed by aggregate columns, each in the order
    // found.
    return new ColumnQueryResults<QT, RT>(processor, queryColumns, block);
  }
  
  /**
   * No block is involved here, so no column projection is set up and only the processor is
   * wrapped.
   */
  public static <QT extends Bean, RT> ColumnQueryResults<QT, RT> select(Query<QT> q) {
    QueryProcessorImpl processor = (QueryProcessorImpl) q.select();
    return new ColumnQueryResults<QT, RT>(processor);
  }

  /**
   * Acts only when the call has no parse errors and its first argument is a block with at least
   * one parameter. The first parameter is the symbol that every projected chain must start from.
   */
  public void validate(IParsedElement pe) {
    assert pe instanceof IBeanMethodCallExpression;
    if (!pe.hasParseExceptions() && (((IBeanMethodCallExpression) pe).getArgs()[0] instanceof IBlockExpression) && ((IBeanMethodCallExpression) pe).getArgs().length > 0) {
      IBlockExpression blockExpression = (IBlockExpression) ((IBeanMethodCallExpression) pe).getArgs()[0];
      if (blockExpression.getArgs().size() > 0) {
        ISymbol blockArgSymbol = blockExpression.getArgs().get(0);
  
        ArrayList<IBeanMethodCallExpression> methodCalls = new ArrayList<IBeanMethodCallExpression>();
        
        blockExpression.getContainedParsedElementsByType(IBeanMethodCallExpression.class, methodCalls);
        
        for (IBeanMethodCallExpression methodCall : methodCalls) {
          // Only static methods reached through the DBFunction type itself, as in
          // DBFunction.Sum(...), are treated as aggregates.
          if (methodCall.getRootType() instanceof IMetaType && ((IMetaType) methodCall.getRootType()).getType() != null && ((IMetaType) methodCall.getRootType()).getType().equals(TypeSystem.get(DBFunction.class)) && methodCall.getFunctionType() != null && methodCall.getFunctionType().getMethodInfo() != null && methodCall.getFunctionType().getMethodInfo().isStatic()) {
            projectDBFunction(methodCall, blockArgSymbol);
          }
        }
        
        // Aggregates are handled first so that their column chains already carry
        // DoNothingProjection. projectIdentifier then returns null for those chains, and they do
        // not get a ColumnProjection.
        ArrayList<IIdentifierExpression> elements = new ArrayList<IIdentifierExpression>();
        blockExpression.getContainedParsedElementsByType(IIdentifierExpression.class, elements);
        for (IIdentifierExpression element : elements) {
          if (element.getSymbol().equals(blockArgSymbol)) {
            IFieldAccessExpression fieldExpr = projectIdentifier(element, true);
            if(fieldExpr != null)
            {
              // The runtime goes on the outermost field access, so evaluating the whole chain
              // yields the row's column value.
              fieldExpr.setExpressionRuntime(new ColumnProjection(element, blockArgSymbol));  
            }
          }
        }
      }
    }
  }
  
  /**
   * Validates an aggregate's argument and, when it is a field chain on the block argument,
   * attaches a DBFunctionProjection to the call. Otherwise it records
   * MSG_QUERY_FUNCTION_EXPRESSION_RESTRICTION.
   */
  private static void projectDBFunction(IBeanMethodCallExpression methodCall, ISymbol blockArgSymbol) {
    List<IParseTree> childrenOfDBFunction = new ArrayList<IParseTree>(methodCall.getLocation().getChildren());
    
    // Splices the children of the argument-list clause in place of the clause, so the argument
    // expressions are searched as direct children.
    for (int i = 0; i < childrenOfDBFunction.size(); ++i) {
      IParseTree child = childrenOfDBFunction.get(i);
      if (child.getParsedElement() instanceof IArgumentListClause) {
        childrenOfDBFunction.remove(i);
        for (IParseTree argExpr : child.getChildren()) {
          childrenOfDBFunction.add(i++, argExpr);
        }
      }
    }
    
    // When an argument is an "as" cast, the search moves into the cast's children and the cast is
    // kept for typing. Only the first cast is used.
    ITypeAsExpression asExpr = null;
    for (IParseTree iParseTree : childrenOfDBFunction) {
      if (iParseTree.getParsedElement() instanceof ITypeAsExpression) {
        asExpr = (ITypeAsExpression) iParseTree.getParsedElement();
        childrenOfDBFunction = asExpr.getLocation().getChildren();
        break;
      }
    }
    
    // The first field access found is taken as the column. If there is none, for example with a
    // literal argument, the call gets an error.
    IFieldAccessExpression columnExpression = null;
    for (IParseTree iParseTree : childrenOfDBFunction) {
      if (iParseTree.getParsedElement() instanceof IFieldAccessExpression) {
        columnExpression = (IFieldAccessExpression) iParseTree.getParsedElement();
        break;
      }
    }
    
    if (columnExpression == null) {
      methodCall.addParseException(new ResourceKey("MSG_QUERY_FUNCTION_EXPRESSION_RESTRICTION"), new Object[]{});
    }
    else if (!columnExpression.hasParseExceptions()) {
      IExpression root;
      // walk up the member accesses to the root identifier
      for (root = columnExpression.getRootExpression(); !(root instanceof IIdentifierExpression); root = ((IMemberAccessExpression) root).getRootExpression()) {
      }
      
      IIdentifierExpression identifier = (IIdentifierExpression) root;
      
      // Aggregates over any root other than the block's first parameter, such as an outer
      // variable, are rejected.
      if (!identifier.getSymbol().equals(blockArgSymbol)) {
        methodCall.addParseException(new ResourceKey("MSG_QUERY_FUNCTION_EXPRESSION_RESTRICTION"), new Object[]{});
      }
      else {
        IFieldAccessExpression fieldExpr = QueryColumnParser.projectIdentifier(identifier, true);
        if(fieldExpr != null)
        {
          // Marking the column chain lets the identifier pass in validate and the column scan in
          // select skip it. The call's own runtime then supplies the aggregate value.
          columnExpression.setExpressionRuntime(new DoNothingProjection());
          methodCall.setExpressionRuntime(new DBFunctionProjection(methodCall, asExpr, identifier, blockArgSymbol));
        }
      }
    }
  }
  
  /**
   * Checks each field access above the identifier against the query feature filter. It returns the
   * outermost field access of the chain, or null when the chain is rejected or cannot be
   * projected.
   */
  public static IFieldAccessExpression projectIdentifier(IIdentifierExpression expression, boolean allowArrayAccess) {
    // A bare use of the block argument, with no property access, is rejected.
    if (!(expression.getParent() instanceof IMemberAccessExpression)) {
      expression.addParseException(new ResourceKey("MSG_QUERY_SPECIFY_COLUMN"), new Object[]{});
      return null;
    }
    IParsedElement parent = expression.getParent();
    while (true) {
      if (!parent.hasParseExceptions()) {
        // Member expansion is checked against the array's component type and the delegate
        // property. When array access is disallowed, an error is added but the check still
        // continues.
        if (parent instanceof IMemberExpansionExpression) {
          if (!allowArrayAccess) {
            parent.addParseException(new ResourceKey("MSG_QUERY_ARRAYS_NOT_ALLOWED"), new Object[]{});
          }
          
          IType rootType = ((IFieldAccessExpression) parent).getRootType();
          rootType = rootType.getComponentType();
          
          IPropertyInfo propertyInfo = ((IFieldAccessExpression) parent).getPropertyInfo();
          propertyInfo = ((IExpansionPropertyInfo) propertyInfo).getDelegate();
          if (!QueryExpressionFeatureFilter.instance().acceptFeature(rootType, propertyInfo)) {
            parent.addParseException(new ResourceKey("MSG_QUERY_SPECIFY_QUERY_COLUMN"), new Object[]{((IFieldAccessExpression) parent).getMemberName()});
            return null;
          }
        }
        else if (parent instanceof IFieldAccessExpression) {
          if (!QueryExpressionFeatureFilter.instance().acceptFeature(((IFieldAccessExpression) parent).getRootType(), ((IFieldAccessExpression) parent).getPropertyInfo())) {
            parent.addParseException(new ResourceKey("MSG_QUERY_SPECIFY_QUERY_COLUMN"), new Object[]{((IFieldAccessExpression) parent).getMemberName()});
            return null;
          }
        }
      }
        
      // Keeps climbing while the next parent is also a field access. Only the outermost access
      // reaches the final checks below.
      if (parent.getParent() instanceof IFieldAccessExpression) {
        parent = parent.getParent();
      }
      else {
        if (parent instanceof IFieldAccessExpression) {
          IFieldAccessExpression field = (IFieldAccessExpression) parent;
          // Chains that already have errors, or that belong to an aggregate, return null.
          if (!field.hasParseExceptions() && !(field.getExpressionRuntime() instanceof DoNothingProjection)) {
            // Calling a method on the column itself, as in p.Name.toUpperCase(), is reported on
            // that call.
            if (field.getParent() instanceof IBeanMethodCallExpression && ((IBeanMethodCallExpression) field.getParent()).getRootExpression() == parent) {
              field.getParent().addParseException(new ResourceKey("MSG_QUERY_SPECIFY_QUERY_COLUMN"), new Object[]{((IBeanMethodCallExpression) field.getParent()).getMemberName()});
              return null;
            }
            else if (!(parent instanceof IMemberExpansionExpression) && ((IFieldAccessExpression) parent).getPropertyInfo().getFeatureType().isArray()) {
                parent.addParseException(new ResourceKey("MSG_QUERY_ARRAYS_NOT_ALLOWED"), new Object[]{});
            }
            return field;
          }
        }
        // Reached when the top of the chain is not a field access, or when it was skipped above.
        return null;
      }
    }
  }
}
