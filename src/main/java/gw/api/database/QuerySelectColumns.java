/*
 * Builds the select columns of a row query in three kinds: property-info columns, string-path
 * columns and database-function columns. Each plain method passes a null alias to its `WithAlias`
 * counterpart. The list overloads turn a one-element list into that single property and otherwise
 * join the list into a bean path through `QueryColumnUtil`. Function columns need a path string.
 * It comes from the function's column reference when there is one, and otherwise from the SQL
 * function's properties. The path and the function are then wrapped together in a
 * `FunctionBasedSelectColumn`.
 */
package gw.api.database;

import com.google.common.base.Preconditions;
import com.elnovio.pl.system.database.impl.FunctionBasedSelectColumn;
import com.elnovio.pl.system.database.impl.PathBasedSelectColumn;
import com.elnovio.pl.system.database.impl.PropertyInfoBasedSelectColumn;
import com.elnovio.pl.system.database.query.impl.DBFunctionImpl;
import com.elnovio.pl.system.database.query.impl.QueryColumnUtil;
import com.elnovio.pl.system.database.query2.impl.ColumnRefInternal;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.entity.IEntityPropertyInfo;
import gw.lang.PublishInGosu;

import java.util.List;

/**
 * Utility methods for creating the select columns of a Query<T>.selectRows statement, either from
 * property paths or from database functions, optionally with an alias.
 */
@PublishInGosu
public class QuerySelectColumns {

  public static IQuerySelectColumn path( IEntityPropertyInfo column ) {
    return pathWithAlias( null, column );
  }

  public static IQuerySelectColumn pathWithAlias( String alias, IEntityPropertyInfo column ) {
    return new PropertyInfoBasedSelectColumn( column, alias );
  }

  public static IQuerySelectColumn path( List<? extends IEntityPropertyInfo> columns ) {
    // A null list fails fast here, while an empty list is passed on to `getBeanPath`.
    Preconditions.checkNotNull( columns, "column" );
    // A single property goes to the property-info form rather than a joined path.
    if( columns.size() == 1 ) {
      return path( columns.get( 0 ) );
    }
    return pathWithAlias( null, QueryColumnUtil.getBeanPath( columns ) );
  }

  public static IQuerySelectColumn pathWithAlias( String alias, List<? extends IEntityPropertyInfo> columns ) {
    Preconditions.checkNotNull( columns, "column" );
    if( columns.size() == 1 ) {
      return pathWithAlias( alias, columns.get( 0 ) );
    }
    return pathWithAlias( alias, QueryColumnUtil.getBeanPath( columns ) );
  }

  public static IQuerySelectColumn path( String columnPath ) {
    return pathWithAlias( null, columnPath );
  }

  public static IQuerySelectColumn pathWithAlias( String alias, String columnPath ) {
    return new PathBasedSelectColumn( columnPath, alias );
  }

  public static IQuerySelectColumn dbFunction( DBFunction func ) {
    return dbFunctionWithAlias( null, func );
  }

  public static IQuerySelectColumn dbFunctionWithAlias( String alias, DBFunction dbFunction ) {
    // The cast requires the function to be a `DBFunctionImpl`; any other `DBFunction` throws
    // `ClassCastException`.
    DBFunctionImpl dbFunctionImpl = (DBFunctionImpl)dbFunction;
    String path;
    ColumnRefInternal columnRef = dbFunctionImpl.getColumnRef();
    // Without a column reference, the path comes from the function's properties: none is an error,
    // one is used as is, and several are substituted into the function's expression.
    if( columnRef == null ) {
      // No column reference, extract the path from the function's properties
      // Throw a runtime exception if anything is off
      if( dbFunctionImpl.getSQLFunction().getProperties().isEmpty() ) {
        // With no properties there is no path to derive, so the function is rejected with a
        // localized message that names it.
        throw new IllegalStateException( PLDisplayKeys.Java_Query_InvalidDBFunctionUseInRowQuery.localize( dbFunctionImpl.getSQLFunction().getFunctionName() ) );
      }
      else if( dbFunctionImpl.getSQLFunction().getProperties().size() == 1 ) {
        // regular path
        Object property = dbFunctionImpl.getSQLFunction().getProperties().get( 0 );
        path = getPathString( property );
      }
      else {
        // substitute each property into its ${i} placeholder of the expression
        int count = 1;
        // Properties fill placeholders in order, each replacing every occurrence of its own
        // placeholder. For example, "${1} + ${2}" with properties A.x and "B.y" becomes "A.x +
        // B.y". A property whose ${n} is absent throws, while placeholders beyond the property
        // count stay unreplaced.
        path = dbFunctionImpl.getSQLFunction().getExpression();
        for( Object property : dbFunctionImpl.getSQLFunction().getProperties() ) {
          if( path.contains( "${" + count + "}" ) ) {
            path = path.replace( "${" + count + "}", getPathString( property ) );
            // Move to the next property
            count++;
          }
          else {
            throw new IllegalStateException( PLDisplayKeys.Java_Query_InvalidDBFunctionExpression.localize( "missing ${" + count + "}" ) );
          }
        }
      }
    }
    else {
      // We can use regular method
      IEntityPropertyInfo propertyInfo = columnRef.getQueryRef().getProperty();
      // The path is the owner type's relative name, a dot, then the property name, so owner X with
      // property y gives "X.y".
      path = propertyInfo.getOwnersType().getRelativeName() + "." + propertyInfo.getName();
    }
    return dbFunctionWithAlias( alias, dbFunctionImpl, path );
  }

  /**
   * An entity property info becomes "Owner.Name" and a string is used verbatim; any other property
   * type throws with a localized message.
   */
  private static String getPathString( Object property ) {
    String path;
    if( property instanceof IEntityPropertyInfo ) {
      path = ((IEntityPropertyInfo)property).getOwnersType().getRelativeName() + "." + ((IEntityPropertyInfo)property).getName();
    }
    else if( property instanceof String ) {
      path = (String)property;
    }
    else {
      throw new IllegalStateException( PLDisplayKeys.Java_Query_InvalidDBFunctionProperty.localize( property ) );
    }
    return path;
  }

  public static IQuerySelectColumn dbFunction( DBFunction func, IEntityPropertyInfo property ) {
    return dbFunctionWithAlias( null, func, property );
  }

  public static IQuerySelectColumn dbFunctionWithAlias( String alias, DBFunction func, IEntityPropertyInfo property ) {
    // Uses the same "Owner.Name" form as a property inside a function.
    String path = property.getOwnersType().getRelativeName() + "." + property.getName();
    return dbFunctionWithAlias( alias, func, path );
  }

  public static IQuerySelectColumn dbFunctionWithAlias( String alias, DBFunction func, String path ) {
    // Like the two-argument form, this cast requires a `DBFunctionImpl`.
    return new FunctionBasedSelectColumn( (DBFunctionImpl)func, path, alias );
  }

}
