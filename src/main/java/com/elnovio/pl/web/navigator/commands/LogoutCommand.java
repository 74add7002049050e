/*
 * A quick-jump command that logs the current user out through LoginHelper, passing the web
 * controller's base URL. It ignores its arguments and writes nothing. isPermitted returns true,
 * which overrides the base class default of false.
 */
package com.elnovio.pl.web.navigator.commands;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.auth.LoginHelper;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.Navigator;

import java.io.Writer;

public final class LogoutCommand extends QuickjumpCommand
{
  public LogoutCommand( String displayName )
  {
    super( displayName );
  }

  public void evaluate( String commandText, String[] args, Navigator navigator, Location topLocation, Writer out )
  {
    final LoginHelper loginHelper = new LoginHelper();
    loginHelper.logout( PLDependencies.getWebController().getBaseURL());
  }

  public boolean isPermitted()
  {
    return true;
  }
}
