/*
 * Chooses the request wrapper from the Content-type header, sending multipart forms to the parsing
 * wrapper and all other requests to the simple one.
 */
package com.elnovio.pl.web.controller.request;

import javax.servlet.http.HttpServletRequest;

public class WebRequestWrapperFactory {
  /**
   * Servlet header lookup ignores the case of the header name.
   */
  private static final String CONTENT_TYPE_HEADER = "Content-type";
  private static final String MULTIPART_FORM_DATA = "multipart/form-data";

  public static WebRequestWrapper buildWebRequestWrapper(HttpServletRequest request) {
    if (isMultipartContent(request))
      return new MultiPartWebRequestWrapper(request);
    else
      return new SimpleWebRequestWrapper(request);
  }

  /**
   * The check is a case-sensitive prefix match: "multipart/form-data; boundary=x" matches, but
   * "Multipart/Form-Data" and a missing header do not.
   */
  private static boolean isMultipartContent(HttpServletRequest request)  {
    String contentType = request.getHeader(CONTENT_TYPE_HEADER);

    if (contentType != null && contentType.startsWith(MULTIPART_FORM_DATA)) {
      return true;
    }

    return false;
  }

}
