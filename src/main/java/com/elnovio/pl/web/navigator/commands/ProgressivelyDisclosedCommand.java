/*
 * A base for commands whose autocomplete shows the expected parameters as the user types.
 * generateSuggestions splits the text on spaces. With only the command word it shows the name plus
 * a suffix hint. After a trailing space it shows the typed text followed by the remaining
 * parameter hints. Otherwise subclasses add suggestions for the word in progress.
 * checkAgainOnNextKeystroke asks for fresh suggestions whenever the text ends in a space.
 */
package com.elnovio.pl.web.navigator.commands;

import com.elnovio.pl.web.render.html.HTMLRenderUtil;

import gw.api.contact.AutocompleteResult;

import java.util.ArrayList;
import java.util.List;

public abstract class ProgressivelyDisclosedCommand extends QuickjumpCommand {

    protected ProgressivelyDisclosedCommand(String displayName) {
        super(displayName);
    }

    public final List<AutocompleteResult> generateSuggestions(String textSoFar) {
        // split drops trailing empty strings, so "find foo " gives two parts. "find " gives one
        // part and falls to the command-name branch below.
        final String[] parsedString = textSoFar.split( " " );
        ArrayList<AutocompleteResult> returnList = new ArrayList<AutocompleteResult>();
        if (parsedString.length > 1) {
            final boolean endsWithSpace = textSoFar.endsWith( " " );
            if (endsWithSpace) {
                String[] suffixes = getCommandDisplaySuffixes();
                // The trailing space is cut off because each hint is appended with its own leading
                // space.
                String suggestion = textSoFar.substring(0, textSoFar.length() - 1) +"<span class=\"" + "quickjumpSuffix\">" ;
                // Hints start at the parameter after the last word typed. For "cmd a " there are
                // two parts, so the hints begin at suffix index 1. A command with a single suffix
                // therefore adds no hint here and shows only an empty span.
                for (int i = parsedString.length - 1; i < suffixes.length; i++) {
                  suggestion = suggestion +" "+ HTMLRenderUtil.escape( suffixes[i] );
                }

                suggestion = suggestion + "</span>";
                // The replacement text is the typed text unchanged; only the displayed text
                // carries the hints.
                returnList.add(new AutocompleteResult(textSoFar,
                                                      suggestion,
                                                      false));
            } else {
              // completingLastWord is always true on this branch, because the text does not end in
              // a space.
              addParameterSuggestions(parsedString, returnList, !endsWithSpace);
            }
        } else {
          // Only the command word so far, so we just show the command name and suffix
          returnList.add(new AutocompleteResult(getDisplayName(),
                                                getDisplayName() + "<span class=\"" + "quickjumpSuffix\">"+
                                                    HTMLRenderUtil.escape( getCommandDisplaySuffix() ) +
                                                "</span>",
                                                false));
        }
        return returnList;
    }

    protected String[] getCommandDisplaySuffixes() {
        return new String[] {getCommandDisplaySuffix()};
    }

    protected abstract String  getCommandDisplaySuffix();

    protected abstract void addParameterSuggestions(String[] parsedString, List<AutocompleteResult> suggestions,
                                                               boolean completingLastWord);

    public final boolean checkAgainOnNextKeystroke(String textSoFar) {
        return textSoFar.endsWith( " " );
    }
}
