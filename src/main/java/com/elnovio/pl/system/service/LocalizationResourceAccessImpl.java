/*
 * Reads a whole resource file into a byte array, finding the file either through a virtual
 * directory plus a relative path or directly from a file key.
 */
package com.elnovio.pl.system.service;

import com.elnovio.modules.file.VirtualDirectory;
import com.elnovio.modules.key.SingleFileKey;
import com.elnovio.modules.key.VDirKey;

import gw.pl.util.FileUtil;

import java.io.File;
import java.io.IOException;

public class LocalizationResourceAccessImpl
implements LocalizationResourceAccess
{
  public byte[] loadResource( VDirKey dirKey, String strRelativePath )
  {
    VirtualDirectory rootFile = dirKey.getDir();
    File leafFile = rootFile.getFile( strRelativePath );
    try
    {
      return FileUtil.readBytes( leafFile );
    }
    catch( IOException ioe )
    {
      // The IOException is wrapped unchecked because the interface methods declare no checked
      // exceptions.
      throw new RuntimeException( ioe );
    }
  }

  public byte[] loadResource( SingleFileKey fileKey )
  {
    File leafFile = fileKey.getFile();
    try
    {
      return FileUtil.readBytes( leafFile );
    }
    catch( IOException ioe )
    {
      throw new RuntimeException( ioe );
    }
  }
}
