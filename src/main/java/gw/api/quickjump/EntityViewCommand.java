package gw.api.quickjump;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.LocationConfig;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.navigator.commands.ChainableQuickjumpCommand;
import com.elnovio.pl.web.navigator.commands.ProgressivelyDisclosedCommand;

import gw.api.contact.AutocompleteHandler;
import gw.api.contact.AutocompleteResult;
import gw.api.database.IQueryBeanResult;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Bean;
import gw.pl.util.StringUtil;

import java.io.Writer;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * A base class for creating a quick jump command that goes to a view command for a specific class of entity.
 * <p/>
 * This class builds a target location argument to the new location from the string entered into the navigation bar
 * the command goes to a view of a given type of bean.  it does that by querying for the bean based on user input
 */
@PublishInGosu
public abstract class EntityViewCommand extends ProgressivelyDisclosedCommand {
  private IEntityPropertyInfo _propertyToMatch;

  private IEntityType _entityType;
  private String _targetLocation;
  @SuppressWarnings("unchecked")
  private PermissionKeys.PermissionKey _perEntityPermission;
  List<ChainableQuickjumpCommand> _chainingCommands;

  /**
   * Creates a new EntityViewCommand.
   *
   * @param displayName         the display name
   * @param entityType          the type of entity this command operates on
   * @param propertyToMatch     the property used in the query to match user input to a specific bean
   * @param perEntityPermission the permission that must be held by the current user to see this view
   * @param targetLocation      the target location that the navigator element goes to.
   */
  @SuppressWarnings("unchecked")
  public EntityViewCommand(String displayName, IEntityType entityType, IEntityPropertyInfo propertyToMatch, PermissionKeys.PermissionKey perEntityPermission, String targetLocation) {
    super(displayName);
    _propertyToMatch = propertyToMatch;
    _entityType = entityType;
    _perEntityPermission = perEntityPermission;
    _targetLocation = targetLocation;
    // Chaining commands are looked up once, here, for this entity type, and kept for the life of
    // the command.
    _chainingCommands = PLDependencies.getQuickjumpConfig().findChainingCommands(entityType);
  }

  @SuppressWarnings("unchecked")
  protected final void addParameterSuggestions(String[] parsedString, List<AutocompleteResult> returnList, boolean isMidParameter) {
    // Bean suggestions are shown while the first parameter is still being typed, or always when no
    // chaining command exists. Otherwise chaining command names are suggested.
    if ((parsedString.length <= 2 && isMidParameter) ||
        _chainingCommands.isEmpty()) {
      // Assumes parsedString has at least two elements: index 0 is the command and index 1 is the
      // partial bean name.
      String partialBeanName = parsedString[1];
      IQueryBeanResult queryResults = getQueryProcessor(partialBeanName);
      if (queryResults == null) {
        return;
      }
      User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();

      Iterator it = queryResults.iterator();
      // Stops at SUGGESTION_LIMIT rows read. Rows dropped by the permission check still count, so
      // fewer suggestions than the limit may be shown.
      for (int count = 0; it.hasNext() && count < AutocompleteHandler.SUGGESTION_LIMIT; count++) {
        Bean bean = (Bean) it.next();
        if (_perEntityPermission == null ||
            InternalMethods.asUserInternal(currentUser).hasPermission(bean, _perEntityPermission)) {
          String suggestionText = getDisplayName() + " " + (InternalMethods.asBeanInternal(bean)).getRawFieldValue(_propertyToMatch);
          // The suggestion is final only when no chaining command can follow it.
          returnList.add(new AutocompleteResult(suggestionText, getFullDisplay(suggestionText, bean), _chainingCommands.isEmpty()));
        }
      }
    } else {
      String lastWord = parsedString[parsedString.length - 1];
      if (!isMidParameter) {
        //If the last word already names a chaining command, then do not suggest any additional autocompletes
        for (ChainableQuickjumpCommand chainingCommand : _chainingCommands) {
          if (StringUtils.equalsIgnoreCase(lastWord, chainingCommand.getDisplayName()))
            return;
        }
      }
      for (ChainableQuickjumpCommand chainingCommand : _chainingCommands) {
        // While a word is being typed, only chaining commands that start with it, ignoring case,
        // are offered.
        if (isMidParameter && !StringUtil.startsWithIgnoreCase(chainingCommand.getDisplayName(), lastWord))
          continue;
        // Keeps the text before the word being replaced. For example, with ["Claim", "123", "No"]
        // mid-parameter, elements 0 to 1 give "Claim 123", and "Notes" is then added.
        StringBuffer suggestionBuf = StringUtil.join(" ", parsedString, 0, parsedString.length - (isMidParameter ? 2 : 1)).
                append(" ").append(chainingCommand.getDisplayName());
        String suggestionText = suggestionBuf.toString();
        returnList.add(new AutocompleteResult(suggestionText, suggestionText, true));
      }
    }
  }

  /**
   * Generates a longer display string when you got an autocomplete and before it was added to the textbox
   */
  protected String getFullDisplay(String suggestionText, Bean entity) {
    return suggestionText;
  }


  /**
   * Returns the query processor used to create the autocomplete suggestion text based on a string that
   * the user has already typed.
   *
   * @param textSoFar the text the user has typed already.
   * @return the query processor
   */
  protected IQueryBeanResult getQueryProcessor(String textSoFar) {
    Query q = new QueryImpl(_entityType);
    // Prefix match on the property, so typing "12" finds beans whose value starts with "12".
    q.getPrimaryTableObject().getRestriction().compareStartsWith(_propertyToMatch, textSoFar, true, true);
    return q.getProcessor();
  }

  public final void evaluate(String commandText, String[] args, Navigator navigator, Location topLocation, Writer out) {
    if (args.length > 0) {
      int lastArg = args.length - 1;
      ChainableQuickjumpCommand chainedCommand = null;
      // Only the last argument is checked against chaining command names, and each match moves
      // lastArg back by one. If two names matched, lastArg would move back twice and the last
      // match would win.
      for (ChainableQuickjumpCommand chainingCommand : _chainingCommands) {
        if (StringUtils.equalsIgnoreCase(args[lastArg], chainingCommand.getDisplayName())) {
          lastArg--;
          chainedCommand = chainingCommand;
        }
      }
      // The bean name is the arguments before the chaining command, joined with single spaces, so
      // names with spaces can be found.
      String beanName = StringUtil.join(" ", args, 0, lastArg).toString();

      // Takes the first prefix match, so a partial name can resolve to any bean whose value starts
      // with it.
      Object bean = findEntity(beanName);
      if (bean == null) {
        handleEntityNotFound(beanName);
        return;
      }
      Object[] argObjects = new Object[]{bean};
      IType[] argTypes = new IType[]{TypeSystem.getFromObject(bean)};
      if (chainedCommand == null) {
        PCFElementConfig locationType = PLDependencies.getPCFService().getConfig(PCF2TypeLoader.PCF_FQN_PREFIX + "." + _targetLocation);
        Destination destination = new Destination((LocationConfig) locationType, argObjects);
        navigator.go(destination);
      } else {
        // The found bean and its runtime type are passed to the chained command instead of going
        // to this command's target.
        chainedCommand.evaluateWithChainedArgument(navigator, argTypes[0], argObjects[0]);
      }
    }
  }

  protected Bean findEntity(String beanName) {
    return (Bean) getQueryProcessor(beanName).getFirstResult();
  }

  /**
   * Handles the case when no entity matching the entered name was found by the query
   */
  protected abstract void handleEntityNotFound(String beanName);


  /**
   * Returns whether or not this command should be displayed based on permissions, preferences, role etc.
   *
   * @return whether or not to display this command
   */
  public boolean isPermitted() {
    return true;
  }


  public final IType getChainingInputType() {
    return null;
  }
}
