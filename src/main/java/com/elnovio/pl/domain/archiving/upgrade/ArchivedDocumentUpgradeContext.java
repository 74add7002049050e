package com.elnovio.pl.domain.archiving.upgrade;

import gw.api.archiving.upgrade.IArchivedEntity;
import gw.api.archiving.upgrade.IArchivedEntitySet;
import gw.api.archiving.upgrade.IArchivedTypekeySet;
import gw.api.archiving.upgrade.Issue;
import gw.util.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Context for processing an archived document.
 * This object holds the previous and next schemas, as well as other data and issues produced during the
 * processing of an archived document.
 *
 * <p>Archived document contexts are associated with the current thread.
 */
public final class ArchivedDocumentUpgradeContext
{
  /**
   * One context per thread. It must be removed with clearActiveContext when processing ends, or
   * the next create on the same thread fails its assertion and old data stays reachable.
   */
  private static final ThreadLocal<ArchivedDocumentUpgradeContext> _context = new ThreadLocal<ArchivedDocumentUpgradeContext>();
  private final ArchivedDocumentData _documentData;
  private ArchivedDocumentSchema _previousSchema;
  private ArchivedDocumentSchema _nextSchema;
  private boolean _dirty;
  private final List<Issue> _upgradeIssues;
  private final Map<String, Object> _contextData;

  /**
   * Retrieves the active context of the current thread.
   */
  public static ArchivedDocumentUpgradeContext getActiveContext()
  {
    return _context.get();
  }

  public static boolean hasActiveContext()
  {
     return _context.get() != null;
  }

  /**
   * Expects no active context on this thread; the check is an assertion, so with assertions off an
   * existing context is silently replaced.
   */
  public static ArchivedDocumentUpgradeContext createNewActiveContext(ArchivedDocumentData documentData)
  {
    assert (_context.get() == null) : "Expected to start with a fresh context, but got: " + _context.get();
    final ArchivedDocumentUpgradeContext context = new ArchivedDocumentUpgradeContext(documentData);
    _context.set(context);
    return context;
  }

  public static void clearActiveContext()
  {
    _context.remove();
  }

  private ArchivedDocumentUpgradeContext(ArchivedDocumentData documentData)
  {
    this._documentData = documentData;
    this._dirty = false;
    this._contextData = new HashMap<String, Object>();
    this._upgradeIssues = new ArrayList<Issue>();
  }

  public ArchivedDocumentData getDocumentData()
  {
    return _documentData;
  }

  boolean isDirty()
  {
    return this._dirty;
  }

  void markDirty()
  {
    this._dirty = true;
  }

  void resetDirty()
  {
    this._dirty = false;
  }

  void setUpgradeSchemas(ArchivedDocumentSchema previousSchema, ArchivedDocumentSchema nextSchema)
  {
    this._previousSchema = previousSchema;
    this._nextSchema = nextSchema;
  }

  public ArchivedDocumentSchema getPreviousSchema()
  {
    return this._previousSchema;
  }

  public ArchivedDocumentSchema getNextSchema()
  {
    return this._nextSchema;
  }

  /**
   * Needs setUpgradeSchemas to have been called first; with no next schema this throws
   * NullPointerException.
   */
  public boolean doesEntityExistInNextSchema(String entityName)
  {
    return (_nextSchema.getEntityType(entityName) != null);
  }

  public boolean doesPropertyExistInNextSchema(String entityName, String propertyName)
  {
    final ArchivedDocumentEntityType entityType = _nextSchema.getEntityType(entityName);
    return (entityType != null) && entityType.hasProperty(propertyName);
  }

  List<Issue> getUpgradeIssues()
  {
    return _upgradeIssues;
  }

  public void addUpgradeIssue(Issue issue)
  {
    this._upgradeIssues.add(issue);
  }

  public void putData(String key, Object data)
  {
    this._contextData.put(key, data);
  }

  public Object getData(String key)
  {
    return this._contextData.get(key);
  }

  public boolean hasData(String key)
  {
    return this._contextData.containsKey(key);
  }

  /**
   * Creates a new entity set to import data, throwing if the type already exists in the document schema.
   * If the type exists in the next schema, its properties and supertypes are copied to the document schema.
   */
  public IArchivedEntitySet createArchivedEntitySet(String entityName) {
    createArchivedEntitySetImpl(entityName, true /* create and check for this case */);
    return this.getArchivedEntitySet(entityName);
  }

  /**
   * Creates the entity type in the document schema, copying properties and supertypes from the next schema
   * when it has the type. If the type already exists, either throws or returns the existing type.
   */
  private ArchivedDocumentEntityType createArchivedEntitySetImpl(String entityName, boolean checkForCreate) {
    final ArchivedDocumentSchema pastSchema = _documentData.getDocumentSchema();
    ArchivedDocumentEntityType entityType = pastSchema.getEntityType(entityName);
    if (entityType == null) {
      // Pull up the same entity from the future:
      final ArchivedDocumentEntityType targetType = _nextSchema.getEntityType(entityName);
      // A next-schema type with an unknown (null) domain flag is treated as in the domain.
      final boolean isInDomain = (targetType != null) && ((targetType.isInDomain() == null) || (targetType.isInDomain().booleanValue()));
      // Create the type to store this entity set:
      final ArchivedDocumentEntityType createdType = _documentData.getDocumentSchema().getOrCreateEntityType(entityName, isInDomain);

      if (targetType != null) {
        // Update the entity type to match:
        for(Map.Entry<String, ArchivedDocumentEntityType.PropertyInfo> entry: targetType.getProperties().entrySet()) {
            final String propertyName = entry.getKey();
            // Properties already on the type, such as the three defaults, are kept and not
            // overwritten from the next schema.
            if (!createdType.hasProperty(propertyName)) {
              final ArchivedDocumentEntityType.PropertyInfo propertyInfo = entry.getValue();
              createdType.addPropertyInternal(propertyName, propertyInfo.getPropertyType(), propertyInfo.isNullable(), propertyInfo.getDefaultValue(), propertyInfo.getReferenceType());
            }
        }
        // Update it to reference its supertype:
        final ArchivedDocumentEntityType supertype = targetType.getSupertype();
        if (supertype != null) {
          final ArchivedDocumentEntityType superCreatedType = createArchivedEntitySetImpl(supertype.getEntityName(), false /* no check */);
          createdType.setSupertype(superCreatedType);
        }
      }
      return createdType;
    } else if (checkForCreate) {
      throw new IllegalArgumentException("Entity type already exists: " + entityName);
    } else {
      return entityType;
    }
  }

  public IArchivedEntitySet getArchivedEntitySet(String entityName) {
    return new ArchivedEntitySetImpl(this._documentData, entityName);
  }

  /**
   * Retrieves the typekey set of the document data, for direct initialization and modification.
   * @param typelistName is the name of the typelist.
   * @return the typekey set indicated by the typelist.
   */
  public IArchivedTypekeySet getArchivedTypekeySet(String typelistName) {
    return new ArchivedTypekeySetImpl(this._documentData, typelistName);
  }

  public List<IArchivedEntity> searchData(final Predicate<IArchivedEntity> predicate) {
    return _documentData.search(predicate);
  }
}
