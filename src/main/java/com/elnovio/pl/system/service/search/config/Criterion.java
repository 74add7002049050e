/*
 * Compares one property of the criteria entity with a column of the target entity, using a
 * configured match type. Setters record names before validate runs. validate stores both entity
 * names, checks that both properties exist, that the target is searchable and has the same feature
 * type, checks the optional force-eq flag and resolves the match type. Property infos are looked
 * up by name from the stored entity names on each call rather than kept. addToRestriction applies
 * the match only when the criteria value is non-null.
 */
package com.elnovio.pl.system.service.search.config;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.persistence.core.Bean;

import java.util.List;

/**
 * A Criterion represents a search that passes if the value of an entity property in the search criteria
 * matches the value of a column in the target entity.
 */
public class Criterion extends ValidatedNode implements CriterionInterface
{
  public void setProperty( String property )
  {
    ensureNotValidated();
    _propertyName = property;
  }

  /**
   * Names a boolean property on the criteria entity. When that property holds true at search time,
   * the match is forced to EQ.
   */
  public void setForceEqMatchType( String property )
  {
    ensureNotValidated();
    _forceEqMatchType = property;
  }

  public void setTargetProperty( String targetProperty )
  {
    ensureNotValidated();
    _targetPropertyName = targetProperty;
  }

  public void setMatchType( String matchType )
  {
    ensureNotValidated();
    _matchTypeName = matchType;
  }

  /**
   * Properties are checked before the match type, and the node is marked validated whatever errors
   * were added.
   */
  public void validate( IEntityType searchCriteriaType, IEntityType targetType, List errors )
  {
    validateProperties( searchCriteriaType, targetType, errors );
    validateMatchType( errors );

    setValidated();
  }

  public void initializeProperty( Bean searchCriteria )
  {
    // default is noop
  }

  public boolean isSet( Bean searchCriteria )
  {
    // Reads the raw stored field, so any non-null value counts as set.
    return InternalMethods.asBeanInternal( searchCriteria ).getRawFieldValue( getProperty() ) != null;
  }

  public IEntityPropertyInfo getProperty()
  {
    return (IEntityPropertyInfo) getPropertyInfo();
  }

  public void addToRestriction( TableObject table, Bean searchCriteria )
  {
    Object value = InternalMethods.asBeanInternal( searchCriteria ).getRawFieldValue( getProperty() );
    if ( value != null )
    {
      // Example: with a configured non-EQ match type and a force-eq flag that is true on the
      // criteria bean, the value is compared with EQ instead.
      MatchType matchType = useEq( searchCriteria ) ? MatchType.EQ : _matchType;
      matchType.addToRestriction( table.getRestriction(), getTargetProperty(), value );
    }
  }

  protected IEntityPropInfoInternal getTargetProperty()
  {
    return (IEntityPropInfoInternal) getTargetPropertyInfo();
  }

  protected MatchType getMatchType()
  {
    return _matchType;
  }

  protected void validateTargetProperty( List errors )
  {
    validateMatchProperty( getTargetProperty(), errors );
  }

  protected void validateMatchProperty( IEntityPropInfoInternal matchProperty, List errors )
  {
    if ( !matchProperty.isSearchable() )
    {
      errors.add( "Cannot match against property " + matchProperty.getName() + " because it is not searchable property" );
    }

    // The compatibility check is skipped when the criteria property did not resolve, since
    // findProperty has already reported it.
    if ( getPropertyInfo() != null && !criterionPropertyIsCompatibleWith( matchProperty ) )
    {
      errors.add( "Cannot match property " + _propertyName + " against property " + matchProperty.getName()
              + " because their types are not compatible" );
    }

  }

  protected IEntityPropInfoInternal findProperty( IEntityType type, String name, List errors )
  {
    IPropertyInfo property = type.getTypeInfo().getProperty( name );
    IEntityPropInfoInternal result;
    // A missing name and a property that is not an entity property both report the same error and
    // return null.
    if ( !(property instanceof IEntityPropInfoInternal) )
    {
      errors.add( "Could not find entity property " + name + " on type " + type.getName() );
      result = null;
    }
    else
    {
      result = (IEntityPropInfoInternal) property;
    }

    return result;
  }

  private void validateProperties( IEntityType searchCriteriaType, IEntityType targetType, List errors )
  {
    _entityName = searchCriteriaType.getRelativeName();
    _targetEntityName = targetType.getRelativeName();
    // The result is discarded, so this call only records an error when the criteria property is
    // missing.
    findProperty( searchCriteriaType, _propertyName, errors );
    IEntityPropertyInfo targetProperty = findProperty( targetType, getTargetPropertyName(), errors );
    // Target checks run only when the target property exists, because validateTargetProperty reads
    // it.
    if ( targetProperty != null )
    {
      validateTargetProperty( errors );
    }
    if ( _forceEqMatchType != null )
    {
      validateForceEqMatchType( searchCriteriaType, errors );
    }

  }

  private String getTargetPropertyName()
  {
    // Without an explicit target property, the criteria property name is used on both sides. For
    // example, property City matches the target's City.
    return _targetPropertyName != null ? _targetPropertyName : _propertyName;
  }

  private void validateMatchType( List errors )
  {
    // The suitability check runs only when the target name resolves to an entity property, since
    // missing properties were already reported.
    _matchType = MatchType.get( _matchTypeName );
    if ( getTargetPropertyInfo() instanceof IEntityPropInfoInternal && !_matchType.isSuitableFor( getTargetProperty() ) )
    {
      errors.add( "Cannot use " + _matchType.getName() + " match type with property " + getTargetPropertyName() );
    }
  }

  private void validateForceEqMatchType( IEntityType searchCriteriaType, List errors )
  {
    IEntityPropInfoInternal property = findProperty( searchCriteriaType, _forceEqMatchType, errors );

    if ( property != null )
    {
      // The flag must be assignable to boolean, because useEq compares its value with
      // Boolean.TRUE.
      if ( !JavaTypes.BOOLEAN().isAssignableFrom( property.getFeatureType() ) )
      {
        errors.add( _forceEqMatchType + " is not a boolean property" );
      }
    }
  }

  private boolean criterionPropertyIsCompatibleWith( IEntityPropertyInfo targetProperty )
  {
    // Feature types are compared by identity, so only the very same type is compatible.
    return getPropertyInfo().getFeatureType() == targetProperty.getFeatureType();
  }

  private boolean useEq( Bean searchCriteria )
  {
    boolean result = false;

    if ( _forceEqMatchType != null )
    {
      // A null or false flag value keeps the configured match type.
      result = Boolean.TRUE.equals( getNamedPropertyInfo( _entityName, _forceEqMatchType ).getAccessor().getValue( searchCriteria ) );
    }

    return result;
  }

  private IPropertyInfo getPropertyInfo()
  {
    return getNamedPropertyInfo( _entityName, _propertyName );
  }

  private IPropertyInfo getTargetPropertyInfo()
  {
    return getNamedPropertyInfo( _targetEntityName, getTargetPropertyName() );
  }

  private IPropertyInfo getNamedPropertyInfo( String entityTypeName, String propertyName )
  {
    // Resolves the entity type from its stored relative name on each call. This works only after
    // validate has recorded the names.
    return ((IEntityTypeInternal) TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName( entityTypeName ) )).getTypeInfo().getProperty( propertyName );
  }

  private String _entityName;
  private String _propertyName;
  private String _forceEqMatchType = null;
  private String _targetEntityName;
  private String _targetPropertyName;
  private String _matchTypeName;
  private MatchType _matchType;
}
