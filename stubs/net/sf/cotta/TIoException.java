// Stand-in for the cotta file library (not served by Maven Central): an I/O failure on a path.
package net.sf.cotta;

import java.io.IOException;

public class TIoException extends IOException {
  private final TPath _path;

  public TIoException(TPath path, String message) {
    super(message + ": " + path);
    _path = path;
  }

  public TIoException(TPath path, String message, Throwable cause) {
    super(message + ": " + path, cause);
    _path = path;
  }

  public TPath getPath() {
    return _path;
  }
}
