package gw.api.web;

import java.io.IOException;
import java.io.InputStream;

/**
 * Represents a file which can be part of a file upload, or downloaded from the application.
 */
public interface WebFile {

  /**
   * Reading the content can fail with IOException; releaseResources cleans up what the upload
   * created.
   */
  public InputStream getInputStream() throws IOException;

  public long getSize();

  public String getMIMEType();

  public String getName();

  /**
   * Any temporary files or streams that were created as part of the file upload is deleted when this is called.
   */
  public void releaseResources();
}
