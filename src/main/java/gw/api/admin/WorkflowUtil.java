package gw.api.admin;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;

import gw.api.database.IQueryBeanResult;
import gw.api.util.DateUtil;
import gw.api.util.DisplayableException;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.activity.entity.Activity;
import gw.pl.persistence.core.Bundle;
import gw.pl.util.GWRunnable;
import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.entity.WorkflowLogEntry;
import gw.pl.workflow.entity.WorkflowWorkItem;
import gw.pl.workflow.typekey.WorkflowState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class provides utility functions for managing a large number of
 * Workflows.
 *
 */
public class WorkflowUtil {
  /**
   * Suspend the given Workflow.
   *
   * @param workflow Workflow to suspend.
   */
  public static void suspend(Workflow workflow) {
    Bundle bundle = new EntityBundleImpl();
    workflow = bundle.add(workflow);
    InternalMethods.asWorkflowInternal(workflow).suspend();
    bundle.commit();
  }

  /**
   * Resume the given Workflow.
   *
   * @param workflow Workflow to resume.
   */
  public static void resumeWorkflow(Workflow workflow) {
    Bundle bundle = new EntityBundleImpl();
    workflow = bundle.add(workflow);
    InternalMethods.asWorkflowInternal(workflow).resume();
    bundle.commit();
  }

  /**
   * Resume the given Workflow(s) in a single bundle.
   *
   * @param workflows Workflow(s) to resume.
   */
  public static void resumeWorkflows(Workflow[] workflows) {
    // All resumes share one bundle, so nothing is saved unless every Workflow resumes and the
    // commit succeeds.
    Bundle bundle = new EntityBundleImpl();
    for (Workflow workflow : workflows) {
      workflow = bundle.add(workflow);
      InternalMethods.asWorkflowInternal(workflow).resume();
    }
    bundle.commit();
  }

  /**
   * Resume all suspended and errored Workflows.
   */
  public static void resumeAllWorkflows() {
    // Loads every errored and suspended Workflow into one bundle with a single commit, so the
    // bundle's size grows with the number of matches.
    IQueryBeanResult<Workflow> qp = PLDependencies.getWorkflowFinder().findWorkflowsInStates(
        new WorkflowState[] {WorkflowState.TC_ERROR.get(), WorkflowState.TC_SUSPENDED.get()});
    Bundle bundle = new EntityBundleImpl();
    for (Workflow workflow : qp) {
      workflow = bundle.add(workflow);
      InternalMethods.asWorkflowInternal(workflow).resume();
    }
    bundle.commit();
  }

  /**
   * Reset the Workflow of the passed-in Activity.  The Activity Workflow will be set to null if
   * the activity is recurring.
   *
   * @param activity The Activity for which to reset the Workflow.
   */
  public static void resetActivityWorkflow(Activity activity) {
    if (activity.isRecurring()) {
      InternalMethods.asActivityInternal(activity).setWorkflow(null);
    }
  }
  
  /**
   * Delete all Retired Workflow objects.
   *
   */
  public static void deleteRetiredWorkflowsFromDatabase() {
	  ILinkPropertyInfo[] empty = new ILinkPropertyInfo[0];
	  deleteRetiredWorkflowsFromDatabase(empty, empty, empty);
  }
  
  /**
   * Delete all Retired Workflow objects.
   *
   */
  public static void deleteRetiredWorkflowsFromDatabase(ILinkPropertyInfo[] updateReferences,
          ILinkPropertyInfo[] deleteReferences, ILinkPropertyInfo[] deleteLinks) {
      try {
          deleteFromDatabase(whereRetiredSQL(), updateReferences, deleteReferences, deleteLinks);
      } catch (TransactionException e) {
          throw new DisplayableException(PLDisplayKeys.Java_Workflow_Delete_Retired_Error.localize(), e);
      }
  }

  /**
   * Delete all Workflow objects that are older than the specified number of days and in the Completed state.
   * Note that the age of a Workflow is defined as the difference between the current time and
   * the value of the UpdateTime attribute of the Workflow.   Deletion proceeds by first deleting
   * all database rows associated with the Workflow objects that are to be deleted. Only then are
   * the database rows of the Workflow objects themselves deleted. 
   *
   * @param daysOld Age in days that Workflows must exceed to be deleted.
   */
  public static void deleteOldWorkflowsFromDatabase(int daysOld) {
	  ILinkPropertyInfo[] empty = new ILinkPropertyInfo[0];
	  deleteOldWorkflowsFromDatabase(daysOld, empty, empty, empty);
  }
  
  /**
   * Delete all Workflow objects that are older than the specified number of days and in the Completed state.
   * Note that the age of a Workflow is defined as the difference between the current time and
   * the value of the UpdateTime attribute of the Workflow.  Deletion proceeds by first deleting
   * all database rows associated with the Workflow objects that are to be deleted. Only then are
   * the database rows of the Workflow objects themselves deleted. 
   *
   * @param daysOld Age in days that Workflows must exceed to be deleted.
   */
  public static void deleteOldWorkflowsFromDatabase(int daysOld, ILinkPropertyInfo[] updateReferences,
          ILinkPropertyInfo[] deleteReferences, ILinkPropertyInfo[] deleteLinks) {
      try {
          deleteFromDatabase(whereOldSQL(DatabaseDependencies.getDatabase(), daysOld), updateReferences, 
        		  deleteReferences, deleteLinks);
      } catch (TransactionException e) {
          throw new DisplayableException(PLDisplayKeys.Java_Workflow_Delete_Old_Error.localize(daysOld), e);
      }
  }
  
  /**
   * Delete all Workflow objects that have the passed-in IDs.
   *
   * @param ids IDs of Workflows to delete.
   */
  public static void deleteTheseWorkflowsFromDatabase(Long[] ids) {
	  ILinkPropertyInfo[] empty = new ILinkPropertyInfo[0];
	  deleteTheseWorkflowsFromDatabase(ids, empty, empty, empty);
  }
  
  /**
   * Delete all Workflow objects that have the passed-in IDs.
   *
   * @param ids IDs of Workflows to delete.
   */
  public static void deleteTheseWorkflowsFromDatabase(Long[] ids, ILinkPropertyInfo[] updateReferences,
          ILinkPropertyInfo[] deleteReferences, ILinkPropertyInfo[] deleteLinks) {
      try {
          deleteFromDatabase(whereIDsSQL(ids), updateReferences, deleteReferences, deleteLinks);
      } catch (TransactionException e) {
          // Puts the id list in the message, for example "[5, 9]".
          throw new DisplayableException(PLDisplayKeys.Java_Workflow_Delete_ById_Error.localize(Arrays.asList(ids).toString()), e);
      }
  }
  
  /**
   * Runs every statement in one system transaction, so a failure rolls back every earlier delete
   * and update. The whereClause must begin with "FROM <workflow table>" because it is spliced
   * after both "SELECT id" and "DELETE".
   */
  private static void deleteFromDatabase(final String whereClause, final ILinkPropertyInfo[] updateReferences,
          final ILinkPropertyInfo[] deleteReferences, final ILinkPropertyInfo[] deleteLinks) throws TransactionException {
	  ServerDependencies.getTransactionManager().execute(
              new SystemServiceTransaction(new GWRunnable() {
                  public void run() throws Exception {
                	// Build message
                    StringBuilder msg = new StringBuilder();

                  	// Cache DB object
                    Database db = com.elnovio.pl.system.database.DatabaseDependencies.getDatabase();

                    // Delete WorkItems, WorkflowLogEntries and caller links before the Workflows,
                    // otherwise the foreign key constraints between them would be violated
                    List<ILinkPropertyInfo> wkRefs = new ArrayList<ILinkPropertyInfo>(Arrays.asList(deleteReferences));
                    wkRefs.add(WorkflowWorkItem.WORKFLOW_PROP.get());
                    wkRefs.add(WorkflowLogEntry.WORKFLOW_PROP.get());
                    wkRefs.add(InternalMethods.asIEdgeLinkPropertyInfoInternal(InternalMethods.asILinkPropInfoInternal(Workflow.CALLER_PROP.get()).asEdgeLink()).getOwnerLinkProperty());
                    wkRefs.add(InternalMethods.asIEdgeLinkPropertyInfoInternal(InternalMethods.asILinkPropInfoInternal(Workflow.CALLER_PROP.get()).asEdgeLink()).getForeignEntityLinkProperty());

                    // loop across all the WorkFlow references
                    for (ILinkPropertyInfo deleteRef : wkRefs) 	{
                      	// Rejects any reference whose target type is not Workflow, because its
                      	// column would then be matched against Workflow ids. The throw aborts the
                      	// whole transaction.
                      	if (!Workflow.TYPE.get().isAssignableFrom( deleteRef.getFeatureType())) {
                    		throw new IllegalArgumentException("On deleteRef " + deleteRef.getOwnersType().getRelativeName() + "." + deleteRef.getName() + " does not point to Workflow");
                    	}
                    	
                    	String tblName = TableMetadata.getTableName(deleteRef.getOwnersType());
                    	String wfColName = TableMetadata.getColumnName(deleteRef);

                    	// Matches child rows through a subquery on the same whereClause. For the
                    	// age filter, that subquery is evaluated again by every statement.
                    	int cnt = db.update("DELETE FROM " + tblName + 
                              " WHERE " + wfColName + " IN (SELECT id " + whereClause + ")");
                    	
                		if (cnt > 0) {
                			appendInfo(msg, "deleted ", cnt, deleteRef.getOwnersType().getRelativeName());
                		}
                	}
                    
                    // Activities that point at a doomed Workflow are kept and have the pointer
                    // nulled. This must run before the final DELETE, while the subquery still
                    // finds those Workflow ids.
                    wkRefs = new ArrayList<ILinkPropertyInfo>(Arrays.asList(updateReferences));
                    wkRefs.add(Activity.WORKFLOW_PROP.get());
                    
                    // update all references that point to this table
                	for (ILinkPropertyInfo updateRef : wkRefs) {
                      	if (!Workflow.TYPE.get().isAssignableFrom( updateRef.getFeatureType())) {
                    		throw new IllegalArgumentException("On updateRef " + updateRef.getOwnersType().getRelativeName() + "." + updateRef.getName() + " does not point to Workflow");
                    	}

                		// Set the reference to the deleted Workflows to null
                      	String tblName = TableMetadata.getTableName(updateRef.getOwnersType());
                      	String wfColName = TableMetadata.getColumnName(updateRef);

                     	int cnt = db.update("UPDATE " + tblName +
                      		" SET " + wfColName + "=null" +
                      		" WHERE " + wfColName + " IN (SELECT id " +
                      		whereClause + ")");

                      	if (cnt > 0) {
                      		appendInfo(msg, "updated ", cnt, updateRef.getOwnersType().getRelativeName());
                      	}
                	}
                	
                	// Here the Workflow owns the link and points at another row, so the target
                	// table's ids are taken from the Workflow column. Entries whose owner is not a
                	// Workflow are skipped silently rather than rejected.
                	for (ILinkPropertyInfo deleteLink : deleteLinks) {
                		if (Workflow.TYPE.get().isAssignableFrom( deleteLink.getOwnersType())) {
                      		String tblName = TableMetadata.getTableName((IEntityType)deleteLink.getFeatureType());
                             String wfColName = TableMetadata.getColumnName(deleteLink);

                             // The target rows are deleted before the Workflows, which still hold
                             // the link. If the database enforces that foreign key immediately,
                             // this order can fail; the whole transaction would then roll back.
                             int cnt = db.update("DELETE FROM " + tblName + " WHERE id " + " IN (SELECT " + wfColName + " " + whereClause + ")");

                             if (cnt > 0) {
                           	  appendInfo(msg, "deleted ", cnt, deleteLink.getFeatureType().getRelativeName());
                             }
                		}                		
                	}

                    // Now delete the Workflows themselves
                    int w = db.update("DELETE " + whereClause);
                    
                    if (w > 0) {
                      appendInfo(msg, "deleted ", w, Workflow.TYPE.get().getRelativeName());
                    }
                    
                    // Logs once, and only when at least one row was touched. Each appendInfo call
                    // adds one line, for example "deleted 3 Workflow".
                    if (msg.length() > 0) {
                        PLLoggerCategory.SERVER_WORKFLOW.info(msg.toString());
                    }
                  }
              }));
	  
  }

  private static void appendInfo(StringBuilder msg, String label, int cnt, String name) {
	  msg.append(label);
	  msg.append(cnt);
	  msg.append(" ");
	  msg.append(name);
	  msg.append("\n");	  
  }

  /**
   * Compares whole days as computed by the database dialect against the current date. A row is
   * kept at exactly daysOld days; for example, with daysOld 30, a workflow 31 days old is deleted.
   * The typekey is compared by its numeric id, not its code.
   */
  private static String whereOldSQL(Database db, int daysOld) {
    DBSupport dbSupport = db.getDBSupport();
    IEntityType itype = Workflow.TYPE.get();
    String tblName = TableMetadata.getTableName(itype.getRootType());
    String stateName = TableMetadata.getColumnName(Workflow.STATE_PROP.get());
    Integer completedState = DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(WorkflowState.TC_COMPLETED.get());
    String updateTime = TableMetadata.getColumnName(Workflow.UPDATETIME_PROP.get());
    String ageInDaysSQLStr = dbSupport.getDiffInDaysSQL(updateTime, dbSupport.getTimestampExpressionSQL(DateUtil.currentDate()));
    return "FROM " + tblName +
      " WHERE " + stateName + "=" + completedState +
      " AND " + ageInDaysSQLStr + ">" + daysOld;
  }

  private static String whereRetiredSQL() {
	    IEntityType itype = Workflow.TYPE.get();
	    String tblName = TableMetadata.getTableName(itype.getRootType());
	    String retiredName = TableMetadata.getColumnName(Workflow.RETIRED_DYNPROP.get(itype));
	    // Any positive value in the retired column counts as retired.
	    return "FROM " + tblName + " WHERE " + retiredName + ">0";
	  }

  
  /**
   * Ids are appended as numbers with no quoting, for example {5, 9} gives "WHERE id IN (5,9)". An
   * empty array gives "IN ()", and a null element is written as "null".
   */
  private static String whereIDsSQL(Long[] ids) {
	    IEntityType itype = Workflow.TYPE.get();
	    String tblName = TableMetadata.getTableName(itype.getRootType());
	    StringBuilder sql = new StringBuilder();
	    sql.append("FROM ").append(tblName).append(" WHERE id IN (");
	    for (int i = 0; i != ids.length; ++i) {
	      if (i != 0) {
	        sql.append(',');
	      }
	      sql.append(ids[i]);
	    }
	    sql.append(')');
	    return sql.toString();
	  }

  private WorkflowUtil() {
  }
}
