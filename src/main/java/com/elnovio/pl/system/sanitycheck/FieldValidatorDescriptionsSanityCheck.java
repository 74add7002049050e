package com.elnovio.pl.system.sanitycheck;

import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.metadata.datatype.FieldValidators;
import com.elnovio.pl.metadata.datatype2.fieldvalidator.FieldValidatorsLoader;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.pl.exception.GWLifecycleException;
import gw.pl.file.FileBlock;
import gw.pl.geodata.zone.typekey.Country;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.sf.cotta.TFile;
import net.sf.cotta.TFileFactory;

/**
 * Sanity check for field validator properties and country specific field validator files.
 * <p>
 * Observed failure always results in an exception being thrown.
 */
public class FieldValidatorDescriptionsSanityCheck extends PostStartupSanityCheck {

  /**
   * Check that country specific field validators.xml file names do not
   * contain invalid country codes.  Also checks for country xml files that do not
   * fit pattern.
   * @throws GWLifecycleException Occurs when an invalid file is found
   */
  public void sanityCheck() throws GWLifecycleException {
    // Property validation runs first and throws RuntimeException, not GWLifecycleException, so
    // file names are not checked if it fails.
    validatePropertiesForEachCountry();
    final List<TFile> files = new ArrayList<>();
    PLConfigResourceKeys.FIELD_VALIADATORS_COUNTRIES.getDir().eachFile(new FileBlock() {
      public void run(File f) {
        files.add(TFileFactory.physicalFile(f));
      }
    });
    validateAgainstCountryCode(files);
  }

  /**
   * <p>
   * Validates the names of the given fieldvalidator country specific files.
   * </p>
   *
   * @param files List of files to traverse looking for field validator files
   *
   * @throws GWLifecycleException If any field validator file name is invalid or names an unknown country.
   */
  static void validateAgainstCountryCode(List<TFile> files) throws GWLifecycleException {
    List<String> errors = new ArrayList<String>();
    for (TFile file : files) {
      StringBuilder errorMessage = new StringBuilder();
      // Files that do not look like field validator XML are only logged and skipped, never treated
      // as errors.
      if (!file.name().startsWith("fieldvalidators") || !file.extname().equalsIgnoreCase("xml")) {
        if (!file.name().startsWith("fieldvalidators")) {
          PLLoggerCategory.CONFIG.warn("The file " + file.name() + " does not start with " + "fieldvalidators" +
                  ". Does it belong in the fieldvalidator configuration directorys?");
        }
        if (!file.extname().equalsIgnoreCase("xml")) {
          PLLoggerCategory.CONFIG.warn("The file " + file.name() + " is not an xml file. Does it belong in the fieldvalidator configuration directorys?");
        }
        continue;
      }

      String baseName = file.basename();
      String prefix = "fieldvalidators";
      // The base name must continue with an underscore after the prefix; a bare
      // fieldvalidators.xml is an error here.
      if (baseName.length() == prefix.length() || baseName.charAt(prefix.length()) != '_') {
        errorMessage.append("Field validator file should end with '_<countryCode>.xml'");
      } else {
        // Everything after the underscore is the country code, e.g. fieldvalidators_US.xml gives
        // US, which must be a Country typekey.
        String countryCode = baseName.substring("fieldvalidators".length() + 1);
        if (Country.getTypeKey(countryCode) == null) {
          errorMessage.append("Cannot find country with code ")
            .append(countryCode)
            .append(" for field validator file");
        }
      }
      if (errorMessage.length() > 0) {
        errorMessage.append(": " ).append(file.path());
        errors.add(errorMessage.toString());
      }
    }

    // All bad files are collected first so one exception lists every problem, one per line.
    if (errors.size() > 0) {
      StringBuilder buffer = new StringBuilder();
      for (String error : errors) {
        buffer.append('\n').append(error);
      }
      throw new GWLifecycleException(buffer.toString());
    }
  }

  private void validatePropertiesForEachCountry() {
    List<Country> countries = Country.TYPE.get().getTypeKeys(false);
    StringBuilder sb = new StringBuilder();
    // A null country selects the default validators, which are always validated.
    List<String> errors = FieldValidatorsLoader.getInstance().getFieldValidatorForCountry(null).validateProperties();
    if (!errors.isEmpty()) {
      sb.append("Default validators: ").append(errors);
    }
    
    for (Country country : countries) {
      FieldValidators vf = FieldValidatorsLoader.getInstance().getFieldValidatorForCountry(country);
      // Countries that fall back to the default validators are skipped so the defaults are not
      // reported once per country.
      if (!vf.isDefault()) {
        errors = vf.validateProperties();
        if (!errors.isEmpty()) {
          sb.append("Validators for ").append(country.getDisplayName()).append(": ").append(errors).append("\n");
        }
      }
    }
    
    if (sb.length() > 0) {
      throw new RuntimeException("FieldValidator sanity check failed.  " + sb.toString());
    }
  }
}
