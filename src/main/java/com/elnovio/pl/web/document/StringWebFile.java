/*
 * Holds a string's bytes as an in-memory WebFile with a name and MIME type, so there is nothing to
 * release.
 */
package com.elnovio.pl.web.document;

import gw.api.web.WebFile;
import gw.util.StreamUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StringWebFile implements WebFile {
  private byte[] _contents;
  private String _mimeType;
  private String _name;

  public StringWebFile( String name, String mimeType, String contents ) {
    // Converted once here; getSize reports the length of this byte array.
    _contents = StreamUtil.toBytes(contents);
    _mimeType = mimeType;
    _name = name;
  }

  public InputStream getInputStream() throws IOException {
    // A new stream is created on each call, so the contents can be read any number of times.
    return new ByteArrayInputStream(_contents);
  }

  public String getMIMEType() { return _mimeType; }
  public String getName() { return _name; }
  public long getSize() { return (long) _contents.length; }
  public void releaseResources() { }
}
