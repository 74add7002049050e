/*
 * Gives static access to the XSD registry key and the registered XSD directory key, and resolves
 * file locations and the directory name against that directory.
 */
package com.elnovio.pl.services;

import com.elnovio.commons.config.CommonsConfigResourceKeys;
import com.elnovio.modules.key.MultiFileKey;
import com.elnovio.modules.key.VDirKey;

import java.io.File;

public class PlXmlConfigService {

  public static MultiFileKey getRegistryXml() {
    return CommonsConfigResourceKeys.XSD_REGISTRY_XML;
  }

  public static VDirKey getXsdDir() {
    return CommonsConfigResourceKeys.REGISTERED_XSD_DIR;
  }

  public static File getXsd(String fileLocation) { // TODO - pass in a multi-file key?
    // fileLocation is resolved relative to the registered XSD directory, not the working
    // directory.
    return getXsdDir().getDir().getFile(fileLocation);
  }

  public static String getXsdDirName() {  // TODO - pass in a multi-file key?
    return getXsdDir().getDir().toString();
  }

}
