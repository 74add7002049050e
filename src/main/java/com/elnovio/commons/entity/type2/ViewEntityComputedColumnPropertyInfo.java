/*
 * Represents a computed column of a view entity. Its query path wraps an SQL function built from
 * the column node's expression and the paths it references, instead of pointing at a plain column.
 * The function is built once, through the superclass's path initializer, while the object is
 * constructed.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.schema.dm2.ComputedColumnNode;
import com.elnovio.commons.system.database.ExpressionSQLFunction;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SQLFunction;

import java.util.ArrayList;
import java.util.List;

class ViewEntityComputedColumnPropertyInfo extends ViewEntityColumnPropertyInfo implements IViewEntityColumnPropInfoInternal
{
  public ViewEntityComputedColumnPropertyInfo( ComputedColumnNode computedColumn, ViewEntityTypeInfo typeInfo )
  {
    super( computedColumn, typeInfo );
  }

  public String getFunction()
  {
    return getFieldNode().getFunction();
  }

  @Override
  public ComputedColumnNode getFieldNode()
  {
    return ( ComputedColumnNode )super.getFieldNode();
  }

  public boolean isViewEntityComputedColumn()
  {
    return true;
  }

  @Override
  public QueryColumnBeanPath createQueryColumnBeanPath()
  {
    // A named function takes precedence: if there is one, the function name, expression and paths
    // go to SQLFunction.createSQLFunction. Otherwise the expression is wrapped directly, and when
    // a primary path exists it is set as the main bean path.
    SQLFunction sqlFunction;
    if( getFunction() != null )
    {
      String function = getFunction();
      String expression = getFieldNode().getExpression();
      sqlFunction = SQLFunction.createSQLFunction( function, expression, getPathProperties() );
    }
    else
    {
      sqlFunction = new ExpressionSQLFunction( getFieldNode().getExpression(), getPathProperties() );
      if( getPath() != null )
      {
        ( ( ExpressionSQLFunction )sqlFunction ).setMainBeanPath( new QueryColumnBeanPath( getOwnersType().getViewPrimaryType(), getPath() ) );
      }
    }
    // The resulting path carries this property alongside the function.
    return new QueryColumnBeanPath( sqlFunction, this );
  }

  private QueryColumnBeanPath[] getPathProperties()
  {
    // Each referenced path is rooted at the owner's view primary type. A node with no paths yields
    // an empty array.
    List<QueryColumnBeanPath> properties = new ArrayList<>();
    for( String path : getFieldNode().getPaths() )
    {
      properties.add( new QueryColumnBeanPath( getOwnersType().getViewPrimaryType(), path ) );
    }
    return properties.toArray( new QueryColumnBeanPath[properties.size()] );
  }

}
