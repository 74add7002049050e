/*
 * Resolves jar: and zip: URLs to files and directories inside an archive. Each lookup parses the
 * URL path with SplitPath, builds a new JarFileDirectoryImpl over the archive on disk and asks it
 * for the entry. Nothing is cached between calls, and an IOException is rethrown unchecked.
 */
package com.elnovio.commons.file;

import gw.fs.IDirectory;
import gw.fs.IFile;
import gw.fs.jar.IJarFileDirectory;
import gw.fs.jar.JarFileDirectoryImpl;
import gw.lang.reflect.module.IProtocolAdapter;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class ZipProtocolAdapter implements IProtocolAdapter
{
  @Override
  public String[] getSupportedProtocols()
  {
    return new String[]{"jar",
            "zip"};
  }

  @Override
  public IDirectory getIDirectory( URL url )
  {
    try {
      SplitPath splitPath = new SplitPath(url.getPath());
      IJarFileDirectory jarFileDirectory = getJarFileDirectory(splitPath._jarFileURL);
      return jarFileDirectory.dir( splitPath._entryName );
    } catch( IOException e ) {
      throw new RuntimeException( e );
    }
  }

  @Override
  public IFile getIFile( URL url )
  {
    try {
      SplitPath splitPath = new SplitPath(url.getPath());
      IJarFileDirectory jarFileDirectory = getJarFileDirectory(splitPath._jarFileURL);
      return jarFileDirectory.file( splitPath._entryName );
    } catch( IOException e ) {
      throw new RuntimeException( e );
    }
  }

  private IJarFileDirectory getJarFileDirectory(String jarFileURL) throws MalformedURLException {
    // The java.io.File is built from the archive path by way of a file URL.
    URL fileURL = new URL( "file", null, jarFileURL );
    File dir = new File( fileURL.getFile() );
    return new JarFileDirectoryImpl( dir );
  }

  private static class SplitPath {
    final String _jarFileURL;
    final String _entryName;

    SplitPath(String path) {
      // Splits at the first '!': for the path file:/lib/a.jar!/com/X.class the archive becomes
      // /lib/a.jar and the entry becomes com/X.class.
      int bangIdx = path.indexOf('!');
      if (bangIdx < 0) {
        throw new IllegalArgumentException("expected '!' in the path: " + path);
      }
      _jarFileURL = maybeStripFilePrefix(path.substring(0, bangIdx));
      String entry = path.substring(bangIdx + 1);
      // The leading slash is dropped so the entry name is relative to the archive root; only %20
      // is decoded, to a space.
      _entryName = (entry.startsWith("/") ? entry.substring(1) : entry).replace("%20", " ");
    }

    private String maybeStripFilePrefix(String urlPath) {
      return urlPath.startsWith("file:") ? urlPath.substring(5) : urlPath;
    }
  }
}
