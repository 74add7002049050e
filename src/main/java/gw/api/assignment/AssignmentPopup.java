/*
 * Backs an assignment popup. It holds the assignables, the suggested assignees and an
 * AssigneePicker, and the selection type decides whether the assignee comes from the suggestion
 * list or the picker. performAssignment assigns each assignable in its own bundle and commits it,
 * collecting failures. Afterwards only the failed assignables remain, each paired with one
 * validation option, ready for a retry. The static block exposes isNotValidSearchSelection through
 * AssignmentPopupAccessor.
 */
package gw.api.assignment;

import com.elnovio.pl.domain.assignment.impl.AssignmentPopupAccessor;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.validation.BundleValidationOption;
import com.elnovio.pl.system.bundle.validation.EntityValidationException;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.widget.WebMessage;
import com.elnovio.pl.web.widget.WebMessageContext;

import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.typekey.AssignmentSelectionType;

import java.util.ArrayList;
import java.util.List;

@PublishInGosu
public class AssignmentPopup {
  public static final String SYMBOL_NAME = "AssignmentPopup";

  private IEntityType _assignableType;
  private Assignable[] _assignables;
  private Assignee[] _suggestedAssignees;
  private boolean _includeQueues;

  protected AssignmentSelectionType _selectionType;

  private Assignee _selectedFromList;
  private AssigneePicker _picker;
  /**
   * Null until the first performAssignment run; getFailedAssignables returns an empty array in
   * that case.
   */
  List<Assignable> _failedAssignables = null;
  /**
   * Raw list of BundleValidationOption, matched by index to _assignables. When it is null, every
   * assignable commits with VALIDATE_ERRORS_AND_WARNINGS.
   */
  private List _assignableCommitOptions = null;
  /**
   * Assignee of the last run. A different assignee on the next run discards the cached commit
   * options.
   */
  private Assignee _previousAssignee = null;

  static {
    // Runs once, when the class is initialized.
    AssignmentPopupAccessor.FRIEND_ACCESSOR.init(new AssignmentPopupAccessor.FriendAccess() {
      @Override
      public boolean isNotValidSearchSelection(AssignmentPopup assignmentPopup) {
        return assignmentPopup.isNotValidSearchSelection();
      }
    });
  }

  public AssignmentPopup(IEntityType assignableType, Assignable[] assignables, SuggestedAssigneeBuilder suggestedAssigneeBuilder)
  {
    _assignableType = assignableType;
    // A null array becomes empty, so performAssignment loops zero times.
    if ( assignables != null ) {
      _assignables = assignables;
    } else {
      _assignables = new Assignable[0];
    }
    _suggestedAssignees = suggestedAssigneeBuilder.getSuggestedAssignees();
    _includeQueues = suggestedAssigneeBuilder.getIncludeQueues();
    _picker = new AssigneePicker(_includeQueues);
    _selectionType = AssignmentSelectionType.TC_FROMLIST.get();

    // Defaults to the first suggestion, or null when there are none.
    _selectedFromList = _suggestedAssignees.length > 0 ? _suggestedAssignees[0] : null;
  }

  public IEntityType getAssignableType() {
    return _assignableType;
  }

  public boolean hasErrors() {
     return PLDependencies.getNavigator().getTopLocation().getWebMessageContext().hasNewMessageToRender();
  }

  public void setSelectionType(AssignmentSelectionType selectionTypeToSet) {
    _selectionType = selectionTypeToSet;
  }

  public AssignmentSelectionType getSelectionType() {
    return _selectionType;
  }

  public Assignee[] getSuggestedAssignees() {
    return _suggestedAssignees;
  }

  public void setSelectedFromList(Assignee selectedFromListToSet) {
    _selectedFromList = selectedFromListToSet;
  }

  public Assignee getSelectedFromList() {
    return _selectedFromList;
  }

  public AssigneePicker getPicker() {
    return _picker;
  }

  public Assignable[] getFailedAssignables() {
    if(_failedAssignables == null){
      return new Assignable[0];
    }
    return _failedAssignables.toArray(new Assignable[_failedAssignables.size()]);
  }

  Assignable[] getAssignables() {
    return _assignables;
  }

  void setAssignables(Assignable[] assignables) {
    _assignables = assignables;

    // We need to clear cached assignableCommitOptions, because reassignment should re-run validation.
    _assignableCommitOptions = null;
  }

  private boolean isNotValidSearchSelection() {
    return _selectionType != null &&   // Return an error if:
           _selectionType.equals(AssignmentSelectionType.TC_FROMSEARCH.get()) &&   // search type radio button is selected and
           _picker.getSelection() == null;                                   // we don't have a selected item from search
  }

  public boolean performAssignment() {
    Location topLocation = PLDependencies.getNavigator().getTopLocation();
    WebMessageContext webMessageContext = topLocation.getWebMessageContext();
    // Messages are cleared first so that the checks at the end of the run see only messages added
    // by this run.
    webMessageContext.clearMessages();
    return performAssignment(webMessageContext);
  } 

  boolean performAssignment(WebMessageContext context) {

    // Rejects a search selection with nothing picked before any bundle is created.
    if (AssignmentPopupAccessor.FRIEND_ACCESSOR.access().isNotValidSearchSelection(this)) {
      throw new UserDisplayableException(PLDisplayKeys.Java_AssignmentPickedActionListener_InvalidSearchSelection);
    }
    EntityValidationException validationException = null;
    List<Assignable> failed = new ArrayList<Assignable>();
    List<BundleValidationOption> failedCommitOptions = new ArrayList<BundleValidationOption>();

    Assignee assignee = getAssignee();
    // Cached options belong to the previous assignee's failures, so a changed assignee falls back
    // to the default validation option for every assignable.
    if(!assignee.equals(_previousAssignee)){
      _assignableCommitOptions = null;
    }

    for (int i = 0; i < _assignables.length; i++) {
      EntityBundleImpl bundle = new EntityBundleImpl();
      // A fresh bundle per assignable keeps one failure from blocking the others' commits; the
      // assignable is reloaded into it by ID.
      Assignable assignable = (Assignable) bundle.loadBean(InternalMethods.asAssignableInternal(_assignables[i]).asKeyableBean().getID());
      try {
        // Gives the bundle copy the original's assignment history before the new assignment is
        // made.
        InternalMethods.asAssignableInternal(assignable).copyPreviousAssignments(_assignables[i]);
        assignee.assignToThis(assignable);
        // this is to keep these assignables refreshed in case they fail and this is run again
        InternalMethods.asAssignableInternal(_assignables[i]).copyPreviousAssignments(assignable);
        // Index i lines up because _assignables and _assignableCommitOptions are both rebuilt from
        // the same failure loop, one entry each per failure and in the same order.
        bundle.getCommitOptions().setValidationOption(getValidationCommitOption(i));
        bundle.commit();
        // Copies again after commit so the original reflects the committed state.
        InternalMethods.asAssignableInternal(_assignables[i]).copyPreviousAssignments(assignable);
      } catch (NoAssignmentFoundException e) {
        // These exceptions are passed straight to assignmentFailed, which takes a
        // UserDisplayableException, so both must be subtypes of it.
        assignmentFailed(failed, failedCommitOptions, context, assignable, e);
      } catch (IllegalAssignmentException e) {
        assignmentFailed(failed, failedCommitOptions, context, assignable, e);
      }  catch (InsufficientPermissionException e) {
        // The permission exception is wrapped with its own message so that it can be shown as a
        // web message.
        assignmentFailed(failed, failedCommitOptions, context, assignable, new UserDisplayableException(e.getMessage(), e));
      } catch (EntityValidationException e) {
        // Validation failures are merged into one exception thrown after the loop, and the retry
        // reuses each exception's own validation option.
        validationException = (validationException != null) ? validationException.combine(e) : e;
        failed.add(assignable);
        failedCommitOptions.add(e.getBundleValidationOption());
      }
    }
    // State is updated before any exception is thrown, so a retry sees only the failures. For
    // example, if the second of three assignables fails validation with option X, the next run
    // handles just that one with X.
    _previousAssignee = assignee;
    _failedAssignables = failed;
    // The failed list holds the bundle-loaded copies, and these become the assignables for the
    // next run.
    _assignables = getFailedAssignables();
    _assignableCommitOptions = failedCommitOptions;

    // A validation failure takes priority over message-based failures.
    if (validationException != null) {
      throw validationException;
    } else if (context.hasNewMessageToRender() || context.hasMessages(WebMessage.Severity.ERROR)) {
      // Any message added by assignmentFailed triggers this, so true is returned only when nothing
      // failed.
      throw new UserDisplayableException(PLDisplayKeys.Java_Assignment_Popup_AssignmentFailed);
    }

    return true;
  }

  /**
   * A null selection type falls through to the picker's selection.
   */
  Assignee getAssignee() {
    // If SelectionType is selected From List then return that,
    // otherwise return value from picker
    return (_selectionType != null &&
            _selectionType.equals(AssignmentSelectionType.TC_FROMLIST.get())) ?
            _selectedFromList : _picker.getSelection();
  }

  public String getSelectFromSearchLabel() {      
    return _includeQueues ? PLDisplayKeys.Java_Assignment_Popup_FindUserGroupQueue.localize() :
                          PLDisplayKeys.Java_Assignment_Popup_FindUserGroup.localize();
  }

  private void assignmentFailed(List<Assignable> failed, List<BundleValidationOption> failedCommitOptions, WebMessageContext context, Assignable assignable, UserDisplayableException exception) {
    failed.add(assignable);
    // Failures that are not validation errors retry with the default option.
    failedCommitOptions.add(BundleValidationOption.VALIDATE_ERRORS_AND_WARNINGS);
    context.addMessage(new WebMessage(null, exception));
  }

  private BundleValidationOption getValidationCommitOption(int i) {
    // The cast is needed because the cached list is raw.
    return (_assignableCommitOptions != null)
      ? (BundleValidationOption) _assignableCommitOptions.get(i)
      : BundleValidationOption.VALIDATE_ERRORS_AND_WARNINGS;
  }
}
