package com.elnovio.pl.web.util;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.WebController;

import gw.api.system.PLConfigParameters;
import gw.api.web.WebFile;
import gw.pl.util.ServletProperties;
import gw.util.StreamUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import org.apache.commons.httpclient.util.URIUtil;

public class WebFileUtil
{
  public static final String TEMP_DIR_NAME = "temp_wcc";


  /**
   * This function returns a temp directory that can be used for a particular web app.  The directory is underneath
   * the temporary directory used by the servlet.
   */
  public static String getServletTempDir() {
    String strTempDir = ServletProperties.getWebappContextTempDir().getAbsolutePath();
    strTempDir = replaceEncodedSeparatorChars(strTempDir); // the path may contain encoded separators (%2f)
    strTempDir += File.separator + TEMP_DIR_NAME;

    return( strTempDir );
  }

  /**
   * This function returns a temp directory for the current session.  It is the servlet temp directory appended
   * with the session id, and is removed when the session ends. */
  public static String getSessionTempDir()
  {
    // Needs a current web request; the session id makes the directory unique per session.
    HttpSession session = PLDependencies.getWebController().getRequest().getRequest().getSession();
    String strTempDir = getServletTempDir() + File.separator + session.getId();

    // The attribute key is the directory path itself, so the directory and listener are set up
    // only once per session.
    if( session.getAttribute( strTempDir ) != null )
      return( strTempDir );

    try
    {
      // create the temp sessionID dir
      File dir = new File( strTempDir );
      if( !dir.isDirectory() )
        dir.mkdirs();

      // place a binding into the session so we can cleanup on session termination (unless already there)
      final String strTempDirBound = strTempDir;  //make it final so the listener can use it
      // Unbinding the listener, for example when the session ends, removes the directory tree.
      session.setAttribute( strTempDir, new HttpSessionBindingListener() {
          public void valueBound( HttpSessionBindingEvent e ) {
            /* the temp dir is already created */
          }

          public void valueUnbound( HttpSessionBindingEvent e ) {
            removeTempDir( strTempDirBound );
          }
        } );
    }
    catch( Exception e )
    {
      e.printStackTrace();
    }

    return( strTempDir );
  }

  /**
   * This method removes the contents of the provided directory and the directory itself.
   *
   * @param strTempDir the dir to be removed
   */
  static void removeTempDir( String strTempDir )
  {
    try
    {
      File dir = new File( strTempDir );

      // Deletes depth first: files and subdirectories are removed before the directory itself,
      // because a non-empty directory cannot be deleted.
      if( !dir.isDirectory() )
        return;

      // get iterator for current dir
      String astrFileList[] = dir.list();                 // will be null if path not a directory
      if( astrFileList == null )
        return;

      // remove all files in directory
      for( int i=0; i < astrFileList.length; i++ )
      {
        // get file info
        File listing = new File( strTempDir, astrFileList[i] );

        // recursively move into subdirs
        if( listing.isDirectory() )
          removeTempDir( strTempDir + File.separator + astrFileList[i] );
        else
          listing.delete();

        listing = null;
      }

      // remove directory
      dir.delete();

      dir = null;

    }
    catch( Exception e )
    {
      e.printStackTrace();
    }
  }


  /**
   * Replaces every "%2f" case-insensitively with File.separator; for example "a%2Fb" becomes "a/b"
   * on Unix.
   */
  private static String replaceEncodedSeparatorChars(String strDir) {
    String strEncodedSeparatorChar = "%2f";

    int iIndex;
    while (true) {
      iIndex = (strDir.toLowerCase()).indexOf(strEncodedSeparatorChar);
      if ( iIndex < 0)
        return strDir;

      StringBuilder strbDir = new StringBuilder(strDir);
      strbDir.replace( iIndex, iIndex + strEncodedSeparatorChar.length(), File.separator );

      strDir = strbDir.toString();
    }
  }

  public static void copyFileToClient(File file, String fileName, String contentType) throws IOException {
    // Create appropriate input stream
    InputStream is = new FileInputStream(file);
    // The length is cast to int, so files over Integer.MAX_VALUE bytes get a wrong length. The
    // stream is not closed if the copy throws.
    copyStreamToClient(contentType, fileName, is, (int) file.length());
    is.close(); // Close the input stream
  }

  public static void copyFileToClient( WebFile file) throws IOException {
    // Create appropriate input stream
    InputStream is = file.getInputStream();

    copyStreamToClient(file.getMIMEType(), file.getName(), is, (int) file.getSize());
    is.close(); // Close the input stream
  }

  public static void copyStreamToClient( String contentType, String fileName, InputStream is, int length ) throws IOException
  {
    // get the current web controller
    WebController webController = PLDependencies.getWebController();
    // Disables the normal page rendering, since the raw bytes become the response body.
    webController.disableNormalRendering();
    HttpServletResponse response = webController.getResponse();
    webController.setRequiredDynamicHeaders(response);
    
    // allow the WebApp to set the MIME type using typical Internet notation (e.g. "application/octet-stream")
    response.setContentType(contentType);
    // A negative length leaves Content-Length unset.
    if ( length >= 0 ) {
      response.setContentLength(length);
    }

    response.setHeader("Expires", "0");
    response.setHeader("Cache-Control", "must-revalidate, post-check=0, pre-check=0");
    response.setHeader("Pragma", "public");
    String cdMode = PLConfigParameters.DefaultContentDispositionMode.getValue();
    // Uses the RFC 5987 filename* form so that non-ASCII names survive; the disposition mode comes
    // from configuration.
    response.setHeader( "Content-Disposition", cdMode + "; filename*=UTF-8''" + URIUtil.encodeWithinQuery(fileName));

    StreamUtil.copy( is, response.getOutputStream() );
  }

}
