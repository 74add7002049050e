/*
 * Validates, from each root entity, that persistent fields stored in a database column agree with
 * the other fields of the hierarchy that share their column name or their field name. validate
 * walks the descendants in one pass and keeps the first field seen per column name and per field
 * name in two maps. Later fields are compared against those first entries. Column clashes go
 * through checkCompatibility, whose list form builds localized messages and whose void form turns
 * them into ERROR entries. The static equals helper gives null-safe comparison of defaults, types
 * and entity names.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.IMetadataValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.ColumnNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.commons.metadata.schema.dm2.TypekeyNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.util.CiHashMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Checks that fields sharing a column name within a table hierarchy have compatible definitions
 * (nullability, default value and type), and that a field name always maps to the same column name.
 */
public class ColumnNamesAreUniquePerTableValidator implements EntityValidator {

  @Override
  public void validate(EntityNodeBase entity, ValidatorErrors errors) {
    // Only root entities are processed, so each hierarchy is checked once, from its top, with all
    // its descendants in one pass.
    if (entity.getSuperEntity() != null) {
      // has superEntity and is a subtype
      return;
    }
    // Both maps keep the first field seen for a key and are never overwritten, so every later
    // field is compared against that first field, not against its most recent predecessor.
    CiHashMap<String, FieldNodeBase> mapByColumnName = new CiHashMap<String, FieldNodeBase>();
    CiHashMap<String, FieldNodeBase> mapByName = new CiHashMap<String, FieldNodeBase>();

    for ( EntityNodeBase toCheck : entity.getDescendants() ) {
      if (toCheck.isPersistent()) {
        for (FieldNodeBase fieldData : toCheck.getFields()) {
          if (fieldData.isColumnInDb()) {
            FieldNodeBase stored = mapByColumnName.get(fieldData.getColumnName());
            // A column name already taken triggers the compatibility checks. For example, two
            // ColumnNode fields in sibling subtypes on the same column, one nullable and one not,
            // yield one nullability error.
            if (stored != null) {
              checkCompatibility(stored, fieldData, errors);
            }
            else {
              mapByColumnName.put(fieldData.getColumnName(), fieldData);
            }

            // Separately from the column check, a field name seen before must map to the same
            // column. For example, field Code first stored with column code_a and then met on a
            // subtype with column code_b produces one error naming both entities and both columns.
            FieldNodeBase columnByFieldName = mapByName.get(fieldData.getName());
            if (columnByFieldName != null) {
              String columnName = columnByFieldName.getColumnName();
              // A null column name on the first field counts as a mismatch, so the error is raised
              // even when the current field's column is null too.
              if ( columnName == null || ! columnName.equals(fieldData.getColumnName() )  ) {
                errors.addError(ValidationErrorSeverity.ERROR, 0 /*errorCode*/,
                        PLDisplayKeys.Java_Metadata_Validation_Column_NameMustBeUniquePerTable_CannotHaveDifferentColumnNameForSameFieldName
                                .localize(fieldData.getName(), columnName,
                                        columnByFieldName.getOwner().getEntityName(), fieldData.getColumnName(),
                                        toCheck.getEntityName()),
                        toCheck, new DefaultErrorEntityFactory());
              }
            }
            else {
              mapByName.put(fieldData.getName(), fieldData);
            }
          }
        }
      }
    }
  }

  /**
   * Reports each message from the list form as a separate ERROR with error code 0, attached to
   * toCheck (the later-seen field), with a new error entity factory per message.
   */
  public static void checkCompatibility(FieldNodeBase stored, FieldNodeBase toCheck, ValidatorErrors errors) {
    List<String> error = checkCompatibility(stored, toCheck);
    for ( String s : error ) {
      errors.addError(ValidationErrorSeverity.ERROR, 0 /*errorCode*/, s,
        toCheck, new DefaultErrorEntityFactory());
    }
  }

  /**
   * Returns the compatibility errors found for two fields that map to the same column name.
   * @param stored the field first seen with this column name
   * @param toCheck the field to compare against the stored one
   * @return the error messages, empty if the fields are compatible
   */
  public static List<String> checkCompatibility(FieldNodeBase stored, FieldNodeBase toCheck) {
    List<String> errors = new ArrayList<String>();

    if (stored.equals(toCheck)) {
      return errors;
    }

    EntityNodeBase storedOwner = stored.getOwner();
    EntityNodeBase toCheckOwner = toCheck.getOwner();
    String colName = toCheck.getColumnName();
    String storedEnitityName = storedOwner.getEntityName();
    String toCheckEnitityName = toCheckOwner.getEntityName();
    // In error-tolerant mode the hierarchy relation is decided from entity names collected from
    // getAllTypesInHierarchy, instead of from isAssignableFrom as in the strict branch below.
    if (IMetadataValidator.Util.isErrorTolerant()) {
      // distinct owners with the same entity name skip the hierarchy and kind checks
      if (storedOwner == toCheckOwner || !equals(storedOwner.getEntityName(), toCheckOwner.getEntityName())) {
        Set<String> storedOwnerHierarchyTypeNames = new HashSet<String>();
        for ( EntityNodeBase entity : storedOwner.getAllTypesInHierarchy() ) {
          storedOwnerHierarchyTypeNames.add(entity.getEntityName());
        }
        Set<String> toCheckOwnerHierarchyTypeNames = new HashSet<String>();
        for ( EntityNodeBase entity : toCheckOwner.getAllTypesInHierarchy() ) {
          toCheckOwnerHierarchyTypeNames.add(entity.getEntityName());
        }
        // A redeclaration is reported when either owner's name appears among the type names of the
        // other owner's hierarchy. This returns at once, so no kind or value checks follow.
        if (storedOwnerHierarchyTypeNames.contains(toCheckOwner.getEntityName())
                || toCheckOwnerHierarchyTypeNames.contains(storedOwner.getEntityName())) {
          errors.add(
                  PLDisplayKeys.Java_Metadata_Validation_Column_NameMustBeUniquePerTable_CannotRedeclareInheritedField.localize(colName,
                          storedEnitityName, toCheckEnitityName));
          return errors;
        }
        // Mixed kinds, such as a ColumnNode and a TypekeyNode on one column, end the checks with a
        // single error, because the later value comparisons need matching node kinds.
        if (!(stored instanceof ColumnNode && toCheck instanceof ColumnNode)
                && !(stored instanceof TypekeyNode && toCheck instanceof TypekeyNode)) {
          // only two columns or two typekeys can share a column name
          errors.add(
                  PLDisplayKeys.Java_Metadata_Validation_Column_NameMustBeUniquePerTable_NotColumnDataOrTypeKey.localize(colName,
                          storedEnitityName, toCheckEnitityName));
          return errors;
        }
      }
    }
    else {
      // In strict mode, owners related by inheritance in either direction mean the later field
      // redeclares an inherited column; that is reported alone and the method returns immediately.
      if (storedOwner.isAssignableFrom(toCheckOwner) || toCheckOwner.isAssignableFrom(storedOwner)) {
        errors.add(
                PLDisplayKeys.Java_Metadata_Validation_Column_NameMustBeUniquePerTable_CannotRedeclareInheritedField.localize(colName,
                        storedEnitityName, toCheckEnitityName));
        return errors;
      }

      if (!(stored instanceof ColumnNode && toCheck instanceof ColumnNode)
              && !(stored instanceof TypekeyNode && toCheck instanceof TypekeyNode)) {
        errors.add(
                PLDisplayKeys.Java_Metadata_Validation_Column_NameMustBeUniquePerTable_NotColumnDataOrTypeKey.localize(colName,
                        storedEnitityName, toCheckEnitityName));
        return errors;
      }
    }

    // The nullability check runs for both columns and typekeys and needs no cast, so it also runs
    // when the kind check above was skipped.
    if (stored.allowNullValue() != toCheck.allowNullValue()) {
      errors.add(
              PLDisplayKeys.Java_Metadata_Validation_Column_NameMustBeUniquePerTable_DifferentNullableValue.localize(colName,
                      storedEnitityName, toCheckEnitityName));
    }

    // The casts on toCheck are guarded here, since the kind check above may have been skipped.
    if (stored instanceof ColumnNode && toCheck instanceof ColumnNode) {
      // Defaults are compared with the null-safe equals below. For example, a stored default of 0
      // against no default on toCheck gives false and one error that quotes both values.
      if (!equals(((ColumnNode) stored).getDefault(), ((ColumnNode) toCheck).getDefault())) {
        errors.add(
                PLDisplayKeys.Java_Metadata_Validation_Column_NameMustBeUniquePerTable_DifferentDefaultValue.localize(colName,
                        storedEnitityName, toCheckEnitityName, ((ColumnNode) stored).getDefault(),
                        ((ColumnNode) toCheck).getDefault()));
      }
      // The type check does not depend on the default check, so one pair of columns can add both
      // errors, plus the nullability one, to the same list.
      if (!equals(((ColumnNode) stored).getType(), ((ColumnNode) toCheck).getType())) {
        errors.add(
                PLDisplayKeys.Java_Metadata_Validation_Column_NameMustBeUniquePerTable_DifferentType.localize(colName,
                        storedEnitityName, toCheckEnitityName));
      }
    }
  
    if (stored instanceof TypekeyNode && toCheck instanceof TypekeyNode) {
      // Only the defaults of typekeys are compared; no type check is made for them here.
      if (!equals(((TypekeyNode) stored).getDefault(), ((TypekeyNode) toCheck).getDefault())) {
        errors.add(
                PLDisplayKeys.Java_Metadata_Validation_Column_NameMustBeUniquePerTable_DifferentDefaultValue.localize(colName,
                        storedEnitityName, toCheckEnitityName, ((TypekeyNode) stored).getDefault(),
                        ((TypekeyNode) toCheck).getDefault()));
      }
    }

    // The list holds zero to three messages for a pair of columns and zero to two for a pair of
    // typekeys.
    return errors;
  }

  /**
   * Null-safe equality: the same reference or two nulls are equal, exactly one null is unequal,
   * and otherwise Object.equals decides.
   */
  static boolean equals(Object o1, Object o2) {
    if (o1 == o2) {
      return true;
    }
    if (o1 == null || o2 == null) {
      return false;
    }
    return o1.equals(o2);
  }
}
