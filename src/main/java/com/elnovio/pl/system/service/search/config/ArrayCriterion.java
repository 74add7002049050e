/*
 * Lets a search match when a row of the target's array property has a member property equal to the
 * criteria value. The constructor fixes the match type to EQ, and validation resolves the member
 * property that addToRestriction compares against, so addToRestriction relies on validation having
 * run first.
 */
package com.elnovio.pl.system.service.search.config;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;

import java.util.List;

/**
 * An ArrayCriterion represents a search that passes if a member of an array property
 * on the target entity matches the criterion value.
 */
public class ArrayCriterion extends Criterion
{
  public ArrayCriterion()
  {
    // Calls the base setter directly, because the override below throws.
    super.setMatchType( MatchType.EQ.getName() );
  }

  /**
   * The match type is always EQ for an ArrayCriterion, so setting it is not supported.
   *
   * @param matchType ignored
   */
  public void setMatchType( String matchType )
  {
    throw new UnsupportedOperationException( "Match type is always 'eq' for ArrayCriterion" );
  }

  public void setArrayMemberProperty( String propertyName )
  {
    ensureNotValidated();
    _arrayMemberPropertyName = propertyName;
  }

  @Override
  public void validate( IEntityType searchCriteriaType, IEntityType targetType, List errors )
  {
    super.validate( searchCriteriaType, targetType, errors );
  }

  @Override
  public void addToRestriction( TableObject table, Bean searchCriteria )
  {
    Object value = InternalMethods.asBeanInternal( searchCriteria ).getRawFieldValue( getProperty() );
    if ( value != null )
    {
      // Joins back from the target table to the array's member rows through their back-reference
      // property, so each member row is a candidate. A null criteria value adds no restriction at
      // all.
      TableObject joinTable = table.reverseJoin( getTargetProperty().asArray().getAssociatedProperty() );
      getMatchType().addToRestriction( joinTable.getRestriction(), _arrayMemberProperty, value );
    }
  }

  protected void validateTargetProperty( List errors )
  {
    if ( getTargetProperty() instanceof IArrayPropInfoInternal )
    {
      IEntityType memberType = getArrayMemberType();
      // Resolves the named property on the array's element type. A missing name adds an error and
      // leaves the field null, which skips the searchable and type checks.
      IEntityPropInfoInternal prop = findProperty( memberType, _arrayMemberPropertyName, errors );
      _arrayMemberProperty = prop;

      if ( _arrayMemberProperty != null )
      {
        validateMatchProperty( _arrayMemberProperty, errors );
      }
    }
    else
    {
      errors.add( "Cannot do an array match against property " + getTargetProperty().getName()
              + " because it is not an array property" );
    }
  }

  IEntityPropertyInfo getArrayMemberProperty()
  {
    return _arrayMemberProperty;
  }

  private IEntityType getArrayMemberType()
  {
    // The target's feature type is an array type, and its component type is the member entity.
    IType arrayType = getTargetProperty().getFeatureType();
    return (IEntityType) arrayType.getComponentType();
  }

  private String _arrayMemberPropertyName;

  private IEntityPropInfoInternal _arrayMemberProperty;
}
