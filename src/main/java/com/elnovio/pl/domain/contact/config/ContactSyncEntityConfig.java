/*
 * Configuration node for one entity in the sync config. addChild sorts child nodes into
 * ignore-property, include and exclude lists by their class, and validate resolves the entity name
 * to a type before checking each ignore property against that type.
 */
package com.elnovio.pl.domain.contact.config;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ContactSyncEntityConfig extends AbstractNode
  implements ParentNode
{
  public void addChild(Object obj)
  {
    // Any other child, including null, throws, so an unexpected element class makes the parse
    // fail.
    if ((obj instanceof IgnoreProperty))
      this._ignoreProperties.add(obj);
    else if ((obj instanceof IncludeRelationship))
      this._includeRelationships.add(obj);
    else if ((obj instanceof ExcludeRelationship))
      this._excludeRelaitonships.add(obj);
    else
      throw new IllegalArgumentException("Unexpected child of ContactSyncEntityConfig: " + (obj == null ? obj : obj.getClass().getName()));
  }

  public void setEntity(String entityName)
  {
    this._entityName = entityName;
  }

  public String getEntity()
  {
    return this._entityName;
  }

  /**
   * An unresolvable entity name adds one error and skips the property checks, because they need
   * the resolved type. Errors go into the caller's list instead of being thrown.
   */
  void validate(List errors) {
    IEntityType type = (IEntityTypeInternal)TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(this._entityName));
    if (type == null)
    {
      errors.add("Unknown entity \"" + this._entityName + "\"");
    } else
    {
      Iterator iter = this._ignoreProperties.iterator();
      while (iter.hasNext()) {
        IgnoreProperty ignoreProperty = (IgnoreProperty)iter.next();
        ignoreProperty.validate(errors, type);
      }
    }
  }

  void addFromIgnoreProperties(Collection properties) {
    Iterator iter = this._ignoreProperties.iterator();
    while (iter.hasNext()) {
      IgnoreProperty ignoreProperty = (IgnoreProperty)iter.next();
      properties.add(ignoreProperty.getProperty());
    }
  }

  /**
   * Returns the live list, not a copy; the sync config reads it while building the per-type
   * relationship sets.
   */
  Collection getIncludeRelationships() {
    return this._includeRelationships;
  }

  Collection getExcludeRelaitonships() {
    return this._excludeRelaitonships;
  }

  public Collection getIgnoreProperties() {
    return this._ignoreProperties;
  }

  private Collection _ignoreProperties = new ArrayList();
  private Collection _includeRelationships = new ArrayList();
  private Collection _excludeRelaitonships = new ArrayList();
  private String _entityName;
}
