/*
 * Validates each typekey declared on an entity against the typelist it names: the typelist must
 * exist, an optional typefilter must be one of that typelist's filters, each keyfilter must
 * resolve through links to another typekey, and a non-blank default must be a typecode of the
 * typelist. Typelists are looked up through the singleton MetadataLoader. A missing typelist ends
 * the checks for that typekey, while each later check adds its own error and lets the rest
 * continue.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.EntityPath;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.commons.metadata.schema.dm2.KeyfilterNode;
import com.elnovio.commons.metadata.schema.dm2.TypekeyNode;
import com.elnovio.commons.metadata.schema.typelists2.TypecodeNode;
import com.elnovio.commons.metadata.schema.typelists2.TypefilterNode;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;

import org.apache.commons.lang.StringUtils;

import static com.elnovio.pl.system.locale.PLDisplayKeys.*;

/**
 * Validates {@link TypekeyNode}
 */
public class TypekeyIsValid implements EntityValidator {
  /**
   * {@inheritDoc}
   */
  public void validate(EntityNodeBase entity, ValidatorErrors errors) {
    for (FieldNodeBase fieldData : entity.getDeclaredFields()) {
      if (fieldData instanceof TypekeyNode) {
        TypekeyNode typekeyData = (TypekeyNode) fieldData;

        // Skip typekeys that name no typelist
        String typelistName = typekeyData.getTypelist();
        if (typelistName == null) {
          continue;
        }

        // Check that the typelist exists
        TypelistNode typelist = MetadataLoader.getInstance().getTypelist(typelistName);
        if (typelist == null) {
          errors.addError(ValidationErrorSeverity.ERROR, 0,
              Java_Metadata_Validation_Typekey_ReferToTypelistDoesNotExist.localize(
                  typekeyData.getName(),
                  entity.getEntityName(),
                  typelistName
              ), typekeyData, new DefaultErrorEntityFactory());
          // Skipping here is needed because the typefilter and default lookups both use the
          // resolved typelist; the keyfilter checks are skipped too even though they do not use
          // it.
          continue;
        }

        // Check that the typefilter exists
        final String typefilter = typekeyData.getTypefilter();
        // isNotBlank treats null, empty and whitespace-only filter names as absent, so those skip
        // the filter check.
        if (StringUtils.isNotBlank(typefilter)) {
          Predicate<TypefilterNode> withName = new Predicate<TypefilterNode>() {
            @Override
            public boolean apply(TypefilterNode filterNode) {
              // The comparison is exact and case-sensitive, so a typefilter named Open does not
              // match a filter named open.
              return filterNode.getName().equals(typefilter);
            }
          };
          // Iterables.find with a default returns null rather than throwing when no filter
          // matches, which the null check below depends on.
          TypefilterNode filterNode = Iterables.find(typelist.getTypefilters(), withName, null);
          if (filterNode == null) {
            errors.addError(ValidationErrorSeverity.ERROR, 0,
                Java_Metadata_Validation_Typekey_ReferToFilterDoesNotExist.localize(
                    typekeyData.getName(),
                    entity.getEntityName(),
                    typefilter,
                    typelist.getName()
                ), typekeyData, new DefaultErrorEntityFactory());
          }
        }

        // Check that the keyfilters exist
        for (KeyfilterNode keyFilterData : typekeyData.getKeyfilters()) {
          // Keyfilter names are paths resolved from this entity through links only; the leaf must
          // exist and be a typekey, and each failing keyfilter adds its own error.
          FieldNodeBase keyFilterField = EntityPath.getLinkOnlyPathLeaf(entity, keyFilterData.getName());
          if (keyFilterField == null) {
            errors.addError(ValidationErrorSeverity.ERROR, 0,
                Java_Metadata_Validation_Typekey_ReferToInvalidFilter.localize(
                    typekeyData.getName(),
                    entity.getEntityName(),
                    keyFilterData.getName()
                ), typekeyData, new DefaultErrorEntityFactory());
          }
          else if (!(keyFilterField instanceof TypekeyNode)) {
            errors.addError(ValidationErrorSeverity.ERROR, 0,
                Java_Metadata_Validation_Typekey_ReferToFilterNotResolveToTypekey.localize(
                    typekeyData.getName(),
                    entity.getEntityName(),
                    keyFilterData.getName()
                ), typekeyData, new DefaultErrorEntityFactory());
          }
        }

        // Check that the default refers to a valid typecode
        if (StringUtils.isNotBlank(typekeyData.getDefault())) {
          // The default is checked only against the codes of the typelist resolved above, and a
          // blank default is not checked.
          TypecodeNode typecode = typelist.getTypecode(typekeyData.getDefault());
          if (typecode == null) {
            errors.addError(ValidationErrorSeverity.ERROR, 0,
                Java_Metadata_Validation_Typekey_DefaultValueNotValidTypecode.localize(
                    typekeyData.getName(),
                    entity.getEntityName(),
                    typekeyData.getDefault(),
                    typelistName
                ), typekeyData, new DefaultErrorEntityFactory());
          }
        }
      }
    }
  }
}
