/*
 * Exposes an uploaded FileItem as a WebFile, passing reads through to it. The only change is to
 * the name, which has any client path removed.
 */
package com.elnovio.pl.web.controller.request;

import gw.api.web.WebFile;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.fileupload.FileItem;

/**
 * WebFile backed by an uploaded FileItem.
 */
public class WebFileImpl implements WebFile {

  private FileItem _file;

  public WebFileImpl(FileItem file) {
    this._file = file;
  }

  public InputStream getInputStream() throws IOException {
    return _file.getInputStream();
  }

  public long getSize() {
    return _file.getSize();
  }

  /**
   * Strips up to the last '/' and then up to the last '\\': "C:\\docs\\a.txt" becomes "a.txt", and
   * "/tmp/x/b.pdf" becomes "b.pdf".
   */
  public String getName() {
    String name = _file.getName();
    if (name.indexOf('/') > -1) {
      name = name.substring(name.lastIndexOf('/') + 1);
    }
    if (name.indexOf('\\') > -1) {
      name = name.substring(name.lastIndexOf('\\') + 1);
    }
    return name;
  }

  public String getMIMEType() {
    return _file.getContentType();
  }

  /**
   * Deletes the underlying item, so later reads depend on what FileItem does after delete.
   */
  public void releaseResources() {
    _file.delete();
  }
}
