package gw.xml.xsd;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * A schema read from a URL (a file, or a resource on the class path).
 */
public class URLXSDSource implements XSDSource {

  private final URL _url;

  public URLXSDSource( URL url ) {
    _url = url;
  }

  public URL getURL() {
    return _url;
  }

  @Override
  public InputStream getInputStream() throws IOException {
    // Opens a new stream on each call, so each reader gets its own stream.
    return _url.openStream();
  }

  @Override
  public String getSystemId() {
    // The external form is the base against which relative import and include locations in the
    // schema resolve.
    return _url.toExternalForm();
  }

  @Override
  public String toString() {
    return _url.toString();
  }
}
