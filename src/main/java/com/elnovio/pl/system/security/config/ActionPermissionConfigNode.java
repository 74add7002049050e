/*
 * Base XML node for one action permission entry. It reads the required permission attribute,
 * resolves it to a SystemPermissionType, and during schema validation reports an error when the
 * text names no known type.
 */
package com.elnovio.pl.system.security.config;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.pl.security.typekey.SystemPermissionType;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLParseError;

public abstract class ActionPermissionConfigNode extends PLXMLNode {
  
  static {
    new XMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<SystemPerm> PERMISSION = XMLNodeMetadataBuilder.attribute("permission", SystemPerm.class).required().build();

  public static String getClassDescription() {
    return "Mapping of SystemPermissionType to each of the actions for a particular subtype";
  }

  /**
   * Yields null when the attribute text matches no type key, and onValidateSchema relies on that
   * to flag the entry.
   */
  public SystemPermissionType getSystemPermission() {
    return SystemPermissionType.getTypeKey(getSystemPermissionString());
  }

  public String getSystemPermissionString() {
    return getAttributeValue(PERMISSION);
  }

  protected void onValidateSchema(SchemaValidationResults results) {
    // Superclass validation runs first, so its errors are recorded before this one.
    super.onValidateSchema(results);

    SystemPermissionType sysPermType = getSystemPermission();
    if (sysPermType == null) {
      // The raw attribute string is passed so the message can show the value that failed to match.
      XMLParseError error = new XMLParseError(this, PLDisplayKeys.Java_Security_ActionPermission_InvalidSystemPermission, getSystemPermissionString());
      results.addError(error);
    }
  }

}
