/*
 * Supports document creation in two ways: it assembles named script resources into one text
 * buffer, and it gathers the variables visible at the top-level page element that encloses a given
 * PCF element. writeScriptResources always writes a comment line naming the resources. Unless
 * document assistant is enabled, it then appends each resource's text from the document resources
 * manager. A missing or unreadable resource is logged and rethrown as a UserDisplayableException.
 * getVariablesForTopLevelElement climbs the element's parents and returns name/value pairs in a
 * list.
 */
package com.elnovio.pl.document;

import com.google.common.io.CharStreams;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.config.TopLevelPCFClassInfoProvider;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.symbol.RequireElementConfig;
import com.elnovio.pl.web.symbol.VariableElement;

import gw.document.DocumentsUtilBase;
import gw.util.StreamUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DocumentsUtilBaseInternal extends DocumentsUtilBase
{
  /**
   * Returns the fixed value "windows"; no detection of the running platform happens here.
   */
  public static String getScriptResourcePlatform(){
    return "windows";
  }

  // Write the resources to the specified StringBuilder:
  public static void writeScriptResources(String[] scriptNames, StringBuilder contents) throws IOException{
    // Comment line listing the resource names:
    contents.append( '\n' ).append( "// " );
    // Every entry, including the directory at index 0, goes into the comment line, so
    // {"scripts","a.js","b.js"} adds "\n// scripts a.js b.js \n" to contents.
    for( String scriptName : scriptNames ){
      contents.append( scriptName ).append( ' ');
    }
    contents.append( '\n' );

    // if we're using document assistant, resources are going to be downloaded from there.
    if ( !DocumentsUtilBase.isDocumentAssistantEnabled() ) {
      // the first entry is the directory the scripts live in, so it is skipped as a file name.
      for( int i=1; i<scriptNames.length; i++ ){
        // The path is the directory plus '/' plus the file name, e.g. "scripts/a.js". An array
        // with only the directory entry appends no file text.
        String scriptName = scriptNames[0] + '/' + scriptNames[i];
        // try-with-resources closes the stream once copying ends, also when the copy throws.
        try( InputStream inStream = PLDependencies.getDocumentResourcesMgr().getResourceAsStream( scriptName ) )
        {
          // A null stream means the resource was not found. The message shows the script name
          // followed by the base resource path joined to that name.
          if( inStream == null ) {
            String errorMsg = PLDisplayKeys.Document_Assistant_Error_ScriptNotFound.localize(
                            scriptName + ": " + PLDependencies.getDocumentResourcesMgr().getBaseResourcePath() + scriptName);
            PLLoggerCategory.SERVER.error( errorMsg );
            throw new UserDisplayableException( errorMsg );
          }
          // Text is appended straight into contents, so text from earlier scripts stays in the
          // buffer if a later script fails.
          CharStreams.copy( StreamUtil.getInputStreamReader( inStream ), contents);
        }
        catch( IOException ioe ) {
          // Covers IOExceptions from opening, copying or closing. The cause is logged, but the
          // thrown UserDisplayableException carries only the localized message.
          String errorMsg = PLDisplayKeys.Document_Assistant_Error_ScriptNotFound.localize(
                            scriptName + ": " + PLDependencies.getDocumentResourcesMgr().getBaseResourcePath() + scriptName);
          PLLoggerCategory.SERVER.error( errorMsg, ioe );
          throw new UserDisplayableException( errorMsg );
        }
      }
    }
  }

  /**
   * The walk stops at the first Location, or at the first SectionWidget whose isTopLevel is true.
   * The ternary yields getParent() in both branches. If no ancestor matches, the loop ends with
   * null.
   */
  public static Collection<Pair<String, Object>> getVariablesForTopLevelElement( PCFElement element ) {
    PCFElement curElement = element;
    while( curElement != null &&
           !( curElement instanceof Location || curElement instanceof SectionWidget && ( (SectionWidget) curElement ).isTopLevel() ) ) {
      curElement = curElement.getParent() == null ? null : curElement.getParent();
    }

    //should be non null
    assert curElement != null;

    List<Pair<String,Object>> symbols = new ArrayList<Pair<String,Object>>();

    //add the variables
    TopLevelPCFClassInfoProvider element2 = ( TopLevelPCFClassInfoProvider ) curElement;

    // The top-level element's declared variables come first in the list, in the order getVariables
    // returns them. The cast above throws ClassCastException if the element found is not a
    // TopLevelPCFClassInfoProvider.
    Collection<VariableElement> variables = element2.getVariables();
    for( VariableElement variableElement : variables ) {
      symbols.add( new Pair<String, Object>( variableElement.getName(), variableElement.getValue() ) );
    }

    if( curElement instanceof SectionWidget ) {
      // For a section widget, each name in its compiled config's requires list is resolved through
      // getVariableValue on that widget and added after the declared variables.
      SectionWidgetConfig config = (SectionWidgetConfig) curElement.getCompiledElement();
      List<RequireElementConfig> configs = config.getRequires();
      for( RequireElementConfig requireElementConfig : configs ) {
        Object value = curElement.getVariableValue( requireElementConfig.getName() );
        symbols.add( new Pair<String, Object>( requireElementConfig.getName(), value ) );
      }
    }

    // Nothing removes duplicates, so a name that is both declared and required appears twice.
    return symbols;
  }
}
