/*
 * Checks `orderBy` calls at compile time and applies their sort columns at run time. `validate`
 * accepts a call whose first argument is a block whose body is a member-access chain rooted in an
 * identifier. For such a chain it attaches a `QueryOrderByColumnProjection` runtime that holds a
 * dotted column path. Later, `orderBy` reads that runtime back from the block body and adds the
 * path as an ascending or descending sort column, optionally clearing earlier columns first. The
 * runtime object is the only link between the two halves, so a body that was never tagged makes
 * `orderBy` do nothing.
 */
package gw.api.database;

import gw.lang.function.IBlock;
import gw.lang.parser.ICustomExpressionRuntime;
import gw.lang.parser.IExpression;
import gw.lang.parser.IExpressionRuntime;
import gw.lang.parser.IParsedElement;
import gw.lang.parser.IUsageSiteValidator;
import gw.lang.parser.expressions.IBeanMethodCallExpression;
import gw.lang.parser.expressions.IBlockExpression;
import gw.lang.parser.expressions.IFieldAccessExpression;
import gw.lang.parser.expressions.IIdentifierExpression;
import gw.lang.parser.expressions.IMemberAccessExpression;
import gw.lang.parser.expressions.IMemberExpansionExpression;
import gw.lang.parser.resources.ResourceKey;

/**
 * Accepts expressions of form:
 * someQuery.orderBy( \ query -> query.bean.Type.SubType.Property )
 * and so forth for subsequent calls to orderBy
 */
public class QueryOrderByParser implements IUsageSiteValidator {
  /**
   * Does nothing when the block body is not a field access or carries no column projection, so the
   * sort order then stays as it was.
   */
  public static void orderBy( IQueryResult queryResults,
                              IBlock block,
                              boolean clear,
                              boolean ascending ) {
    final IParsedElement blockBody = block.getParsedElement().getBody();
    if( blockBody instanceof IFieldAccessExpression ) {
      final IExpressionRuntime runtime = ((IFieldAccessExpression)blockBody).getExpressionRuntime();
      if( runtime instanceof QueryOrderByParser.QueryOrderByColumnProjection ) {
        // Clearing runs before the add, so the column added in this call is never itself removed.
        if( clear ) {
          queryResults.clearSortColumns();
        }
        if( ascending ) {
          queryResults.addAscendingSortColumn( ((QueryOrderByParser.QueryOrderByColumnProjection)runtime)._column );
        }
        else {
          queryResults.addDescendingSortColumn( ((QueryOrderByParser.QueryOrderByColumnProjection)runtime)._column );
        }
      }
    }
  }

  /**
   * Expects `pe` to be a bean method call expression. An element with parse errors, no arguments
   * or a non-block first argument is left unchecked.
   */
  public void validate( IParsedElement pe ) {
    if( !pe.hasParseExceptions() && ((IBeanMethodCallExpression)pe).getArgs().length > 0 && ((IBeanMethodCallExpression)pe).getArgs()[0] instanceof IBlockExpression ) {

      final IBlockExpression blockExpression = (IBlockExpression)((IBeanMethodCallExpression)pe).getArgs()[0];
      final IParsedElement blockBody = blockExpression.getBody();

      // Member expansion expressions are turned away here even though they are member accesses.
      if( blockBody instanceof IMemberAccessExpression && !(blockBody instanceof IMemberExpansionExpression) ) {
        final IFieldAccessExpression fieldAccess = (IFieldAccessExpression) blockBody;
        projectOrderByColumn( fieldAccess );
      }
      else {
        // The error is attached to the block body, so any body that is not a member access, such
        // as a method call or a literal, is reported.
        blockBody.addParseException( new ResourceKey( "MSG_QUERY_ORDER_BY_EXPRESSION" ) );
      }
    }
  }


  /**
   * First walks down through nested field accesses to the innermost root expression.
   */
  private static void projectOrderByColumn( IMemberAccessExpression fieldAccess ) {
    IExpression root = fieldAccess.getRootExpression();
    while( root instanceof IFieldAccessExpression ) {
      // walk all the way back to the root expression
      root = ((IMemberAccessExpression)root).getRootExpression();
    }

    // its just identifiers allowed
    if( !(root instanceof IIdentifierExpression) ) {
      // The error goes on the whole field access when the root is anything but an identifier, so
      // the chain gets no runtime.
      fieldAccess.addParseException( new ResourceKey( "MSG_QUERY_ORDER_BY_EXPRESSION" ) );
      return;
    }

    // project the column
    if( QueryColumnParser.projectIdentifier( (IIdentifierExpression)root, /*fromBeanWithParent*/false ) != null ) {
      // A runtime is attached only when `QueryColumnParser` accepts the root. A null result leaves
      // the body untagged, and `orderBy` then ignores the block.
      fieldAccess.setExpressionRuntime( new QueryOrderByColumnProjection( (IIdentifierExpression)root ) );
    }
  }

  /**
   * Carries the column path for `orderBy`. Its own evaluation yields no value.
   */
  private static class QueryOrderByColumnProjection implements ICustomExpressionRuntime {
    String _column;

    public QueryOrderByColumnProjection( IIdentifierExpression identifierExpression ) {
      _column = identifierExpression.getType().getRelativeName();

      // Climbs from the identifier through each enclosing field access and appends the member
      // name. An identifier of type X under members a then b yields "X.a.b". The loop stops at the
      // first parent that is not a field access.
      for( IParsedElement expr = identifierExpression.getParent(); expr instanceof IFieldAccessExpression; expr = expr.getParent() ) {
        _column += "." + ((IFieldAccessExpression)expr).getMemberName();
      }
    }

    public Object evaluate() {
      return null;
    }
  }

}
