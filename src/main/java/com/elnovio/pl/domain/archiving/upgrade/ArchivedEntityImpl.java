/*
 * Holds one entity row of an archived document while it is upgraded: its entity name, id, a
 * referenced-entity flag and a map from property name to raw value. Typed reads and writes look up
 * the schema type for the current entity name in the shared document data. Reads turn stored ids
 * back into entity or typekey rows, and writes store ids. Public mutators mark the active upgrade
 * context dirty, and move and delete also act on the document data's row cache or row set.
 * Equality and hashing use only the id.
 */
package com.elnovio.pl.domain.archiving.upgrade;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.InitTab;

import gw.api.archiving.upgrade.ArchivedPropertyType;
import gw.api.archiving.upgrade.IArchivedEntity;
import gw.api.archiving.upgrade.IArchivedTypekey;
import gw.api.importing.graph.Element;
import gw.pl.util.ArgCheck;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Instances of this class represent entity rows of an archived document.
 */
final class ArchivedEntityImpl implements IArchivedEntity, Element {
  private final ArchivedDocumentData _documentData;
  private String _entityName;
  private final String _id;
  private final boolean _isReferencedEntity;

  /**
   * A key mapped to null still counts as present for hasPropertyValue, but getPropertyValue
   * returns null for it; links and typekeys are stored as the target row's id.
   */
  private final Map<String, CharSequence> _properties;

  ArchivedEntityImpl(ArchivedDocumentData documentData, String entityName, String id, boolean referencedEntity) {
    ArgCheck.nonNull(documentData, "documentData");
    ArgCheck.nonNull(entityName, "entityName");
    ArgCheck.nonNull(id, "id");
    _documentData = documentData;
    _entityName = entityName;
    _id = id;
    _isReferencedEntity = referencedEntity;
    _properties = new HashMap<String, CharSequence>();
  }

  @Override
  public String getEntityName() {
    return _entityName;
  }

  void setEntityName(String entityName) {
    _entityName = entityName;
  }

  String getId() {
    return _id;
  }
  public boolean isReferencedEntity() {
    return _isReferencedEntity;
  }

  @Override
  public Set<String> getNonNullPropertiesNotOnType(String otherTypeName) {
    final ArchivedDocumentEntityType otherType = _documentData.getDocumentSchema().getEntityType(otherTypeName);
    final Set<String> nonNullProperties = new HashSet<String>();
    // Keeps keys with a non-null value that the other type's full property map lacks, e.g. row
    // {a:"x", b:null, c:"y"} against a type with only c gives {a}.
    for (Map.Entry<String, CharSequence> entry : _properties.entrySet()) {
      if (!otherType.getAllProperties().containsKey(entry.getKey()) && entry.getValue() != null) {
        // Checks if entry.getValue is not null
        nonNullProperties.add(entry.getKey());
      }
    }
    return nonNullProperties;
  }

  @Override
  public ArchivedEntityImpl move(String entityName, boolean updateProperties) {
    ArchivedDocumentEntityType oldType = getType();
    // The target type is taken from getOrCreateEntityType below, so a type name the schema lacks
    // is created first.
    ArchivedDocumentEntityType newType;

    markDirty();
    // Read from the old type before _entityName changes, because getType resolves by the current
    // name and would afterwards find the new type.
    Boolean isInDomain = oldType.isInDomain();
    _entityName = entityName;
    _documentData.clearEntityRowCache();
    // getOrCreateEntityType passes on the old type's domain flag, so a type created here gets the
    // same flag as the one left behind.
    newType = _documentData.getDocumentSchema().getOrCreateEntityType(entityName, isInDomain);
    // Example: old type {a,b}, new type {b,c}, row {a:"1", b:"2"}; a is dropped, then c is added
    // as null, giving {b:"2", c:null}.
    if (updateProperties) {
      // Remove the properties that do not exist anymore
      Map<String, ArchivedDocumentEntityType.PropertyInfo> newTypeProperties = newType.getAllProperties();
      for(Iterator<Map.Entry<String, CharSequence>> entryIterator = _properties.entrySet().iterator(); entryIterator.hasNext();) {
        Map.Entry<String, CharSequence> entry = entryIterator.next();
        if (!newTypeProperties.containsKey(entry.getKey())) {
          entryIterator.remove();
        }
      }
      // Add null values for new properties
      Map<String, ArchivedDocumentEntityType.PropertyInfo> oldTypeProperties = oldType.getAllProperties();
      for (String newProperty : newType.getAllProperties().keySet()) {
        if (!oldTypeProperties.containsKey(newProperty)) {
          _properties.put(newProperty, null);
        }
      }
    }
    return this;
  }

  @Override
  public ArchivedEntityImpl move(String entityName) {
    // Without property updates, only the entity name changes and the property map stays as it was.
    return move(entityName, false);
  }

  private ArchivedPropertyType getPropertyType(String propertyName) {
    ArchivedDocumentEntityType entityType = getType();
    // Returns null when the schema has no type for the current name.
    return entityType == null ? null : entityType.getPropertyType(propertyName);
  }

  private boolean hasProperty(String propertyName) {
    ArchivedDocumentEntityType entityType = getType();
    return entityType.hasProperty(propertyName);
  }

  private ArchivedDocumentEntityType getType() {
    return _documentData.getDocumentSchema().getEntityType(_entityName);
  }

  @Override
  public ArchivedEntityImpl delete() {
    markDirty();
    // The row is removed from the document by id; the instance returned can still be read.
    _documentData.removeEntityRow(_id);
    return this;
  }

  Map<String, CharSequence> getProperties() {
    return _properties;
  }

  @Override
  public boolean hasPropertyValue(String propertyName) {
    return _properties.containsKey(propertyName);
  }

  void removePropertyInternal(String propertyName) {
    if (isReferencedEntity()) {
      return;
    }
    _properties.remove(propertyName);
  }

  void renamePropertyInternal(String oldPropertyName, String newPropertyName) {
    if (isReferencedEntity()) {
      return;
    }
    // remove returns null for a missing key, so renaming an absent property adds newPropertyName
    // with a null value.
    _properties.put(newPropertyName, _properties.remove(oldPropertyName));
  }

  void updatePropertyValueInternal(String propertyName, CharSequence newValue) {
    // Unlike updatePropertyValue, this skips the referenced check, the context dirty mark and the
    // schema type check.
    _properties.put(propertyName, newValue);
  }

  @Override
  public ArchivedEntityImpl updatePropertyValue(String propertyName, String newValue) {
    // Referenced rows return unchanged, before the context is marked dirty.
    if (isReferencedEntity()) {
      return this;
    }
    markDirty();
    ArgCheck.nonNull(propertyName, "propertyName");
    verifyPropertyForUpdate(propertyName);

    // The type check runs only for properties the current type declares; an undeclared name is
    // stored as a plain string without one.
    if (hasProperty(propertyName)) {
      ArchivedPropertyType propertyType = getPropertyType(propertyName);
      if (propertyType != ArchivedPropertyType.REGULAR) {
  			String propertyTypeDisplayName;
  			String expectedType;
        if (propertyType == ArchivedPropertyType.REFERENCE) {
          propertyTypeDisplayName = "link";
          expectedType = IArchivedEntity.class.getSimpleName();
        }
        else { // TYPEKEY
          propertyTypeDisplayName = "typekey";
          expectedType = IArchivedTypekey.class.getSimpleName();
        }
        // Reached for a link or typekey property, naming the declared kind and the interface its
        // values must be given as.
        throw new IllegalArgumentException(PLDisplayKeys.Java_Archive_Upgrade_Entity_Failure_ConversionString.localize(propertyTypeDisplayName, expectedType));
      }
    }

    _properties.put(propertyName, newValue);
    return this;
  }

  @Override
  public ArchivedEntityImpl updatePropertyValue(String propertyName, IArchivedEntity newValue) {
    if (isReferencedEntity()) {
      return this;
    }
    markDirty();
    ArgCheck.nonNull(propertyName, "propertyName");
    verifyPropertyForUpdate(propertyName);

    if (hasProperty(propertyName)) {
      ArchivedPropertyType propertyType = getPropertyType(propertyName);
      // Only a REFERENCE property accepts an entity; other kinds fail with a message naming the
      // kind and the value type it takes.
      if (propertyType != ArchivedPropertyType.REFERENCE) {
  			String propertyTypeDisplayName;
  			String expectedType;
        if (propertyType == ArchivedPropertyType.REGULAR) {
          propertyTypeDisplayName = "regular";
          expectedType = "String";
        }
        else { // TYPEKEY
          propertyTypeDisplayName = "typekey";
          expectedType = IArchivedTypekey.class.getSimpleName();
        }
        throw new IllegalArgumentException(PLDisplayKeys.Java_Archive_Upgrade_Entity_Failure_Conversion.localize(propertyTypeDisplayName, IArchivedEntity.class.getSimpleName(), expectedType));
      }
    }

    // The value must be an ArchivedEntityImpl, or the cast throws ClassCastException; only its id
    // is kept.
    _properties.put(propertyName, newValue == null ? null : ((ArchivedEntityImpl)newValue).getId());
    return this;
  }

  @Override
  public ArchivedEntityImpl updatePropertyValue(String propertyName, IArchivedTypekey newValue) {
    if (isReferencedEntity()) {
      return this;
    }
    markDirty();
    ArgCheck.nonNull(propertyName, "propertyName");
    verifyPropertyForUpdate(propertyName);

    if (hasProperty(propertyName)) {
      ArchivedPropertyType propertyType = getPropertyType(propertyName);
      // Only a TYPEKEY property accepts a typekey; regular and link properties are refused.
      if (propertyType != ArchivedPropertyType.TYPEKEY) {
  			String propertyTypeDisplayName;
  			String expectedType;
        if (propertyType == ArchivedPropertyType.REGULAR) {
          propertyTypeDisplayName = "regular";
          expectedType = "String";
        }
        else { // REFERENCE
          propertyTypeDisplayName = "link";
          expectedType = IArchivedEntity.class.getSimpleName();
        }
        throw new IllegalArgumentException(PLDisplayKeys.Java_Archive_Upgrade_Entity_Failure_Conversion.localize(propertyTypeDisplayName, IArchivedTypekey.class.getSimpleName(), expectedType));
      }
    }

    // The value must be an ArchivedTypekeyImpl; its id is stored in place of the object.
    _properties.put(propertyName, newValue == null ? null : ((ArchivedTypekeyImpl)newValue).getId());
    return this;
  }

  private void verifyPropertyForUpdate(String propertyName) {
    ArgCheck.nonNull(propertyName, "propertyName");
    // Only the exact names public-id and display-name are refused; any other name passes.
    if(!propertyName.equals("public-id") && !propertyName.equals("display-name")) {
      return;
    }
    throw new IllegalArgumentException(PLDisplayKeys.Java_Archive_Upgrade_Entity_Failure_NotMutable.localize(propertyName));
  }

  @Override
  public Object getPropertyValue(String propertyName) {
    ArgCheck.nonNull(propertyName, "propertyName");
    // A key missing from the map throws, whereas a key present with a null value returns null
    // below.
    if (!hasPropertyValue(propertyName)) {
      throw new IllegalArgumentException(PLDisplayKeys.Java_Archive_Upgrade_Entity_Failure_DoesNotExist.localize(propertyName));
    }

    CharSequence propertyValue = _properties.get(propertyName);
    if (propertyValue == null) {
      return null;
    }
    // Values whose name the current type does not declare come back raw, without conversion.
    if (!hasProperty(propertyName)) {
      return propertyValue;
    }
    ArchivedPropertyType propertyType = getPropertyType(propertyName);
    // The declared kind decides the result: a REFERENCE id is resolved to an entity row, a TYPEKEY
    // id to a typekey row, and a REGULAR value is returned as stored.
    switch(propertyType) {
      case REFERENCE:
        return _documentData.getEntityRow(propertyValue.toString());
      case TYPEKEY:
        return _documentData.getTypekeyRow(propertyValue.toString());
      case REGULAR:
        return propertyValue;
      default:
        throw new IllegalStateException(PLDisplayKeys.Java_Archive_Upgrade_Entity_Failure_UnknowPropertyType.localize(propertyType));
      }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ArchivedEntityImpl entityRow = (ArchivedEntityImpl) o;

    // Entity name and properties are ignored, so a row stays equal to itself after move or
    // property updates.
    if (!_id.equals(entityRow._id)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return _id.hashCode();
  }

  public Collection<String> getAttributeNames() {
    // The live key set of the property map is returned, so later property changes show through it.
    return _properties.keySet();
  }

  @Override
  public String getAttribute(String name) {
    CharSequence propertyValue = _properties.get(name);
    return propertyValue == null ? null : propertyValue.toString();
  }

  @Override
  public String getEntityTypeName() {
    // For example, an entity name of Address yields entity.Address.
    return "entity." +  getEntityName();
  }

  @Override
  public String getPublicId() {
    // Goes through getPropertyValue, so a row without a public-id key throws
    // IllegalArgumentException here and in toString and getDisplayName.
    Object publicIdValue = getPropertyValue("public-id");
    return publicIdValue == null ? null : publicIdValue.toString();
  }

  @Override
  public String getDisplayName() {
    // The display name is the public id, so it also follows the public-id value.
    return getPublicId();
  }

  public boolean isTypeKey() {
    return false;
  }

  public boolean isReference() {
    // A referenced row reports itself as a reference, while isTypeKey is always false for entity
    // rows.
    return isReferencedEntity();
  }

  @Override
  public String toString() {
    return "ArchivedEntity[" + getEntityName() + "-" + getPublicId() + "]";
  }

  private void markDirty() {
    ArchivedDocumentUpgradeContext activeContext = ArchivedDocumentUpgradeContext.getActiveContext();
    if (activeContext == null) {
      // With no active context nothing is marked, and with assertions enabled this fails unless
      // tests are running.
      assert InitTab.isRunningTests() : "Context must exist outside of tests";
    } else {
      activeContext.markDirty();
    }
  }

  @Override
  public void removeAttribute(String name) {
    // Unlike the internal remove, this skips the referenced-entity check and does not mark the
    // context dirty.
    _properties.remove(name);
  }
}
