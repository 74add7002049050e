// Stand-in for the scripting language's runtime (not the maker's code): the service through which the runtime asks the platform about entities.
package gw.lang.reflect;

import gw.fs.IDirectory;
import gw.lang.parser.IParseIssue;
import gw.lang.parser.ITypeUsesMap;
import gw.lang.parser.expressions.IQueryExpression;
import gw.lang.parser.expressions.IQueryExpressionEvaluator;
import gw.util.ILogger;
import gw.lang.reflect.gs.ICompilableType;

import java.util.List;

public interface IEntityAccess
{
  List<IGosuClassLoadingObserver> getGosuClassLoadingObservers();

  boolean areUsesStatementsAllowedInStatementLists( ICompilableType gosuClass );

  List<IDirectory> getAdditionalSourceRoots();

  void reloadedTypes( String[] types );

  IType getKeyType();

  IPropertyInfo getEntityIdProperty( IType rootType );

  boolean shouldAddWarning( IType type, IParseIssue warning );

  ITypeUsesMap getDefaultTypeUses();

  ILogger getLogger();

  boolean isEntityClass( IType type );

  boolean isTypekey( IType type );

  IQueryExpressionEvaluator getQueryExpressionEvaluator( IQueryExpression expression );
}
