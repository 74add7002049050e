package gw.api.quickjump;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.LocationConfig;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.navigation.page.PopupConfig;
import com.elnovio.pl.web.navigator.commands.ProgressivelyDisclosedCommand;

import gw.api.contact.AutocompleteHandler;
import gw.api.contact.AutocompleteResult;
import gw.lang.PublishInGosu;
import gw.lang.reflect.IType;
import gw.pl.exception.GWConfigurationException;

import java.io.Writer;
import java.util.Iterator;
import java.util.List;

/**
 * A utility class for creating a quick jump command that goes to a specific location with a single argument.  Note, the
 * argument may be positional.
 * <p/>
 * This class builds a target location argument from the string entered into the navigation bar, and you don't have to
 * have a 1:1 mapping.
 */
@PublishInGosu
public abstract class ParameterizedNavigationCommand extends ProgressivelyDisclosedCommand {

  private String _targetLocation;

  /**
   * Creates a new ParameterizedNavigationCommand.
   *
   * @param displayName    the display name to show in the suggestion list.
   * @param targetLocation the target location to navigate to when executed
   */
  public ParameterizedNavigationCommand(String displayName, String targetLocation) {
    super(displayName);
    _targetLocation = targetLocation;
    // The target is resolved here in the constructor, so a missing config or a popup target fails
    // when the command is built, not when it is run.
    if (getTargetConfig() instanceof PopupConfig) {
      throw new GWConfigurationException("QuickJump command " + getDisplayName() + " attempts to navigate to a Popup or Worksheet, which is not allowed.");
    }
  }

  public final void evaluate(String commandText, String[] args, Navigator navigator, Location topLocation, Writer out) {
    if (args.length > 0) {
      // Only the first argument is used; any others are ignored.
      Destination destination = getDestination(args[0]);
      navigator.go(destination);
    }
  }

  private Destination getDestination(String paramStr) {
    Object param = getParameter(paramStr);
    PCFElementConfig locationType = PLDependencies.getPCFService().getConfig(PCF2TypeLoader.PCF_FQN_PREFIX + "." + _targetLocation);
    return new Destination((LocationConfig) locationType, new Object[]{param});
  }

  private PCFElementConfig getTargetConfig() {
    PCFElementConfig targetConfig = PLDependencies.getPCFService().getConfig(PCF2TypeLoader.PCF_FQN_PREFIX + "." + _targetLocation);
    if (targetConfig == null) {
      throw new GWConfigurationException("Could not find config for " + _targetLocation);
    }
    return targetConfig;
  }

  /*
    * pass what has been typed so far to the subclass and have it return suggesions based on that.
    */
  final protected void addParameterSuggestions(String[] parsedString, List<AutocompleteResult> returnList, boolean isMidParameter) {

    // Assumes parsedString has at least two elements, with the partial parameter at index 1.
    String paramSoFar = parsedString[1];


    List<String> suggestions = getParameterSuggestions(paramSoFar);
    Iterator<String> results = suggestions.iterator();
    int count = 0;

    // The counter is increased in the check, so at most SUGGESTION_LIMIT suggestions are added.
    while (results.hasNext() && count++ < AutocompleteHandler.SUGGESTION_LIMIT) {
      String suggestionText = getDisplayName() + " " + results.next();
      returnList.add(new AutocompleteResult(suggestionText, getFullDisplay(suggestionText), true));
    }
  }

  /**
   * Generates a longer display string when you got an autocomplete and before it was added to the textbox
   */
  protected String getFullDisplay(String suggestionText) {
    return suggestionText;
  }

  /**
   * Returns the autocomplete suggestions for the parameter based on a string that
   * the user has already typed.
   *
   * @param textSoFar the text the user has typed already.
   * @return the matching suggestions
   */
  protected abstract List<String> getParameterSuggestions(String textSoFar);

  public boolean isPermitted() {
    return true;
  }

  protected abstract Object getParameter(String commandParameter);


  public final IType getChainingInputType() {
    return null;
  }
}
