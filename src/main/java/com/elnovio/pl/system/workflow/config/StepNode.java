/*
 * Base for every workflow step element. It declares the attributes and children shared by all step
 * kinds and edits the step's children so that each group keeps its place. Subclasses call init
 * from their static blocks to fill the shared declarations, then implement getType, which decides
 * the branch types the step accepts. Branch children are cached in a list that each branch edit
 * clears. The parent WorkflowNode supplies the other steps for renaming and incoming-branch
 * searches, and its LayoutNode supplies the editor box and arrows. New Assert, Enter, Event,
 * activity and Exit children are inserted at computed indexes so that these groups keep a fixed
 * relative order.
 */
package com.elnovio.pl.system.workflow.config;

import com.elnovio.pl.system.workflow.resource.WorkflowResource;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import static gw.xml.parser2.XMLNodeMetadataBuilder.attribute;
import static gw.xml.parser2.XMLNodeMetadataBuilder.childElement;
import static gw.xml.parser2.XMLNodeMetadataBuilder.childList;

@SuppressWarnings( {"serial"} )
public abstract class StepNode extends PLXMLNode implements WorkflowResource {

  /**
   * Property attribute "id" [Required]
   * The ID of this Step. Step IDs are used as values of the "nextStep" attribute.
   * Type: StringType
   */
  public static XMLAttributeDeclaration<String> ID;

  /**
   * Property attribute "desc" optional Type: StringType
   * Optional internal description with no actual effect on behavior.
   */
  public static XMLAttributeDeclaration<String> DESC;

  /**
   * Property child element "StepLocalization" [Zero or More]
   * Localizations of this step.
   * Type: StepLocalizationNode list
   */
  public static XMLChildListDeclaration<StepLocalizationNode> LOCALIZATIONS;

  /**
   * Property attribute "layoutid" optional Type: StringType
   * Optional layoutid that is used by the workflow editor to associate ui components with this step
   */
  public static XMLAttributeDeclaration<String> LAYOUTID;

  /**
   * Property child element "Assert" [Zero or More]
   * Type: AssertNode optional-list
   */
  public static XMLChildListDeclaration<AssertNode> ASSERTS;

  /**
   * Property child element "Enter" [Zero or One]
   * Type: EnterNode
   */
  public static XMLChildElementDeclaration<EnterNode> ENTER;

  /**
   * Property child element "Event" [Zero or More]
   * Type: EventNode optional-list
   */
  public static XMLChildListDeclaration<EventNode> EVENTS;

  /**
   * Property child element "Notification" [Zero or More]
   * Generates a new non-blocking activity.
   * Type: NotificationNode optional-list
   */
  public static XMLChildListDeclaration<NotificationNode> NOTIFICATIONS;

  /**
   * Property child element "Exit" [Zero or One]
   * Type: ExitNode
   */
  public static XMLChildElementDeclaration<ExitNode> EXIT;

  // Called from each subclass's static block, before the subclass builds its own declarations, so
  // that ID, ENTER and the other shared statics are set.
  static void init(XMLNodeMetadataBuilder b) {
    ID = attribute("id", String.class).required().withDescription("\n" +
      "The ID of this Step. Step IDs are used as values of the \"nextStep\" attribute.\n").build();
    DESC = attribute("desc", String.class).withDescription("Optional internal description with no actual effect on behavior").build();
    LAYOUTID = attribute("layoutid", String.class).withDescription("Optional layoutid that is used by the workflow editor to associate ui components with this step").build();
    ASSERTS = childList("Assert", AssertNode.class).build();
    ENTER = childElement("Enter", EnterNode.class).build();
    EVENTS = childList("Event", EventNode.class).build();
    NOTIFICATIONS = childList("Notification", NotificationNode.class).build();
    EXIT = childElement("Exit", ExitNode.class).build();
    LOCALIZATIONS = childList("StepLocalization", StepLocalizationNode.class).withDescription("Localizations of this step.").build();
  }

  // Branch children in document order. Null means stale: addBranch, removeBranch and the move
  // methods reset it so the next getAllBranches rescans.
  protected List<BranchNode> branches = null;

  public String getId() {
    return getAttributeValue(ID);
  }

  public void setId( String id ){
    setAttributeValue(ID, id);
  }

  // Joins the workflow's resource id and this step's id with a dot, so wf and review give
  // wf.review. Returns null when there is no workflow parent.
  public String getResourceId() {
    if( getWorkflowProcess() == null ) {
      return null;
    }
    return getWorkflowProcess().getResourceId() + "." + getId();
  }

  public abstract StepType getType();
  // Scans the children once and keeps those whose class is BranchNode or a subclass. Later calls
  // reuse the list until a branch edit clears it.
  public List<BranchNode> getAllBranches() {
    if (branches == null) {
      branches = new ArrayList<BranchNode>();
      for (PLXMLNode node : getChildren()) {
        //noinspection unchecked
        if (BranchNode.class.isAssignableFrom(node.getClass())) {
          branches.add((BranchNode) node);
        }
      }
    }
    return branches;
  }

  // Expects a parent workflow with a layout node. getBox creates the box when the layout has none
  // for this id.
  public BoxUINode getBoxUI() {
    LayoutNode layout = getWorkflowProcess().getLayoutNode();

    return layout.getBox( getLayoutId() );
  }

  // When no layoutid exists, the decimal hash code is written into the attribute, so later calls
  // and the saved XML reuse the same id.
  private String getLayoutId() {
    String layoutId = getAttributeValue(LAYOUTID);
    if (layoutId == null) {
      // Assign something unique.
      layoutId = Integer.toString(hashCode());
      setAttributeValue(LAYOUTID, layoutId);
    }
    return layoutId;
  }

  public String getDesc() {
    return getAttributeValue(DESC);
  }

  public String getEnter() {
    EnterNode enter = getChildElement(ENTER);
    return enter == null ? null : enter.getText();
  }

  public String getExit() {
    ExitNode enter = getChildElement(EXIT);
    return enter == null ? null : enter.getText();
  }

  // A missing Enter is created just after the last Assert, or as the first child when there are
  // none, so Asserts stay ahead of Enter.
  public void setEnter( String text ) {
    EnterNode enter = getChildElement(ENTER);
    if (enter == null) {
      enter = new EnterNode();
      addChild(enter, getIndexAfterLastAssert());
    }
    enter.setText(text);
  }

  // Zero with no Asserts, otherwise one past the last Assert; Asserts at child indexes 0 and 1
  // give 2.
  public int getIndexAfterLastAssert() {
    return getChildList(ASSERTS).isEmpty() ? 0 : getIndexOfLastNodeInList(getChildList(ASSERTS)) + 1;
  }

  // A new Exit goes just before the first branch, or at the end when there are none, so branches
  // stay last.
  public void setExit( String text ) {
    ExitNode exit = getChildElement(EXIT);
    if (exit == null) {
      exit = new ExitNode();
      if (getAllBranches().isEmpty()) {
        addChild(exit);
      } else {
        addChild(exit, getIndexOfChild(getFirstBranch()));
      }
    }
    exit.setText(text);
  }

  // Retargets every branch in the workflow whose nextStep matches the old id ignoring case, and
  // also firstStep if this step is the start. setId runs last because both checks compare against
  // the current id.
  void renameStepId( String newId ) {
    WorkflowNode workflowNode = (WorkflowNode) getParent();

    for (StepNode step : workflowNode.getAllSteps()) {
      for (BranchNode branch : step.getAllBranches()) {
        if (branch.getAttributeValue(BranchNode.NEXT_STEP).equalsIgnoreCase(getId())) {
          branch.setNextStep(newId);
        }
      }
    }

    if (isStartStep()) {
      workflowNode.getStart().setFirstStep(newId);
    }

    setId(newId);
  }

  public WorkflowNode getWorkflowProcess() {
    return (WorkflowNode) getParent();
  }

  // Compares by reference with the first branch, so the step needs at least one branch.
  public boolean canMoveBranchUp( BranchNode branch ) {
    return branch != getFirstBranch();
  }

  public boolean canMoveBranchDown( BranchNode branch ) {
    return branch != getAllBranches().get(getAllBranches().size() - 1);
  }

  // Removes the branch's arrow from the layout before detaching the branch, then clears the branch
  // cache.
  public void removeBranch( BranchNode branch ) {
    getWorkflowProcess().getLayoutNode().removeArrow(branch.getArrowUI());
    removeChildElement(branch);
    branches = null;
  }

  // Reinserts the branch one index earlier among all children, so a branch at index 5 moves to 4,
  // ahead of the child that preceded it.
  public void moveBranchUp( BranchNode branch ) {
    if (!canMoveBranchUp(branch)) {
      return;
    }
    int currentIndex = getIndexOfChild(branch);
    removeChildElement(branch);
    addChild(branch, currentIndex - 1);
    branches = null;
  }

  // After removal the following child shifts into the old index, so inserting at index + 1 places
  // the branch just after that child; 5 becomes 6.
  public void moveBranchDown( BranchNode branch ) {
    if (!canMoveBranchDown(branch)) {
      return;
    }
    int currentIndex = getIndexOfChild(branch);
    removeChildElement(branch);
    addChild(branch, currentIndex + 1);
    branches = null;
  }

  // A new Event goes right after Enter when there is one, otherwise right after the Asserts.
  public EventNode addNewEvent() {
    EventNode event = new EventNode();

    EnterNode enter = getChildElement(ENTER);
    if (enter != null) {
      addChild(event, getIndexOfChild(enter) + 1);
    } else {
      addChild(event, getIndexAfterLastAssert());
    }
    return event;
  }

  // Appended after the existing Asserts, keeping the Assert group at the front.
  public AssertNode addNewAssert() {
    AssertNode wfAssert = new AssertNode();

    addChild(wfAssert, getIndexAfterLastAssert());

    return wfAssert;
  }

  public void addBranch( BranchNode branch ) {
    addChild(branch);
    branches = null;
  }

  // Placed after the last Notification, else after the last Event, else after Enter, else after
  // the Asserts, so a new activity follows every group that comes before activities.
  public void addActivity( ActivityBaseNode wfActivity ) {
    if (!getChildList(NOTIFICATIONS).isEmpty()) {
      addChild(wfActivity, getIndexOfLastNodeInList(getChildList(NOTIFICATIONS)) + 1);
    } else if (!getChildList(EVENTS).isEmpty()) {
      addChild(wfActivity, getIndexOfLastNodeInList(getChildList(EVENTS)) + 1);
    } else if (getEnter() != null) {
      addChild(wfActivity, getIndexOfChild(getChildElement(ENTER)) + 1);
    } else {
      addChild(wfActivity, getIndexAfterLastAssert());
    }
  }

  // Branches owned by this step are skipped, so a self-loop alone gives false. Ids are matched
  // ignoring case.
  public boolean hasIncomingBranches() {
    for (StepNode curStep : getWorkflowProcess().getAllSteps()) {
      for (BranchNode branch : curStep.getAllBranches()) {
        if (curStep == this) {
          continue; // if it points to itself, that doesn't count
        }
        if (branch.getNextStep().equalsIgnoreCase(getId())) {
          return true;
        }
      }
    }
    return false;
  }

  // False when firstStep is null or empty, so an empty step id is never the start. This comparison
  // is case-sensitive, unlike branch matching.
  public boolean isStartStep() {
    WorkflowNode workflowNode = (WorkflowNode) getParent();
    return !StringUtils.isEmpty(workflowNode.getStart().getFirstStep()) && StringUtils.equals(workflowNode.getStart().getFirstStep(), getId());
  }

  private BranchNode getFirstBranch() {
    return getAllBranches().get(0);
  }

  // Index among all children of the list's last node. Callers check the list is non-empty, and the
  // assert only runs when assertions are enabled.
  protected int getIndexOfLastNodeInList( List nodes ) {
    assert !nodes.isEmpty();
    return getIndexOfChild((PLXMLNode) nodes.get(nodes.size() - 1));
  }

  public enum StepType { MANUAL, AUTO, MESSAGE, ACTIVITY, OUTCOME };

  // Linear search over the cached branches, matching ids ignoring case; null when none matches.
  public BranchNode getBranch(String branchId)
  {
    for (BranchNode branch : getAllBranches())
    {
      if (StringUtils.equalsIgnoreCase(branch.getId(), branchId))
      {
        return branch;
      }
    }
    return null;
  }

  // locale must be non-null, and the first localization whose locale matches it ignoring case is
  // returned.
  public StepLocalizationNode getLocalization(String locale) {
    for (StepLocalizationNode localization : getLocalizations()) {
      if (locale.equalsIgnoreCase(localization.getResolvedLocale())) {
          return localization;
      }
    }
    return null;
  }


  public List<StepLocalizationNode> getLocalizations() {
    return getChildList(StepNode.LOCALIZATIONS);
  }

  public boolean supportsBranchType(BranchNode.BranchType branchType) {
    return stepTypeSupportsBranchType(getType(), branchType);
  }

  // ACTIVITY accepts every type and OUTCOME none. MANUAL accepts all but GO, and every other type
  // accepts only GO, so (MANUAL, GO) gives false and (AUTO, GO) gives true.
  public static boolean stepTypeSupportsBranchType(StepType stepType, BranchNode.BranchType branchType) {
    if (stepType == StepType.ACTIVITY) {
      // activity steps support every branch type
      return true;
    }
    if (stepType == StepType.OUTCOME) {
      // outcome has nowhere to go
      return false;
    }
    if (stepType == StepType.MANUAL) {
      return branchType != BranchNode.BranchType.GO;
    } else {
      return branchType == BranchNode.BranchType.GO;
    }
  }

  // Uses the same matching as hasIncomingBranches but collects every match instead of stopping at
  // the first, again excluding this step's own branches.
  public List<BranchNode> getAllIncomingBranches() {
    ArrayList<BranchNode> branches = new ArrayList<BranchNode>();
    for (StepNode step : getWorkflowProcess().getAllSteps()) {
      if (step == this) {
        continue;
      }
      for (BranchNode branch : step.getAllBranches()) {
        if (branch.getNextStep().equalsIgnoreCase(getId())) {
          branches.add(branch);
        }
      }
    }
    return branches;
  }
}
