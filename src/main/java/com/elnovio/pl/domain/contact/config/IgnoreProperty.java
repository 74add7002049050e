/*
 * Names one entity property to be ignored, with a flag for subtypes. Call validate first: it
 * records the entity type's relative name and reports a missing property, and getProperty later
 * uses that name to look the property up again through the type system.
 */
package com.elnovio.pl.domain.contact.config;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.TypeSystem;

import java.util.List;

public class IgnoreProperty extends AbstractNode
{
  public void setAppliesToSubtypes( boolean appliesToSubtypes )
  {
    _appliesToSubtypes = appliesToSubtypes;
  }

  public void setName( String name )
  {
    _name = name;
  }

  public boolean isappliesToSubtypes()
  {
    return _appliesToSubtypes;
  }

  IEntityPropInfoInternal getProperty()
  {
    // Uses _entityName, which is set only by validate, so calling this before validate looks up a
    // null entity name.
    return (IEntityPropInfoInternal)((IEntityTypeInternal)(IEntityType)TypeSystem.getByFullNameIfValid( EntityUtil.getEntityTypeName( _entityName ) )).getTypeInfo().getProperty( _name );
  }

  @SuppressWarnings( { "unchecked" } )
  void validate( List errors, IEntityType type )
  {
    _entityName = type.getRelativeName();
    IPropertyInfo property = type.getTypeInfo().getProperty( _name );
    // The instanceof check is also false for null, so one message covers both a missing property
    // and a non-entity property.
    if( !(property instanceof IEntityPropInfoInternal) )
    {
      errors.add( "Property \"" + _name + "\" does not exist on type " + type );
    }
  }

  /**
   * Defaults to true when the XML does not set it.
   */
  private boolean _appliesToSubtypes = true;
  private String _name;
  private String _entityName;
}
