/*
 * Loads widget template definitions from XML files. The static factory builds a loader and checks
 * that its directories exist. loadFiles then collects the XML files under the widgets directory,
 * checks them for duplicate file names, and parses each one into a PCFTemplate collected in a
 * single PCFTemplateMap, whose templates are returned. A file whose parse result is not a template
 * aborts the whole load with a RuntimeException; any other failure is logged and the remaining
 * files still load.
 */
package com.elnovio.pl.web.config.loader;

import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.pcftemplate.PCFTemplate;
import com.elnovio.pl.web.config.pcftemplate.PCFTemplateMap;
import com.elnovio.pl.web.config.pcftemplate.PCFTemplateParser;

import gw.lang.reflect.ClassUtil;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class WidgetTemplateFileLoader extends PebblesFileLoader {

  private static final String WIDGET_CONFIG_DIR = "widgets";

  /**
   * Construction goes only through this factory, because the constructor is private, so
   * verifyDirsExist has run before any load.
   */
  public static WidgetTemplateFileLoader create() {
    WidgetTemplateFileLoader loader = new WidgetTemplateFileLoader();
    loader.verifyDirsExist();
    return loader;
  }

  private WidgetTemplateFileLoader() {
  }

  public void clear() {
  }
  
  /**
   * Files are processed in list order. Each file is read whole into a heap buffer sized from its
   * channel, handed to the shared parser together with the file, and the resulting template is
   * added to the map.
   */
  private PCFTemplateMap parseWidgetTemplates(List fileHandles) {
    PCFTemplateParser parser = new PCFTemplateParser();
    PCFTemplateMap returnMap = new PCFTemplateMap();
    for (Iterator iterator = fileHandles.iterator(); iterator.hasNext();) {
      File file = (File) iterator.next();
      Object parsedData = null;
      try {
        FileInputStream fis = new FileInputStream(file);
        FileChannel channel = fis.getChannel();
        // The channel size is cast to int, so the buffer for one file is capped at
        // Integer.MAX_VALUE bytes.
        ByteBuffer buffer = ByteBuffer.allocate((int) channel.size());
        channel.read(buffer);
        channel.close();
        // A parse result that is not a PCFTemplate fails this cast and is handled by the
        // ClassCastException branch, which ends the whole load.
        PCFTemplate template = (PCFTemplate) parser.parse(buffer, file);
        returnMap.addChild(template);
      } catch (final ClassCastException e) {
        String typeName;
        if (parsedData instanceof PCFElementConfig)
          typeName = ((PCFElementConfig) parsedData).getElementName();
        else
          typeName = ClassUtil.getNameNoPackage(file.getClass());
        throw new RuntimeException(file.getAbsolutePath()
            + " contains an invalid top-level element \"" + typeName + "\"");
      } catch (Exception cpe) {
        Throwable cause = cpe.getCause();
        PLLoggerCategory.UI.error(cpe.toString(), cause);
        // Later files are parsed by a new parser instance rather than the one that just threw.
        parser = new PCFTemplateParser();
      }
    }
    return returnMap;
  }

  /**
   * Duplicate file names are checked before any file is parsed.
   */
  public Collection loadFiles() {
    List allFiles = loadFiles(WIDGET_CONFIG_DIR, "xml");
    verifyNoDuplicateFilenames(allFiles);
    return parseWidgetTemplates(allFiles).getTemplates();
  }
}
