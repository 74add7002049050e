/*
 * Loads the global script parameter packs from the configured XML resource file. A missing file
 * yields an empty array. Otherwise the file's "script-parameters" list element is read through
 * XMLCodec and returned as an array.
 */
package com.elnovio.pl.system.rule;

import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.gosu.entity.ScriptParameterPack;

import gw.pl.util.FileUtil;
import gw.pl.util.xml.XMLCodec;
import gw.pl.util.xml.XMLObjectSerializerRegistry;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Controls the global script parameters.
 */
public class ScriptParameterController {

  private ScriptParameterController() {
  }

  private static final String TAG_SCRIPT_PARAMETERS = "script-parameters";

  static {
    // Registering the pack class when this class loads lets XMLCodec build ScriptParameterPack
    // objects before any file is read.
    XMLObjectSerializerRegistry.register(ScriptParameterPack.class);
  }

  public static ScriptParameterPack[] getScriptParameters() {
    File file = PLConfigResourceKeys.SCRIPT_PARAMETERS_XML.getFile();
    if (!FileUtil.isFile(file)) {
      return new ScriptParameterPack[0];
    } else {
      ScriptParameterPack[] paramPacks = readFromFile(file);
      return paramPacks == null ? null : paramPacks;
    }
  }

  @SuppressWarnings({"unchecked"})
  private static ScriptParameterPack[] readFromFile(File file) {
    XMLCodec xmlCodec = null;
    try {
      xmlCodec = new XMLCodec(FileUtil.getFileReader(file));
       List scriptParams = xmlCodec.readListElement(TAG_SCRIPT_PARAMETERS);
       xmlCodec.close();

      // Each list element must be a ScriptParameterPack; any other element type makes toArray
      // throw ArrayStoreException.
      return (ScriptParameterPack[]) scriptParams.toArray(new ScriptParameterPack[scriptParams.size()]);
    } catch (IOException e) {
      // Read failures are rethrown unchecked, so callers see a RuntimeException wrapping the
      // IOException.
      throw new RuntimeException(e);
    } finally {
      if (xmlCodec != null) {
        xmlCodec.close();
      }
    }
  }

}
