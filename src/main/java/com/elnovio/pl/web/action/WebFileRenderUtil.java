/*
 * Streams a WebFile into a servlet response: the content type comes from its MIME type and
 * Content-Length from its size, then the bytes are copied and the output is flushed.
 */
package com.elnovio.pl.web.action;

import gw.api.web.WebFile;
import gw.util.StreamUtil;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

public class WebFileRenderUtil {

  public static void renderWebFile( WebFile file, HttpServletResponse bws )
      throws IOException {
    renderHelper( file, bws );
  }

  private static void renderHelper( WebFile file, HttpServletResponse bws ) throws IOException {
    // Headers are set before any bytes are copied, because once the response body is committed
    // they can no longer be changed.
    bws.setContentType( file.getMIMEType() );
    bws.addHeader( "Content-Length", "" + file.getSize() );
    StreamUtil.copy( file.getInputStream(), bws.getOutputStream() );
    bws.getOutputStream().flush();
  }


}
