/*
 * Exposes a view entity column as a property. Its query path is rooted at the view's primary
 * entity type and follows the column node's primary path. The path is built once, while the object
 * is being constructed. getQueryColumnBeanPath replaces its leaf with the current-language variant
 * of the leaf property when that variant differs.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.schema.dm2.IViewEntityColumnNode;
import com.elnovio.commons.system.database.QueryColumnBeanPath;

import gw.entity.IQueryablePropertyInfo;
import gw.lang.reflect.IPropertyInfo;

import java.util.Objects;

class ViewEntityColumnPropertyInfo extends ColumnPropertyInfo implements IViewEntityColumnPropInfoInternal
{
  ViewEntityColumnPropertyInfo( IViewEntityColumnNode columnData, ViewEntityTypeInfo typeInfo )
  {
    super( columnData, typeInfo );
  }

  @Override
  public QueryColumnBeanPath getQueryColumnBeanPath()
  {
    QueryColumnBeanPath beanPath = _beanPath;
    IPropertyInfo property = beanPath.getLeafPropertyRaw();
    if( property instanceof IColumnPropInfoInternal )
    {
      // Example: a stored path A.B.C whose leaf C has a current-language variant named D becomes
      // A.B.D. If the variant has the same name and owner type, the stored path is returned
      // unchanged.
      IQueryablePropertyInfo newProperty = ( ( IColumnPropInfoInternal )property ).getPropertyForCurrentLanguage();
      if( !equals( newProperty, property ) )
      {
        beanPath = new QueryColumnBeanPath( beanPath.getPathWithoutLeaf() + "." + newProperty.getName() );
      }
    }
    return beanPath;
  }

  /**
   * Two properties count as equal when both are null, or when both are non-null with equal names
   * and equal owner types.
   */
  private boolean equals( IPropertyInfo p1, IPropertyInfo p2 )
  {
    if( p1 == null && p2 == null )
    {
      return true;
    }
    if( p1 == null || p2 == null )
    {
      return false;
    }
    return Objects.equals( p1.getName(), p2.getName() ) && Objects.equals( p1.getOwnersType(), p2.getOwnersType() );
  }

  /**
   * Set during construction by calling the overridable createQueryColumnBeanPath. Subclass
   * overrides therefore run before their own constructor bodies, and they can rely only on state
   * set by the superclass constructor.
   */
  private final QueryColumnBeanPath _beanPath = createQueryColumnBeanPath();

  public IViewEntityColumnNode getFieldNode()
  {
    return ( IViewEntityColumnNode )super.getFieldNode();
  }

  protected QueryColumnBeanPath createQueryColumnBeanPath()
  {
    return new QueryColumnBeanPath( getOwnersType().getViewPrimaryType(), getPath() );
  }

  public boolean isViewEntityName()
  {
    return false;
  }

  @Override
  public String getPath()
  {
    return getFieldNode().getPrimaryPath();
  }

  public boolean isViewEntityColumn()
  {
    return true;
  }

}
