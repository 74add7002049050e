/*
 * Holds one search-criteria definition: a criteria entity, a target entity and the criteria added
 * as child nodes. Setters and addChild configure it before validate, which resolves both type
 * names and then validates each criterion against them. After that, the criteria can be
 * initialized, tested and turned into restrictions on a query table, and ensureValidated guards
 * those calls. The date and financial lookups find a choice criterion by the name of its property.
 */
package com.elnovio.pl.system.service.search.config;

import com.google.common.collect.Sets;
import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;
import gw.pl.custom.entity.DateCriterionChoice;
import gw.pl.custom.entity.FinancialCriterion;
import gw.pl.persistence.core.Bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Instances of CriteriaDef capture the definitions of search-table criteria.
 */
public class CriteriaDef extends ValidatedNode implements ParentNode
{
  public void addChild( Object obj )
  {
    ensureNotValidated();
    // Children that are not criteria are ignored.
    if( obj instanceof CriterionInterface )
    {
      _criteria.add( (CriterionInterface) obj );
    }
  }

  public void setEntity( String entity )
  {
    ensureNotValidated();
    _entity = entity;
  }

  public void setTargetEntity( String targetEntity )
  {
    ensureNotValidated();
    _targetEntity = targetEntity;
  }

  public void validate( List errors )
  {
    // Criteria are validated only when both types resolved, since each one needs them. The node is
    // marked validated whether or not errors were collected.
    if( validateTypes( errors ) )
    {
      for( CriterionInterface criterion : _criteria )
      {
        criterion.validate( _criteriaType, _targetType, errors );
      }
    }
    setValidated();
  }

  public void initializeCriteria( Bean searchCriteria )
  {
    ensureValidated();
    for( CriterionInterface criterion : _criteria )
    {
      criterion.initializeProperty( searchCriteria );
    }
  }

  public boolean isSet( Bean searchCriteria )
  {
    ensureValidated();
    for( CriterionInterface criterion : _criteria )
    {
      // Returns on the first criterion that has a value, so an empty criteria list gives false.
      if( criterion.isSet( searchCriteria ) )
      {
        return true;
      }
    }
    return false;
  }

  public Set<IEntityPropertyInfo> relevantPropertiesSetInCriteria( Bean searchCriteria )
  {
    ensureValidated();
    Set<IEntityPropertyInfo> properties = Sets.newHashSet();

    for( CriterionInterface criterion : _criteria )
    {
      if( criterion.isSet( searchCriteria ) )
      {
        // Property infos go into a set, so two criteria on the same property add one entry.
        properties.add( criterion.getProperty() );
      }
    }
    return properties;
  }

  public void addToRestriction( TableObject table, Bean searchCriteria )
  {
    ensureValidated();
    for( CriterionInterface criterion : _criteria )
    {
      // Each criterion adds its clause to the same table, in the order the children were added.
      criterion.addToRestriction( table, searchCriteria );
    }
  }

  public CriterionChoice getDateCriterionChoice()
  {
    for( CriterionInterface criterion : _criteria )
    {
      if( criterion instanceof CriterionChoice )
      {
        CriterionChoice criterionChoice = (CriterionChoice) criterion;
        // A choice matches when its property name equals the DateCriterionChoice entity's relative
        // name. The first match wins, and null means there is none.
        if( DateCriterionChoice.TYPE.get().getRelativeName().equals( criterionChoice.getProperty().getName() ) )
        {
          return criterionChoice;
        }
      }
    }
    return null;
  }

  public CriterionChoice getFinancialCriterionChoice()
  {
    for( CriterionInterface criterion : _criteria )
    {
      if( criterion instanceof CriterionChoice )
      {
        CriterionChoice criterionChoice = (CriterionChoice) criterion;
        if( FinancialCriterion.TYPE.get().getRelativeName().equals( criterionChoice.getProperty().getName() ) )
        {
          return criterionChoice;
        }
      }
    }
    return null;
  }

  IEntityTypeInternal getCriteriaType()
  {
    return _criteriaType;
  }

  IEntityType getTargetType()
  {
    return _targetType;
  }

  private boolean validateTypes( List errors )
  {
    _criteriaType = findType( _entity, errors );
    // Both names are looked up before returning, so a bad name on each side adds its own error.
    _targetType = findType( _targetEntity, errors );
    // A target that resolves but is not persistent adds an error yet still counts as resolved, so
    // its criteria are still validated.
    if( _targetType != null && !InternalMethods.asIEntityTypeInternal( _targetType ).isPersistent() )
    {
      errors.add( "Cannot search for " + _targetEntity + " because it is not a persistent type" );
    }
    return _criteriaType != null && _targetType != null;
  }

  private IEntityTypeInternal findType( String name, List errors )
  {
    // An unknown name gives null instead of throwing, and is reported as an error.
    IEntityTypeInternal type = (IEntityTypeInternal) TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName( name ));
    if( type == null )
    {
      errors.add( name + " is not the name of a valid type" );
    }
    return type;
  }

  private String _entity;
  private String _targetEntity;
  private IEntityTypeInternal _criteriaType;
  private IEntityType _targetType;
  private List<CriterionInterface> _criteria = new ArrayList<CriterionInterface>();
}
