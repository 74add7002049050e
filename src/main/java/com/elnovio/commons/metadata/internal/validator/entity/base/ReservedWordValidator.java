/*
 * Base for validators that reject persistent entities whose names clash with a reserved-word list.
 * The constructor loads the words once from resource files that the subclass names.
 * getReservedWordsFiles is therefore called during construction, before any subclass instance
 * fields are set, so it should return constants. validate then checks the entity name when
 * shouldCheckEntityNames allows it, and checks the column name of each declared field that
 * validateFieldData accepts.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.pl.io.BufferedClassResourceReaderFactory;
import gw.pl.io.IOUtil;
import gw.pl.io.LineBlock;
import gw.util.CaseInsensitiveSet;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public abstract class ReservedWordValidator implements EntityValidator
{
  private final Set<String> _wordSet;

  protected ReservedWordValidator(boolean caseSensitiveLanguage)
  {
    // A case-insensitive set is used when the language is not case sensitive, so a listed word
    // then matches a column name written in any case.
    _wordSet = 
      caseSensitiveLanguage?
        new HashSet<String>() :
        new CaseInsensitiveSet();

    // Load the reserved words from resource files next to this class's package
    for( String fileName : getReservedWordsFiles() )
    {
      // getClass() is the runtime subclass, so the file is resolved against that subclass's
      // package. For example, package a.b and file x.txt give a/b/x.txt.
      String resourceName = getClass().getPackage().getName().replace( '.', '/' ) + '/' + fileName;
      BufferedClassResourceReaderFactory streamFactory = new BufferedClassResourceReaderFactory( getClass(), resourceName );

      try
      {
        IOUtil.readLines( streamFactory, new LineBlock(){
          @Override
          public boolean run( String line )
          {
            // Each line is trimmed before it is stored. Returning true keeps the reader going to
            // the end of the file.
            _wordSet.add( line.trim() );
            return true;
          }
        } );
      }
      catch( IOException e )
      {
        // A read failure is rethrown unchecked, so construction fails instead of leaving a partial
        // word list.
        throw new RuntimeException( e );
      }
    }
  }

  protected abstract String[] getReservedWordsFiles();

  @Override
  public void validate( EntityNodeBase entity, ValidatorErrors errors )
  {
    if( !entity.isPersistent() )
    {
      return;
    }

    if( shouldCheckEntityNames() && _wordSet.contains( entity.getEntityName() ) )
    {
      errors.addError( ValidationErrorSeverity.ERROR, 0,
                       getErrorMessage( entity.getEntityName() ),
                       entity, new DefaultErrorEntityFactory() );
    }

    for( final FieldNodeBase fd : entity.getDeclaredFields() )
    {
      // validateFieldData is evaluated first, so the subclass decides which fields are skipped
      // before their column name is looked up.
      if( validateFieldData( fd ) && _wordSet.contains( fd.getColumnName() ) )
      {
        errors.addError( ValidationErrorSeverity.ERROR, 0,
                         getErrorMessage( fd.getColumnName() ),
                         fd, new DefaultErrorEntityFactory() );
      }
    }
  }

  protected abstract boolean validateFieldData( FieldNodeBase fd );

  protected abstract boolean shouldCheckEntityNames();

  public static String getErrorMessage( String columnName )
  {
    return PLDisplayKeys.Java_Metadata_Validation_Column_NameCannotBeReservedWord.localize( columnName );
  }
}
