package gw.api.web.quickjump;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.navigator.QuickjumpConfig;
import com.elnovio.pl.web.navigator.commands.QuickjumpCommand;

import gw.api.contact.AutocompleteHandler;
import gw.api.contact.AutocompleteResult;

import java.util.ArrayList;
import java.util.List;

/**
 * An autocomplete handler that interfaces with the configured quickjump commands.
 */
public class QuickJumpHandler implements AutocompleteHandler {

    private boolean _moreResults;

    /**
     * This is a multi-handler that calls multiple commands based on the current contents of the dialog box.
     *
     * @return suggested results based on the currently typed text
     */
    public AutocompleteResult[] getSuggestions(String textSoFar, Object... additionalArgs) {
        QuickjumpConfig config = PLDependencies.getQuickjumpConfig();
        if (config == null) {
            // With no quickjump configuration there is nothing to match, so an empty array is
            // returned rather than null.
            return new AutocompleteResult[0];
        }

        ArrayList<AutocompleteResult> suggestions = new ArrayList<AutocompleteResult>();

        // parse, and find matching commands
        QuickjumpCommand[] possibleCommands = config.parseAndFindMatchingCommands(textSoFar);

        int count = 0;
        // Reset on every call; moreResultsExist reports only the most recent getSuggestions call.
        _moreResults = false;

        // The loop stops once count reaches SUGGESTION_LIMIT - 1, so at most that many suggestions
        // are returned; any further command is skipped.
        for (int i = 0; i < possibleCommands.length && count < SUGGESTION_LIMIT - 1; i++) {
            QuickjumpCommand possibleCommand = possibleCommands[i];
            try {
outer:
                {
                    List<AutocompleteResult> commandSuggestions = possibleCommand.generateSuggestions(textSoFar);

                    if (commandSuggestions != null && commandSuggestions.size() > 0) {
                        // count is lowered once per command that yields suggestions, so each such
                        // command may add one suggestion beyond the running count before the limit
                        // check trips.
                        count--;
                        for (AutocompleteResult suggestion : commandSuggestions) {
                            suggestions.add(suggestion);
                            count++;
                            if (count >= (SUGGESTION_LIMIT - 1)) {
                                // there are more results
                                _moreResults = true;
                                // Leaving the labelled block also skips the
                                // checkAgainOnNextKeystroke call for this command, since the
                                // more-results flag is already set.
                                break outer;
                            }
                        }
                    }
                }

                if (possibleCommand.checkAgainOnNextKeystroke(textSoFar)) {
                    _moreResults = true;
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        return suggestions.toArray(new AutocompleteResult[suggestions.size()]);
    }

    /**
     * @return true if more results exist than are loaded
     */
    public boolean moreResultsExist() {
        return _moreResults;
    }

    /**
     * @return true if only results should be given when the user presses down something on the keyboard
     */
    public boolean waitForKeypress() {
        return false;
    }

}
