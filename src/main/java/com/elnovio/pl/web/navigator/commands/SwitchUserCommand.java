/*
 * Logs the session in as another user named in the quickjump arguments, with an optional password
 * that falls back to the one given to the constructor; a failed login sends the navigator back to
 * its start location.
 */
package com.elnovio.pl.web.navigator.commands;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.auth.LoginHelper;
import com.elnovio.pl.web.navigation.EntryPoint;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.Navigator;

import java.io.Writer;

import javax.security.auth.login.LoginException;

public final class SwitchUserCommand extends QuickjumpCommand {
  private String _defaultPassword = "pc";

  public SwitchUserCommand(String displayName, String defaultPassword) {
    super(displayName);
    // Always replaces the field's initial value, so the constructor argument is the default
    // actually used.
    _defaultPassword = defaultPassword;
  }

  public void evaluate(String commandText, String[] args, Navigator navigator, Location topLocation, Writer out) {
    if ((args.length != 1) && (args.length != 2)) {
      // The angle brackets are written as entities so they show as text in the HTML output.
      write(out, "Usage : SwitchUser &lt;UserName&gt; &lt;Optional Password (defaults to 'pc')&gt;");
      return;
    }

    String userName = args[0];
    String password = args.length == 2 ? args[1] : _defaultPassword;
    LoginHelper loginHelper = new LoginHelper();
    try {
      loginHelper.login(userName, password);
    } catch (LoginException e) {
      EntryPoint entry = EntryPoint.createEntryPoint("*", true);
      PLDependencies.getWebController().getNavigator().goStartLocation(entry);
    }
  }

  public boolean isPermitted() {
    return true;
  }
}
