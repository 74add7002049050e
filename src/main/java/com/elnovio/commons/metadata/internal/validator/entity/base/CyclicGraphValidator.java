package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;
import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ForeignKeyNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.util.Stack;

import java.util.Collections;
import java.util.HashSet;

/**
 * Checks model graph for circular (cyclic) relationship dependencies, ignoring foreign keys that do not create constraints.
 */
public class CyclicGraphValidator implements EntityValidator {

  /**
   * Root entity names whose graph has been fully walked; this state lives across validate calls,
   * so one validator instance must serve a single pass.
   */
  private final HashSet<String> _validatedTypes;
  /**
   * Links already reported as part of a cycle or as invalid, so the same problem is not reported
   * again.
   */
  private final HashSet<ForeignKeyNode> _linksWithErrors;

  public CyclicGraphValidator() {
    super();
    _validatedTypes = new HashSet<String>();
    _linksWithErrors = new HashSet<ForeignKeyNode>();
  }

  @Override
  public void validate(EntityNodeBase entity, ValidatorErrors errors) {
    // Each call starts with empty path and link stacks; only the shared sets carry state between
    // entities.
    validateCyclicGraph(entity, new Stack<String>(), new Stack<ForeignKeyNode>(), errors);
  }

  private String getErrorMessageUponFindingCycle(String entityName,
                                                 Stack<ForeignKeyNode> links) {
    Stack<String> graph = new Stack<String>();
    for (ForeignKeyNode link : links) {
      graph.push(link.getEntityName() + "." + link.getName());
    }

    return PLDisplayKeys.Java_Metadata_Validation_GraphError_CyclicGraphExists.localize(entityName,
            Joiner.on(" -> ").join(Iterables.concat(graph,
                    Collections.singleton(entityName))));
  }

  /**
   * Only foreign keys that create a database constraint can form a dependency cycle.
   */
  private boolean shouldFollowLink(ForeignKeyNode linkData) {
    return linkData.isCreateConstraint();
  }

  private boolean doesLinkExists(ForeignKeyNode linkData) {
    return linkData.getTargetEntity() != null;
  }

  private boolean validateCyclicGraph(EntityNodeBase entity,
                                      Stack<String> path,
                                      Stack<ForeignKeyNode> linksFollowed,
                                      ValidatorErrors errors) {
    if (!entity.isPersistent() ) {
      return true; // Cannot have relationships...
    }
    //Extract the name for the corresponding root entity and use it throughout the body
    EntityNodeBase root = entity;
    // Subtypes share their root's table and links, so the whole hierarchy is treated as a single
    // node named after the root.
    while(root.getSuperEntity() != null) {
      root = root.getSuperEntity();
    }
    String rootEntityName = root.getEntityName();

    if (_validatedTypes.contains(rootEntityName)) { // To keep the amount of validation time down
      return true;
    }
    if (path.contains(rootEntityName)) {
      // A cycle is reported only when it returns to the start entity; the base of the link stack
      // is the first link taken from it.
      if (path.getBase().equals(rootEntityName)) {
        // Only need to report error that originates and terminates at the
        // same entity (fixing a single reference could break all related cyclic links)
        boolean containsLink = false;
        for (ForeignKeyNode link : linksFollowed) {
          if (_linksWithErrors.contains(link)) {
            containsLink = true;
            break;
          }
        }
        // If any link on this path was already reported, the cycle is taken as known and is not
        // reported again; otherwise the first link of the path is recorded.
        if (!containsLink) {
          // Make a record of the links that have validation errors
          _linksWithErrors.add(linksFollowed.getBase());
          errors.addError(ValidationErrorSeverity.ERROR, 0,
                  getErrorMessageUponFindingCycle(rootEntityName,
                          linksFollowed),
                  entity, new DefaultErrorEntityFactory());
        }
        // Returning false unwinds the whole walk without popping, so the path and link stacks are
        // left dirty; they are discarded because validate creates new ones on each call.
        return false;
      } else {
        // A cycle that does not start at the path base is not reported here
        return false;
      }
    }

    // Start validating the cyclic dependency
    path.push(rootEntityName);
    // Traverse relationships maintaining entity and foreignKey name uniqueness
    HashSet<ForeignKeyNode> visitedFKs = new HashSet<ForeignKeyNode>();
    for (EntityNodeBase subtype : root.getDescendants()) {
      for (FieldNodeBase field : subtype.getFields()) {
        if (field instanceof ForeignKeyNode) {
          ForeignKeyNode linkData = (ForeignKeyNode) field;
          if (doesLinkExists(linkData)) {
            // visitedFKs keeps the same foreign key, inherited by several subtypes, from being
            // followed twice in one hierarchy.
            if (shouldFollowLink(linkData) && visitedFKs.add(linkData)) {
              EntityNodeBase targetEntity = linkData.getTargetEntity();
              linksFollowed.push(linkData);
              if ((targetEntity != null) && !validateCyclicGraph(targetEntity, path, linksFollowed, errors)) {
                return false;
              }
              linksFollowed.pop();
            }
          } else {
            // A foreign key with no resolvable target gets a warning once across all entities.
            if (!_linksWithErrors.contains(linkData)) {
              // Make a record of the link that have invalid foreign key
              _linksWithErrors.add(linkData);
              errors.addError(ValidationErrorSeverity.WARNING, 0,
                PLDisplayKeys.Java_Metadata_Validation_GraphError_InvalidForeignKey.localize(linkData.getName()),
                linkData, new DefaultErrorEntityFactory());
            }
          }
        }
      }
    }
    path.pop();
    // A hierarchy is marked validated only after every outgoing link finished without a cycle.
    _validatedTypes.add(rootEntityName); // Records the entity as validated
    return true;
  }
}
