/*
 * Operations over all archived entities that share one entity name. It covers existence and size
 * checks, entity creation, and schema-style changes: adding, removing, renaming and updating
 * properties, changing nullability, and adding or removing cross-graph relationships. Most
 * mutators return an IArchivedEntitySet, so calls can be written as a chain such as
 * addProperty(...).renameProperty(...). Iteration and search both yield IArchivedEntity.
 */
package gw.api.archiving.upgrade;

import gw.lang.PublishInGosu;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.util.Pair;
import gw.util.Predicate;

import java.util.Iterator;
import java.util.List;

/**
 * Provides functionality available for particular set of archived entities of same type.
 */
@PublishInGosu
public interface IArchivedEntitySet extends Iterable<IArchivedEntity> {
  boolean exists();

  boolean isEmpty();

  int size();

  String getEntityName();

  IArchivedEntitySet createEntity();

  IArchivedEntitySet rename(final String newName);

  IArchivedEntitySet delete();

  List<IArchivedEntity> search(Predicate<IArchivedEntity> predicate);

  /**
   * Builds a referenced entity from an entity name and a public id, while the next overload takes
   * a live KeyableBean instead.
   */
  IArchivedEntity createReferencedEntity(final String entityName, final String gwpublicId);

  IArchivedEntity createReferencedEntity(final KeyableBean keyableBean);

  /**
   * Properties are given as ordered name/value pairs together with the new entity's public id.
   */
  IArchivedEntity create(final String gwpublicId, final List<Pair<String, Object>> properties);

  boolean hasProperty(final String propertyName);

  boolean isPropertyNullable(final String propertyName);

  Object getPropertyDefaultValue(String propertyName);

  void changePropertyNullability(final String propertyName, final boolean nullable);

  /**
   * Each following overload adds one more explicit setting: nullability, then a default value,
   * then a typelist name.
   */
  IArchivedEntitySet addProperty(final String propertyName, final ArchivedPropertyType propertyType);

  IArchivedEntitySet addProperty(final String propertyName, final ArchivedPropertyType propertyType, final boolean nullable);

  IArchivedEntitySet addProperty(final String propertyName, final ArchivedPropertyType propertyType, final boolean nullable,
      final Object defaultValue);

  /**
   * This is the only overload that takes a typelist name alongside the property type.
   */
  IArchivedEntitySet addProperty(final String propertyName, final ArchivedPropertyType propertyType, final boolean nullable,
      final Object defaultValue, final String typelistName);

  IArchivedEntitySet updateProperty(final String propertyName, Object newValue);

  IArchivedEntitySet removeProperty(final String propertyName);

  IArchivedEntitySet renameProperty(final String sourcePropertyName, final String targetPropertyName);

  IArchivedEntitySet addCrossGraphRelationship(final String fkPropertyName, final String destinationEntityName);

  IArchivedEntitySet removeCrossGraphRelationship(final String fkPropertyName, final String destinationEntityName);

  @Override
  Iterator<IArchivedEntity> iterator();
}
