/*
 * A column whose value is the display name of the entity reached through its bean path. It exposes
 * itself as a String symbol. Query columns, sort columns and query-row values are all delegated to
 * the Entity that the shared DisplayNamesLoader returns for the path's type, and the full bean
 * path is derived from the caller's root expression.
 */
package com.elnovio.pl.system.entity.displayName;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.QueryRow;
import gw.entity.IEntityType;
import gw.lang.GosuShop;
import gw.lang.parser.ISymbol;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.persistence.core.Bean;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class DisplayNameColumn extends ColumnBase
{

  public DisplayNameColumn( ColumnNode node )
  {
    super( node );
  }

  @Override
  public void compile()
  {
    super.compile();
    IType type = getBeanPathType();
    if( !( type instanceof IEntityType ) )
    {
      // Only an error is recorded. Compilation continues, but the entity lookups below would then
      // fail for a non-entity type.
      _errors.add( new DysplayNameValidationIssue( "Column " + toString() + " is marked as a DisplayName column, but type " + type + " is not an entity type", _node.getLocation() ) );
    }
  }

  @Override
  public ISymbol getBeathPathSymbol()
  {
    // The column is typed as String, since its value is text and not the bean.
    return GosuShop.createSymbol( getNode().getName(), JavaTypes.STRING(), null );
  }

  @Override
  public Object getValueFromBean( Bean bean )
  {
    Bean value = (Bean) getBeanPathValue( getBeanPathBeanPath(), bean );
    String displayNameForBean;
    // A null bean is still passed to the entity definition, which decides the text to show for a
    // missing value.
    if( value == null )
    {
      IType type = getBeanPathType();
      Entity entity = getEntityForType( type );
      displayNameForBean = entity.getDisplayNameFromBean( value );
    }
    else
    {
      displayNameForBean = value.getDisplayName();
    }
    // Null display names are returned as "".
    return displayNameForBean == null ? "" : displayNameForBean;
  }

  @Override
  public Object getValueFromQueryRow( String rootExpression, QueryRow row )
  {
    // The data must be pulled in by using getQueryColumns
    String beanPath = getFullBeanPath( rootExpression );
    DisplayNamesLoader displayNamesLoader = PLDependencies.getDisplayNamesLoader();
    IType type = getBeanPathType();
    Entity entity = displayNamesLoader.getEntity( type );
    // Reads only the columns that innerGetQueryColumns added for the same bean path.
    String displayNameFromQueryRow = entity.getDisplayNameFromQueryRow( beanPath, row );
    return displayNameFromQueryRow == null ? "" : displayNameFromQueryRow;
  }

  @Override
  public Collection<QueryColumnBeanPath> innerGetQueryColumns( String rootExpression, IEntityType entityType )
  {

    String beanPath = getFullBeanPath( rootExpression );
    IType type = getBeanPathType();
    Entity entity = getEntityForType( type );
    return entity.getQueryColumns( beanPath );
  }

  @Override
  public List<OrderByColumn> getSortColumns( String rootExpression, IEntityType entityType )
  {
    if( !isSortable() )
    {
      // Columns that are not sortable contribute no ORDER BY columns.
      return Collections.emptyList();
    }
    String beanPath = getFullBeanPath( rootExpression );
    IType type = getBeanPathType();
    Entity entity = getEntityForType( type );
    return entity.getSortColumns( beanPath );
  }

  private Entity getEntityForType( IType type )
  {
    DisplayNamesLoader displayNamesLoader = PLDependencies.getDisplayNamesLoader();
    Entity entity = displayNamesLoader.getEntity( type );
    if( entity == null )
    {
      // Fails loudly when no definition exists for the type or any of its supertypes.
      throw new RuntimeException( "Cannot find entity for type " + type + " column = " + toString() );
    }
    return entity;
  }

  @Override
  public int compareBeans( Bean o1, Bean o2, IEntityType beanType )
  {
    // Compares the raw bean-path values, not the display names.
    Object o1Value = getBeanPathValue( getBeanPathBeanPath(), o1 );
    Object o2Value = getBeanPathValue( getBeanPathBeanPath(), o2 );
    return compareValues( o1Value, o2Value );
  }

}
