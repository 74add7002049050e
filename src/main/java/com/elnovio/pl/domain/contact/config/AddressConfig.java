package com.elnovio.pl.domain.contact.config;

import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of an address configuration file: the address definitions it holds, plus the errors and
 * warnings their validation collects.
 */
public class AddressConfig extends AbstractNode implements ParentNode {
  private final List<AddressDef> addressDefs = new ArrayList<AddressDef>();
  private final List<String> errors = new ArrayList<String>();
  private final List<String> warnings = new ArrayList<String>();

  /**
   * Any other child type is rejected with IllegalArgumentException. A null child is rejected too,
   * because instanceof is false for null.
   */
  public void addChild(Object obj) {
    if (!(obj instanceof AddressDef)) {
      throw new IllegalArgumentException("Child of AddressConfig must be an AddressDef object");
    }
    addressDefs.add((AddressDef) obj);
  }

  public List<AddressDef> getAddressDefs() {
    // This returns the live list, so changes made by callers alter what validate walks over.
    return addressDefs;
  }

  /**
   * Errors found by validate; the nested validators add to this list directly.
   */
  public List<String> getErrors() {
    return errors;
  }

  /**
   * Warnings are collected but never affect the result of validate.
   */
  public List<String> getWarnings() {
    return warnings;
  }

  /**
   * Validates every address definition, so the errors of all of them are collected, and is valid
   * only when each one is and no error was recorded.
   */
  public boolean validate() {
    // With no address definitions, the result depends only on whether the error list is empty.
    boolean valid = true;
    for (AddressDef def : addressDefs) {
      // The non-short-circuit &= makes sure every definition still gets its validate call after
      // one has failed.
      valid &= def.validate(this);
    }
    return valid && errors.isEmpty();
  }
}
