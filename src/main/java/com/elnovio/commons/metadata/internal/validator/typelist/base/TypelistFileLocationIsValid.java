/*
 * Checks that the source files of a base typelist sit in the typelist directory that suits their
 * file extension. It runs only when the validator utility reports error-tolerant mode. An instance
 * flag makes any call that arrives while validate is already running return at once, and the flag
 * is reset in finally. Each source file with a recognised typelist extension is tested against the
 * metadata and extensions typelist directories, and a misplaced file is reported as an ERROR with
 * its path.
 */
package com.elnovio.commons.metadata.internal.validator.typelist.base;

import com.elnovio.commons.entity.type2.TypelistTypeLoader;
import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.commons.metadata.internal.validator.DefaultErrorTypelistFactory;
import com.elnovio.commons.metadata.internal.validator.IMetadataValidator;
import com.elnovio.commons.metadata.internal.validator.TypelistValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.fs.IFile;
import gw.lang.parser.CICS;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.module.IModule;

import java.io.File;

/**
 * Validate that a typelist's xml is in the right modules
 */
public class TypelistFileLocationIsValid implements TypelistValidator
{
 /**
  * True while validate is running on this instance, and used as the reentrancy guard described
  * above.
  */
 private boolean _validating;
 @Override
  public void validate( TypelistNode typelist, ValidatorErrors errors )
  {
    // This return sits before the try, so it leaves the flag as it is.
    if( !IMetadataValidator.Util.isErrorTolerant() || _validating ) {
      return;
    }

    try
    {
      _validating = true;

      String typelistName = typelist.getName();
      // Only typelists with a base node are checked; a null name or a typelist with no base node
      // ends the call without errors.
      if( typelistName == null || MetadataLoader.getInstance().getBaseTypelistNode( CICS.get( typelistName ) ) == null )
      {
        return;
      }

      for( IFile file : MetadataLoader.getInstance().getTypelistSourceFiles( typelistName ) )
      {
        String ext = file.getExtension();
        // Files whose extension is not one of the typelist loader's extensions are ignored.
        if( !TypelistTypeLoader.EXTENSIONS.contains( ext ) )
        {
          continue;
        }

        File ioFile = file.toJavaFile();

        IModule plModule = TypeSystem.getExecutionEnvironment().getModule( "pl" );

        // error - ttx outside the extensions typelist dir, tix outside the metadata typelist dir,
        // any other file in neither of them
        if (  ("ttx".equals(ext) ||
                PLConfigResourceKeys.METADATA_TYPELIST_DIR.getDirs().getRootDirForFile(ioFile) == null) &&
              ("tix".equals(ext) ||
                PLConfigResourceKeys.EXTENSIONS_TYPELIST_DIR.getDir().getRootDirForFile(ioFile) == null)
            ||
           // error - tix in the metadata typelist dir or tti in the extensions typelist dir, for files in the pl module
              (("tix".equals(ext) &&
                (PLConfigResourceKeys.METADATA_TYPELIST_DIR.getDirs().getRootDirForFile(ioFile) != null))
            ||
             ("tti".equals(ext) &&
              PLConfigResourceKeys.EXTENSIONS_TYPELIST_DIR.getDir().getRootDirForFile(ioFile) != null))
              && plModule != null && plModule.pathRelativeToRoot(file) != null
          )
        {
          // In the condition, && binds tighter than ||, so the pl-module test only guards the
          // second group, and the first group reports a file in any module. Example: a "ttx" file
          // found only under the metadata directory gives (true) && (false || true), so it is
          // reported. A "tti" file under only the metadata directory makes both groups false, so
          // it is not reported.
          errors.addError( ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Typelist_InvalidFileLocation.localize( ioFile.getPath() ), typelist, new DefaultErrorTypelistFactory() );
        }
      }
    }
    finally
    {
      // Reset in finally so the flag is cleared after the early return, a normal finish or an
      // exception, letting later typelists be checked.
      _validating = false;
    }
  }

}
