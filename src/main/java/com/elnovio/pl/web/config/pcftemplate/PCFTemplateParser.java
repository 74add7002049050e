/*
 * Parses a template file into a tree of template objects. parse records the file and then streams
 * the buffer's bytes through the SAX-based base parser. For each start tag, the handler asks
 * makeChildElement for a node and initializes it, and the node reads the handler's current line
 * through getLineNumber. Widgets, WidgetTemplate and TemplateAttribute tags map to their own
 * classes, and every other tag becomes a generic widget node named after the tag.
 */
package com.elnovio.pl.web.config.pcftemplate;

import com.elnovio.commons.xml.parser.ConfigHandler;
import com.elnovio.commons.xml.parser.ConfigParser;
import com.elnovio.commons.xml.parser.LineCountingConfigHandler;
import com.elnovio.pl.web.config.LineAwareConfigParserContext;

import gw.xml.parser2.BaseAbstractNode;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.ByteBuffer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PCFTemplateParser extends ConfigParser
    implements LineAwareConfigParserContext
{
  public PCFTemplateParser() {
    init("com.elnovio.pl.web.config.types",null);
  }

  public Object parse(ByteBuffer data, File file)
  {
    // The file must be set before parsing, because makeChildElement copies it into each template
    // as it is created.
    setFile(file);
    // Reads the whole backing array, whatever the buffer's position and limit are, so the buffer
    // must be backed by an array.
    return super.doParse(new BufferedInputStream(new ByteArrayInputStream(data.array())),file.getName());
  }

  public BaseAbstractNode makeChildElement(String qName) {
    if (PCFTemplateMap.TAG_NAME.equals(qName)) {
      return new PCFTemplateMap();
    } else if ("WidgetTemplate".equals(qName)) {
      PCFTemplate pcfTemplate = new PCFTemplate();
      pcfTemplate.setFile(getFile());
      return pcfTemplate ;
    } else if ("TemplateAttribute".equals(qName)) {
      return new PCFTemplateAttribute();
    } else {
      // Any unrecognized tag is taken to be a widget; its name is later resolved to an element
      // class in createWidgetConfig.
      return new PCFTemplateNode(qName);
    }
  }

  @Override
  protected ConfigHandler makeConfigHandler() {
    return new TemlateConfigHandler(this);
  }

  @Override
  public int getLineNumber() {
    // Returns the line counted by the handler at the element now being started, which
    // PCFTemplateNode stores as its own line.
    return ((TemlateConfigHandler)getConfigHandler()).getLineNumber();
  }
  
  //TODO: See if there is way to integrate this with the default config handler
  private static class TemlateConfigHandler extends LineCountingConfigHandler {
    public TemlateConfigHandler(final ConfigParser parser) {
      super(parser, false, false);
    }

    @Override
    public void startElement(final String uri,
                             final String localName,
                             final String qName,
                             final Attributes attributes) throws SAXException {
      try {
        // Creates the node, initializes it from the tag and its attributes and pushes it. Any
        // failure is printed and rethrown as a SAXException, which ends the parse.
        final BaseAbstractNode element = getParserContext().makeChildElement(qName);
        element.initFromNameAndAttributes(getParserContext(), qName, attributes);
        pushOnStack(element);
      } catch (Exception e) {
        e.printStackTrace();
        throw new SAXException("Exception in ConfigHandler.startElement", e);
      }
    }
  }
}
