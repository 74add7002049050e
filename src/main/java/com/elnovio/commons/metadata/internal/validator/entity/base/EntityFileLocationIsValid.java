/*
 * Reports entity source files whose location on disk does not match the expected entity directory
 * for their extension. It only runs while metadata validation is error tolerant, and only for base
 * entities. Each source file with an extension in CarbonEntityTypeLoader.EXTENSIONS is tested
 * against the metadata and extensions entity directory roots. One error naming the file's path is
 * added per misplaced file.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.entity.type2.CarbonEntityTypeLoader;
import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.IMetadataValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.fs.IFile;
import gw.lang.parser.CICS;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.module.IModule;

import java.io.File;

public class EntityFileLocationIsValid implements EntityValidator {

  /**
   * Set for the duration of one validate call so that a nested call on the same instance returns
   * at once; the finally block clears it even on early return or exception.
   */
  private boolean _validating;

  @Override
  public void validate(EntityNodeBase entity, ValidatorErrors errors) {
    //skip unless error tolerant mode is on and we're not already in the middle of validating
    if( !IMetadataValidator.Util.isErrorTolerant() || _validating ) {
      return;
    }
    try {
      _validating = true;
      final String entityName = entity.getEntityName();
      if( null == entityName ) {
        //no entity name. Bail out
        return;
      }
      //only base entities are checked
      if(MetadataLoader.getInstance().getBaseEntityNode(CICS.get( entityName )) == null) {
        return;
      }
      for (IFile file : MetadataLoader.getInstance().getEntitySourceFiles(null, entityName)) {
        final String ext = file.getExtension();
        if (CarbonEntityTypeLoader.EXTENSIONS.contains(ext)) {
          final File ioFile = file.toJavaFile();
          final IModule plModule = TypeSystem.getExecutionEnvironment().getModule("pl");
          //check if this file is not in the correct directory. If so, add an error
          if ((("etx".equals(ext) || PLConfigResourceKeys.METADATA_ENTITY_DIR.getDirs().getRootDirForFile(ioFile) == null))
            && (("eti".equals(ext) || PLConfigResourceKeys.EXTENSIONS_ENTITY_DIR.getDir().getRootDirForFile(ioFile) == null))
            || (("eix".equals(ext) && PLConfigResourceKeys.METADATA_ENTITY_DIR.getDirs().getRootDirForFile(ioFile) != null)
              || ("eti".equals(ext) && PLConfigResourceKeys.EXTENSIONS_ENTITY_DIR.getDir().getRootDirForFile(ioFile) != null))
          && plModule != null
            && plModule.pathRelativeToRoot(file) != null) {
            errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Entity_InvalidFileLocation.localize(ioFile.getPath()), entity, new DefaultErrorEntityFactory());
          }
        }
      }
    } finally {
      _validating = false;
    }
  }
  
}
