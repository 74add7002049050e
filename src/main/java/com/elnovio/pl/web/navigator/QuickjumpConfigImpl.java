package com.elnovio.pl.web.navigator;

import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.navigator.commands.ChainableQuickjumpCommand;
import com.elnovio.pl.web.navigator.commands.DefaultQuickjumpCommand;
import com.elnovio.pl.web.navigator.commands.QuickjumpCommand;

import gw.api.contact.AutocompleteResult;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;

import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.slf4j.Logger;

/**
 * Handles all functionality required to configure and support Quickjump.  On start an instance of this loads
 * all quickjump commands from the configuration file when loading from file is enabled.
 */
public class QuickjumpConfigImpl implements QuickjumpConfig
{
  /**
   * Holds load and validation messages from the last start; it is cleared at the start of each
   * load.
   */
  private List<String> _errors = new ArrayList<String>();

  /**
   * Maps a chaining input type to the commands that accept it; lookups of unknown types add an
   * empty list.
   */
  private Map<IType, List<ChainableQuickjumpCommand>> _chainingCommands = new HashMap<IType, List<ChainableQuickjumpCommand>>();
  private boolean _loadFromFile;

  public static QuickjumpConfig init(boolean loadFromFile) {
    QuickjumpConfigImpl config = new QuickjumpConfigImpl();
    config._loadFromFile = loadFromFile;
    PLDependencies.setQuickjumpConfig(config);
    return config;
  }

  /**
   * Keyed by command key; the TreeMap keeps iteration in key order, though matching sorts by
   * display name again.
   */
  private final Map<String, QuickjumpCommand> commands = new TreeMap<String, QuickjumpCommand>();

  /**
   * Fallback used when nothing matches; this one always raises a user-visible "no such command"
   * error.
   */
  private QuickjumpCommand _defaultCommand = new DefaultQuickjumpCommand()
  {
    public void evaluate(String commandText, String[] args, Navigator navigator, Location topLocation, Writer out)
    {
      throw new UserDisplayableException(PLDisplayKeys.Java_Error_QuickJumpConfig.localize(commandText));
    }

    public List<AutocompleteResult> generateSuggestions(String textSoFar)
    {
      return Collections.emptyList();
    }
  };

  private static Logger _logger = PLLoggerCategory.UI;

  /**
   * Add a new QuickjumpCommand to the configuration.  If a command has already been registered with the same key,
   * a warning is logged and the first one is kept.
   */
  public final void addCommand(QuickjumpCommand action)
  {
    // Duplicates are detected by key but reported by display name; the later command is dropped
    // and never added to the chaining map.
    if (commands.get(action.getKey()) != null)
    {
      String errorMsg = "Multiple commands with the name " + action.getDisplayName() + " were added.  First one in wins.";
      _logger.warn(errorMsg, new IllegalArgumentException(errorMsg));
    }
    else
    {
      commands.put(action.getKey(), action);

      if (action instanceof ChainableQuickjumpCommand)
      {
        IType chainingType = action.getChainingInputType();
        if (chainingType != null)
        {
          List<ChainableQuickjumpCommand> chainingCommands = _chainingCommands.get(chainingType);
          if (chainingCommands == null)
          {
            chainingCommands = new ArrayList<ChainableQuickjumpCommand>();
          }
          chainingCommands.add((ChainableQuickjumpCommand) action);
          // Putting the list back is required only when it was newly created; an existing list was
          // already changed in place.
          _chainingCommands.put(chainingType, chainingCommands);
        }
      }
    }
  }

  /**
   * Set the default QuickjumpCommand which is used in the case of no other matching Quickjump command.
   */
  public void setDefaultCommand(DefaultQuickjumpCommand command)
  {
    _defaultCommand = command;
  }

  /**
   * Retrieve the array of QuickjumpCommand objects that match the command token of the given text.  Any arguments
   * are removed from the text before matching.
   *
   * @param unparsedPartialCommand partial command text, possibly followed by arguments
   * @return array of commands that match.
   */
  public QuickjumpCommand[] parseAndFindMatchingCommands(String unparsedPartialCommand)
  {
    String partialCommand = parseCommand(unparsedPartialCommand);
    // If anything followed the first space, arguments were given, and prefix matching is switched
    // off.
    return findMatchingCommands(partialCommand, !partialCommand.equals(unparsedPartialCommand));
  }

  /**
   * @return list of commands whose chaining input type is inputType; an empty list is registered if there are none.
   */
  public List<ChainableQuickjumpCommand> findChainingCommands(IType inputType)
  {
    List<ChainableQuickjumpCommand> chainingCommands = _chainingCommands.get(inputType);
    if (chainingCommands == null)
    {
      chainingCommands = new ArrayList<ChainableQuickjumpCommand>();
      _chainingCommands.put(inputType, chainingCommands);
    }

    return chainingCommands;
  }


  /**
   * Process a quickjump command and route it to its proper QuickjumpCommand.
   *
   * @param cmdStr - full command text
   * @param out    - response object
   */
  public void evaluateCommand(String cmdStr, Writer out)
  {
    String command = parseCommand(cmdStr);
    // Arguments are taken from the text after the command token, so the token must be a prefix of
    // cmdStr.
    String[] args = parseArgs(cmdStr, command);
    // Splitting an empty argument string yields one empty element; that means no arguments, so it
    // becomes an empty array.
    args = args.length == 1 && "".equals(args[0]) ? new String[0] : args;
    handleCommand(command, args, out);
  }

  public Collection getAllCommands()
  {
    return commands.values();
  }

  public List<String> getErrors()
  {
    return _errors;
  }

  public void start() throws Exception
  {
    // With file loading off, start leaves only the commands added in code.
    if (!_loadFromFile)
    {
      return;
    }
    try
    {
      _errors.clear();
      QuickJumpConfigFile quickjumpConfigFile = QuickJumpConfigFile.loadAndValidate(PLConfigResourceKeys.QUICKJUMP_XML_FILE.getFile(), _errors);
      for (QuickJumpCommandRef commandRef : quickjumpConfigFile.getCommands())
      {
        try
        {
          IType cmdType = TypeSystem.getByFullName(commandRef.getCommandClass());
          // Every command class needs a public constructor taking a single String, the command
          // name.
          QuickjumpCommand command = (QuickjumpCommand) cmdType.getTypeInfo().getConstructor(JavaTypes.STRING()).getConstructor().newInstance(commandRef.getCommandName());
          command.setTarget(commandRef.getCommandTarget());
          command.setArgs(commandRef.getCommandArgs());
          command.setSymbolName(commandRef.getSymbolName());
          command.setSymbolType(commandRef.getSymbolType());

          addCommand(command);
        }
        catch (Exception e)
        {
          // Reflective construction wraps constructor failures, so the message of the underlying
          // cause is reported instead.
          Throwable t = e;
          if (e instanceof InvocationTargetException)
          {
            t = ((InvocationTargetException) e).getTargetException();
          }
          _errors.add("Invalid quickjump command " + commandRef.getCommandClass() + ": " + t.getMessage());
        }
      }
    }
    finally
    {
      // Runs even if parsing throws, so the errors gathered so far are still logged before the
      // exception propagates.
      for (String error : _errors)
      {
        _logger.error(error);
      }
    }

  }

  /**
   * The default command and the error list are kept across stop.
   */
  public void stop() throws Exception
  {
    commands.clear();
    _chainingCommands.clear();
  }

  /**
   * Parse the arguments out of the original request.  This handles the escaping so that quoted arguments are treated as
   * a single argument.
   *
   * @param eventParam Original form of the request
   * @param command    Parsed command.
   * @return the parsed arguments
   */
  public static String[] parseArgs(String eventParam, String command)
  {
    // Quoted or escaped text takes the character loop below; plain text is split on single spaces,
    // so "a  b" gives "a", "", "b".
    String argsOnly = eventParam.substring(command.length()).trim();
    if (!argsOnly.contains("\""))
    {
      return argsOnly.split(" ");
    }
    else
    {
      StringBuffer currentArg = new StringBuffer();
      ArrayList<String> args = new ArrayList<String>();
      boolean escapeMode = false;
      boolean inString = false;
      for (int i = 0; i < argsOnly.length(); ++i)
      {
        char ch = argsOnly.charAt(i);
        // Repeated unquoted spaces never produce empty arguments, because an empty buffer is not
        // added.
        if (ch == ' ' && !inString && currentArg.length() > 0)
        {
          // If we have found a delimiter and are not building a quoted string, then put the
          // current argument into the arg list.
          currentArg = addArg(args, currentArg);
        }
        else if (ch == '"')
        {
          // If we are building a quoted string and have found another quote, then we are
          // completing it.
          if (escapeMode)
          {
            currentArg.append(ch);
          }
          else
          {
            if (inString)
            {
              // A closing quote ends the argument even when it is empty; addArg skips an empty
              // buffer, so "" adds nothing.
              currentArg = addArg(args, currentArg);
              inString = false;
            }
            else
            {
              inString = true;
            }
          }
        }
        else if (ch == '\\')
        {
          // A backslash starts escape mode; an escaped backslash is added as a literal.
          if (escapeMode)
          {
            currentArg.append(ch);
          }
          else
          {
            escapeMode = true;
            // Skips the reset at the loop end, so escape mode applies to the next character only.
            continue;
          }
        }
        else if (ch == ' ')
        {
          // Builds white space into the string if we are in quotes.
          if (inString)
          {
            currentArg.append(ch);
          }
          else
          {
            currentArg = addArg(args, currentArg);
          }
        }
        else
        {
          // If we have hit a regular char then add it in.
          currentArg.append(ch);
        }
        // Reset escape mode.
        escapeMode = false;
      }
      // A quote left open still yields its text as the last argument.
      if (currentArg.length() != 0)
      {
        args.add(currentArg.toString());
      }
      return args.toArray(new String[args.size()]);
    }
  }

  private static StringBuffer addArg(ArrayList<String> args, StringBuffer currentArg)
  {
    if (currentArg.length() > 0)
    {
      args.add(currentArg.toString());
      return new StringBuffer();
    }
    else
    {
      return currentArg;
    }
  }

  /**
   * Given the full text, split off the command token
   *
   * @param eventParam full command text
   * @return command token
   */
  private String parseCommand(String eventParam)
  {
    // Splits at the first space only; leading spaces give an empty command token.
    return eventParam.contains(" ") ? eventParam.substring(0, eventParam.indexOf(" ")) : eventParam;
  }


  /**
   * Once command tokens have been separated, this is called to determine the best command based on all matches.  If
   * no commands match in any way, _defaultCommand is used, then the evaluate logic is performed.
   *
   * @param command Partial command text
   * @param args    Command arguments
   * @param out     Response writer
   */
  private void handleCommand(String command, String[] args, Writer out)
  {
    // Prefix matching is switched off whenever at least one argument is given.
    QuickjumpCommand[] cmds = findMatchingCommands(command, args.length > 0);

    if (cmds == null || cmds.length == 0)
    {
      throw new UserDisplayableException(PLDisplayKeys.Java_Error_QuickJumpConfig.localize(command));
    }

    Navigator navigator = PLDependencies.getNavigator();
    Location topLocation = navigator.getTopLocation();

    //find the first command that matches and is permitted, run evaluate.
    int i = 0;
    QuickjumpCommand cmd = null;
    // Takes the first permitted command. If none is permitted, the last one is still run, and that
    // can be the default command.
    while ((cmd == null || !cmd.isPermitted()) && i < cmds.length)
    {
      cmd = cmds[i++];
    }

    if (cmd != null)
    {
      cmd.evaluate(command, args, navigator, topLocation, out);
    }
  }

  /**
   * Given the partial command text, find every command that is _permitted_ and matches it: exact names first,
   * then abbreviations, then (without arguments) name prefixes.
   *
   * @param partialCommand partial command token
   * @param hasArgs        whether arguments were given
   * @return matching commands, or the default command if none match
   */
  private QuickjumpCommand[] findMatchingCommands(String partialCommand, boolean hasArgs)
  {
    ArrayList<QuickjumpCommand> matches = new ArrayList<QuickjumpCommand>();

    //Remove all commands that are not permitted.
    ArrayList<QuickjumpCommand> filteredCommands = new ArrayList<QuickjumpCommand>();
    for (QuickjumpCommand cmd : commands.values())
    {
      if (cmd != null && cmd.isPermitted())
      {
        filteredCommands.add(cmd);
      }
    }

    //Sort them by name.
    Collections.sort(filteredCommands, new Comparator<QuickjumpCommand>()
    {
      public int compare(QuickjumpCommand o1, QuickjumpCommand o2)
      {
        return o1.getDisplayName().compareToIgnoreCase(o2.getDisplayName());
      }
    });

    for (QuickjumpCommand cmd : filteredCommands)
    {
      String commandName = cmd.getDisplayName();
      // Only the input is lowercased; display names are lowercased at each comparison.
      partialCommand = partialCommand.toLowerCase();

      if (commandName.toLowerCase().equals(partialCommand))
      {
        matches.add(cmd);
      }
    }

    for (QuickjumpCommand cmd : filteredCommands)
    {
      String commandName = cmd.getDisplayName();
      partialCommand = partialCommand.toLowerCase();

      // Abbreviation match: lowercase letters and whitespace are removed, so "Claim Search"
      // becomes "CS" and matches "cs".
      if (commandName.replaceAll("[a-z]|\\s", "").toLowerCase().equals(partialCommand) && !matches.contains(cmd))
      {
        matches.add(cmd);
      }
    }

    if (!hasArgs)
    {
      for (QuickjumpCommand cmd : filteredCommands)
      {
        String commandName = cmd.getDisplayName();
        partialCommand = partialCommand.toLowerCase();

        if (commandName.toLowerCase().startsWith(partialCommand) && !matches.contains(cmd))
        {
          matches.add(cmd);
        }
      }
    }

    if (matches.size() == 0)
    {
      // Never returns an empty array; the default command is returned instead, and handleCommand's
      // empty check does not fire.
      matches.add(_defaultCommand);
    }

    return matches.toArray(new QuickjumpCommand[matches.size()]);
  }


}
