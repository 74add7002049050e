/*
 * Unchecked exception for a bad property descriptor of the form EntityType.PropertyName. There is
 * one constructor for each failure: malformed syntax, an entity type that does not exist, or a
 * property missing from an existing type. Each constructor builds its message from the names it is
 * given.
 */
package com.elnovio.pl.system.bundle.diff;

import gw.entity.IEntityType;

public class UnknownPropertyException extends RuntimeException
{
  public UnknownPropertyException(String propertyDescriptor)
  {
    super("Property \"" + propertyDescriptor + "\" has incorrect syntax. Expected property descriptor of form \"<EntityType>.<PropertyName>\".");
  }
  public UnknownPropertyException(String entityTypeName, String propertyDescriptor)
  {
    super("Entity type \"" + entityTypeName + "\" named in property descriptor \"" + propertyDescriptor + "\" does not exist.");
  }
  public UnknownPropertyException(IEntityType entityType, String propertyName)
  {
    super("Property named \"" + propertyName + "\" cannot be found for entity type \"" + entityType.getRelativeName() + "\".");
  }
}
