package com.elnovio.commons.metadata.internal.loader2;

import gw.xml.parser2.PLXMLNode;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.LinkedList;

/**
 * Queues metadata generators by stage and hands them out in stage order; generators found while
 * parsing are queued for the current and later stages only.
 */
class CompilerState implements NodeConstructionListener {
  // Compiler state
  private final EnumMap<Stage, LinkedList<MetadataGenerator>> _generatorsByStage;
  /**
   * Index into Stage.values() of the earliest stage that may still have work; it only ever
   * increases.
   */
  private int _currentStage;

  CompilerState(MetadataGenerator entityGenerator, MetadataGenerator typelistGenerator) {
    super();

    _generatorsByStage = new EnumMap<Stage, LinkedList<MetadataGenerator>>(Stage.class);
    for (Stage stage : Stage.values()) {
      _generatorsByStage.put(stage, new LinkedList<MetadataGenerator>());
    }
    if(entityGenerator != null) {
      _generatorsByStage.get(Stage.ENTITY).add(entityGenerator);
    }
    if(typelistGenerator != null) {
      _generatorsByStage.get(Stage.TYPELIST).add(typelistGenerator);
    }

    _currentStage = 0;
  }

  @Override
  public void nodeCreated(PLXMLNode node) {
    if (node instanceof GeneratesMetadata) {
      GeneratesMetadata gen = (GeneratesMetadata) node;

      // If we're currently processing a stage, then we need to also populate the stages
      // remaining on the list.
      for (Stage stage: remainingStages()) {
        MetadataGenerator generator = gen.getGeneratorForStage(stage);
        if (generator != null) {
          _generatorsByStage.get(stage).add(generator);
        }
      }
    }
  }

  private Iterable<? extends Stage> remainingStages() {
    return Arrays.asList(Stage.values()).subList(_currentStage, Stage.values().length);
  }

  /**
   * Has a side effect: empty stages are passed over by advancing the stage index, so a stage once
   * left is never revisited.
   */
  private Stage currentStage() {
    // Determine the current stage - this is the one that has elements left on its
    // generator queue, or null if none.
    for (Stage stage: remainingStages()) {
      if (!_generatorsByStage.get(stage).isEmpty()) {
        return stage;
      } else {
        // Move onto the next stage.
        _currentStage++;
      }
    }

    return null;
  }

  boolean hasMoreSources() {
    return currentStage() != null;
  }

  MetadataGenerator nextSource() {
    // Throws if every stage is empty, because currentStage then returns null; call hasMoreSources
    // first.
    return _generatorsByStage.get(currentStage()).remove();
  }

  boolean isStageFinished(Stage stage) {
    Stage currentStage = currentStage();
    // A stage counts as finished once processing has moved past it, or when there is nothing left
    // at all.
    return currentStage == null || currentStage.compareTo(stage) > 0;
  }

}
