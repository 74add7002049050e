/*
 * A command that reloads PCF page configuration through InternalToolsUtil and writes the returned
 * result text to the output, ignoring all arguments.
 */
package com.elnovio.pl.web.navigator.commands;

import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.Navigator;

import gw.api.tools.InternalToolsUtil;

import java.io.Writer;

public class ReloadPCFCommand extends SuCommand
{
  public ReloadPCFCommand( String displayName )
  {
    super( displayName );
  }

  public void evaluate( final String commandText, final String[] args, final Navigator navigator, final Location topLocation, final Writer out )
  {
    String results = InternalToolsUtil.reloadPCFs();
    write( out, results );
  }
}
