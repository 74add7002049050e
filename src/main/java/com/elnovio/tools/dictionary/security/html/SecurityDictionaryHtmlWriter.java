/*
 * Builds the whole security HTML output: it copies the stylesheet and arrow images into the output
 * root, writes a two-frame index.html, then runs the section writers in turn, each writing under
 * its own subdirectory of the same root.
 */
package com.elnovio.tools.dictionary.security.html;

import com.google.common.collect.ImmutableList;
import com.elnovio.tools.dictionary.images.StaticResource;
import com.elnovio.tools.dictionary.security.model.SecurityDictionary;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

public class SecurityDictionaryHtmlWriter extends AbstractHtmlWriter {

  public SecurityDictionaryHtmlWriter(SecurityDictionary securityDictionary, File outputDir) {
    super(securityDictionary, outputDir);
  }

  @Override
  public void writeContent() throws IOException {
    copyStaticResources();
    printMainIndex();

    // Writers run in list order, and an IOException from one stops the rest.
    List<AbstractHtmlWriter> writers = ImmutableList.<AbstractHtmlWriter>of(
        new SystemPermissionsHtmlWriter(_securityDictionary, _outputDir),
        new PermissionKeysHtmlWriter(_securityDictionary, _outputDir),
        new RolesHtmlWriter(_securityDictionary, _outputDir),
        new PagesHtmlWriter(_securityDictionary, _outputDir)
    );

    for (AbstractHtmlWriter writer : writers) {
      writer.writeContent();
    }

  }

  private void copyStaticResources() throws IOException {
    copyResourceToFile(getClass(), "static/securitydictionary.css", _outputDir);
    StaticResource.DOWN_ARROW.copyTo(_outputDir);
    StaticResource.UP_ARROW.copyTo(_outputDir);
  }

  private void printMainIndex() throws IOException {
    try (PrintWriter pw = newPrintWriter(new File(_outputDir, "index.html"))) {
      pw.println("<HTML>");
      printTitle(pw, "Security Information");
      pw.println("<FRAMESET cols='20%,80%'>");

      // The navigation frame opens on the permission key list; the list pages' links target
      // 'detailFrame', so this frame name must stay in step with them.
      pw.println("<FRAME src='keys/list.html' name='navFrame'>");
      pw.println("<FRAME name='detailFrame'>");
      pw.println("</FRAMESET>");
      pw.println("</HTML>");
    }
  }

}
