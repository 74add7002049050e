/*
 * Publishes the system's configuration parameters over JMX, one attribute per parameter that has
 * no entity name. Reads and writes go through the ParameterMBeans given to the constructor, which
 * resolves each attribute name to a ParameterKey; Date and List values cross the JMX boundary as
 * strings through the key's asString() and fromString().
 */
package com.elnovio.pl.system.management;

import com.elnovio.pl.system.server.config.manager.ParameterMBeans;

import gw.api.system.ParameterKey;
import gw.plugin.management.Attribute;
import gw.plugin.management.AttributeInfo;
import gw.plugin.management.AttributeNotFoundException;
import gw.plugin.management.GWMBeanInfo;
import gw.plugin.management.InvalidAttributeValueException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A JMX MBean that exposes all non-entity configuration parameters as attributes.
 *
 */
public class ConfigurationMBean extends AbstractMBean
{
  private ParameterMBeans _params;

  public ConfigurationMBean( ParameterMBeans params )
  {
    // _params is assigned before init() runs, so the parameter set is in place before the bean
    // initializes.
    _params = params;
    init();
  }

  @Override
  public String getBeanName()
  {
    return "com.elnovio.pl.system.configuration:type=configuration";
  }

  @Override
  public Object getAttribute( String s ) throws AttributeNotFoundException
  {
    ParameterKey key = _params.getParameterByName( s );
    if( key == null )
    {
      throw new AttributeNotFoundException( s );
    }

    Object value = _params.getParameterValue( key );
    // Dates and lists are turned into their string form; for lists this matches the String type
    // that constructMBeanInfo() declares for them.
    if( value instanceof Date || value instanceof List )
    {
      value = key.asString( value );
    }

    return value;
  }


  @Override
  public void setAttribute( Attribute attribute ) throws AttributeNotFoundException, InvalidAttributeValueException
  {
    ParameterKey key = _params.getParameterByName( attribute.getName() );
    if( key == null )
    {
      throw new AttributeNotFoundException( attribute.getName() );
    }

    try
    {
      // The incoming value is stringified and reparsed by the key, so a client may send any object
      // whose toString() the key accepts; a parse failure signalled as IllegalArgumentException
      // becomes InvalidAttributeValueException.
      _params.setParameterValue( key, key.fromString( attribute.getValue().toString() ) );
    }
    catch( IllegalArgumentException ignore )
    {
      throw new InvalidAttributeValueException( attribute.getName() );
    }
  }

  @Override
  protected GWMBeanInfo constructMBeanInfo()
  {
    List<AttributeInfo> infoList = new ArrayList<AttributeInfo>( 2 );

    for( ParameterKey def : _params.getParameterDefinitions() )
    {
      // Entity-scoped parameters are left out of the attribute list.
      if( def.getEntityName() != null )
      {
        continue;
      }

      if( List.class.isAssignableFrom( def.getType() ) )
      {
        // List parameters are published as read-only String attributes whatever isDynamic() says;
        // other types are writable only when the parameter is dynamic.
        infoList.add( new AttributeInfo( def.getName(), def.getName(), String.class, true, false ) );
      }
      else
      {
        infoList.add( new AttributeInfo( def.getName(), def.getName(), def.getType(), true, def.isDynamic() ) );
      }

    }
    return new GWMBeanInfo( ConfigurationMBean.class.getName(), "Elnovio Configuration", infoList );
  }
}
