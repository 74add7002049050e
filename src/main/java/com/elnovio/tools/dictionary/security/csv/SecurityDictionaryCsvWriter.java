/*
 * Writes three CSV files from the dictionary into the csv folder under the given output directory,
 * each opened through newPrintWriter and closed by try-with-resources before the next one starts.
 * Every row goes through printLine, which escapes each value, joins values with commas and ends
 * the row with CRLF, so header and data rows share one format. Roles and permission keys are
 * flattened into one row per referenced system permission.
 */
package com.elnovio.tools.dictionary.security.csv;

import com.elnovio.tools.dictionary.security.AbstractSecurityDictionaryWriter;
import com.elnovio.tools.dictionary.security.model.PermissionKey;
import com.elnovio.tools.dictionary.security.model.Role;
import com.elnovio.tools.dictionary.security.model.SecurityDictionary;
import com.elnovio.tools.dictionary.security.model.SystemPermission;
import com.elnovio.tools.dictionary.security.model.SystemPermissionRef;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Writes the dictionary as CSV files into a "csv" subfolder: the system permissions, the system
 * permissions of each role, and the permission keys with their related system permissions.
 */
public class SecurityDictionaryCsvWriter extends AbstractSecurityDictionaryWriter {

  private final SecurityDictionary _securityDictionary;
  private final File _outputDir;

  public SecurityDictionaryCsvWriter(SecurityDictionary securityDictionary, File outputDir) {
    _securityDictionary = securityDictionary;
    // All three file names below resolve inside this subfolder, not the directory passed in.
    _outputDir = new File(outputDir, "csv");
  }

  @Override
  public void writeContent() throws IOException {
    try (PrintWriter pw = newPrintWriter(new File(_outputDir, "systempermissions.csv"))) {
      printLine(pw, "Code", "Name", "Description", "Retired");
      for (SystemPermission permission : _securityDictionary.getSystemPermissions().getSystemPermissions()) {
        // The retired flag is written as the text "true" or "false"; a null name or description
        // becomes an empty cell through escape.
        printLine(pw, permission.getCode(), permission.getUnlocalizedName(), permission.getDescription(), String.valueOf(permission.isRetired()));
      }
    }
    try (PrintWriter pw = newPrintWriter(new File(_outputDir, "roles.csv"))) {
      printLine(pw, "Role", "Description", "System Permission");
      for (Role role : _securityDictionary.getRoles().getRoles()) {
        // One row per role and system permission pair, repeating the role name and description; a
        // role with no permission references produces no row at all.
        for (SystemPermissionRef ref : role.getPermissions().getSystemPermissionRefs()) {
          printLine(pw, role.getName(), role.getDescription(), ref.getCode());
        }
      }
    }
    try (PrintWriter pw = newPrintWriter(new File(_outputDir, "permissionkeys.csv"))) {
      printLine(pw, "Object Type", "Permission", "Object Based", "Description", "System Permission");
      for (PermissionKey key : _securityDictionary.getPermissionKeys().getPermissionKeys()) {
        // Tracks whether the key produced any row, so that a key with no related system
        // permissions still gets one row with an empty last column.
        boolean any = false;
        for (SystemPermissionRef ref : key.getRelatedPermissions().getSystemPermissions()) {
          printLine(pw, key.getObjectType(), key.getPermission(), String.valueOf(key.isObjectBased()), key.getDescription(), ref.getCode());
          any = true;
        }
        if (!any) {
          printLine(pw, key.getObjectType(), key.getPermission(), String.valueOf(key.isObjectBased()), key.getDescription(), "");
        }
      }
    }
  }

  private static void printLine(PrintWriter pw, String... values) {
    for (int i = 0; i < values.length; i++) {
      if (i > 0) {
        pw.print(',');
      }
      pw.print(escape(values[i]));
    }
    // CRLF is written explicitly instead of println, so the line ending does not depend on the
    // platform.
    pw.print("\r\n");
  }

  /**
   * Null becomes empty; values holding a comma, quote or line break are quoted.
   */
  private static String escape(String value) {
    if (value == null) {
      return "";
    }
    // A value with a comma, quote, CR or LF is wrapped in quotes and its quotes are doubled; for
    // example a"b,c becomes "a""b,c", while plain text is returned unchanged.
    if (value.indexOf(',') >= 0 || value.indexOf('"') >= 0 || value.indexOf('\n') >= 0 || value.indexOf('\r') >= 0) {
      return '"' + value.replace("\"", "\"\"") + '"';
    }
    return value;
  }
}
