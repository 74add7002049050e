package gw.api.archiving.upgrade;

import gw.lang.PublishInGosu;

import java.util.Set;

/**
 * An entity in an archived document, as an archived document upgrade trigger sees it: its type,
 * public ID and property values, which the trigger may change, move to another type, or delete.
 */
@PublishInGosu
public interface IArchivedEntity {

  String getEntityName();

  String getPublicId();

  String getDisplayName();

  /**
   * True for an entity the document only refers to (one not owned by the archived graph).
   */
  boolean isReferencedEntity();

  /**
   * The names of the properties with values that the other entity type does not have.
   */
  Set<String> getNonNullPropertiesNotOnType(String otherTypeName);

  /**
   * Moving returns an IArchivedEntity; later changes go through the returned value.
   */
  IArchivedEntity move(String entityName);

  IArchivedEntity move(String entityName, boolean updateProperties);

  IArchivedEntity delete();

  boolean hasPropertyValue(String propertyName);

  Object getPropertyValue(String propertyName);

  /**
   * Three overloads set a plain string, a reference to another entity in the document, or a
   * typekey.
   */
  IArchivedEntity updatePropertyValue(String propertyName, String newValue);

  IArchivedEntity updatePropertyValue(String propertyName, IArchivedEntity newValue);

  IArchivedEntity updatePropertyValue(String propertyName, IArchivedTypekey newValue);
}
