/*
 * Wraps an already open InputStream as a WebFile with a name and MIME type; releaseResources
 * closes the stream and only logs a failure to close it.
 */
package com.elnovio.pl.web.document;

import gw.api.system.PLLoggerCategory;
import gw.api.web.WebFile;

import java.io.IOException;
import java.io.InputStream;

public class StreamWebFile implements WebFile {
  private InputStream _contents;
  private String _mimeType;
  private String _name;

  public StreamWebFile( String name, String mimeType, InputStream contents ) {
    _contents = contents;
    _mimeType = mimeType;
    _name = name;
  }

  public InputStream getInputStream() throws IOException {
    // Every call returns the same stream, so data read once is gone for a later reader.
    return _contents;
  }

  public String getMIMEType() { return _mimeType; }
  public String getName() { return _name; }
  /**
   * The size is a fixed Integer.MAX_VALUE and is not measured from the stream.
   */
  public long getSize() { return Integer.MAX_VALUE; }

  public void releaseResources() {
    try {
      _contents.close();
    } catch (IOException e) {
      PLLoggerCategory.UI.info("StreamWebFile error release resources", e);
    }
  }
}
