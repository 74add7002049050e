package com.elnovio.commons.scm;

import com.elnovio.commons.util.CmdLineUtil;

import gw.api.scm.ScmAdapterException;
import gw.pl.util.ArgCheck;
import gw.pl.util.FileUtil;
import gw.pl.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.axis.utils.StringUtils;

/**
 * Runs the p4 command line tool for single files and parses its fstat text output by substring
 * matching.
 */
@SuppressWarnings({"HardCodedStringLiteral"})
public class P4Util
{
  protected static final String CMD_EDIT = "edit";
  protected static final String CMD_ADD = "add";
  protected static final String CMD_DELETE = "delete";
  protected static final String CMD_INTEGRATE = "integrate";
  protected static final String CMD_BRANCH = "branch";
  protected static final String CMD_SYNC = "sync";
  protected static final String CMD_REVERT = "revert";
  protected static final String CMD_FILES = "files";
  protected static final String CMD_FSTAT = "fstat";
  protected static final String CMD_PRINT = "print";
  protected static final String CMD_DESCRIBE = "describe";
  protected static final String CMD_RESOLVE = "resolve";

  protected static final String ACTION_NONE = "none";

  private static final String FSTAT_CLIENT_FILE_PREFIX = "... clientFile ";
  private static final String FSTAT_ACTION_PREFIX = "... action ";
  private static final String FSTAT_HEADACTION_PREFIX = "... headAction ";

  // Fstat output for one file is reused for at most this long, so several checks within one
  // operation share a single p4 call.
  private static final long FSTAT_STALE_TIME = 100L; // in millis
  private static final String CLIENT_ERROR_MESSAGE = "Perforce client error:";

  private String _p4Path = "p4";
  private String _p4Client = "";
  private String _p4Host = "";
  private String _p4Port = "";
  private String _p4User = "";
  private String _p4Password = "";
  private final Cache<String, String> _fstatCache;
  private IScmConsoleMonitor _monitor;

  // When debug is true every command line and its output is printed to standard out.
  public P4Util(boolean debug)
  {
    if (debug)
    {
      _monitor = new SoutScmConsoleMonitor();
    }
    else
    {
      _monitor = new NoopScmConsoleMonitor();
    }
    _fstatCache = new Cache<String, String>(FSTAT_STALE_TIME);
  }

  public P4Util()
  {
    this(true);
  }

  public void setConsoleMonitor(IScmConsoleMonitor monitor)
  {
    _monitor = monitor;
  }

  /**
   * Adds a file to the P4 depot
   *
   * @param file a File object representing the file that should be added to the depot
   *
   * @throws ScmAdapterException if there's a file in the depot under the same path OR
   *                             if the file already exists on disk
   */
  public void p4Create(File file) throws ScmAdapterException
  {
    p4Create(file, false);
  }

  // A file that was deleted at head may be added again. After the add the local file is created or
  // made writable, as a sync would leave it.
  public void p4Create(File file, boolean allowFileToExistBeforeAdd) throws ScmAdapterException
  {
    String fstat = p4Fstat(file);
    if (existsInDepot(fstat) && !isDeletedAtHead(fstat))
    {
      throw new ScmAdapterException("File exists in depot: " + file);
    }

    if (!allowFileToExistBeforeAdd && file.exists())
    {
      throw new ScmAdapterException("Cannot add a file that already exists: " + file);
    }

    performCommand(CMD_ADD, file);
    try
    {
      if (!file.exists())
      {
        // mimic what P4 will do so we don't have to resync
        file.getParentFile().mkdirs();
        // getParentFile returns null for a bare file name, so this needs a file with a parent
        // path.
        file.createNewFile();
      }
      else if (!file.canWrite())
      {
        // mimic what P4 will do for an already sync'ed file
        FileUtil.makeWritable(file);
      }
    }
    catch (IOException e)
    {
      throw new ScmAdapterException(e);
    }
  }

  /**
   * Adds a file to the P4 depot as a binary file, without any checks
   *
   * @param file a File object representing the file that should be added to the depot
   */
  public void p4CreateAsBinaryNoChecks(File file) throws ScmAdapterException
  {
    try
    {
      performCommand(CMD_ADD, "-t", "binary", file.getCanonicalPath());
    }
    catch (IOException e)
    {
      throw new ScmAdapterException(e);
    }
  }

  /**
   * Reverts any pending add, branch or edit of the file, then deletes it from the P4 depot
   *
   * @param file a File object representing the file that should be reverted and deleted
   */
  public void p4RevertThenDelete(File file) throws ScmAdapterException
  {
    // Pending add or branch is reverted and the local copy removed, since it was never committed.
    // Pending edit is only reverted. Any other action, including none, goes straight to the delete
    // below.
    String action = getFstatAction(p4Fstat(file));

    if (action.equals(CMD_ADD) || action.equals(CMD_BRANCH))
    {
      performCommand(CMD_REVERT, file);
      if (file.exists())
      {
        // siletly clean up the file we added so the code below works
        // we don't need a warning here because this file was never committed
        file.delete();
      }
    }
    else if (action.equals(CMD_EDIT))
    {
      performCommand(CMD_REVERT, file);
    }

    if (file.exists())
    {
      // Making the file read only matches the state of a synced file before p4 delete runs.
      if (file.canWrite())
      {
        // mimic what P4 will do for an already sync'ed file
        file.setReadOnly();
      }

      performCommand(CMD_DELETE, file);

      // If the delete leaves the local copy in place, it is removed here.
      if (file.exists())
      {
        file.delete();
      }
    }
  }

  /**
   * Tells the P4 server that the file should be editted or added based on whether the file exist in the depot
   *
   * @param file a File object representing the file for which an edit or add action should be made
   *
   * @throws ScmAdapterException if the file doesn't exist on disk OR a P4 command fails
   */
  public void p4EditOrAdd(File file) throws ScmAdapterException
  {
    if (!file.exists())
    {
      throw new ScmAdapterException("File does not exist on disk: " + file.getAbsolutePath());
    }

    final String sbFstat = p4Fstat(file);

    // TODO - Determine how to handle "headRev > haveRev" and "headAction = delete" scenarios

    if (existsInDepot(sbFstat) && !isDeletedAtHead(sbFstat))
    {
      // A pending delete must be reverted before the file can be opened for edit.
      if (isActionApplied(sbFstat, file, CMD_DELETE))
      {
        performCommand(CMD_REVERT, file);
      }

      performCommand(CMD_EDIT, file);
    }
    else
    {
      performCommand(CMD_ADD, file);
    }

    //
    // for users that chose the secure, rather that optimistic, setting for the writable option, we need
    // to manually make this sync'ed file to be writable
    //
    if (!file.canWrite())
    {
      try
      {
        FileUtil.makeWritable(file);
      }
      catch (IOException e)
      {
        throw new ScmAdapterException(e);
      }
    }
  }

  public String p4Describe(String changelist) throws ScmAdapterException
  {
    return performCommand(CMD_DESCRIBE, "-s", changelist);
  }

  // When the old file is not in the depot, a new file that does not exist yet is created instead.
  // If the new file already exists, nothing happens.
  public void p4Integrate(File oldFile, File newFile) throws ScmAdapterException
  {
    if (oldFile.equals(newFile))
    {
      throw new ScmAdapterException("Old and new files must be different: " + oldFile.getAbsolutePath() + " vs " + newFile.getAbsolutePath());
    }

    if (!existsInDepot(p4Fstat(oldFile)))
    {
      if (!newFile.exists())
      {
        p4Create(newFile);
      }
    }
    else
    {
      performCommand(CMD_INTEGRATE, oldFile, newFile);
    }
  }

  /**
   * p4 sync the specified file in the depot
   *
   * @param file the file to sync
   * @param force force the revert of whatever edits are done in the clientspec
   *
   * @throws ScmAdapterException
   */
  public void p4Sync(File file, boolean force) throws ScmAdapterException
  {
    try
    {
      if (force)
      {
        performCommand(CMD_SYNC, "-f", file.getCanonicalPath());
      }
      else
      {
        performCommand(CMD_SYNC, file);
      }
    }
    catch (IOException e)
    {
      throw new ScmAdapterException(e);
    }
  }

  /**
   * Opens the files for edit, ignoring any failure, and then reverts them
   *
   * @param files the files that should be reverted
   */
  public void p4Revert(File... files) throws ScmAdapterException
  {
    // The edit may fail, for example if the file is already open; only the revert result matters.
    try
    {
      performCommand(CMD_EDIT, files);
    }
    catch (ScmAdapterException ignore)
    {
      // ignore
    }
    performCommand(CMD_REVERT, files);
  }

  /**
   * Returns true if the specified action is applied as the first action for the file locally checked
   * out (via 'p4 fstat')
   *
   * @param file the file to check
   *
   * @return true if there's an 'integrate' action for the first file seen
   *
   * @throws ScmAdapterException if there's an error getting the 'p4 fstat' or writing it
   */
  public boolean isOpenForIntegrate(File file) throws ScmAdapterException
  {
    return isActionApplied(file, CMD_INTEGRATE);
  }

  /**
   * Returns true if the specified action is applied as the first action for the file locally checked
   * out (via 'p4 fstat')
   *
   * @param file the file to check
   *
   * @return true if there's a 'branch' action for the first file seen
   *
   * @throws ScmAdapterException if there's an error getting the 'p4 fstat' or writing it
   */
  public boolean isOpenForBranch(File file) throws ScmAdapterException
  {
    return isActionApplied(file, CMD_BRANCH);
  }

  /**
   * Returns true if the specified action is applied as the first action for the file locally checked
   * out (via 'p4 fstat')
   *
   * @param file the file to check
   *
   * @return true if there's an 'edit' action for the first file seen
   *
   * @throws ScmAdapterException if there's an error getting the 'p4 fstat' or writing it
   */
  public boolean isOpenForEdit(File file) throws ScmAdapterException
  {
    return isActionApplied(file, CMD_EDIT);
  }

  /**
   * Returns true if the specified action is applied as the first action for the file locally checked
   * out (via 'p4 fstat')
   *
   * @param file the file to check
   *
   * @return true if there's an 'add' action for the first file seen
   *
   * @throws ScmAdapterException if there's an error getting the 'p4 fstat' or writing it
   */
  public boolean isOpenForAdd(File file) throws ScmAdapterException
  {
    return isActionApplied(file, CMD_ADD);
  }

  /**
   * Returns true if the specified action is applied as the first action for the file locally checked
   * out (via 'p4 fstat')
   *
   * @param file the file to check
   *
   * @return true if there's a 'delete' action for the first file seen
   *
   * @throws ScmAdapterException if there's an error getting the 'p4 fstat' or writing it
   */
  public boolean isOpenForDelete(File file) throws ScmAdapterException
  {
    return isActionApplied(file, CMD_DELETE);
  }

  /**
   * Checks Perforce depot for existence of the specified file
   *
   * @param file the file to check
   *
   * @return true if the file exists in the depot; false if not
   *
   * @throws ScmAdapterException if there's an issue running the 'p4 fstat' command
   */
  public boolean isInDepot(File file) throws ScmAdapterException
  {
    final String sbFstat = p4Fstat(file);
    // Matching is on raw output text. A file deleted at head counts as not in the depot.
    return sbFstat != null
        && !sbFstat.contains("no such file")
        && !sbFstat.contains("headAction delete")
        && !sbFstat.contains("is not under client's root");
  }

  /**
   * Returns true if there's a valid local action being applied to the specified file; false if not
   *
   * @param file the file to check
   *
   * @return true if there's an action; false if not
   *
   * @throws ScmAdapterException if there's an issue running the 'p4 fstat' command
   */
  public boolean isOpen(File file) throws ScmAdapterException
  {
    // An empty action matches any line that begins with the action prefix.
    return isActionApplied(file, "");
  }

  /**
   * Returns true if the specified action is applied as the first action for the file locally checked
   * out (via 'p4 fstat')
   *
   * @param file the file to check
   * @param strCmd the action that is used in the check (e.g. 'edit', 'delete', or '')
   *
   * @return true if the action is applied for the file; else false
   *
   * @throws ScmAdapterException if there's an error getting the 'p4 fstat' or writing it
   */
  private boolean isActionApplied(File file, String strCmd) throws ScmAdapterException
  {
    final String sbFstat = p4Fstat(file);
    return isActionApplied(sbFstat, file, strCmd);
  }

  /**
   * @return true if the specified action is applied as the first action for the file locally checked
   *
   * out (via 'p4 fstat') for the output of 'p4 fstat' (i.e. sbFstat)
   * @param sbFstat the cached fstat call
   * @param file the file being operated on
   * @param strCmd the action that is used in the check (e.g. 'edit', 'delete', or '')
   *
   * @throws ScmAdapterException if there's an error getting the 'p4 fstat' or writing it
   */
  protected boolean isActionApplied(final String sbFstat, File file, String strCmd)
        throws ScmAdapterException
  {
    // The action check is only trusted when the fstat output refers to this same file.
    return isValidForFile(sbFstat, file) && sbFstat.contains(FSTAT_ACTION_PREFIX + strCmd);
  }

  /**
   * Checks to see that the clientFile in the fstat output matches the file argument
   *
   * @param sbFstat the string for the fstat
   * @param file the file
   *
   * @return true if the client file matches; else false
   */
  protected boolean isValidForFile(final String sbFstat, File file)
  {
    // Only the first clientFile line is checked, so for multi file output this compares against
    // the first file listed.
    int index = sbFstat.indexOf(FSTAT_CLIENT_FILE_PREFIX);
    if (index == -1)
    {
      return false;
    }
    int start = index + FSTAT_CLIENT_FILE_PREFIX.length();

    int end = findEndOfLine(sbFstat, start);
    String pathFromFstat = sbFstat.substring(start, end);

    // We want to compare canonical paths, but Perforce reports the path with a mix of / and \. To
    // get working, we convert the Perforce path to exclusively use the \ separator char on Windows.
    String absolutePath;
    try
    {
      absolutePath = file.getCanonicalPath();
    }
    catch (IOException e)
    {
      // If the canonical path cannot be resolved, the absolute path is compared instead.
      absolutePath = file.getAbsolutePath();
    }

    if( File.separatorChar == '\\' && pathFromFstat.indexOf( '/' ) >= 0 )
    {
      pathFromFstat = pathFromFstat.replace( '/', '\\' );
    }

    // Case is ignored, matching Windows path rules.
    return absolutePath.equalsIgnoreCase(pathFromFstat);
  }

  /**
   * @return true if the file was deleted in HEAD
   */
  protected boolean isDeletedAtHead(final String sbFstat)
  {
    return sbFstat.contains(FSTAT_HEADACTION_PREFIX + CMD_DELETE);
  }

  protected boolean existsInDepot(final String sbFstat)
  {
    // Any head action, including delete, means the depot has a revision of the file.
    return sbFstat.contains(FSTAT_HEADACTION_PREFIX);
  }

  protected String getFstatAction(final String sbFstat)
  {
    // Returns the first action word. For example a line like "... action edit" gives "edit";
    // output with no action line gives "none".
    int index = sbFstat.indexOf(FSTAT_ACTION_PREFIX);
    if (index == -1)
    {
      return ACTION_NONE;
    }

    int end = findEndOfLine(sbFstat, index);
    return sbFstat.substring(index + FSTAT_ACTION_PREFIX.length(), end);
  }

  // Returns the index of the line end, before a CR if the line ends with CRLF. The output must
  // have a newline after from and must not start with one, or this throws.
  private int findEndOfLine(String str, int from)
  {
    int indexOfNewLine = str.indexOf('\n', from);

    if (str.charAt(indexOfNewLine - 1) == '\r')
    {
      indexOfNewLine--;
    }

    return indexOfNewLine;
  }

  /**
   * Returns the output of 'p4 fstat' on specified file(s). If the output is for a single file,
   * the resulting value is cached for up to 100 ms. The cached value is cleared for any corresponding
   * file on the next non-fstat operation.
   *
   * @param files the files to fstat
   *
   * @return the string representing the output of 'p4 fstat' on the specified files
   */
  protected String p4Fstat(File... files) throws ScmAdapterException
  {
    try
    {
      // Only single file output is cached. Multi file calls always run p4.
      if (files.length == 1)
      {
        final String path = files[0].getCanonicalPath();
        String fstat = _fstatCache.get(path);
        if (fstat == null)
        {
          fstat = performCommand(CMD_FSTAT, files);
          // The cache keeps the output keyed on the canonical path, so other spellings of the same
          // file share it.
          _fstatCache.put(path, fstat);
        }

        return fstat;
      }
      else
      {
        return performCommand(CMD_FSTAT, files);
      }
    }
    catch (IOException e)
    {
      throw new ScmAdapterException(e);
    }
  }

  protected String p4Print(File file) throws ScmAdapterException
  {
    String output = performCommand(CMD_PRINT, file);
    // Drops the first output line, so only the file contents are returned.
    return output.substring(output.indexOf('\n') + 1);
  }

  public String p4Print(String path)
    throws ScmAdapterException
  {
    ArgCheck.nonBlank( path, "path" );
    // Only paths under the depot root are accepted, and they are passed to p4 without path
    // changes.
    if( !path.startsWith( "//depot/" ) )
    {
      throw new IllegalArgumentException( "Path argument must begin with '//depot/'" );
    }
    return performCommand(CMD_PRINT, path );
  }

  /**
   * Performs command on the files specified on the file system that this JVM is running on
   *
   * @param strCmd the P4 command to run
   * @param files the files to run the command on
   *
   * @return the stdout response
   *
   * @see #performCommand(String, String...)
   */
  private String performCommand(String strCmd, File... files) throws ScmAdapterException
  {
    try
    {
      String[] args = new String[files.length];
      for (int i = 0; i < files.length; i++)
      {
        File file = files[i];
        final String path = file.getCanonicalPath();
        args[i] = path;

        // clear the cached fstat results, if any
        if (!strCmd.equals(CMD_FSTAT))
        {
          _fstatCache.put(path, null);
        }
      }

      return performCommand(strCmd, args);
    }
    catch (IOException e)
    {
      throw new ScmAdapterException(e);
    }
  }

  /**
   * Runs 'p4 <strCmd> <p4args>' as a sub-process where the P4 process uses the P4 path, client, host, port, user & password fields
   *
   * @param strCmd the P4 command to run
   * @param p4args the P4 arguments that make up the rest of the P4 command
   *
   * @return the stdout response
   *
   * @see com.elnovio.commons.util.CmdLineUtil#execCmdLine(String[])
   */
  protected String performCommand(String strCmd, String... p4args)
    throws ScmAdapterException
  {
    // Global options go before the command name, as the p4 command line expects them to.
    List<String> cmdLineList = new ArrayList<String>();
    cmdLineList.add(_p4Path);

    if (!StringUtils.isEmpty(_p4Client))
    {
      cmdLineList.add("-c");
      cmdLineList.add(_p4Client);
    }

    if (!StringUtils.isEmpty(_p4Host))
    {
      cmdLineList.add("-H");
      cmdLineList.add(_p4Host);
    }

    if (!StringUtils.isEmpty(_p4Port))
    {
      cmdLineList.add("-p");
      cmdLineList.add(_p4Port);
    }

    if (!StringUtils.isEmpty(_p4User))
    {
      cmdLineList.add("-u");
      cmdLineList.add(_p4User);
    }

    int passwordIndex = -1;
    if (!StringUtils.isEmpty(_p4Password))
    {
      cmdLineList.add("-P");
      // The slot of the password is recorded so the logged copy can mask it.
      passwordIndex = cmdLineList.size();
      cmdLineList.add(_p4Password);
    }

    cmdLineList.add(strCmd);

    for(String arg : p4args)
    {
      cmdLineList.add(arg);
    }

    // the logged command line must not reveal the password
    List<String> loggedCmdLineList = new ArrayList<String>(cmdLineList);
    if (passwordIndex != -1)
    {
      loggedCmdLineList.set(passwordIndex, "********");
    }

    try
    {
      StringBuilder p4Command = new StringBuilder("\n");
      String cmdOutput = CmdLineUtil.execCmdLine(cmdLineList.toArray(new String[cmdLineList.size()]));

      p4Command.append("P4 command: ").append(StringUtil.join(" ", loggedCmdLineList)).append("\n");
      p4Command.append("Cmd output: ").append(cmdOutput);

      _monitor.appendText(p4Command.toString());
      // Failure is detected only by this text in the output. The monitor has already received the
      // output before the exception is thrown.
      if (cmdOutput.contains(CLIENT_ERROR_MESSAGE))
      {
        throw new ScmAdapterException("P4 command failed: " + p4Command.toString());
      }

      return cmdOutput;
    }
    catch (IOException e)
    {
      throw new ScmAdapterException(e);
    }
  }

  public void setP4Client(String p4Client)
  {
    _p4Client = p4Client;
  }

  public void setP4Path(String p4Path)
  {
    _p4Path = p4Path;
  }

  public void setP4Port(String p4Port)
  {
    _p4Port = p4Port;
  }

  public void setP4User(String p4User)
  {
    _p4User = p4User;
  }

  public void setP4Password(String p4Password)
  {
    _p4Password = p4Password;
  }

  /**
   * The host name or IP address of the host from which commands are sent to the server. This can be used for helping the server with license tracking or auditing, or to help a server identify the client-workspaces from which commands originate.
   *
   * @param p4Host
   */
  public void setP4Host(String p4Host)
  {
    _p4Host = p4Host;
  }
}
