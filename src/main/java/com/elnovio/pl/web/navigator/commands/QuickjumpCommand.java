/*
 * The base for all quick-jump commands. Each command has a display name, which is either a literal
 * in double quotes or a key looked up in the language properties. A command runs through evaluate,
 * writing its text to a Writer, and by default offers its own name as a single suggestion.
 * Commands are not permitted and cannot be chained unless a subclass overrides this. The target,
 * args and symbol setters ignore their input here.
 */
package com.elnovio.pl.web.navigator.commands;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.Navigator;

import gw.api.contact.AutocompleteResult;
import gw.lang.reflect.IType;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public abstract class QuickjumpCommand {
    private String _displayName;
    /**
     * Non-breaking spaces are used as the indent because command output is rendered as HTML.
     */
    protected static final String COMMAND_INDENT = "&nbsp;&nbsp;";

    protected QuickjumpCommand(String displayName) {
        _displayName = displayName;
    }

    public abstract void evaluate( String commandText, String[] args, final Navigator navigator, final Location topLocation, final Writer out );

    public List<AutocompleteResult> generateSuggestions (String textSoFar) {
        ArrayList<AutocompleteResult> suggestions = new ArrayList<AutocompleteResult>();
        suggestions.add(new AutocompleteResult(getDisplayName(),
                                               getDisplayName(),
                                               true));
        return suggestions;
    }

    public String getDisplayName() {
        // A quoted name is used literally with its first and last characters removed, so
        // "\"Find\"" gives Find. Any other name is treated as a key in the language properties.
        if (_displayName.startsWith("\""))
            return _displayName.substring(1,_displayName.length() - 1);
        return PLDependencies.getLanguages().getProperty(_displayName);
    }

    protected void write( final Writer out, final String s )
    {
      try {
        // An IOException is swallowed, so a failed write leaves the output incomplete without
        // telling the caller.
        out.write( s );
      }
      catch ( IOException e )
      {
      }
    }

    public boolean checkAgainOnNextKeystroke(String textSoFar) {
        return false;
    }

    public boolean isPermitted()
    {
      // The default is false; a command opts in by overriding this, as LogoutCommand does.
      return false;
    }

    public IType getChainingInputType() {
        return null;
    }

    /**
     * No-op by default.
     */
    public void setTarget(String commandTarget)
    {
    }

    /**
     * No-op by default.
     */
    public String getTarget()
    {
      return null;
    }

    /**
     * No-op by default.
     */
    public void setArgs(String commandArgs)
    {
    }

    /**
     * No-op by default.
     */
    public void setSymbolName(String symbolName) {
    }

    public void setSymbolType(String symbolType) {

    }

    public String getKey() {
        // The key is the resolved display name, so two commands that show the same name also share
        // the same key.
        return getDisplayName();
    }
}
