/*
 * Root XML node for a set of PCF files: each child must be a PCFConfigFile and is added to a list
 * read through getConfigFiles, while any other child raises a RuntimeException naming its class.
 * Attributes, node value and parent are ignored.
 */
package com.elnovio.pl.web.config;

import gw.pl.util.ClassUtil;
import gw.xml.FileNameAndLineNumber;
import gw.xml.parser2.XMLNodeConvertible;
import gw.xml.parser2.XMLNodeConvertibleBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PCFConfigFileSet extends XMLNodeConvertibleBase {
    // This is the root object: all top-level elements get added to the config file
    // list.
    private List _configFiles = new ArrayList();
    public static final String TAG_NAME = "PCFConfigFiles";

    public void addChild( final Object obj )
    {
        if( obj instanceof PCFConfigFile ) {
          _configFiles.add( obj );
        }
        else
        {
            throw new RuntimeException( "Top-level config file element \"" + ClassUtil.getClassNameNoPackage( obj.getClass() ) + "\" not a subclass of PCFConfigFile" );
        }

    }

    public void initNode( final String elementName, final FileNameAndLineNumber location, final Map<String, String> attributes, final String nodeValue )
    {
    }

    public void setParent( XMLNodeConvertible parent )
    {
    }

    /**
     * Returns the live list in the order children were added.
     */
    public List getConfigFiles()
    {
      return _configFiles;
    }
}
