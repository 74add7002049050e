/*
 * Generates the "keys" section of the security HTML output: a navigation list, a summary grouped
 * by object type, and one detail page per permission key. The constructor builds two lookups from
 * the dictionary, a code-to-system-permission index and a page-permission mapping, which the
 * detail-page methods read for every key. writeContent writes list.html, then summary.html, then
 * each key's page, all into the keys subdirectory. File names and link text come from the same
 * static helpers, so a key's link from the index, the summary or another section resolves to the
 * page printPermissionKey writes.
 */
package com.elnovio.tools.dictionary.security.html;

import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Maps;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.tools.dictionary.common.html.HtmlWriterHelper;
import com.elnovio.tools.dictionary.security.model.Page;
import com.elnovio.tools.dictionary.security.model.PageAttributePermissionRef;
import com.elnovio.tools.dictionary.security.model.PermissionKey;
import com.elnovio.tools.dictionary.security.model.PermissionKeyRef;
import com.elnovio.tools.dictionary.security.model.ScreenElementPermissionRef;
import com.elnovio.tools.dictionary.security.model.SecurityDictionary;
import com.elnovio.tools.dictionary.security.model.SystemPermission;
import com.elnovio.tools.dictionary.security.model.SystemPermissionRef;

import gw.util.Pair;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Map;

class PermissionKeysHtmlWriter extends AbstractHtmlWriter {

  /**
   * Lets related-permission entries fetch a system permission's description by its code;
   * Maps.uniqueIndex throws IllegalArgumentException if two system permissions share a code, so
   * construction fails on duplicates.
   */
  private final ImmutableMap<String, SystemPermission> _systemPermissionByCode;
  /**
   * Built once from all pages and then queried for each key's attribute and screen element
   * references.
   */
  private final GlobalPagePermissionMapping _pagePermissionMapping;

  public PermissionKeysHtmlWriter(SecurityDictionary securityDictionary, File outputDir) {
    // Every file of this writer lands in a "keys" subdirectory, which is what the "../keys/"
    // prefix in getLinkToPermissionKey relies on.
    super(securityDictionary, new File(outputDir, "keys"));

    _systemPermissionByCode = Maps.uniqueIndex(_securityDictionary.getSystemPermissions().getSystemPermissions(),
        new Function<SystemPermission, String>() {
          @Override
          public String apply(SystemPermission from) {
            return from.getCode();
          }
        });
    _pagePermissionMapping = new GlobalPagePermissionMapping(_securityDictionary.getPages());
  }

  @Override
  public void writeContent() throws IOException {
    printIndex();
    printSummary();
    for (PermissionKey key : _securityDictionary.getPermissionKeys().getPermissionKeys()) {
      printPermissionKey(key);
    }
  }

  private void printIndex() throws IOException {
    try (PrintWriter pw = newPrintWriter(new File(_outputDir, "list.html"))) {
      pw.println("<html>");
      printTitle(pw, PLDisplayKeys.Java_Dictionary_Security_PermissionMap_Title.localize());
      pw.println("<body>");
      printIndexLinks(pw);
      // Links target the frame named detailFrame, the right-hand frame of the frameset that
      // index.html declares.
      pw.println("<a href='summary.html' target='detailFrame'>Summary</a><p/>");
      for (PermissionKey permissionKey : _securityDictionary.getPermissionKeys().getPermissionKeys()) {
        String fileName = getHtmlFileForPermissionKey(permissionKey);
        pw.println("<a href='" + fileName + "' target='detailFrame'>" + toString(permissionKey) + "</a><br>");
      }
      pw.println("</body>");
      pw.println("</html>");
    }
  }

  private void printSummary() throws IOException {
    try (PrintWriter pw = newPrintWriter(new File(_outputDir, "summary.html"))) {
      pw.println("<html>");
      printTitle(pw, PLDisplayKeys.Java_Dictionary_Security_PermissionMap_SummaryTitle.localize());
      pw.println("<body>");
      // LinkedHashMultimap keeps object types in the order first seen and keys in insertion order
      // within a type; as a set multimap, an equal key added twice under one type is listed once.
      LinkedHashMultimap<String, PermissionKey> multimap = LinkedHashMultimap.create();
      for (PermissionKey key : _securityDictionary.getPermissionKeys().getPermissionKeys()) {

        multimap.put(key.getObjectType(), key);
      }
      for (Map.Entry<String, Collection<PermissionKey>> entry : multimap.asMap().entrySet()) {

        // The heading shows only the part of the type after its last dot, e.g. "a.b.Account"
        // becomes "Account".
        pw.println("<h3>" + getObjectTypeShortName(entry.getKey()) + "</h3>");
        pw.println("<table>");
        pw.println("<tr><th>" +
            PLDisplayKeys.Java_Dictionary_Security_PermissionMap_Summary_Name.localize() +
            "</th><th>" +
            PLDisplayKeys.Java_Dictionary_Security_PermissionMap_Summary_ObjectBased.localize() +
            "</th><th>" +
            PLDisplayKeys.Java_Dictionary_Security_PermissionMap_Summary_Desc.localize() +
            "</th></tr>");
        for (PermissionKey permissionKey : entry.getValue()) {
          String linkString = "<a href='" +
              getHtmlFileForPermissionKey(permissionKey) +
              "' target='detailFrame'>" +
              permissionKey.getPermission() +
              "</a>";

          pw.println("<tr><td>" +
              linkString +
              "</td><td>" +
              permissionKey.isObjectBased() +
              "</td><td>" +
              Strings.nullToEmpty(permissionKey.getDescription()) +
              "</td></tr>");
        }
        pw.println("</table>");
      }
      pw.println("</body>");
      pw.println("</html>");
    }
  }

  private void printPermissionKey(PermissionKey key) throws IOException {
    try (PrintWriter pw = newPrintWriter(new File(_outputDir, getHtmlFileForPermissionKey(key)))) {
      printHeader(pw, toString(key));
      HtmlWriterHelper.writeTitleBox(toString(key),
          key.isObjectBased() ? PLDisplayKeys.Java_Dictionary_Security_Permission_ObjectBased_True.localize() : PLDisplayKeys.Java_Dictionary_Security_Permission_ObjectBased_False.localize(),
          key.getDescription(),
          pw);
      // The related permissions subsection is always written, even when the key has none, while
      // the two reference sections below appear only when the key has references.
      printRelatedPermissions(key, pw);
      printPageAttributeRefs(key, pw);
      printPageScreenElementRefs(key, pw);
      pw.println("</body>");
      pw.println("</html>");
    }
  }

  private void printRelatedPermissions(PermissionKey key, PrintWriter pw) {
    HtmlWriterHelper.writeSubsectionBox(PLDisplayKeys.Java_Dictionary_Security_Permission_RelatedPermission.localize(), pw);
    for (SystemPermissionRef systemPermission : key.getRelatedPermissions().getSystemPermissions()) {
      // Assumes every related code is in the system permission index; an unknown code gives null
      // here and the getDescription call then throws NullPointerException.
      String description = _systemPermissionByCode.get(systemPermission.getCode()).getDescription();
      HtmlWriterHelper.writeBasicColumn(pw,
          systemPermission.getCode(),
          SystemPermissionsHtmlWriter.getLinkToSystemPermission(systemPermission),
          "",
          new String[0],
          false,
          false,
          description);
    }
  }

  private void printPageAttributeRefs(PermissionKey key, PrintWriter pw) {
    final GlobalPagePermissionMapping.ReferenceMap<PageAttributePermissionRef> referenceMap = _pagePermissionMapping.getAttributePermissionMap();
    // References for this key are fetched from the shared mapping and ordered by it, so the page
    // lists them in that sorted order.
    final Collection<Pair<Page, PageAttributePermissionRef>> refs = referenceMap.sort(referenceMap.getReferences(key));
    // An empty result skips the subsection header as well as the rows.
    if (!refs.isEmpty()) {
      HtmlWriterHelper.writeSubsectionBox(PLDisplayKeys.Java_Dictionary_Security_Permission_PageReferences.localize(), pw);
      for (Pair<Page, PageAttributePermissionRef> ref : refs) {
        HtmlWriterHelper.writeBasicColumn(pw,
            ref.getFirst().getName(),
            PagesHtmlWriter.getLinkToPage(ref.getFirst()),
            PLDisplayKeys.Java_Dictionary_Security_Permission_Page_Attribute.localize(ref.getSecond().getAttributeName()),
            new String[0],
            false,
            false,
            "");
      }
    }
  }

  private void printPageScreenElementRefs(PermissionKey key, PrintWriter pw) {
    final GlobalPagePermissionMapping.ReferenceMap<ScreenElementPermissionRef> referenceMap = _pagePermissionMapping.getScreenElementPermissionMap();
    final Collection<Pair<Page, ScreenElementPermissionRef>> refs = referenceMap.sort(referenceMap.getReferences(key));
    if (!refs.isEmpty()) {
      HtmlWriterHelper.writeSubsectionBox(PLDisplayKeys.Java_Dictionary_Security_Permission_ElementReferences.localize(), pw);
      for (Pair<Page, ScreenElementPermissionRef> ref : refs) {
        String linkToPage = PagesHtmlWriter.getLinkToPage(ref.getFirst());
        HtmlWriterHelper.writeBasicColumn(pw,
            ref.getSecond().getPageElementName(),
            ref.getSecond().getPageElementName(),
            PLDisplayKeys.Java_Dictionary_Security_Permission_Element_Attribute.localize(ref.getSecond().getAttributeName()),
            new String[0],
            false,
            false,
            linkToPage + " (" + ref.getFirst().getFileName() + ")");
      }
    }
  }

  /**
   * Link text is toString(key), e.g. "Account view" for object type "a.b.Account" and permission
   * "view".
   */
  static String getLinkToPermissionKey(PermissionKeyRef key) {
    return getLinkToPermissionKey(key, toString(key));
  }

  static String getLinkToPermissionKey(PermissionKeyRef key, String text) {
    // The relative "../keys/" path resolves from any sibling subdirectory of the output root, so
    // pages of other sections can point here.
    return "<a href='../keys/" + getHtmlFileForPermissionKey(key) + "'>" + text + "</a>";
  }

  static String toString(PermissionKeyRef key) {
    return getObjectTypeShortName(key.getObjectType()) + " " + key.getPermission();
  }

  /**
   * Builds "<short type>_<permission>.html", e.g. "Account_view.html"; only the part of the type
   * after the last dot goes into the name.
   */
  private static String getHtmlFileForPermissionKey(PermissionKeyRef key) {
    return getObjectTypeShortName(key.getObjectType()) + "_" + key.getPermission() + ".html";
  }

  private static String getObjectTypeShortName(String objectType) {
    // lastIndexOf returns -1 when there is no dot, so the +1 makes substring start at 0 and the
    // whole name comes back unchanged.
    return objectType.substring(objectType.lastIndexOf('.') + 1);
  }

}
