/*
 * Exposes gw.document.DocumentContentsInfo under the gw.api.document name; both constructors pass
 * their arguments straight to the superclass, one taking the contents as a stream and one as a
 * string.
 */
package gw.api.document;

import gw.lang.PublishInGosu;

import java.io.InputStream;

/**
 * The document contents info under its public API name.
 */
@PublishInGosu
public class DocumentContentsInfo extends gw.document.DocumentContentsInfo {

  public DocumentContentsInfo(Integer responseType, InputStream inputStream, String responseMimeType) {
    super(responseType, inputStream, responseMimeType);
  }

  public DocumentContentsInfo(Integer responseType, String response, String responseMimeType) {
    super(responseType, response, responseMimeType);
  }
}
