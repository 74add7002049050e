/*
 * Validates an archived document's typekey rows, entity rows and schema, and optionally compares
 * them with a target schema. Each check adds localized messages to one shared error list, and a
 * single UpgradeException carrying all of them is thrown at the end. The checks run in a fixed
 * order: typekeys, entity rows against the document's own schema, supertype and subtype links, and
 * then, when a target is given, property and entity-type differences followed by cross-graph
 * publicID/link-field pairs. In graceful mode several mismatches are repaired in place on the
 * document data and recorded as issues on the active upgrade context instead of becoming errors.
 */
package com.elnovio.pl.domain.archiving.upgrade;

import com.google.common.collect.MapDifference;
import com.google.common.collect.Maps;
import com.elnovio.pl.system.exception.UpgradeException;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.archiving.upgrade.ArchivedPropertyType;
import gw.api.archiving.upgrade.Issue;
import gw.api.archiving.upgrade.IssueEntityHasBeenDropped;
import gw.api.archiving.upgrade.IssuePropertyEntityHasBeenDropped;
import gw.api.archiving.upgrade.IssuePropertyHasBeenDropped;
import gw.api.archiving.upgrade.IssuePropertyNew;
import gw.api.archiving.upgrade.IssuePropertyNotFound;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.util.StringUtil;
import gw.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Checks the XML document for internal and schema inconsistencies.
 */
final class ArchivedDocumentValidation {

  /**
   * Holds only static methods, so the private constructor prevents instances.
   */
  private ArchivedDocumentValidation() {
  }

  /**
   * Checks the document only against itself; with a null target the target-comparison and
   * cross-graph steps are skipped.
   */
  static void validate(final ArchivedDocumentData documentData, boolean graceful) {
    validate(documentData, null, graceful);
  }

  static void validate(final ArchivedDocumentData documentData,
      ArchivedDocumentSchema targetDocumentSchema, boolean graceful) {
    // One list collects errors from every step, so all checks run and report before anything is
    // thrown, and graceful repairs made by earlier steps are seen by later ones.
    List<String> errors = new ArrayList<String>();
    validateTypekeys(documentData, errors);
    validateEntities(documentData, errors, graceful);
    validateSchema(documentData.getDocumentSchema(), errors);
    if (targetDocumentSchema != null) {
      // This runs before validateCrossGraph because in graceful mode it may remove properties from
      // source entity types, which changes what the cross-graph checks see through getProperties
      // and hasProperty.
      validateSchemaWithTarget(documentData, targetDocumentSchema, errors, graceful);
      validateCrossGraph(documentData, targetDocumentSchema, errors);
    }

    if (!errors.isEmpty()) {
      // All messages are joined with newlines into one exception message; for example, two
      // collected errors produce a two-line message.
      throw new UpgradeException(StringUtil.join("\n", errors.toArray(new String[errors.size()])).toString());
    }
  }

  /**
   * For each typekey row, checks that its map key equals the row's own id, and that no typelist
   * holds the same typecode twice, building a set of seen codes per typelist as it goes.
   */
  private static void validateTypekeys(ArchivedDocumentData documentData, List<String> errors) {
    // There should be no two typekeys with the same Typelist name and Typecode
    Map<String, Set<String>> typelistCodes = new HashMap<String, Set<String>>();
    for (Map.Entry<String, ArchivedTypekeyImpl> entry : documentData.getTypekeyRowsById().entrySet()) {
      String id = entry.getKey();
      ArchivedTypekeyImpl typekeyRow = entry.getValue();

      final String typelistName = typekeyRow.getTypelistName();
      final String typeCode = typekeyRow.getTypecode();

      // A key/id mismatch is reported, but the row is still counted in the duplicate check below.
      if (!id.equals(typekeyRow.getId())) {
        errors.add(PLDisplayKeys.Java_Archive_Upgrade_Failure_BadTypekeyMapping.localize(typelistName, typeCode, typekeyRow.getId(), id));
      }

      Set<String> typeCodes = typelistCodes.get(typelistName);
      if (typeCodes == null) {
        typeCodes = new HashSet<String>();
        typelistCodes.put(typelistName, typeCodes);
      }
      // Set.add returns false when the code is already present, so a second row with typelist T
      // and code C reports DuplicateTypecode; the same code under a different typelist is allowed.
      boolean isNew = typeCodes.add(typeCode);
      if (!isNew) {
        errors.add(PLDisplayKeys.Java_Archive_Upgrade_Failure_DuplicateTypecode.localize(typelistName, typeCode));
      }
    }
  }

  /**
   * Names of the Retireable create/update user and time properties; an entity row may lack these
   * without any error or issue.
   */
  private static final Set<String> _ignoreNames = new HashSet<String>(4);

  static {
    _ignoreNames.add(Retireable.CREATEUSER_DYNPROP.getPropertyName().toString());
    _ignoreNames.add(Retireable.UPDATEUSER_DYNPROP.getPropertyName().toString());
    _ignoreNames.add(Retireable.CREATETIME_DYNPROP.getPropertyName().toString());
    _ignoreNames.add(Retireable.UPDATETIME_DYNPROP.getPropertyName().toString());
  }

  /**
   * Checks each full entity row: its key matches its id, its entity type exists in the document
   * schema, every schema property is present with a consistent value, and no row property is
   * unknown to the schema. In graceful mode the row's property map is changed in place.
   */
  private static void validateEntities(ArchivedDocumentData documentData, List<String> errors, boolean graceful) {
    Map<String, ArchivedEntityImpl> entityRowMap = documentData.getEntityRowsById();
    Map<String, ArchivedTypekeyImpl> typekeyRowMap = documentData.getTypekeyRowsById();
    for (Map.Entry<String, ArchivedEntityImpl> entry : entityRowMap.entrySet()) {
      String id = entry.getKey();
      final ArchivedEntityImpl entityRow = entry.getValue();

      if (entityRow.isReferencedEntity())
      // Only validate the full entity, not partial referred ones.
      {
        // Referenced rows are skipped here, but they stay in entityRowMap, so reference values
        // pointing at them still resolve below.
        continue;
      }

      final String entityName = entityRow.getEntityName();
      if (!id.equals(entityRow.getId())) {
        errors.add(
            PLDisplayKeys.Java_Archive_Upgrade_Failure_BadEntityMapping.localize(
                entityName, entityRow.getId(), id));
        // Once the id or the type is wrong, the row's properties are not checked, so such a row
        // yields only that one error.
        continue;
      }

      ArchivedDocumentEntityType entityType = documentData.getDocumentSchema().getEntityType(entityName);
      if (entityType == null) {
        errors.add(
            PLDisplayKeys.Java_Archive_Upgrade_Failure_EntityTypeNotFound.localize(
                id, entityRow.getEntityName()));
        continue;
      }

      // Collects every schema property name; the second loop uses it to find row properties the
      // schema does not know.
      Set<String> propertiesOnEntityType = new HashSet<String>();
      Map<String, CharSequence> entityRowProperties = entityRow.getProperties();
      // The public id is read once for the issue records; when the row has no "public-id" entry it
      // is null.
      final String publicId = (String) entityRowProperties.get("public-id");
      for (Map.Entry<String, ArchivedDocumentEntityType.PropertyInfo> propertyEntry : entityType.getAllProperties().entrySet()) {
        String propertyName = propertyEntry.getKey();
        propertiesOnEntityType.add(propertyName);

        ArchivedDocumentEntityType.PropertyInfo propertyInfo = propertyEntry.getValue();
        ArchivedPropertyType propertyType = propertyInfo.getPropertyType();
        boolean isNullable = propertyInfo.isNullable();
        Object defaultValue = propertyInfo.getDefaultValue();

        // Missing property: ignored audit names pass; otherwise, outside graceful mode it is an
        // error. In graceful mode a nullable property is filled with its default, a non-nullable
        // one without a default is an error, and a non-nullable one with a default is only
        // recorded as an issue and left absent from the row.
        if (!entityRowProperties.containsKey(propertyName)) {
          if (_ignoreNames.contains(propertyName)) {
            continue;
          }
          if (graceful) {
            if (isNullable) {
              // The row stores the result of convertToIdIfTypekey, while the issue records the
              // unconverted default value.
              entityRowProperties.put(propertyName, ArchivedDocumentEntityType.convertToIdIfTypekey(defaultValue));
              addUpgradeIssue(new IssuePropertyNew(entityName, id, publicId, propertyName, defaultValue));
            } else {
              if (defaultValue == null) {
                errors.add(
                    PLDisplayKeys.Java_Archive_Upgrade_Failure_EntityDoesNotHaveNonNullableProperty.localize(
                        entityName, id, propertyName));
              } else {
                addUpgradeIssue(new IssuePropertyNew(entityName, id, publicId, propertyName, defaultValue));
              }
            }
          } else {
            errors.add(
                PLDisplayKeys.Java_Archive_Upgrade_Failure_EntityDoesNotHaveProperty.localize(
                    entityName, id, propertyName));
          }
        } else {
          CharSequence propertyValueRaw = entityRowProperties.get(propertyName);
          // A property present with a null value is an error only when the schema marks it
          // non-nullable.
          if (propertyValueRaw == null) {
            if (!isNullable) {
              errors.add(
                  PLDisplayKeys.Java_Archive_Upgrade_Failure_NonNullablePropertyHasNull.localize(
                      entityName, id, propertyName));
            }
          } else {
            // References and typekeys are checked by looking up the raw value as an id in the
            // document's own maps; for example, a reference value "42" with no entity row keyed
            // "42" is reported. Other property types are not checked here.
            if (propertyType == ArchivedPropertyType.REFERENCE) {
              ArchivedEntityImpl entityRef = entityRowMap.get(propertyValueRaw.toString());
              if (entityRef == null) {
                errors.add(
                    PLDisplayKeys.Java_Archive_Upgrade_Failure_EntityReferenceNotFound.localize(
                        entityName, id, propertyName, propertyValueRaw));
              }
            } else if (propertyType == ArchivedPropertyType.TYPEKEY) {
              ArchivedTypekeyImpl typekeyRef = typekeyRowMap.get(propertyValueRaw.toString());
              if (typekeyRef == null) {
                errors.add(
                    PLDisplayKeys.Java_Archive_Upgrade_Failure_TypekeyReferenceNotFound.localize(
                        entityName, id, propertyName, propertyValueRaw));
              }
            }
          }
        }
      }

      // An explicit Iterator is used so iterator.remove() can drop unknown properties while
      // iterating over the live key set. Properties filled in above are schema properties, so they
      // are kept.
      for (Iterator<String> iterator = entityRowProperties.keySet().iterator(); iterator.hasNext(); ) {
        String propertyOnEntity = iterator.next();
        if (!propertiesOnEntityType.contains(propertyOnEntity)) {
          if (graceful) {
            addUpgradeIssue(
                new IssuePropertyNotFound(
                    entityName, id, publicId, propertyOnEntity, entityRowProperties.get(propertyOnEntity)));
            iterator.remove();
          } else {
            errors.add(
                PLDisplayKeys.Java_Archive_Upgrade_Failure_PropertyNotFound.localize(
                    entityName, id, propertyOnEntity, entityRowProperties.get(propertyOnEntity)));
          }
        }
      }
    }
  }

  /**
   * For every entity type, checks that its supertype and each of its subtypes are registered by
   * name in the same schema; this step only reports errors and repairs nothing.
   */
  private static void validateSchema(final ArchivedDocumentSchema documentSchema, final List<String> errors) {
    for (ArchivedDocumentEntityType entityType : documentSchema.getAllEntityTypes()) {
      final String entityName = entityType.getEntityName();
      ArchivedDocumentEntityType supertype = entityType.getSupertype();
      if (supertype != null) {
        final String superTypeName = supertype.getEntityName();
        if (documentSchema.getEntityType(superTypeName) == null) {
          errors.add(
              PLDisplayKeys.Java_Archive_Upgrade_Failure_SupertypeNotFound.localize(entityName, superTypeName));
        }
      }

      for (ArchivedDocumentEntityType subtype : entityType.getSubtypes()) {
        final String subTypeName = subtype.getEntityName();
        if (documentSchema.getEntityType(subTypeName) == null) {
          errors.add(
              PLDisplayKeys.Java_Archive_Upgrade_Failure_SubtypeNotFound.localize(entityName, subTypeName));
        }
      }
    }
  }

  /**
   * Compares source and target schemas by entity name. For types in both and in domain, source
   * properties the target lacks are dropped (graceful) or reported, and target properties the
   * source lacks are errors in both modes. In-domain source types the target lacks have their rows
   * dropped (graceful) or are reported, and target types the source lacks are errors.
   */
  private static void validateSchemaWithTarget(
      final ArchivedDocumentData documentData, final ArchivedDocumentSchema targetDocumentSchema, final List<String> errors, boolean graceful) {
    final ArchivedDocumentSchema documentSchema = documentData.getDocumentSchema();
    Set<String> targetEntityTypeNames = new HashSet<String>();
    for (ArchivedDocumentEntityType targetEntityType : targetDocumentSchema.getAllEntityTypes()) {
      targetEntityTypeNames.add(targetEntityType.getEntityName());
    }

    final Set<String> sourceEntityTypeNames = new HashSet<String>();

    for (ArchivedDocumentEntityType sourceEntityType : documentSchema.getAllEntityTypes()) {
      final String entityName = sourceEntityType.getEntityName();
      sourceEntityTypeNames.add(entityName);
      // isInDomain returns a Boolean that may be null; null counts as in domain, so only an
      // explicit FALSE excludes the type.
      boolean srcInDomain =
          sourceEntityType.isInDomain() == null || sourceEntityType.isInDomain();
      if (targetEntityTypeNames.contains(entityName)) {
        ArchivedDocumentEntityType targetEntityType = targetDocumentSchema.getEntityType(entityName);
        boolean targetInDomain =
            targetEntityType.isInDomain() == null || targetEntityType.isInDomain();

        if (srcInDomain && targetInDomain)
        {
          // The key sets are copied because removePropertyInternal below changes the source type
          // while this loop is still iterating.
          Set<String> targetPropertyNames = new HashSet<String>(targetEntityType.getProperties().keySet());
          Set<String> sourcePropertyNames = new HashSet<String>(sourceEntityType.getProperties().keySet());

          for (final String sourcePropertyName : sourcePropertyNames) {
            if (!targetPropertyNames.contains(sourcePropertyName)
            // Must be supertype property
                && !targetEntityType.hasProperty(sourcePropertyName)) {
              if (graceful) {
                // The issue text is built lazily in toString; entityName and sourcePropertyName
                // are final so the anonymous class can capture them.
                addUpgradeIssue(new Issue() {
                  public String toString() {
                    return PLDisplayKeys.Java_Archive_Upgrade_Failure_PropertyDoesNotExistInTarget.localize(
                        sourcePropertyName, entityName);
                  }
                });
                for (final ArchivedEntityImpl entityRow : documentData.findAllEntityRows(entityName)) {
                  // Each row of this entity type loses the property, and the removed value is kept
                  // in the dropped-property issue.
                  CharSequence oldValue = entityRow.getProperties().remove(sourcePropertyName);
                  final String publicId = (String) entityRow.getProperties().get("public-id");
                  addUpgradeIssue(
                      new IssuePropertyHasBeenDropped(
                          entityRow.getEntityName(), entityRow.getId(), publicId, sourcePropertyName, oldValue));
                }
                // The property is removed from the source type too, so validateCrossGraph, which
                // runs later, no longer sees it.
                sourceEntityType.removePropertyInternal(sourcePropertyName);
              } else {
                errors.add(
                    PLDisplayKeys.Java_Archive_Upgrade_Failure_PropertyDoesNotExistInTarget.localize(
                        sourcePropertyName, entityName));
              }
            }
          }

          // Only the target's own getProperties keys are compared against the source's, and a
          // missing one is an error even in graceful mode.
          for (String targetPropertyName : targetPropertyNames) {
            if (!sourcePropertyNames.contains(targetPropertyName)) {
              errors.add(
                  PLDisplayKeys.Java_Archive_Upgrade_Failure_PropertyMissingOnType.localize(
                      targetPropertyName, entityName));
            }
          }
        }
      } else {
        // A source type outside the domain that the target lacks is passed over without an error
        // or issue.
        if (srcInDomain)
        {
          if (graceful) {
            addUpgradeIssue(new Issue() {
              public String toString() {
                return PLDisplayKeys.Java_Archive_Upgrade_Failure_DomainEntityDoesNotExistInTarget.localize(entityName);
              }
            });
            // Each row of the dropped type is removed from the document and recorded as a dropped
            // entity plus one issue per property value; with no rows, a single no-instances issue
            // is recorded instead.
            ArrayList<ArchivedEntityImpl> entityRows = documentData.findAllEntityRows(entityName);
            if (entityRows.isEmpty()) {
              addUpgradeIssue(new Issue() {
                public String toString() {
                  return PLDisplayKeys.Java_Archive_Upgrade_Failure_DomainEntityDoesNotExistInTarget_NoInstances.localize(entityName);
                }
              });
            } else {
              for (ArchivedEntityImpl entityRow : entityRows) {
                documentData.removeEntityRow(entityRow.getId());
                String id = entityRow.getId();
                String publicId = (String) entityRow.getProperties().get("public-id");
                addUpgradeIssue(new IssueEntityHasBeenDropped(entityName, id, publicId));
                for (Map.Entry<String, CharSequence> entry : entityRow.getProperties().entrySet()) {
                  addUpgradeIssue(new IssuePropertyEntityHasBeenDropped(entityName, id, publicId, entry.getKey(), entry.getValue()));
                }
              }
            }
          } else {
            errors.add(
                PLDisplayKeys.Java_Archive_Upgrade_Failure_DomainEntityDoesNotExistInTarget.localize(entityName));
          }
        }
      }
    }

    // Target types with no source counterpart are errors in both modes, whatever their domain
    // setting.
    for (String targetEntityTypeName : targetEntityTypeNames) {
      if (!sourceEntityTypeNames.contains(targetEntityTypeName)) {
        errors.add(
        PLDisplayKeys.Java_Archive_Upgrade_Failure_EntityTypeDoesNotExistInSource.localize(targetEntityTypeName));
      }
    }
  }

  /**
   * Issues go to the active upgrade context, so graceful validation relies on such a context being
   * available whenever a repair is recorded.
   */
  private static void addUpgradeIssue(Issue issue) {
    ArchivedDocumentUpgradeContext.getActiveContext().addUpgradeIssue(issue);
  }

  /**
   * Runs the cross-graph comparison only for entity types present in both schemas; types on one
   * side only are handled by validateSchemaWithTarget.
   */
  public static void validateCrossGraph(
      final ArchivedDocumentData documentData, final ArchivedDocumentSchema targetDocumentSchema, final List<String> errors) {
    final ArchivedDocumentSchema documentSchema = documentData.getDocumentSchema();
    Set<String> targetEntityTypeNames = new HashSet<String>();
    for (ArchivedDocumentEntityType targetEntityType : targetDocumentSchema.getAllEntityTypes()) {
      targetEntityTypeNames.add(targetEntityType.getEntityName());
    }

    for (ArchivedDocumentEntityType sourceEntityType : documentSchema.getAllEntityTypes()) {
      final String entityName = sourceEntityType.getEntityName();
      if (targetEntityTypeNames.contains(entityName)) {
        ArchivedDocumentEntityType targetEntityType = targetDocumentSchema.getEntityType(entityName);
        validateEntityTypeCrossGraphRelationship(entityName, targetEntityType, sourceEntityType, errors);
      }
    }
  }

  /**
   * Both maps are keyed by publicID field name, with the link field name as the pair's first
   * value. Maps.difference splits them into pairs removed, pairs added and pairs changed, and each
   * group reports only when a field involved is found by isTypeInvolvedForSure.
   */
  private static void validateEntityTypeCrossGraphRelationship(String entityName, ArchivedDocumentEntityType targetEntityType, ArchivedDocumentEntityType sourceEntityType, List<String> errors) {
    Map<String, Pair<String, String>> previousCrossGraphs = sourceEntityType.getCrossGraphPairsByOwner();
    Map<String, Pair<String, String>> nextCrossGraphs = targetEntityType.getCrossGraphPairsByOwner();

    MapDifference<String, Pair<String, String>> crossGraphDifference =
        Maps.difference(previousCrossGraphs, nextCrossGraphs);
    // Has no cross graph changes
    if (crossGraphDifference.areEqual()) {
      return;
    }

    // Link fields that are part of a publicID-linkField pair in the target
    Set<String> nextCrossGraphsByLinkField = new HashSet<String>();
    // Link fields whose publicID field has been replaced
    Set<String> inkFieldsModified = new HashSet<String>();
    // The set of target link fields reveals a removed pair whose link field reappears under
    // another publicID key.
    for(Map.Entry<String, Pair<String, String>> entry: nextCrossGraphs.entrySet()) {
      String linkField = entry.getValue().getFirst();
      nextCrossGraphsByLinkField.add(linkField);
    }
    // Only in previous
    Map<String, Pair<String, String>> onlyInPrevious = crossGraphDifference.entriesOnlyOnLeft();
    for (Map.Entry<String, Pair<String, String>> previousEntry : onlyInPrevious.entrySet()) {
      String publicIDFieldName = previousEntry.getKey();
      Pair<String, String> linkFieldInfo = previousEntry.getValue();
      String linkFieldName = linkFieldInfo.getFirst();
      if(isTypeInvolvedForSure(targetEntityType, sourceEntityType, publicIDFieldName)
          || isTypeInvolvedForSure(targetEntityType, sourceEntityType, linkFieldName)) {
        // Example: previous {pubA -> (link1, …)} and next {pubB -> (link1, …)}. Here pubA exists
        // only on the left, and link1 is in the target set, so this error is added and link1 is
        // remembered in inkFieldsModified.
        if(nextCrossGraphsByLinkField.contains(linkFieldName)) { // the publicIDField of this link field was replaced with a new one
          errors.add(
              PLDisplayKeys.Java_Archive_Upgrade_Failure_CrossGraphUpdatedPublicIDFieldForLinkField.localize(
                  entityName, linkFieldName));
          inkFieldsModified.add(linkFieldName);
        } else { // the publicId-linkfield pair was removed
          // When the pair is gone entirely, the error depends on which of its fields survive in
          // the target; if neither survives, nothing is reported.
          boolean publicIDFieldExistNext = targetEntityType.hasProperty(publicIDFieldName);
          boolean linkFieldExistNext = targetEntityType.hasProperty(linkFieldName);
          if (publicIDFieldExistNext && linkFieldExistNext) {
            errors.add(PLDisplayKeys.Java_Archive_Upgrade_Failure_CrossGraphRemovedWithExistingLinkAndPublicIDField.localize(
                entityName, linkFieldName, publicIDFieldName));
          } else if(publicIDFieldExistNext && !linkFieldExistNext) {
            errors.add(
                PLDisplayKeys.Java_Archive_Upgrade_Failure_CrossGraphRemovedWithExistingPublicIDField.localize(
                    entityName, publicIDFieldName));
          } else if(!publicIDFieldExistNext && linkFieldExistNext){
            errors.add(
                PLDisplayKeys.Java_Archive_Upgrade_Failure_CrossGraphRemovedWithExistingLinkField.localize(
                    entityName, linkFieldName));
          }
        }
      }
    }
    // New
    // Only allow when there is no existing publicID/linkField pair
    Map<String, Pair<String, String>> onlyInNext = crossGraphDifference.entriesOnlyOnRight();
    // Continuing the example, pubB exists only on the right. link1 existed before, but it is in
    // inkFieldsModified, so the same change is not reported a second time.
    for (Map.Entry<String, Pair<String, String>> nextEntry : onlyInNext.entrySet()) {
      String publicIDFieldName = nextEntry.getKey();
      Pair<String, String> linkFieldInfo = nextEntry.getValue();
      String linkFieldName = linkFieldInfo.getFirst();
      if(isTypeInvolvedForSure(targetEntityType, sourceEntityType, publicIDFieldName)
          || isTypeInvolvedForSure(targetEntityType, sourceEntityType, linkFieldName)) {
        // If both fields existed before, or neither did, no error is added for the new pair.
        boolean publicIDFieldExistPreviously = sourceEntityType.hasProperty(publicIDFieldName);
        boolean linkFieldExistPreviously = sourceEntityType.hasProperty(linkFieldName);
        if(publicIDFieldExistPreviously && !linkFieldExistPreviously) { // publicIDField was a normal field previously we should not allow mark it as a publicId-linkField
          errors.add(
              PLDisplayKeys.Java_Archive_Upgrade_Failure_CrossGraphNewWithExistingPublicIDField.localize(
                  entityName, publicIDFieldName));
        } else if(!publicIDFieldExistPreviously && linkFieldExistPreviously && !inkFieldsModified.contains(linkFieldName)) { //linkField was a normal field previously we should not allow mark it as a publicId-linkField
          errors.add(
              PLDisplayKeys.Java_Archive_Upgrade_Failure_CrossGraphNewWithExistingLinkField.localize(
                  entityName, linkFieldName));
        }
      }
    }
    // Changed
    Map<String, MapDifference.ValueDifference<Pair<String, String>>> differing = crossGraphDifference.entriesDiffering();
    // A publicID key present in both maps whose pair values are not equal is reported as an
    // updated cross-graph pair.
    for (Map.Entry<String, MapDifference.ValueDifference<Pair<String, String>>> diffEntry : differing.entrySet()) {
      String publicIDFieldName = diffEntry.getKey();
      MapDifference.ValueDifference<Pair<String, String>> linkFieldDifference = diffEntry.getValue();
      Pair<String, String> previousEntry = linkFieldDifference.leftValue();
      Pair<String, String> nextEntry = linkFieldDifference.rightValue();
      if(isTypeInvolvedForSure(targetEntityType, sourceEntityType, publicIDFieldName)
          || isTypeInvolvedForSure(targetEntityType, sourceEntityType, previousEntry.getFirst())
          || isTypeInvolvedForSure(targetEntityType, sourceEntityType, nextEntry.getFirst())) {
          errors.add(PLDisplayKeys.Java_Archive_Upgrade_Failure_CrossGraphUpdated.localize(
              entityName, previousEntry.getFirst(), publicIDFieldName, nextEntry.getFirst(), publicIDFieldName));
      }
    }
  }

  /**
   * Checks the getProperties maps of both types rather than hasProperty, so a field counts only
   * when it appears in one of those two maps.
   */
  private static boolean isTypeInvolvedForSure(ArchivedDocumentEntityType targetEntityType, ArchivedDocumentEntityType sourceEntityType, String fieldName) {
    return sourceEntityType.getProperties().containsKey(fieldName) ||
        targetEntityType.getProperties().containsKey(fieldName);
  }
}
