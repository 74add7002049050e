/*
 * Requires each check constraint of a persistent entity to carry either a predicate or a
 * staging-table predicate, adding one error per constraint that has neither; non-persistent
 * entities are not checked.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.CheckConstraintNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.pl.system.locale.PLDisplayKeys;

public class CheckConstraintIsValid implements EntityValidator
{
    @Override
    public void validate( EntityNodeBase entity, ValidatorErrors errors )
    {
        if( entity.isPersistent() )
        {
            for( CheckConstraintNode checkConstraint : entity.getCheckConstraints() )
            {
                String predicate = checkConstraint.getPredicate();
                // A staging-table predicate alone is enough, so the constraint fails only when
                // both are null; the error is attached to the constraint and names it by its
                // description.
                if( predicate == null )
                {
                    String stagingTablePredicate = checkConstraint.getStagingTablePredicate();
                    if( stagingTablePredicate == null )
                    {
                        errors.addError(
                            ValidationErrorSeverity.ERROR,
                            0,
                            PLDisplayKeys.Java_Metadata_Validation_CheckConstraint_MissingPredicate.localize(
                                checkConstraint.getDesc(),
                                entity.getEntityName() ),
                            checkConstraint,
                            new DefaultErrorEntityFactory() );
                    }
                }
            }
        }
    }
}
