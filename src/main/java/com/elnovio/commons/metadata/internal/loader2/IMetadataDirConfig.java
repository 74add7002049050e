/*
 * Supplies the loader's locations: multi-directories for base entity and typelist metadata, single
 * directories for their extensions, and the tag list file.
 */
package com.elnovio.commons.metadata.internal.loader2;

import com.elnovio.modules.file.Directory;
import com.elnovio.modules.file.MultiDirectory;
import com.elnovio.modules.key.MultiFileKey;

public interface IMetadataDirConfig {
  MultiDirectory getMetadataEntityDir();

  MultiDirectory getMetadataTypelistDir();

  Directory getExtensionsEntityDir();

  Directory getExtensionsTypelistDir();

  MultiFileKey getMetadataTagListFile();

}
