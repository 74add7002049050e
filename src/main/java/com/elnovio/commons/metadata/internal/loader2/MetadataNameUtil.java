/*
 * Extracts a name from a metadata XML file by SAX-parsing it with a handler that each subclass
 * supplies. The handler records the name and may throw StopParseSAXException to end the parse once
 * it has it. getName(File) falls back to the file name without its extension when no name is found
 * or the file cannot be read.
 */
package com.elnovio.commons.metadata.internal.loader2;

import gw.pl.util.GWSAXParserFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

abstract class MetadataNameUtil {
  /**
   * Created on the first parse and reused by later parses on the same instance.
   */
  private SAXParserFactory mySAXParserFactory;

  protected static abstract class NameExtractingSAXHandler extends DefaultHandler {
    
    private String name;

    /**
     * Overrides DefaultHandler, which rethrows the error; this handler returns without throwing.
     */
    @Override
    public void fatalError(SAXParseException e) throws SAXException {
      // parse failures are ignored
    }

    public void setName(String name) {
      this.name = name;
    }

    public String getName() {
      return name;
    }
  }
  
  protected static class StopParseSAXException extends SAXException {
    public StopParseSAXException(String message) {
      super(message);
    }
  }

  protected abstract NameExtractingSAXHandler getNameExtractingSAXHandler();
  
  public String getName(File file) {
    String name = getNameStrict(file);

    // Example: "Foo.xml" with no name inside gives "Foo". The file name must contain a '.', or
    // substring throws.
    return (name != null) ? name : file.getName().substring(0, file.getName().lastIndexOf('.'));
  }

  public String getNameStrict(File file) {
    InputStream inputStream = null;
    try {
      inputStream = new FileInputStream(file);
      
      String name = getName(inputStream);
      if (name == null) {
        return null;
      }
      
      return name;
    }
    catch (IOException ioex) {
      
    }
    finally {
      if (inputStream != null) {
        try {
          inputStream.close();
        }
        catch (IOException ioex) {
          throw new RuntimeException(ioex);
        }
      }
    }
    
    // Reached when opening or parsing fails with an IOException, so an unreadable file gives null.
    return null;
  }
  
  public String getName(InputStream inputStream) throws IOException {
    try {
      if ( mySAXParserFactory == null ) {
        mySAXParserFactory = GWSAXParserFactory.getNonValidatingSaxParserFactory();
      }
      SAXParser parser = mySAXParserFactory.newSAXParser();
      NameExtractingSAXHandler handler = getNameExtractingSAXHandler();
            
      try {
        parser.parse(inputStream, handler);
      }
      catch (StopParseSAXException spsex) {
        // ignore, just means we're done
      }
      
      return handler.getName();
    }
    catch (SAXException saxex) {
      throw new IOException(saxex);
    }
    catch (ParserConfigurationException pcex) {
      throw new IOException(pcex);
    }
  }
  
}
