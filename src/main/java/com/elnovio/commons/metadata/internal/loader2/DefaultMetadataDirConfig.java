/*
 * Supplies the entity and typelist metadata and extension directories, plus the tag-list key, each
 * taken from configuration keys when an instance is created.
 */
package com.elnovio.commons.metadata.internal.loader2;

import com.elnovio.commons.config.CommonsConfigResourceKeys;
import com.elnovio.modules.file.Directory;
import com.elnovio.modules.file.MultiDirectory;
import com.elnovio.modules.key.MultiFileKey;

/**
 * The default metadata dir configuration, taken from the CommonsConfigResourceKeys.
 */
public class DefaultMetadataDirConfig implements IMetadataDirConfig {

  /**
   * Field initializers run during construction, so each instance resolves its directories once and
   * the getters return those same objects; only a new instance sees a configuration change.
   */
  final MultiDirectory metadataEntityDir = CommonsConfigResourceKeys.METADATA_ENTITY_DIR.getDirs();

  final MultiDirectory metadataTypelistDir = CommonsConfigResourceKeys.METADATA_TYPELIST_DIR.getDirs();

  final Directory extensionsEntityDir = CommonsConfigResourceKeys.EXTENSIONS_ENTITY_DIR.getDir();

  final Directory extensionsTypelistDir = CommonsConfigResourceKeys.EXTENSIONS_TYPELIST_DIR.getDir();

  /**
   * The tag list is stored as the configuration key itself, not as a resolved file, so resolving
   * it is left to the caller of the getter.
   */
  final MultiFileKey metadataTagLstFile = CommonsConfigResourceKeys.METADATA_TAG_LIST;

  @Override
  public MultiDirectory getMetadataEntityDir() {
    return metadataEntityDir;
  }

  @Override
  public MultiDirectory getMetadataTypelistDir() {
    return metadataTypelistDir;
  }

  @Override
  public Directory getExtensionsEntityDir() {
    return extensionsEntityDir;
  }

  @Override
  public Directory getExtensionsTypelistDir() {
    return extensionsTypelistDir;
  }

  @Override
  public MultiFileKey getMetadataTagListFile() {
    return metadataTagLstFile;
  }
}
