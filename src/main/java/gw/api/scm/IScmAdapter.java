package gw.api.scm;

import com.elnovio.commons.scm.IScmConsoleMonitor;

import java.io.File;
import java.util.List;

/**
 * Interface for an object that supports all the functions needed to interact
 * with source control.
 */
public interface IScmAdapter {

  /**
   * @return true if operations on this adapter will be performed by inter-process
   * communication with an underlying source control repository, false if the operations
   * merely return dummy values and do nothing
   */
  boolean isActuallySCM();

  /**
   * @return a string describing the source control system
   */
  String getDisplayName();

  /**
   * Set the object to receive the output from running the client application (the scm command line utility for Perforce.)
   *
   * @param consoleMonitor the consoleMonitor to display the output of calling the scm command util via EXEC.
   */
  void setConsoleMonitor(IScmConsoleMonitor consoleMonitor);

  /**
   * Throw a ScmAdapterException if the configuration is not correct.
   */
  void testConfiguration()
      throws ScmAdapterException;

  /**
   * @param file the file to test.
   * @return true if the file is part of a source control repository, false otherwise
   */
  boolean isScmFile(File file);

  /**
   * @return true if the rootdirectory of the source control repository holds the directories,
   * versioned separately from their parent directory (like in SVN)
   */
  boolean areDirsInRepo();

  /**
   * @param file the file or directory to check in the source control repository
   * @return true if the file exists in the source control repository, regardless
   * of whether locally the file exists or not.
   */
  boolean fileExistsInScmRepository(File file)
      throws ScmAdapterException;

  /**
   * @return true if the implementation supports marking a file for edit
   */
  boolean canEdit();

  /**
   * Marks the specified file for edit in the SCM server.
   */
  void edit(File file)
      throws ScmAdapterException;

  /**
   * @return true if the specified file has been edited from the last time it was
   * synchronized from the repository and marked for edit
   */
  boolean isEdited(File file)
      throws ScmAdapterException;

  /**
   * Adds the file to the source repository
   *
   * @param file The file to add
   * @throws ScmAdapterException if an SCM adapter exception occurs
   */
  void create(File file)
      throws ScmAdapterException;

  /**
   * @return true if the specified file has been added to the source control repository,
   * but not yet checked in
   * @param file The file being created
   */
  boolean isCreated(File file)
      throws ScmAdapterException;

  /**
   * Deletes the file from source control and local hard-disk.
   *
   * @param file The deleted file
   * @throws ScmAdapterException if an scm adapter exception occurs
   */
  void delete(File file)
      throws ScmAdapterException;

  /**
   * @param file The deleted file
   * @return true if the specified file has been deleted from source control,
   * but not yet checked in.
   * @throws ScmAdapterException if an scm adapter exception occurs
   */
  boolean isDeleted(File file)
      throws ScmAdapterException;

  /**
   * Moves a file in the source control repository. Note that the files
   * being moved must have already been added to the source repository.
   *
   * @param sourceFile The source file to move from
   * @param destinationFile The destination file to move to
   * @throws ScmAdapterException if an SCM adapter exception occurs
   */
  void move(File sourceFile, File destinationFile)
      throws ScmAdapterException;

  /*
   * Query about the file's source control state
   *
   * @param file The file whose state to query
   * @return The state of the file as specified by the ScmState enum
   * @throws ScmAdapterException if an SCM adapter exception occurs
   */
  ScmState getScmState(File file)
      throws ScmAdapterException;

  /**
   * True if the sync method is implemented
   * @return Whether the sync method is implemented
   */
  boolean canSync();

  /**
   * Syncronizes a file with what's in Scm and brings any referenced lines into memory
   * This method is a no-op for a local-only file
   * @param file The file to sync
   * @throws ScmAdapterException if sync failed for any reason
   */
  void sync(File file)
      throws ScmAdapterException;

  /**
   * @return true if the revert method is implemented
   */
  boolean canRevert();

  /**
   * Reverts the files from the source control repository; for Perforce this will
   * bring the version of the local hard-disk equal to the latest in version in
   * the repository, while reverting pending changes.
   * <p/>
   * <p/>
   * This method is a no-op for a local-only adapter
   * <p/>
   * This method should be used cautiously though; it is destructive
   * operation that will delete any local unsaved changes to the file that haven't
   * been synchronized with the local filesystem.
   *
   * @param files The file to revert
   * @throws ScmAdapterException if an SCM adapter exception occurs
   */
  void revert(File... files)
      throws ScmAdapterException;

  /**
   * @return true if the submit method is implemented
   */
  boolean canSubmit();

  /**
   * Assume submit commits files to source control repository
   *
   * @param description The commit message
   * @param files The list of files being submitted
   * @throws ScmAdapterException if an scm adapter exception occurs
   */
  void submit(String description, File... files)
      throws ScmAdapterException;

  /**
   * @return true if the remote/local sync API is implemented
   */
  boolean canGetLatest();

  /**
   * @param remoteFile The remote file
   * @param targetLocationOnLocalFS Target location on the file system
   * @throws ScmAdapterException If an SCM adapter exception occurs
   */
  void getLatest(File remoteFile, File targetLocationOnLocalFS)
      throws ScmAdapterException;

  /**
   * @return a list of all the changes submitted to the source control repository that will later
   * be synchronized to the local hard-disk
   * @throws ScmAdapterException if an SCM adapter exception occurs
   */
  List<String> getChangelist()
      throws ScmAdapterException;

  /**
   * The different states a file can be in in a source control repository.
   */
  enum ScmState {
    NOT_IN_REPOSITORY("resource does not exist in source control"),
    ADD("not checked in; opened for add"),
    BRANCH("not checked in; opened for branch"),
    CHECKED_IN("checked in; not open"),
    EDIT("checked in; opened for edit"),
    DELETE("checked in; opened for delete"),
    DELETED_IN_REPOSITORY("checked in; deleted in repository"),
    DELETED_AND_ADD("deleted in repository; open for add"),
    DELETED_AND_BRANCH("deleted in repository; open for branch"),
    /**
     * The trailing comma before the semicolon is legal and adds no constant.
     */
    PENDING("the scm state is being queried"),;


    private String _description;

    ScmState(String description) {
      _description = description;
    }

    /**
     * Returns the human-readable description, not the constant name; use name() for lookups or
     * persistence.
     */
    public String toString() {
      return _description;
    }
  }
}
