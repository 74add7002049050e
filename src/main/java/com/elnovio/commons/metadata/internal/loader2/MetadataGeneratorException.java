package com.elnovio.commons.metadata.internal.loader2;

/**
 * Thrown when a metadata generator cannot generate the metadata of an entity or typelist; the
 * source is the name of the entity or typelist whose generation failed.
 */
public class MetadataGeneratorException extends Exception {

  private final String _source;

  public MetadataGeneratorException(String source, String message) {
    super(message);
    // The source is kept apart from the message and does not appear in getMessage().
    _source = source;
  }

  public String getSource() {
    return _source;
  }
}
