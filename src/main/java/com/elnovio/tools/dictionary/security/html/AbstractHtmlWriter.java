package com.elnovio.tools.dictionary.security.html;

import com.elnovio.tools.dictionary.common.html.HtmlWriterHelper;
import com.elnovio.tools.dictionary.security.AbstractSecurityDictionaryWriter;
import com.elnovio.tools.dictionary.security.model.SecurityDictionary;

import java.io.File;
import java.io.PrintWriter;

/**
 * Base of the HTML section writers: each writes into its own folder under the output root, with
 * the stylesheet that the top-level writer copies into the root.
 */
public abstract class AbstractHtmlWriter extends AbstractSecurityDictionaryWriter {

  /**
   * This is package-visible so the top-level writer can copy the stylesheet under this name into
   * the output root.
   */
  static final String CSS_FILE = "securitydictionary.css";

  protected final SecurityDictionary _securityDictionary;
  protected final File _outputDir;

  protected AbstractHtmlWriter(SecurityDictionary securityDictionary, File outputDir) {
    _securityDictionary = securityDictionary;
    _outputDir = outputDir;
  }

  /**
   * Writes the head of an index page, with its title and the stylesheet one folder up.
   */
  protected void printTitle(PrintWriter pw, String title) {
    pw.println("<head>");
    pw.println("<title>" + title + "</title>");
    pw.println("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"/>");
    // The path goes one folder up because each section writes into its own subfolder of the root.
    pw.println("<LINK REL=\"StyleSheet\" HREF=\"../" + CSS_FILE + "\" TYPE=\"text/css\"/>");
    pw.println("</head>");
  }

  /**
   * Writes the links between the section lists; each list opens in the navigation frame.
   */
  protected void printIndexLinks(PrintWriter pw) {
    // Relative links go up one folder, so they work from any section's list page.
    pw.println("<a href='../keys/list.html' target='navFrame'>Permission Keys</a> | " +
        "<a href='../systempermissions/list.html' target='navFrame'>System Permissions</a> | " +
        "<a href='../roles/list.html' target='navFrame'>Roles</a> | " +
        "<a href='../pages/list.html' target='navFrame'>Pages</a><p/>");
  }

  /**
   * Opens a detail page: html, head and body; the caller closes body and html.
   */
  protected void printHeader(PrintWriter pw, String name) {
    HtmlWriterHelper.writeHeader(name, pw, CSS_FILE);
  }
}
