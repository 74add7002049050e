package com.elnovio.commons.metadata.internal.loader2;

/**
 * INTERNAL CLASS
 *
 * A node that can generate children metadata depending on a particular stage
 */
public interface GeneratesMetadata {
  /**
   * Return a generator for this node that should be run for a particular stage, or null for no generation
   */
  MetadataGenerator getGeneratorForStage(Stage stage);
}
