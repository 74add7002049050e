/*
 * Builds a security dictionary in the chosen output format and sends it to the client as a zip
 * download. `download` makes a populator that turns the directory it is given into a
 * `java.io.File` through the physical file system and writes the dictionary there. It then hands
 * that populator to a `ZipFileDownloadAction` named "SecurityDictionary" whose support-file step
 * copies nothing.
 */
package gw.api.tools;

import com.elnovio.pl.web.util.DirectoryPopulator;
import com.elnovio.pl.web.util.ZipFileDownloadAction;
import com.elnovio.tools.dictionary.security.SecurityDictionary;

import gw.lang.PublishInGosu;

import java.io.File;
import java.io.IOException;

import net.sf.cotta.TDirectory;
import net.sf.cotta.TIoException;
import net.sf.cotta.physical.PhysicalFileSystem;

@PublishInGosu
public class SecurityDictionaryHelper
{
  public static void download(SecurityDictionaryOutputFormat outputFormat) {
    PhysicalFileSystem fileSystem = PhysicalFileSystem.instance;
    DirectoryPopulator directoryPopulator = new DirectoryPopulator() {
      @Override
      public void populate(TDirectory currentDirectory) throws IOException {
        File outputDir = fileSystem.toJavaFile(currentDirectory.toPath());
        SecurityDictionary securityDictionary = new SecurityDictionary();
        securityDictionary.writeDictionary(outputDir, outputFormat);
      }
    };

    new ZipFileDownloadAction("SecurityDictionary", fileSystem) {
            @Override
            protected void copySupportFiles(TDirectory tempDirectory) throws TIoException
            {
                // No support files are copied
            }
        }
        .perform(directoryPopulator);
  }

  /**
   * The private constructor means no instances are made; the class is used only through its static
   * `download`.
   */
  private SecurityDictionaryHelper() {
  }
}
