/*
 * Represents a computed typekey of a view entity. Its query path wraps an expression function over
 * the node's referenced paths rather than pointing at a stored column.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.schema.dm2.ComputedTypekeyNode;
import com.elnovio.commons.system.database.ExpressionSQLFunction;
import com.elnovio.commons.system.database.QueryColumnBeanPath;

import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.List;

class ViewEntityComputedTypekeyPropertyInfo extends ViewEntityTypekeyPropertyInfo implements IViewEntityTypekeyPropInfoInternal
{
  ViewEntityComputedTypekeyPropertyInfo( ComputedTypekeyNode computedTypekey, ViewEntityTypeInfo typeInfo )
  {
    super( computedTypekey, typeInfo );
  }

  @Override
  public QueryColumnBeanPath createQueryColumnBeanPath( IEntityType queryReturnType )
  {
    ComputedTypekeyNode node = getFieldNode();
    ExpressionSQLFunction sqlFunction = new ExpressionSQLFunction( node.getExpression(), getPathProperties() );
    if( node.getPrimaryPath() != null )
    {
      sqlFunction.setMainBeanPath( new QueryColumnBeanPath( getOwnersType().getViewPrimaryType(), node.getPrimaryPath() ) );
    }
    return new QueryColumnBeanPath( sqlFunction, this );
  }

  @Override
  public ComputedTypekeyNode getFieldNode()
  {
    return ( ComputedTypekeyNode )super.getFieldNode();
  }

  private QueryColumnBeanPath[] getPathProperties()
  {
    // One path is built for each node path, in the node's order. A node with no paths gives an
    // empty array.
    List<QueryColumnBeanPath> properties = new ArrayList<>();
    for( String path : getFieldNode().getPaths() )
    {
      properties.add( new QueryColumnBeanPath( getOwnersType().getViewPrimaryType(), path ) );
    }
    return properties.toArray( new QueryColumnBeanPath[properties.size()] );
  }
}
