package com.elnovio.pl.system.service;

import com.elnovio.modules.key.SingleFileKey;
import com.elnovio.modules.key.VDirKey;

/**
 * Provides access to localization resources by directory key or file key.
 */
public interface LocalizationResourceAccess extends Service
{
  /**
   * Loads a specific resource relative to the virtual directory.
   * @param   dirKey Virtual directory to look in.
   * @param   strRelativePath Path within the virtual directory of the resource.
   * @return  byte[] Bytes read from the file
   */
  byte[] loadResource( VDirKey dirKey, String strRelativePath );
  
  /**
   * Loads an exact file specified.
   * @param   fileKey The file to open, via its access key.
   * @return  byte[] Bytes read from the file.
   */
  byte[] loadResource( SingleFileKey fileKey );
}
