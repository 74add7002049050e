/*
 * Checks each array field declared on an entity against the entity the array targets, adding one
 * error to the shared ValidatorErrors for each rule broken. An array whose target entity is null
 * gets a single missing-entity error and no further checks. Otherwise, when the array names no
 * array-field, the target's foreign keys back to the owning entity are counted. Then the array's
 * link must be present. Only with a link does the target have to match the owner's exportable,
 * versionable and persistent status. Checks never stop early, so one array can collect several
 * errors.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.loader2.EntityTypeAttributes;
import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.ArrayNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ForeignKeyNode;
import com.elnovio.commons.metadata.schema.dm2.ILinkNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import java.util.ArrayList;
import java.util.List;

public class ArrayIsValid implements EntityValidator
{
    @Override
    public void validate( EntityNodeBase entity, ValidatorErrors errors )
    {
        // Only fields declared on this entity are scanned here, while the foreign-key count below
        // walks getFields of the target entity.
        for( FieldNodeBase field : entity.getDeclaredFields() )
        {
            if( field instanceof ArrayNode )
            {
                ArrayNode arrayData = (ArrayNode)field;
                EntityNodeBase arrayEntity = arrayData.getTargetEntity();
                // With no target entity to name, the message carries the value of getArrayEntity
                // instead.
                if( arrayEntity == null )
                {
                    errors.addError(
                        ValidationErrorSeverity.ERROR,
                        0,
                        PLDisplayKeys.Java_Metadata_Validation_Array_CannotReferToMissingEntity.localize(
                            arrayData.getName(),
                            entity.getEntityName(),
                            arrayData.getArrayEntity() ),
                        arrayData,
                        new DefaultErrorEntityFactory() );
                }
                else
                {
                    //
                    // If this array does not define an array-field, then we require that the target bean define
                    // at most one foreign key to us.
                    //
                    if( arrayData.getArrayField() == null )
                    {
                        // Collects column names of the target's foreign keys whose FK entity
                        // equals the owner's entity name, ignoring case; zero or one such key
                        // passes, and two or more need an array-field to choose between them.
                        List<String> linksPointingBackToUs = new ArrayList<>();
                        for( FieldNodeBase arrayEntityField : arrayEntity.getFields() )
                        {
                            if( arrayEntityField instanceof ForeignKeyNode )
                            {
                                ForeignKeyNode fk = (ForeignKeyNode)arrayEntityField;
                                String entityName = entity.getEntityName();
                                if( fk.getFKEntity() != null && fk.getFKEntity().equalsIgnoreCase( entityName ) )
                                {
                                    // A customer-extension array counts every matching key, while
                                    // a non-extension array counts only non-extension keys.
                                    // Example: a non-extension array whose target has two keys
                                    // back to the owner, one of them an extension, counts one key
                                    // and passes.
                                    if( arrayData.isCustomerExtension() || !fk.isCustomerExtension() )
                                    {
                                        linksPointingBackToUs.add( fk.getColumnName() );
                                    }
                                }
                            }
                        }
                        // The message carries the full list of counted column names.
                        if( linksPointingBackToUs.size() > 1 )
                        {
                            errors.addError(
                                ValidationErrorSeverity.ERROR,
                                0,
                                PLDisplayKeys.Java_Metadata_Validation_Array_MissingArrayField.localize(
                                    arrayData.getName(),
                                    entity.getEntityName(),
                                    arrayData.getArrayEntity(),
                                    linksPointingBackToUs ),
                                arrayData,
                                new DefaultErrorEntityFactory() );
                        }
                    }

                    ILinkNode linkToArray = arrayData.getLink();
                    // This check runs whether or not the foreign-key count above reported an
                    // error.
                    if( linkToArray == null )
                    {
                        //
                        // this is an array that doesnt know how to link to itself
                        //
                        errors.addError(
                            ValidationErrorSeverity.ERROR,
                            0,
                            PLDisplayKeys.Java_Metadata_Validation_Array_InvalidArrayField.localize(
                                arrayData.getName(),
                                arrayData.getArrayField(),
                                entity.getEntityName(),
                                arrayEntity.getEntityName() ),
                            arrayData,
                            new DefaultErrorEntityFactory() );
                    }
                    else
                    {
                        boolean isExportable = entity.isExportable();
                        boolean isArrayExportable = arrayData.isExportable();
                        // All three flags must line up for an error. Example: exportable owner,
                        // exportable array and non-exportable target give an error, while a
                        // non-exportable array with the same target passes.
                        if( isExportable && isArrayExportable &&
                            !arrayEntity.isExportable() )
                        {
                            errors.addError(
                                ValidationErrorSeverity.ERROR,
                                0,
                                PLDisplayKeys.Java_Metadata_Validation_Array_CannotReferToNotExportableEntity.localize(
                                    arrayData.getName(),
                                    entity.getEntityName(),
                                    arrayEntity.getEntityName() ),
                                arrayData,
                                new DefaultErrorEntityFactory() );
                        }

                        EntityTypeAttributes entityType = entity.getEntityType();
                        // The rule is one-way: only a versionable owner constrains the target, so
                        // a versionable target under a non-versionable owner is allowed.
                        if( entityType.isVersionable() )
                        {
                            if( !arrayEntity.getEntityType().isVersionable() )
                            {
                                errors.addError(
                                    ValidationErrorSeverity.ERROR,
                                    0,
                                    PLDisplayKeys.Java_Metadata_Validation_Array_CannotReferToNotVersionableEntity.localize(
                                        arrayData.getName(),
                                        entity.getEntityName(),
                                        arrayEntity.getEntityName() ),
                                    arrayData,
                                    new DefaultErrorEntityFactory() );
                            }
                        }

                        // Also one-way: a persistent owner may not point at a non-persistent
                        // target, while a non-persistent owner may point at either kind.
                        if( entity.isPersistent() && !arrayEntity.isPersistent() )
                        {
                            errors.addError(
                                ValidationErrorSeverity.ERROR,
                                0,
                                PLDisplayKeys.Java_Metadata_Validation_Array_CannotReferToNonPersistentEntity.localize(
                                    arrayData.getName(),
                                    entity.getEntityName(),
                                    arrayEntity.getEntityName() ),
                                arrayData,
                                new DefaultErrorEntityFactory() );
                        }
                    }
                }
            }
        }
    }
}
