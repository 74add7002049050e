package gw.document;

import com.elnovio.pl.document.DocumentContentsInfoAccessor;

import gw.lang.PublishInGosu;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * What a document production or content source returns: the kind of response (the document's
 * contents, a URL to it, or a script the client runs), the response as a stream, and its MIME type.
 */
@PublishInGosu
public class DocumentContentsInfo {

  /** The stream holds the document's contents. */
  public static final Integer DOCUMENT_CONTENTS = Integer.valueOf(0);

  /** The stream holds the URL of the document. */
  public static final Integer URL = Integer.valueOf(1);

  /** The stream holds a script the client runs to make the document; for the platform only. */
  private static final Integer SCRIPT_CONTENT = Integer.valueOf(2);

  static {
    // Hands the private SCRIPT_CONTENT code to the accessor when the class loads, without adding
    // it to the public constants.
    DocumentContentsInfoAccessor.FRIEND_ACCESSOR.init(new DocumentContentsInfoAccessor.FriendAccess() {
      public Integer getScriptContentResponseType() {
        return SCRIPT_CONTENT;
      }
    });
  }

  private final Integer _responseType;
  /**
   * getInputStream returns this same stream every time, so whatever one reader consumes is gone
   * for the next.
   */
  private final InputStream _inputStream;
  /**
   * The MIME type and the hidden-frame flag can change after construction; the response type and
   * the stream cannot.
   */
  private String _responseMimeType;
  private boolean _targetHiddenFrame;

  public DocumentContentsInfo(Integer responseType, InputStream inputStream, String responseMimeType) {
    _responseType = responseType;
    _inputStream = inputStream;
    _responseMimeType = responseMimeType;
  }

  /**
   * The response text is handed out as a UTF-8 stream.
   */
  public DocumentContentsInfo(Integer responseType, String response, String responseMimeType) {
    // Null text becomes an empty stream, never a null one. For example, "é" becomes the two bytes
    // C3 A9.
    this(responseType, new ByteArrayInputStream((response == null ? "" : response).getBytes(StandardCharsets.UTF_8)), responseMimeType);
  }

  public Integer getResponseType() {
    return _responseType;
  }

  public InputStream getInputStream() {
    return _inputStream;
  }

  public String getResponseMimeType() {
    return _responseMimeType;
  }

  public void setResponseMimeType(String responseMimeType) {
    _responseMimeType = responseMimeType;
  }

  /**
   * True when the client shows the response in a hidden frame rather than a new window.
   */
  public boolean isTargetHiddenFrame() {
    return _targetHiddenFrame;
  }

  public void setTargetHiddenFrame(boolean targetHiddenFrame) {
    _targetHiddenFrame = targetHiddenFrame;
  }
}
