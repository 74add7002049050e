/*
 * Reads the root node of a PCF file: initNode hands every attribute to handleAttribute and keeps
 * the schema location, addChild collects element configs in document order, and
 * verifyCorrectReferenceToSchema checks that location against the file system. setFileName must be
 * called before verification for the existence check to run.
 */
package com.elnovio.pl.web.config;

import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.xml.FileNameAndLineNumber;
import gw.xml.parser2.XMLNodeConvertible;
import gw.xml.parser2.XMLNodeConvertibleBase;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class PCFConfigFile extends XMLNodeConvertibleBase
{

  public static final String PCF_FILE_SUFFIX = "pcf";
  private List _pcfElementConfigs = new ArrayList(); //widget configs for this file
  private String _fileName = null;
  private String _schemaLocation = null;

  public static final String TAG_NAME = "PCF";

  public void initNode( String elementName, FileNameAndLineNumber location, Map<String, String> attributes, String nodeValue )
  {
    Iterator<Map.Entry<String, String>> entries = attributes.entrySet().iterator();
    while (entries.hasNext()) {
      Map.Entry<String, String> entry = entries.next();
      handleAttribute(entry.getKey(), entry.getValue());
    }
    _schemaLocation = attributes.get("xsi:noNamespaceSchemaLocation");
  }

  /**
   * A missing schema attribute fails with a warning. The location is resolved against the PCF
   * file's directory, e.g. /a/b/x.pcf with ../x.xsd checks /a/b/../x.xsd; locations containing
   * "test/" and files without a name pass without the existence check.
   */
  public boolean verifyCorrectReferenceToSchema() {
    if (StringUtils.isEmpty(_schemaLocation)) {
      PLLoggerCategory.UI.warn("Cannot find xsi:noNamespaceSchemaLocation attribute in \""+_fileName+"\"" );
      return false;
    }
    if (!StringUtils.isEmpty(_fileName)) {
      File schemaFile = new File(new File(_fileName).getParentFile(), _schemaLocation);
      if (!schemaFile.exists() && (_schemaLocation.indexOf("test/") == -1)) {
        String shortFileName = _fileName;
        if (shortFileName.indexOf(File.separatorChar) != -1) {
          shortFileName = shortFileName.substring(shortFileName.lastIndexOf(File.separatorChar)+1);
        }
        PLLoggerCategory.UI.warn("PCF file "+shortFileName+" refers to non-existent XSD "+_schemaLocation);
        return false;
      } else return true;
    } else return true;
  }

  public void addChild( Object child )
  {
    if (child instanceof PCFElementConfig)
    {
      // Section configs added directly under the file root are marked top level.
      if (child instanceof SectionWidgetConfig)
      {
        ((SectionWidgetConfig) child).setTopLevel(true);        
      }
      _pcfElementConfigs.add(child);
    }
    else
    {
      throw new RuntimeException( "Cannot add class " + child.getClass().getName() + " as child of PCFConfigFile" );
    }
  }

  public void setParent( XMLNodeConvertible parent )
  {
  }

  /**
   * Returns the live list, not a copy, in the order children were added.
   */
  public List getPCFElementConfigs()
  {
    return _pcfElementConfigs;
  }

  public String getFileName()
  {
    return _fileName;
  }

  public void setFileName( String absolutePath )
  {
    _fileName = absolutePath;
  }
}
