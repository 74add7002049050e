/*
 * Turns parse problems into either logged errors or runtime exceptions, as chosen by two
 * constructor flags, and resolves schema references from local files. SAX error callbacks go
 * through handleSAXException, which reports to the parser context when logErrorsOnly is set and
 * throws otherwise. An attribute with no matching setter is warned about or thrown on, depending
 * on warnForInvalidColumn. For a system id ending in .xsd, the last path segment is looked up as a
 * file key.
 */
package com.elnovio.commons.xml.parser;

import com.elnovio.modules.key.SingleFileKey;

import gw.xml.parser2.BaseAbstractNode;
import gw.xml.parser2.ConfigParserContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class ExceptionHandlingConfigHandler extends ConfigHandler {

    private boolean _logErrorsOnly;
    private boolean _warnForInvalidColumn;

    public ExceptionHandlingConfigHandler(ConfigParserContext parser, boolean logErrorsOnly, boolean warnForInvalidColumn) {
        super(parser);
        _logErrorsOnly = logErrorsOnly;
        _warnForInvalidColumn = warnForInvalidColumn;
    }

    @Override
    public void error(SAXParseException e) throws SAXException {
        handleSAXException(e);
    }

    @Override
    protected void handleSAXException(SAXException e) {
        String message = "Parse Error in file " + getParserContext().getFileName();
        // When only logging, no exception is raised, so the error callback returns normally.
        if (_logErrorsOnly) {
            getParserContext().error(message, e);
        } else {
            throw new RuntimeException(message + ": " + e.getMessage(),e);
        }
    }

    @Override
    public void handleUnknownColumn(BaseAbstractNode clazz, String name,
                                        String valueToSet) {
        String message = "Couldn't find setter for ["+name+"] on "+clazz.getClass();
        if (_warnForInvalidColumn) {
          getParserContext().warn(message);
        } else {
          throw new RuntimeException(message);
        }
    }

    @Override
    public InputSource resolveEntity(String publicId, String systemId) throws IOException, SAXException {
      if (systemId != null && systemId.endsWith(".xsd")) {
        // Example: the system id a/b/c.xsd splits into three segments, and the last one, c.xsd, is
        // the name looked up.
        String[] path = systemId.split("/");
        String fileName = path[path.length-1];
        SingleFileKey key = (SingleFileKey) SingleFileKey.get(fileName);
        if (key != null) {
          File file = key.getFile();
          if (file.exists()) {
            return new InputSource(new FileInputStream(file));
          }
        }
      }
      // Returning null from a SAX EntityResolver makes the parser use its default resolution,
      // which is also what happens when no key or file is found.
      return null;
    }
}
