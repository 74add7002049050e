/*
 * Checks each field override declared in an entity extension against the base entity's field of
 * the same name. validate walks the overrides and looks up the base field by name. It then
 * branches on the override's kind: it first requires the base field to be of the matching kind,
 * then rejects settings that relax the base, such as allowing null, dropping linguistic search,
 * extractability or overlap table, or switching to a data type with a different value type. After
 * the kind checks, checkOverrideTags compares the override's tags with the base field's tags and
 * with the tag names the metadata loader knows. Each problem is added to the shared
 * ValidatorErrors as an ERROR, and checking continues after each one.
 */
package com.elnovio.commons.metadata.internal.validator.entity.extensions;

import com.elnovio.commons.metadata.datatype2.def.DataTypeDefLoader;
import com.elnovio.commons.metadata.datatype2.def.DataTypeDefNode;
import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityExtensionValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.ArrayNode;
import com.elnovio.commons.metadata.schema.dm2.ArrayOverrideNode;
import com.elnovio.commons.metadata.schema.dm2.ColumnNode;
import com.elnovio.commons.metadata.schema.dm2.ColumnOverrideNode;
import com.elnovio.commons.metadata.schema.dm2.EdgeForeignKeyNode;
import com.elnovio.commons.metadata.schema.dm2.EdgeForeignKeyOverrideNode;
import com.elnovio.commons.metadata.schema.dm2.EntityExtensionNodeBase;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ExtensionNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldOverrideNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ForeignKeyNode;
import com.elnovio.commons.metadata.schema.dm2.ForeignKeyOverrideNode;
import com.elnovio.commons.metadata.schema.dm2.ITagNode;
import com.elnovio.commons.metadata.schema.dm2.OneToOneNode;
import com.elnovio.commons.metadata.schema.dm2.OneToOneOverrideNode;
import com.elnovio.commons.metadata.schema.dm2.TagNode;
import com.elnovio.commons.metadata.schema.dm2.TypekeyNode;
import com.elnovio.commons.metadata.schema.dm2.TypekeyOverrideNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.xml.XMLParseException;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Validator which ensures that an extended field is valid within an entity.
 */
public class ExtensionFieldOverridesValidator implements EntityExtensionValidator {

    /**
     * Only EntityExtensionNodeBase extensions are inspected; any other extension passes with no
     * error. Overrides with a null name are skipped entirely, including the tag check.
     */
    public void validate(ExtensionNodeBase extension, EntityNodeBase entity, ValidatorErrors errors) {
        if (extension instanceof EntityExtensionNodeBase) {
            EntityExtensionNodeBase ext = (EntityExtensionNodeBase) extension;
            for (FieldOverrideNodeBase fieldOverride : ext.getFieldOverrides()) {
                String overrideName = fieldOverride.getName();
                if (overrideName == null) {
                    continue;
                }
                // Null when the entity has no field by this name. Every instanceof test below is
                // then false, so a missing field is reported as a kind mismatch, with a null field
                // as the error element.
                FieldNodeBase field = entity.getField(overrideName);

                if (fieldOverride instanceof ColumnOverrideNode) {
                    ColumnOverrideNode override = (ColumnOverrideNode) fieldOverride;
                    if (field instanceof ColumnNode) {
                        ColumnNode column = (ColumnNode) field;
                        // Boolean.TRUE.equals treats an unset (null) override value as "no
                        // change". Example: base nullok false with override nullok unset gives no
                        // error, while override nullok true gives an error. An override may still
                        // tighten a nullable base to non-null.
                        if (!column.isNullok() && Boolean.TRUE.equals(override.getNullok())) {
                            errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_ColumnOverride_CannotAllowNullWhenBaseDoesNotAllowNull.localize(ext.getEntityName(), column.getName()), field, new DefaultErrorEntityFactory());
                        }
                        
                        // Only an explicit false counts as removing support; null leaves the base
                        // setting in place.
                        if (column.isSupportsLinguisticSearch() && Boolean.FALSE.equals(override.getSupportsLinguisticSearch())) {
                            errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_ColumnOverride_CannotRemoveLinguisticSearchSupportFromBase.localize(ext.getEntityName(), column.getName()), field, new DefaultErrorEntityFactory());
                        }

                        // The data type is checked only when the override names one. The
                        // override's type must resolve to a known definition. The base column's
                        // type must also resolve, and both definitions must share a value type
                        // name. Example: two distinct data type names that map to the same value
                        // type name are accepted.
                        String overrideDataType = override.getType();
                        if (overrideDataType != null) {
                            DataTypeDefNode overrideDataTypeDef = DataTypeDefLoader.getInstance().getDataTypeDef(overrideDataType);
                            if (overrideDataTypeDef == null) {
                                errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_ColumnOverride_CannotReferToDataTypeDoesNotExist.localize(ext.getEntityName(), override.getName(), overrideDataType), field, new DefaultErrorEntityFactory());
                            } else {
                                String originalDataType = column.getType();
                                // The try covers only the lookup of the base column's type. A
                                // parse failure there is reported with the same message as a base
                                // type that does not exist.
                                try {
                                    DataTypeDefNode originalDataTypeDef = DataTypeDefLoader.getInstance().getDataTypeDef(originalDataType);
                                    if (originalDataTypeDef == null) {
                                        errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_ColumnOverride_CannotDeclareDataTypeDoesNotExist.localize(ext.getEntityName(), column.getName(), originalDataType), field, new DefaultErrorEntityFactory());
                                    } else if (!originalDataTypeDef.getValueTypeName().equals(overrideDataTypeDef.getValueTypeName())) {
                                        errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_ColumnOverride_CannotAllowDataTypeNotCompatibleWithBase.localize(ext.getEntityName(), column.getName(), overrideDataType, column.getType()), field, new DefaultErrorEntityFactory());
                                    }
                                } catch (XMLParseException e) {
                                    errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_ColumnOverride_CannotDeclareDataTypeDoesNotExist.localize(ext.getEntityName(), column.getName(), originalDataType), field, new DefaultErrorEntityFactory());
                                }
                            }
                        }
                        
                        // Localization may be declared on the base column or on the override, but
                        // not on both.
                        if ((column.getChildElement(ColumnNode.LOCALIZATION) != null) && (override.getChildElement(ColumnOverrideNode.LOCALIZATION) != null)) {
                            errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_ColumnOverride_CannotRedefineLocalization.localize(), field, new DefaultErrorEntityFactory());
                        }
                    } else {
                        errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_ColumnOverride_CannotReferToFieldNotColumn.localize(ext.getEntityName(), override.getName()), field, new DefaultErrorEntityFactory());
                    }
                } else if (fieldOverride instanceof TypekeyOverrideNode) {
                    TypekeyOverrideNode override = (TypekeyOverrideNode) fieldOverride;
                    if (field instanceof TypekeyNode) {
                        TypekeyNode typekey = (TypekeyNode) field;
                        // Typekeys get only the nullok rule, applied the same way as for columns.
                        if (!typekey.isNullok() && Boolean.TRUE.equals(override.getNullok())) {
                            errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_TypekeyOverride_CannotAllowNullWhenBaseDoesNotAllowNull.localize(ext.getEntityName(), typekey.getName()), field, new DefaultErrorEntityFactory());
                        }
                    } else {
                        errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_TypekeyOverride_CannotReferToFieldNotTypekey.localize(ext.getEntityName(), override.getName()), field, new DefaultErrorEntityFactory());
                    }
                } else if (fieldOverride instanceof ForeignKeyOverrideNode) {
                    ForeignKeyOverrideNode override = (ForeignKeyOverrideNode) fieldOverride;
                    if (field instanceof ForeignKeyNode) {
                        ForeignKeyNode foreignkey = (ForeignKeyNode) field;
                        if (!foreignkey.isNullok() && Boolean.TRUE.equals(override.getNullok())) {
                            errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_ForeignKeyOverride_CannotAllowNullWhenBaseDoesNotAllowNull.localize(ext.getEntityName(), foreignkey.getName()), field, new DefaultErrorEntityFactory());
                        }
                        // An override may not make a foreign key importable against an existing
                        // object when the base does not allow it; null on the override means
                        // unchanged.
                        if (!foreignkey.isImportableAgainstExistingObject() && Boolean.TRUE.equals(override.getImportableagainstexistingobject())) {
                            errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_ForeignKeyOverride_CannotBeImportableAgainstExistingObjectWhenBaseDoesNotAllow.localize(ext.getEntityName(), foreignkey.getName()), field, new DefaultErrorEntityFactory());
                        }
                    } else {
                        errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_ForeignKeyOverride_CannotReferToFieldNotForeignkey.localize(ext.getEntityName(), override.getName()), field, new DefaultErrorEntityFactory());
                    }
                } else if (fieldOverride instanceof ArrayOverrideNode) {
                    // Array and one-to-one overrides are checked only for the kind of the base
                    // field; none of their settings are compared.
                    if (!(field instanceof ArrayNode)) {
                        errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_ArrayOverride_CannotReferToFieldNotArray.localize(ext.getEntityName(), fieldOverride.getName()), field, new DefaultErrorEntityFactory());
                    }
                } else if (fieldOverride instanceof OneToOneOverrideNode) {
                    if (!(field instanceof OneToOneNode)) {
                        errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_OneToOneOverride_CannotReferToFieldNotOneToOne.localize(ext.getEntityName(), fieldOverride.getName()), field, new DefaultErrorEntityFactory());
                    }
                } else if (fieldOverride instanceof EdgeForeignKeyOverrideNode) {
                    EdgeForeignKeyOverrideNode override = (EdgeForeignKeyOverrideNode) fieldOverride;
                    if (!(field instanceof EdgeForeignKeyNode)) {
                        errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_EdgeForeignKeyOverride_CannotReferToFieldNotEdgeForeignkey.localize(ext.getEntityName(), fieldOverride.getName()), field, new DefaultErrorEntityFactory());
                    } else {
                        EdgeForeignKeyNode edgeForeignKey = (EdgeForeignKeyNode) field;
                        // Extractability and overlap table can be kept or added by the override
                        // but not switched off, and only an explicit false counts as switching
                        // off.
                        if (edgeForeignKey.isExtractable() && Boolean.FALSE.equals(override.getExtractable())) {
                            errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_EdgeForeignKeyOverride_CannotRemoveExtractability.localize(ext.getEntityName(), edgeForeignKey.getName()), field, new DefaultErrorEntityFactory());
                        }
                        if (edgeForeignKey.isOverlapTable() && Boolean.FALSE.equals(override.getOverlapTable())) {
                            errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_EdgeForeignKeyOverride_CannotRemoveOverlapTable.localize(ext.getEntityName(), edgeForeignKey.getName()), field, new DefaultErrorEntityFactory());
                        }
                    }
                }
                
                // Runs for every named override, even after a kind error above and even for
                // override kinds that match none of the branches.
                checkOverrideTags(ext, field, fieldOverride, errors);
            }
        }
    }

    /**
     * Make sure that all field override tags can be defined on the field override
     */
    private void checkOverrideTags(EntityExtensionNodeBase ext, FieldNodeBase field, FieldOverrideNodeBase override, ValidatorErrors errors) {
        // Does nothing when the base field is missing or the override has no tags. Each override
        // tag first must be a name the loader knows; an unknown name is reported and its other
        // checks are skipped. Example: override tags [a, a], where a is known and also on the base
        // field, give two "already on field" errors and one "more than once" error, because
        // map.add fails only on the second a.
        Collection<? extends ITagNode> overrideTags = override.getTags();
        if (field != null && overrideTags.size() > 0) {
            Set<String> fieldMap = new HashSet<String>();
            Set<String> map = new HashSet<String>();
            // Only reached with a non-null field; an override of a missing field is reported by
            // its kind check instead.
            for (ITagNode tag : field.getTags()) {
                fieldMap.add(tag.getName());
            }
            String tagName;
            for (ITagNode tagData : overrideTags) {
                tagName = tagData.getName();
            
                // The tag name set comes from the MetadataLoader singleton on every pass of the
                // loop, so it must already be loaded when validation runs.
                if (!MetadataLoader.getInstance().getTagNames().contains(tagName)) {
                    errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Tag_CannotDefineOnOverrideFieldWithTagNameDoesNotExist.localize(tagName, field.getName(), ext.getEntityName()), (TagNode)tagData, new DefaultErrorEntityFactory());
                    continue;                    
                }
                if (fieldMap.contains(tagName)) { 
                    errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Tag_CannotDefineOnOverrideFieldWhenDefinedOnField.localize(tagName, field.getName(), ext.getEntityName()), (TagNode)tagData, new DefaultErrorEntityFactory());
                }
                if (!map.add(tagName)) {
                    errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Tag_CannotDefineOnOverrideFieldMoreThanOnce.localize(tagName, field.getName(), ext.getEntityName()), (TagNode)tagData, new DefaultErrorEntityFactory());
                }
            }
        }
    }

}
