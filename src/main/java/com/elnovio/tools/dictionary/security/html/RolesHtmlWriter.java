/*
 * Generates the "roles" section: a list page linking every role and one page per role listing its
 * system permissions with links and descriptions. The constructor indexes system permissions by
 * code so each role's permission references can be resolved to full entries; writeContent writes
 * list.html first and then each role's page into the roles subdirectory.
 */
package com.elnovio.tools.dictionary.security.html;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.elnovio.tools.dictionary.common.html.HtmlWriterHelper;
import com.elnovio.tools.dictionary.security.model.Role;
import com.elnovio.tools.dictionary.security.model.SecurityDictionary;
import com.elnovio.tools.dictionary.security.model.SystemPermission;
import com.elnovio.tools.dictionary.security.model.SystemPermissionRef;

import gw.pl.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

class RolesHtmlWriter extends AbstractHtmlWriter {

  /**
   * Maps.uniqueIndex throws IllegalArgumentException on a repeated code, so duplicate system
   * permission codes stop construction.
   */
  private final ImmutableMap<String, SystemPermission> _systemPermissionByCode;

  public RolesHtmlWriter(SecurityDictionary securityDictionary, File outputDir) {
    super(securityDictionary, new File(outputDir, "roles"));

    _systemPermissionByCode = Maps.uniqueIndex(_securityDictionary.getSystemPermissions().getSystemPermissions(),
        new Function<SystemPermission, String>() {
          @Override
          public String apply(SystemPermission from) {
            return from.getCode();
          }
        });
  }

  @Override
  public void writeContent() throws IOException {
    printIndex();
    for (Role role : _securityDictionary.getRoles().getRoles()) {
      printRole(role);
    }
  }

  private void printIndex() throws IOException {
    try (PrintWriter pw = newPrintWriter(new File(_outputDir, "list.html"))) {
      pw.println("<html>");
      printTitle(pw, "Role Info");
      pw.println("<body>");
      printIndexLinks(pw);
      for (Role role : _securityDictionary.getRoles().getRoles()) {
        String fileName = getHtmlFileForRole(role);
        pw.println("<a href='" + fileName + "' target='detailFrame'>" + role.getName() + "</a><br>");
      }
      pw.println("</body>");
      pw.println("</html>");
    }
  }

  private void printRole(Role role) throws IOException {
    try (PrintWriter pw = newPrintWriter(new File(_outputDir, getHtmlFileForRole(role)))) {
      printHeader(pw, role.getName());
      HtmlWriterHelper.writeTitleBox(role.getName(), role.getDescription(), pw);
      HtmlWriterHelper.writeSubsectionBox("Permissions", pw);
      for (SystemPermissionRef ref : role.getPermissions().getSystemPermissionRefs()) {
        // A code missing from the index yields null here, and the following getUnlocalizedName
        // call then throws NullPointerException.
        SystemPermission permission = _systemPermissionByCode.get(ref.getCode());
        HtmlWriterHelper.writeBasicColumn(pw,
            permission.getUnlocalizedName(),
            SystemPermissionsHtmlWriter.getLinkToSystemPermission(permission),
            "",
            new String[0],
            false,
            false,
            permission.getDescription());
      }
      pw.println("</body>");
      pw.println("</html>");
    }
  }

  static String getLinkToRole(Role role) {
    // The "../roles/" prefix lets pages in sibling subdirectories of the output root link here,
    // using the same file name that printRole writes.
    return "<a href='../roles/" + getHtmlFileForRole(role) + "'>" + role.getName() + "</a>";
  }

  private static String getHtmlFileForRole(Role role) {
    // The file name comes from the public id rather than the display name, and
    // makeValidPortableFileName adjusts it before use, so links and written files agree.
    return FileUtil.makeValidPortableFileName(role.getPublicId() + ".html");
  }

}
