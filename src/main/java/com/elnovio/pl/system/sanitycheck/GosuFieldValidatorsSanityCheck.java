/*
 * Walks the field validator directories and parses each file named fieldvalidators.xml. For each
 * validator definition whose validation type is GOSU, the named class must resolve in the Gosu
 * type system and be assignable to IFieldValidator. When the format type is GOSU, the format class
 * must likewise resolve and be assignable to IPresentationHandler. Any failure is thrown inside
 * the file callback, caught there and rethrown unchecked through Throwables.propagate, so the
 * first bad definition ends the walk.
 */
package com.elnovio.pl.system.sanitycheck;

import com.google.common.base.Throwables;
import com.elnovio.modules.file.LocalizedMultiDirectory;
import com.elnovio.modules.file.MultiFileBlock;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.metadata.datatype.FieldValidators;
import com.elnovio.pl.metadata.datatype.FieldValidatorsParser;
import com.elnovio.pl.metadata.datatype.ValidatorDef;

import gw.api.validation.IFieldValidator;
import gw.api.validation.IPresentationHandler;
import gw.api.validation.PresentationType;
import gw.api.validation.ValidationType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.exception.GWLifecycleException;
import gw.pl.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.text.MessageFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Sanity check for Gosu validators and formatters referenced in Field Validators
 * files that are referenced in the fieldvalidators.xml files.
 */
public class GosuFieldValidatorsSanityCheck extends PreStartupSanityCheck {

  /**
   * The name must match exactly and case-sensitively, so country-specific names such as
   * fieldvalidators_US.xml are not checked here.
   */
  private static final String FIELD_VALIDATOR_FILE_NAME = "fieldvalidators.xml";
  /**
   * {0} is the absolute file path, {1} the Gosu class name, {2} the validator description; used
   * both when the lookup throws and when it returns null.
   */
  private static final String VALIDATOR_TYPE_FAIL = "File: {0}. Cannot find IType associated with class: {1} in validator: {2}. Perhaps you made a typo.";
  /**
   * {0} is the interface's Java class name.
   */
  private static final String INTERFACE_TYPE_FAIL = "This is rather tragic. Cannot find IType associated with the Gosu Validator Interface: {0}";
  /**
   * {3} is the interface that the class failed to implement.
   */
  private static final String ASSIGNABLE_FAIL = "File: {0}. The Gosu class: {1} in validator: {2}, was not an implementation of {3}.";
  
  /**
   * Although GWLifecycleException is declared, failures escape as unchecked exceptions from
   * Throwables.propagate, wrapped if they were checked.
   */
  public void sanityCheck() throws GWLifecycleException {
    LocalizedMultiDirectory fieldValidatorDir = PLConfigResourceKeys.FIELDVALIDATORS_DIR.getDirs();
    // Each callback receives a list of files, and every entry in the list is examined.
    fieldValidatorDir.eachFile(new MultiFileBlock() {
        public void run(List<File> files) {
          for (File f : files) {
            // Directories, missing files and files with any other name are skipped without error.
            if (FileUtil.isFile(f) && f.exists() && f.getName().equals(FIELD_VALIDATOR_FILE_NAME)) {
              // Try-with-resources closes the stream even when a validation below throws.
              try (FileInputStream fis = new FileInputStream(f)) {
                FieldValidators fieldValidators = FieldValidatorsParser.parse(fis);
                Map<String, ValidatorDef> validatorDefMap = fieldValidators.getValidators();
                Set<Map.Entry<String, ValidatorDef>> validatorEntry = validatorDefMap.entrySet();
                for (Map.Entry<String, ValidatorDef> entry : validatorEntry) {
                  ValidatorDef def = entry.getValue();
                  ValidationType validationType = def.getValidationType();
                  PresentationType presentationType = def.getFormatType();
                  // The two checks are independent: a definition with both types set to GOSU is
                  // checked twice, validator first, then formatter.
                  if (validationType == ValidationType.GOSU) {
                    validateGosuValidatorDef(f, def);
                  }
                  if (presentationType == PresentationType.GOSU) {
                    validateGosuPresentationValidatorDef(f, def);
                  }
                }
              } catch (Exception e) {
                // Parse errors and validation failures alike are rethrown here;
                // GWLifecycleException is checked, so it arrives wrapped in a RuntimeException.
                Throwables.propagate(e);
              }
            }
          }
        }

        // Reads the class name from getValue, the validation value of the definition.
        private void validateGosuValidatorDef(File f, ValidatorDef def)
            throws GWLifecycleException {
          String gosuClassName = def.getValue();
          IType validatorType;
          IType validatorIFace;
          // An exception thrown during lookup is reported exactly like a lookup that returns null.
          try {
            validatorType = TypeSystem.getByFullName(gosuClassName);
            validatorIFace  = TypeSystem.get(IFieldValidator.class);
          }
          catch (Exception e2) {
            String filePath = f.getAbsolutePath();
            String errorMsg = MessageFormat.format(VALIDATOR_TYPE_FAIL, filePath, gosuClassName, def.getDescription());
            throw new GWLifecycleException(errorMsg);
          }
          if (validatorType == null) {
            String filePath = f.getAbsolutePath();
            String errorMsg = MessageFormat.format(VALIDATOR_TYPE_FAIL, filePath, gosuClassName, def.getDescription());
            throw new GWLifecycleException(errorMsg);
          }
          if (validatorIFace == null) {
            throw new GWLifecycleException(MessageFormat.format(INTERFACE_TYPE_FAIL, IFieldValidator.class.getName()));
          }

          // The interface must be assignable from the class type, meaning the class implements
          // IFieldValidator; an existing but unrelated class fails here.
          if (!validatorIFace.isAssignableFrom(validatorType)) {
            String filePath = f.getAbsolutePath();
            String errorMsg = MessageFormat.format(ASSIGNABLE_FAIL, filePath, gosuClassName, def.getDescription(), IFieldValidator.class.getName());
            throw new GWLifecycleException(errorMsg);
          }
        }

        // Mirrors validateGosuValidatorDef, but reads the class from getFormat and requires
        // IPresentationHandler.
        private void validateGosuPresentationValidatorDef(File f, ValidatorDef def)
            throws GWLifecycleException {
          String gosuClassName = def.getFormat();
          IType validatorType;
          IType validatorIFace;
          try {
              validatorType = TypeSystem.getByFullName(gosuClassName);
              validatorIFace  = TypeSystem.get(IPresentationHandler.class);
          }
          catch (Exception e2) {
            String filePath = f.getAbsolutePath();
            String errorMsg = MessageFormat.format(VALIDATOR_TYPE_FAIL, filePath, gosuClassName, def.getDescription());
            throw new GWLifecycleException(errorMsg);
          }
          if (validatorType == null) {
            String filePath = f.getAbsolutePath();
            String errorMsg = MessageFormat.format(VALIDATOR_TYPE_FAIL, filePath, gosuClassName, def.getDescription());
            throw new GWLifecycleException(errorMsg);
          }
          if (validatorIFace == null) {
            throw new GWLifecycleException(MessageFormat.format(INTERFACE_TYPE_FAIL, IPresentationHandler.class.getName()));
          }

          if (!validatorIFace.isAssignableFrom(validatorType)) {
            String filePath = f.getAbsolutePath();
            String errorMsg = MessageFormat.format(ASSIGNABLE_FAIL, filePath, gosuClassName, def.getDescription(), IPresentationHandler.class.getName());
            throw new GWLifecycleException(errorMsg);
          }
        }

      });
  }

}
