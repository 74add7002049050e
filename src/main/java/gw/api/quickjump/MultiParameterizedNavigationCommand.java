package gw.api.quickjump;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.LocationConfig;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.navigator.commands.ProgressivelyDisclosedCommand;

import gw.api.contact.AutocompleteHandler;
import gw.api.contact.AutocompleteResult;
import gw.lang.PublishInGosu;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.io.Writer;
import java.util.Iterator;
import java.util.List;

/**
 * A utility class for creating a quick jump command that goes to a specific location with multiple arguments
 * <p/>
 * This class builds a target location argument from the string entered in the navigation bar.
 */
@PublishInGosu
public abstract class MultiParameterizedNavigationCommand extends ProgressivelyDisclosedCommand {
  private String _targetLocation;

  /**
   * Creates a new MultiParameterizedNavigationCommand.
   *
   * @param displayName    the display name to show in the suggestion list.
   * @param targetLocation the target location to navigate to when executed
   */
  public MultiParameterizedNavigationCommand(String displayName, String targetLocation) {
    super(displayName);
    _targetLocation = targetLocation;
  }

  @Override
  protected abstract String[] getCommandDisplaySuffixes();

  @Override
  protected final String getCommandDisplaySuffix() {
    String suffix = "";
    String[] strings = getCommandDisplaySuffixes();
    // Each suffix gets a leading space. For example, {"a", "b"} gives " a b", and an empty array
    // gives "".
    for (int i = 0; i < strings.length; i++) {
      suffix += " " + strings[i];
    }
    return suffix;
  }

  public final void evaluate(String commandText, String[] args, Navigator navigator, Location topLocation, Writer out) {
    if (args.length > 0) {
      Destination destination = getDestination(args);
      navigator.go(destination);
    }
  }

  private Destination getDestination(String[] args) {
    Object[] params = getParameter(args);
    // These types are computed but not passed to the Destination.
    IType[] types = new IType[params.length];
    for (int i = 0; i < params.length; i++) {
      types[i] = TypeSystem.getFromObject(params[i]);
    }
    PCFElementConfig locationType = PLDependencies.getPCFService().getConfig(PCF2TypeLoader.PCF_FQN_PREFIX + "." + _targetLocation);
    return new Destination((LocationConfig) locationType, params);
  }

  /*
    * pass what has been typed so far to the subclass and have it return suggesions based on that.
    */
  final protected void addParameterSuggestions(String[] parsedString, List<AutocompleteResult> returnList, boolean isMidParameter) {
    int length = parsedString.length;
    // Assumes at least two elements: the command and the parameter being typed. The ones in
    // between are the parameters already entered. For example, ["Go", "x", "y", "z"] gives
    // previous {"x", "y"} and "z" so far.
    String[] paramsPrevious = new String[length - 2];
    for (int i = 0; i < paramsPrevious.length; i++) {
      paramsPrevious[i] = parsedString[i + 1];
    }
    String paramSoFar = parsedString[length - 1];


    List<String> suggestions = getParameterSuggestions(paramsPrevious, paramSoFar);
    Iterator<String> results = suggestions.iterator();
    int count = 0;
    String suggestionPrepend = getDisplayName() + " ";
    // Each suggestion repeats the command name and the earlier parameters, so choosing one
    // replaces the whole line.
    for (int i = 0; i < paramsPrevious.length; i++) {
      suggestionPrepend += paramsPrevious[i] + " ";
    }

    // The counter is increased in the check, so at most SUGGESTION_LIMIT suggestions are added.
    while (results.hasNext() && count++ < AutocompleteHandler.SUGGESTION_LIMIT) {
      String suggestionText = suggestionPrepend + results.next();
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
   * Returns a list of strings that match what someone has typed so far.
   *
   * @param previousParams the parameters already entered before the current one
   * @param paramSoFar     the partial text of the current parameter
   * @return the matching suggestions
   */
  protected abstract List<String> getParameterSuggestions(String[] previousParams, String paramSoFar);

  public boolean isPermitted() {
    return true;
  }

  protected abstract Object[] getParameter(String[] params);


  public final IType getChainingInputType() {
    return null;
  }
}
