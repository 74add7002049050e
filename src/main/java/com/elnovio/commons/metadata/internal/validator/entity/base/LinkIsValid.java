package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.DelegateNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ForeignKeyNode;
import com.elnovio.commons.metadata.schema.dm2.LinkNodeBase;
import com.elnovio.commons.metadata.schema.dm2.OneToOneNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

/**
 * Validate <link></link>, <1:1></1:1>, <fk></fk>
 *
 * 1) The link must refer to an entity that exists.
 * 2) If the current entity is persistent, then the FK entity must be persistent as well.
 * 3) If a loadable entity has a non-nullable 1:1 link, then the entity on the other side must also be loadable
 * 4) If a loadable entity has a non-nullable 1:1 link and the second entity has a FK referring back to
 *    the first entity, that reference must be loadable.
 * 5) If an entity has a non-effdated, includes/exclude subtypes or branch includes/exclude subtypes then trying to
 *    reference a pointer to a revisioned entity is illegal.
 */
public class LinkIsValid implements EntityValidator
{

  /**
   * Only links declared on this entity are checked. Inherited links are checked with the entity
   * that declares them.
   */
  @Override
  public void validate( EntityNodeBase entity, ValidatorErrors errors )
  {
    for( final FieldNodeBase field : entity.getDeclaredFields() )
    {
      if( field instanceof LinkNodeBase )
      {
        final LinkNodeBase linkData = (LinkNodeBase) field;

        // A link with no FK entity name is skipped entirely.
        if( linkData.getFKEntity() != null)
        {
          // Ensure that the link references a valid entity
          final EntityNodeBase linkTargetDataPossiblySubclass = linkData.getTargetEntity();
          if( linkTargetDataPossiblySubclass == null )
          {
            errors.addError( ValidationErrorSeverity.ERROR, 0,
                             PLDisplayKeys.Java_Metadata_Validation_Link_ForeignKeyReferToEntityDoesNotExist.localize(
                               linkData.getName(),
                               entity.getEntityName(), linkData.getFKEntity() ), linkData,
                            new DefaultErrorEntityFactory() );
            // Every later check dereferences the target entity, so it stops for this link here.
            continue;
          }
          // We have a valid target data, make sure a persistent source refers to a persistent target
          if( entity.isPersistent() && !linkTargetDataPossiblySubclass.isPersistent() )
          {
            errors.addError( ValidationErrorSeverity.ERROR, 0,
                             PLDisplayKeys.Java_Metadata_Validation_Link_ForeignKeyOnPersistentEntityReferToNonPersistentEntity.localize(
                               linkData.getName(), entity.getEntityName(), linkTargetDataPossiblySubclass.getEntityName() ), linkData,
                            new DefaultErrorEntityFactory() );
          }

          // The 1:1 validation rules
          // The oneToOneNode's getLinkField can tell us which target field is to be used. If its NULL we
          // just find the first FK we can find pointing back to here
          if( field instanceof OneToOneNode )
          {
            // The 1:1 rules apply only to a loadable source with a link that is not nullable.
            // Anything else is skipped.
            if( entity.isLoadable() )
            {
              if( field.isNullok() )
              {
                continue;
              }

              // If loadable source, make sure target is loadable
              if( !linkTargetDataPossiblySubclass.isLoadable() )
              {
                errors.addError( ValidationErrorSeverity.WARNING, 0,
                                 PLDisplayKeys.Java_Metadata_Validation_Link_LoadableOneToOneReferToEntityNotLoadable.localize( linkData.getName(),
                                   entity.getEntityName(), linkData.getFKEntity() ), linkData,
                                 new DefaultErrorEntityFactory() );
                // Checking the back-reference makes no sense once the target itself fails
                // loadability.
                continue;
              }

              // If both source and target are loadable, look for a FK on the target back to this entity
              String entityName = entity.getEntityName();
              String linkField = ((OneToOneNode)field).getLinkField();
              // This stays true when the target has no FK back to this entity, so a missing
              // back-reference produces no warning.
              boolean linkIsLoadable = true;
              for( FieldNodeBase fkEntityField : linkTargetDataPossiblySubclass.getFields() )
              {
                if( fkEntityField instanceof ForeignKeyNode )
                {
                  ForeignKeyNode fk = (ForeignKeyNode) fkEntityField;
                  // Inherited target fields are searched too, since getFields is used rather than
                  // getDeclaredFields. The entity name is compared ignoring case.
                  if( fk.getFKEntity().equalsIgnoreCase( entityName ) )
                  {
                    // A named linkField must match the FK name exactly and with the same case.
                    // Other FKs back to this entity are passed over.
                    if( linkField != null && fk.getName().equals( linkField ) )
                    {
                      linkIsLoadable = fk.isLoadable();
                      // We've found our FK field, we can break out of the fields loop
                      break;
                    }
                    else if( linkField == null)
                    {
                      linkIsLoadable = fk.isLoadable();
                      // We've found our *some* FK field, we can break out of the fields loop
                      break;
                    }
                  }
                }
              }
              // if the 1:1 link has a backwards FK, ensure it's loadable, if not, warn.
              if( !linkIsLoadable )
              {
                errors.addError( ValidationErrorSeverity.WARNING, 0,
                                 PLDisplayKeys.Java_Metadata_Validation_Link_LoadableOneToOnePairWithForeignKeyLinkNotLoadable.localize( linkData.getName(),
                                   entity.getEntityName(), linkData.getFKEntity() ), linkData,
                                 new DefaultErrorEntityFactory() );
              }
            }
            // processing a non-loadable Entity, nothing to do in this case
          }
          else if (field instanceof ForeignKeyNode)
          {
            // An error is raised only when a non-revisioned source points to an effdated target
            // that is not marked non-effdated.
            if (isNonEffdatedOrEffdatedBranchEntityType(entity))
            {
              if (isForeignkeyPointedToEffdated((ForeignKeyNode)field))
              {
                errors.addError(ValidationErrorSeverity.ERROR, 0,
                     PLDisplayKeys.Java_Metadata_Validation_Link_ForeignKeyFromNonRevisionedToRevisonedNotAllowed.localize(
                         field.getName(), entity.getEntityName(),
                         ((ForeignKeyNode)field).getTargetEntity().getEntityName()),
                     field, new DefaultErrorEntityFactory());
              }
            }
          }
        }
      }
    }
  }

  private boolean isNonEffdatedOrEffdatedBranchEntityType(EntityNodeBase entity){
      // && binds tighter than ||. It is true either for a non-delegate entity that is neither
      // effdated nor an effdated branch, or for a delegate that is not effdated-only.
      return !(entity instanceof DelegateNode) && !entity.getEntityType().isEffDated() &&
        !entity.getEntityType().isEffDatedBranch() ||
        entity instanceof DelegateNode && !((DelegateNode)entity).isEffdatedOnly();
  }

  private boolean isForeignkeyPointedToEffdated(ForeignKeyNode field)
  {
    final EntityNodeBase targetEntity = field.getTargetEntity();
    // An FK explicitly marked non-effdated may point to an effdated target.
    if(targetEntity.getEntityType().isEffDated() && !field.isNonEffDatedMarkedAsTrue())
    {
      return true;
    }
    return false;
  }
}
