package com.elnovio.pl.system.entity;

import gw.entity.IEntityType;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Identify a set of references for an entity-type
 */
public class Type {
  /**
   * There is one TypeReference per referencing type, however many fields that type uses.
   */
  private Map<Type, TypeReference> _owningReferences = new HashMap<Type, TypeReference>();  //referencing type is key, reference from it is value
  private IEntityType _entity;

  public Type(IEntityType entity) {
    _entity = entity;
  }

  public IEntityType getEntity() {
    return _entity;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Type type = (Type) o;

    if (!_entity.equals(type._entity)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return _entity.hashCode();
  }

  /**
   * Returns a live view of the map values, not a copy.
   */
  public Collection<TypeReference> getIncomingReferences() {
    return _owningReferences.values();
  }

  /**
   * Multiple references from the same type share one TypeReference; once any of them is an array it stays an array
   */
  public void addOrUpdateReference(Type fromType, boolean isArray) {
    TypeReference reference = _owningReferences.get(fromType);
    if (reference == null) {
      reference = new TypeReference(fromType, this, isArray);
      _owningReferences.put(fromType, reference);
    }
    if (isArray)
      reference.setToBeArray();
  }

  public String getName() {
    return _entity.getName();
  }
}
