/*
 * Writes the HTML for pages into a pages folder: list.html, whose links open each page in the
 * detail frame, then one detail file per page. A detail file shows the page's title box, its Can
 * Visit and Can Edit expressions with permission references turned into links, and a column per
 * permission reference. getHtmlFileForPage names both the file written and every link to it, so
 * index links, getLinkToPage and the written files stay consistent. Links to permissions come from
 * the permission key and system permission writers.
 */
package com.elnovio.tools.dictionary.security.html;

import com.elnovio.tools.dictionary.common.html.HtmlWriterHelper;
import com.elnovio.tools.dictionary.security.model.Page;
import com.elnovio.tools.dictionary.security.model.PageAttributePermissionRef;
import com.elnovio.tools.dictionary.security.model.PermissionExpression;
import com.elnovio.tools.dictionary.security.model.PermissionExpressionPart;
import com.elnovio.tools.dictionary.security.model.PermissionExpressionRef;
import com.elnovio.tools.dictionary.security.model.PermissionRef;
import com.elnovio.tools.dictionary.security.model.ScreenElementPermissionRef;
import com.elnovio.tools.dictionary.security.model.SecurityDictionary;

import gw.pl.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Writes the page pages into a "pages" subfolder: an index list and one page per page
 * configuration, with its visit and edit expressions (permission references linked) and the
 * permissions its attributes and screen elements refer to.
 */
class PagesHtmlWriter extends AbstractHtmlWriter {

  public PagesHtmlWriter(SecurityDictionary securityDictionary, File outputDir) {
    // The folder name must match the ../pages/ paths used by getLinkToPage and the index links.
    super(securityDictionary, new File(outputDir, "pages"));
  }

  @Override
  public void writeContent() throws IOException {
    // The index is written even when the dictionary has no pages; it then holds only the section
    // links.
    printIndex();
    if (_securityDictionary.getPages() != null) {
      for (Page page : _securityDictionary.getPages().getPages()) {
        printPage(page);
      }
    }
  }

  private void printIndex() throws IOException {
    try (PrintWriter pw = newPrintWriter(new File(_outputDir, "list.html"))) {
      pw.println("<html>");
      printTitle(pw, "Page Info");
      pw.println("<body>");
      printIndexLinks(pw);
      if (_securityDictionary.getPages() != null) {
        for (Page page : _securityDictionary.getPages().getPages()) {
          pw.println("<a href='" + getHtmlFileForPage(page) + "' target='detailFrame'>" + page.getName() + "</a><br>");
        }
      }
      pw.println("</body>");
      pw.println("</html>");
    }
  }

  private void printPage(Page page) throws IOException {
    // The file name comes from the same method as the index link, so both always point to the same
    // file.
    try (PrintWriter pw = newPrintWriter(new File(_outputDir, getHtmlFileForPage(page)))) {
      printHeader(pw, page.getName());
      // A page without a mode shows an empty mode in the title box.
      HtmlWriterHelper.writeTitleBox(page.getName(), page.getMode() == null ? "" : page.getMode(), page.getFileName(), pw);
      printExpression("Can Visit", page.getCanVisit(), pw);
      printExpression("Can Edit", page.getCanEdit(), pw);
      // The subsection heading appears only when the reference list exists and yields at least one
      // reference.
      if (page.getPermissionRefs() != null && page.getPermissionRefs().getRefs().iterator().hasNext()) {
        HtmlWriterHelper.writeSubsectionBox("Permission References", pw);
        for (PermissionRef ref : page.getPermissionRefs().getRefs()) {
          String name;
          String titleDesc;
          // Only two kinds are handled: any reference that is not a screen element reference is
          // cast as a page attribute reference.
          if (ref instanceof ScreenElementPermissionRef) {
            name = ((ScreenElementPermissionRef) ref).getPageElementName();
            titleDesc = ((ScreenElementPermissionRef) ref).getAttributeName() + " attribute";
          } else {
            name = ((PageAttributePermissionRef) ref).getAttributeName();
            titleDesc = "page attribute";
          }
          // The last argument is the link from getLinkToPermission, which may be empty when the
          // reference names no permission.
          HtmlWriterHelper.writeBasicColumn(pw, name, name, titleDesc, new String[0], false, false, getLinkToPermission(ref));
        }
      }
      pw.println("</body>");
      pw.println("</html>");
    }
  }

  private void printExpression(String title, PermissionExpression expression, PrintWriter pw) {
    if (expression == null) {
      return;
    }
    HtmlWriterHelper.writeSubsectionBox(title, pw);
    StringBuilder text = new StringBuilder();
    // Parsed parts are preferred over the raw text; appending them in order rebuilds the original
    // expression with each resolved reference replaced by a link whose label is the reference
    // text.
    if (expression.getParsedExpression() != null) {
      for (PermissionExpressionPart part : expression.getParsedExpression().getParts()) {
        if (part instanceof PermissionExpressionRef) {
          PermissionExpressionRef ref = (PermissionExpressionRef) part;
          if (ref.getSystemPermission() != null) {
            text.append(SystemPermissionsHtmlWriter.getLinkToSystemPermission(ref.getSystemPermission(), part.getExpression()));
          } else if (ref.getPermissionKey() != null) {
            text.append(PermissionKeysHtmlWriter.getLinkToPermissionKey(ref.getPermissionKey(), part.getExpression()));
          } else {
            // A reference that resolved to neither a system permission nor a key is shown as its
            // plain text.
            text.append(part.getExpression());
          }
        } else {
          text.append(part.getExpression());
        }
      }
    } else if (expression.getRawExpression() != null) {
      text.append(expression.getRawExpression());
    }
    // When neither a parsed nor a raw expression exists the code block is empty, but the
    // subsection box is still written.
    pw.println("<p class=\"column\"><code>" + text + "</code></p>");
  }

  private static String getLinkToPermission(PermissionRef ref) {
    // A permission key wins when both are set; a reference with neither gets an empty string.
    if (ref.getPermissionKey() != null) {
      return PermissionKeysHtmlWriter.getLinkToPermissionKey(ref.getPermissionKey());
    }
    if (ref.getSystemPermission() != null) {
      return SystemPermissionsHtmlWriter.getLinkToSystemPermission(ref.getSystemPermission());
    }
    return "";
  }

  static String getLinkToPage(Page page) {
    return "<a href='../pages/" + getHtmlFileForPage(page) + "'>" + page.getName() + "</a>";
  }

  /**
   * Pages are named by page name and mode, passed through the portable-file-name rule.
   */
  private static String getHtmlFileForPage(Page page) {
    // For example, page Foo in mode edit gives Foo_edit.html before portable-name filtering; a
    // page without a mode uses its name alone.
    String name = page.getMode() == null ? page.getName() : page.getName() + "_" + page.getMode();
    return FileUtil.makeValidPortableFileName(name + ".html");
  }
}
