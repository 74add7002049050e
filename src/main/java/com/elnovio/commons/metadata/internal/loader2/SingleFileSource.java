/*
 * Feeds exactly one FileXMLSource to the loader. generate ignores the EntityLoader and returns a
 * one-element list on every call.
 */
package com.elnovio.commons.metadata.internal.loader2;

import java.util.Arrays;

public class SingleFileSource implements MetadataGenerator
{
  private FileXMLSource _file;

  public SingleFileSource(FileXMLSource file )
  {
    this._file = file;
  }

  @Override
  public Iterable<? extends XMLSource> generate(EntityLoader entityLoader)
    throws MetadataGeneratorException {
    return Arrays.asList( _file );
  }
}
