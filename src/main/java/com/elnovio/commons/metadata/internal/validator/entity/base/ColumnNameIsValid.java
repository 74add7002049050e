/*
 * Checks the database column names of declared fields on persistent entities and on delegate
 * entities, which are checked whether or not they are persistent. Array fields, fields that are
 * not columns in the database, and null names are skipped. Each remaining name faces three
 * independent rules, each with its own error: it must start with a letter, hold only word
 * characters, and be at most 30 characters long. One name can therefore produce up to three
 * errors.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.DelegateNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.commons.metadata.schema.dm2.IArrayNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import java.util.regex.Pattern;

public class ColumnNameIsValid implements EntityValidator
{
    @Override
    public void validate( EntityNodeBase entity, ValidatorErrors errors )
    {
        if( entity.isPersistent() || (entity instanceof DelegateNode) )
        {
            for(FieldNodeBase fieldData: entity.getDeclaredFields()) {
                if (!(fieldData instanceof IArrayNode) && fieldData.isColumnInDb()) {
                    String columnName = fieldData.getColumnName();
                    // TODO - shouldn't columnName be required for all persistent columns?
                    if (columnName == null) {
                        continue;
                    }
                    // Pattern.matches needs the whole name to match, so any name whose first
                    // character is not an ASCII letter fails, for example "1ABC" or "_ABC".
                    if (Pattern.matches("^[^A-Za-z].*", columnName)) {
                        errors.addError(
                                ValidationErrorSeverity.ERROR,
                                0,
                                PLDisplayKeys.Java_Metadata_Validation_Column_NameMustStartWithALetter.localize(
                                        columnName,
                                        entity.getEntityName()),
                                fieldData,
                                new DefaultErrorEntityFactory());
                    }

                    // By default \w covers ASCII letters, digits and underscore, so "A_1" passes
                    // while "A-1" or "A B" fails.
                    if (Pattern.matches(".*[^\\w].*", columnName)) {
                        errors.addError(
                                ValidationErrorSeverity.ERROR,
                                0,
                                PLDisplayKeys.Java_Metadata_Validation_Column_NameCanContainOnlyLetterNumberUnderscore.localize(
                                        columnName,
                                        entity.getEntityName() ),
                                fieldData,
                                new DefaultErrorEntityFactory() );
                    }

                    // Length is counted in chars: a 30-char name passes and a 31-char name fails.
                    int MAX_COLUMN_NAME_LENGTH = 30;
                    if (columnName.length() > MAX_COLUMN_NAME_LENGTH) {
                        errors.addError(
                                ValidationErrorSeverity.ERROR,
                                0,
                                PLDisplayKeys.Java_Metadata_Validation_Column_NameExceedsMaxLength.localize(
                                        columnName,
                                        entity.getEntityName(),
                                        MAX_COLUMN_NAME_LENGTH),
                                fieldData,
                                new DefaultErrorEntityFactory());
                    }
                }
            }
        }
    }
}
