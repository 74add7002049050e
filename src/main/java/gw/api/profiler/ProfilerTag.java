/*
 * Defines the named profiling tags that other code shares as constants, and lets each tag also act
 * as a per-thread handle to the profiler frame it most recently opened. enter asks Profiler to
 * push a new frame for the tag and records that frame on a stack kept per thread for this tag
 * instance; exit pops the latest recorded frame and passes it to Profiler.pop. Calls must
 * therefore pair up in last-in, first-out order on the same thread. Most of the remaining instance
 * methods forward to getCurrentFrame, which returns the top of that stack or a shared empty frame
 * when the thread has entered nothing.
 */
package gw.api.profiler;

import com.elnovio.commons.profiler.EmptyProfilerFrame;

import gw.lang.IReentrant;
import gw.pl.util.ScopedThreadLocal;
import gw.util.Stack;

import java.util.List;
import java.util.Map;

/**
 * An instrumentation tag used by the {@link Profiler} to measure execution behavior.
 * Instrumentation points that share the same tag are grouped together when profiling
 * data is analyzed.
 *
 * ProfilerTags should be created as constants.
 */
public final class ProfilerTag extends ProfilerTagBase implements IReentrant, AutoCloseable
{

  /**
   * NULL is an ordinary instance whose name is "<entry>"; like every constant here it has its own
   * frame stacks, separate from those of any other tag.
   */
  public static final ProfilerTag NULL = new ProfilerTag( "<entry>" );

  /**
   * Constants created with only a name go through the public one-argument constructor and pass no
   * ProfilerCategory to ProfilerTagBase.
   */
  public static final ProfilerTag ACTION_SERVLET_INIT_THREAD = new ProfilerTag( "ActionServletInitializationThread" );

  public static final ProfilerTag DB_CONSISTENCY_CHECKS = new ProfilerTag( "DBConsistencyChecks" );
  public static final ProfilerTag DB_STATISTICS = new ProfilerTag( "DBStatistics" );
  public static final ProfilerTag DATA_DISTRIBUTION = new ProfilerTag( "DataDistribution" );

  public static final ProfilerTag DB_PERFORMANCE_TESTER = new ProfilerTag( "DbPerformanceTester" );
  public static final ProfilerTag DB_PERFORMANCE_TESTER_LOAD_DATA = new ProfilerTag( "DbPerformanceTesterLoadData" );

  public static final ProfilerTag DB_RESET_TOOL = new ProfilerTag( "DbResetTool" );

  /**
   * The two-argument constructor attaches a ProfilerCategory, here Database, which is stored by
   * ProfilerTagBase alongside the name.
   */
  public static final ProfilerTag EXECUTE_DATABASE_QUERY_TAG = new ProfilerTag( "ExecuteDatabaseQuery", ProfilerCategory.Database );
  
  public static final ProfilerTag EXECUTE_EVENTS_STEP_TAG = new ProfilerTag( "ExecuteEventsStep", ProfilerCategory.Web );

  public static final ProfilerTag FORKED_TRANSACTION_THREAD = new ProfilerTag( "ForkedTransactionThread" );

  public static final ProfilerTag ISO_MESSAGE_SINK_TIMEOUT = new ProfilerTag( "ISOMessageSinkTimeout" );

  public static final ProfilerTag MEMORY_USAGE_MONITOR = new ProfilerTag( "MemoryUsageMonitor" );

  public static final ProfilerTag PING_THREAD = new ProfilerTag( "PingThread" );

  public static final ProfilerTag PROCESS_MONITOR_THREAD = new ProfilerTag( "ProcessMonitorThread" );

  public static final ProfilerTag PROCESS_WAITER = new ProfilerTag( "ProcessWaiter" );

  public static final ProfilerTag RUN_LEVEL_THREAD = new ProfilerTag( "RunLevelThread" );
  public static final ProfilerTag RUN_TESTS = new ProfilerTag( "RunTests" );

  /**
   * These three tags and START_SERVER_OUTSIDE_SERVLET_CONTAINER are created without a category, so
   * their names alone set them apart in profiling output.
   */
  public static final ProfilerTag SERVER_INITIALIZATION = new ProfilerTag( "ElnovioServerInitialization" );
  public static final ProfilerTag SERVER_SHUTDOWN = new ProfilerTag( "ElnovioServerShutdown" );
  public static final ProfilerTag SPAWN_INITIALIZATION_THREAD = new ProfilerTag( "ElnovioInitializationThread" );
  public static final ProfilerTag START_SERVER_OUTSIDE_SERVLET_CONTAINER = new ProfilerTag( "StartOutsideServletContainer" );
  public static final ProfilerTag TASK_QUEUE = new ProfilerTag( "TaskQueue" );
  public static final ProfilerTag FOR_TESTS_ONLY = new ProfilerTag( "Test" );
  public static final ProfilerTag TEST_HARNESS_HELPER = new ProfilerTag( "TestHarnessHelper" );
  public static final ProfilerTag UDP_LISTENER = new ProfilerTag( "UdpListener" );

  public static final ProfilerTag WORKFLOW_MONITOR = new ProfilerTag( "WorkflowMonitor" );

  public static final ProfilerTag ACQUIRE_LOCK_TAG = new ProfilerTag( "AcquireLock" );
  public static final ProfilerTag ALL_NAMES_FOR_BEAN = new ProfilerTag( "AllDisplayNamesForBean" );

  /**
   * Each batch-process phase has its own tag, so the time spent in setup, act and work can be
   * grouped separately when profiling data is analyzed.
   */
  public static final ProfilerTag BATCH_PROCESS = new ProfilerTag( "BatchProcess" );
  public static final ProfilerTag BATCH_PROCESS_PHASE = new ProfilerTag( "BatchProcessPhase" );
  public static final ProfilerTag BATCH_PROCESS_SETUP = new ProfilerTag( "BatchProcessSetup" );
  public static final ProfilerTag BATCH_PROCESS_ACT = new ProfilerTag( "BatchProcessAct" );
  public static final ProfilerTag BATCH_PROCESS_DO_WORK = new ProfilerTag( "BatchProcessDoWork" );

  /**
   * The worker and work-queue-writer phases are split into separate tags in the same way as the
   * batch-process phases above.
   */
  public static final ProfilerTag WORKER_PROCESS_PHASE = new ProfilerTag( "WorkerProcessPhase" );
  public static final ProfilerTag WORK_QUEUE_WRITER_SETUP_PHASE = new ProfilerTag( "WorkQueueWriterSetup" );
  public static final ProfilerTag WORK_QUEUE_WRITER_LOOP_PHASE = new ProfilerTag( "WorkQueueWriterLoop" );
  public static final ProfilerTag WORK_QUEUE_WRITER_CLEANUP_PHASE = new ProfilerTag( "WorkQueueWriterCleanup" );
  public static final ProfilerTag WORKER_RUNNER = new ProfilerTag( "WorkerRunner" );
  public static final ProfilerTag WORKER_CHECKOUT_WORK_ITEMS = new ProfilerTag( "WorkerCheckoutWorkItems" );
  public static final ProfilerTag WORKER_PROCESS_WORK_ITEM = new ProfilerTag( "WorkerProcessWorkItem" );

  /**
   * BUILD_LOCATION_TAG and BUILD_SECTION_TAG are placed in the Web category, so they group with
   * REQUEST_TAG and the rendering tags.
   */
  public static final ProfilerTag BUILD_LOCATION_TAG = new ProfilerTag( "BuildLocation", ProfilerCategory.Web );
  public static final ProfilerTag BUILD_SECTION_TAG = new ProfilerTag( "BuildSection", ProfilerCategory.Web );
  
  public static final ProfilerTag CHANGE_RUNLEVEL = new ProfilerTag( "RunlevelChange" );

  public static final ProfilerTag CLOSE_CONNECTION = new ProfilerTag( "CloseConnection", ProfilerCategory.Database );

  public static final ProfilerTag COLLECT_OUT_OF_SEQUENCE_CHANGE_DIFFS = new ProfilerTag( "CollectOutOfSequenceChangeDiffs" );

  public static final ProfilerTag COMMIT_TAG = new ProfilerTag( "Commit", ProfilerCategory.Database );

  public static final ProfilerTag COMPRESS_REVISABLES = new ProfilerTag( "BundlerWriter_CompressRevisablesMarkedForCompression" );

  public static final ProfilerTag CREATE_ITERATOR_DATA_LIST = new ProfilerTag( "CreateIteratorDataList", ProfilerCategory.Web );
  public static final ProfilerTag CREATE_ITERATOR_DATA_QP = new ProfilerTag( "CreateIteratorDataQueryProcessor", ProfilerCategory.Web );

  public static final ProfilerTag CREATE_NEW_BRANCH = new ProfilerTag( "CreateNewBranch" );
  public static final ProfilerTag CREATE_SUPERSEDING_REVISIONS = new ProfilerTag( "CreateSupersedingRevisions" );

  /**
   * Enter and leave are separate tags rather than one tag used with enter and exit, so each
   * transition is recorded as its own frame.
   */
  public static final ProfilerTag DAEMONS_ENTER = new ProfilerTag( "EnterDaemons" );
  public static final ProfilerTag DAEMONS_LEAVE = new ProfilerTag( "LeaveDaemons" );
  
  public static final ProfilerTag STARTABLE_PLUGINS_START = new ProfilerTag( "StartStartablePlugins", ProfilerCategory.Plugin );
  public static final ProfilerTag STARTABLE_PLUGINS_STOP = new ProfilerTag( "StopStartablePlugins", ProfilerCategory.Plugin );

  /**
   * The connection-pool lifecycle tags all carry the Database category, alongside query and update
   * execution.
   */
  public static final ProfilerTag DBCP_ACTIVATE_CONN = new ProfilerTag( "DBCPActivateConn", ProfilerCategory.Database );
  public static final ProfilerTag DBCP_DESTROY_CONN = new ProfilerTag( "DBCPDestroyConn", ProfilerCategory.Database );
  public static final ProfilerTag DBCP_GET_NEW_CONN = new ProfilerTag( "DBCPGetNewConn", ProfilerCategory.Database );
  public static final ProfilerTag DBCP_GET_NEW_CONN_FROM_DATABASE = new ProfilerTag( "DBCPGetNewConnFromDatabase", ProfilerCategory.Database );
  public static final ProfilerTag DBCP_INIT_NEW_CONN = new ProfilerTag( "DBCPInitNewConn", ProfilerCategory.Database );
  public static final ProfilerTag EXTERNAL_CONN_POOL_INIT_NEW_CONN = new ProfilerTag( "ExtPoolInitNewConn", ProfilerCategory.Database );
  public static final ProfilerTag EXTERNAL_CONN_POOL_INIT_NEW_CONN_SET_STATEMENT = new ProfilerTag( "ExecuteSetStatement", ProfilerCategory.Database );
  public static final ProfilerTag EXTERNAL_CONN_POOL_INIT_NEW_CONN_CHECK_STATEMENT = new ProfilerTag( "ExecuteCheckStatement", ProfilerCategory.Database );
  public static final ProfilerTag DBCP_PASSIVATE_CONN = new ProfilerTag( "DBCPPassivateConn", ProfilerCategory.Database );
  public static final ProfilerTag DBCP_VALIDATE_CONN = new ProfilerTag( "DBCPValidateConn", ProfilerCategory.Database );

  public static final ProfilerTag DELETE_SUPERSEDING_REVISIONS = new ProfilerTag( "DeleteSupersedingRevisions" );

  public static final ProfilerTag EXECUTE_BATCH_UPDATE_TAG = new ProfilerTag( "ExecuteBatchUpdate", ProfilerCategory.Database );

  public static final ProfilerTag EXECUTE_CALLBACKS = new ProfilerTag( "BundleWriter_ExecuteCallbacks" );

  public static final ProfilerTag EXECUTE_INTERNAL_FIELD_CALLBACKS = new ProfilerTag( "BundleWriter_ExecuteInternalFieldsCallbacks" );

  public static final ProfilerTag BUILD_DATABASE_SCHEMA = new ProfilerTag( "BuildDatabaseSchema", ProfilerCategory.Database );
  public static final ProfilerTag SYNCH_INDEX_NAMES_IN_DM_TO_ON_DISK_NAMES = new ProfilerTag( "SynchIndexNamesInDMToOnDisk", ProfilerCategory.Database );

  public static final ProfilerTag EXECUTE_QUERY_TAG = new ProfilerTag( "ExecuteQuery", ProfilerCategory.Database );

  /**
   * The rule tags are the only ones given the Rule category; EXECUTE_RULE_TAG covers one rule and
   * EXECUTE_RULES_TAG a whole set.
   */
  public static final ProfilerTag EXECUTE_RULE_TAG = new ProfilerTag( "ExecuteRule", ProfilerCategory.Rule );
  public static final ProfilerTag EXECUTE_RULES_TAG = new ProfilerTag( "ExecuteRuleSet", ProfilerCategory.Rule );

  public static final ProfilerTag EXECUTE_SINGLE_TAG = new ProfilerTag( "ExecuteSingleStatementTransaction" );

  public static final ProfilerTag EXECUTE_UPDATE_TAG = new ProfilerTag( "ExecuteUpdate", ProfilerCategory.Database );

  public static final ProfilerTag FLUSH_TAG = new ProfilerTag( "Flush" );

  public static final ProfilerTag GENERATE_EVENTS = new ProfilerTag( "GenerateEvents" );
  public static final ProfilerTag GENERATE_MESSAGES_TAG = new ProfilerTag( "GenerateMessages" );
  public static final ProfilerTag GENERATE_PAYLOAD = new ProfilerTag( "GeneratePayload" );
  public static final ProfilerTag GENERIC_FINDER_TAG = new ProfilerTag( "GenericFinder" );
  public static final ProfilerTag GET_BATCH_ITERATOR = new ProfilerTag( "GetBatchIterator" );

  public static final ProfilerTag GET_CONNECTION = new ProfilerTag( "GetConnection", ProfilerCategory.Database );

  public static final ProfilerTag GET_PREPARED_STMT_TAG = new ProfilerTag( "GetPreparedStmt" );
  public static final ProfilerTag GET_READ_CONNECTION_TAG = new ProfilerTag( "GetReadConnection", ProfilerCategory.Database );
  public static final ProfilerTag GET_WRITE_CONNECTION_TAG = new ProfilerTag( "GetWriteConnection", ProfilerCategory.Database );

  public static final ProfilerTag HANDLE_REVISIONING_BEANS = new ProfilerTag( "BundleWriter_HandleRevisioningBeans" );

  public static final ProfilerTag HAS_NEXT = new ProfilerTag( "HasNext" );

  public static final ProfilerTag INSERT_INTO_MAIN_BRANCH = new ProfilerTag( "InsertIntoMainBranch" );
  public static final ProfilerTag INSERT_UPDATE_ARRAY_TAG = new ProfilerTag( "InsertUpdateArrays" );
  public static final ProfilerTag ITERATOR_NEXT = new ProfilerTag( "IteratorNext" );

  public static final ProfilerTag LOAD_BEANS_TAG = new ProfilerTag( "LoadBeans" );
  public static final ProfilerTag REFRESH_BEANS_TAG = new ProfilerTag( "RefreshBeans" );
  public static final ProfilerTag LOAD_BEAN_REV_TAG = new ProfilerTag( "LoadBeanWithRevsion" );
  public static final ProfilerTag LOAD_BEAN_TAG = new ProfilerTag( "LoadBean" );
  public static final ProfilerTag PROCESS_CONCURRENT_DATA_CHANGE_EXCEPTION = new ProfilerTag( "ProcessingOfConcurrentDataChangeException" );
  public static final ProfilerTag LOAD_CURRENT_CONFLICTING_BEANS_TAG = new ProfilerTag( "LoadCurrentConflictingVersionableBeans" );
  public static final ProfilerTag LOAD_JOIN_ARRAY_TAG = new ProfilerTag( "LoadJoinArray" );
  public static final ProfilerTag LOAD_REVISION_DEPENDENT_ARRAY_TAG = new ProfilerTag( "LoadRevisionDependentArray" );
  public static final ProfilerTag LOAD_REVISION_INDEPENDENT_ARRAY_TAG = new ProfilerTag( "LoadRevisionIndependentArray" );
  public static final ProfilerTag LOAD_VIRTUAL_ARRAY_KEY_LIST_TAG = new ProfilerTag( "LoadVirtualArrayKeyList" );
  public static final ProfilerTag LOAD_VIRTUAL_ARRAY_TAG = new ProfilerTag( "LoadVirtualArray" );

  public static final ProfilerTag MENU_TAG = new ProfilerTag( "Menu", ProfilerCategory.Web );

  public static final ProfilerTag MERGE_OUT_OF_SEQUENCE_CHANGES_FORWARD = new ProfilerTag( "MergeOutOfSequenceChangesForward" );

  /**
   * Like the daemon tags, multi-user and no-daemons transitions each have a separate enter tag and
   * leave tag.
   */
  public static final ProfilerTag MULTIUSER_ENTER = new ProfilerTag( "EnterMultiUser" );
  public static final ProfilerTag MULTIUSER_LEAVE = new ProfilerTag( "LeaveMultiUser" );

  public static final ProfilerTag NAME_FOR_BEAN = new ProfilerTag( "DisplayNameForBean" );
  public static final ProfilerTag NAME_FOR_QUERY_ROW = new ProfilerTag( "DisplayNameForQuery" );
  public static final ProfilerTag NODAEMONS_ENTER = new ProfilerTag( "EnterNoDaemons" );
  public static final ProfilerTag NODAEMONS_LEAVE = new ProfilerTag( "LeaveNoDaemons" );

  public static final ProfilerTag ONE_OPERATION = new ProfilerTag( "DoOneOperation" );

  public static final ProfilerTag POPULATE_BEAN = new ProfilerTag( "PopulateBean" );

  public static final ProfilerTag POSTSTARTUP = new ProfilerTag( "PostStartupSanityChecks" );
  public static final ProfilerTag PREP_BUNDLE_POST_ID = new ProfilerTag( "BundlerWriter_PrepareBundleForWritePostIDGeneration" );
  public static final ProfilerTag PREP_BUNDLE_PRE_ID = new ProfilerTag( "BundlerWriter_PrepareBundleForWritePreIDGeneration" );
  public static final ProfilerTag PRESTARTUP = new ProfilerTag( "PreStartupSanityChecks" );
  public static final ProfilerTag PROFILER_AGGREGATE_DATA = new ProfilerTag( "ProfilerAggregateData" );
  public static final ProfilerTag PROFILER_TO_STRING = new ProfilerTag( "ProfilerToString" );
  public static final ProfilerTag PROMOTE_TO_MAIN_BRANCH = new ProfilerTag( "PromoteToMainBranch" );

  public static final ProfilerTag QUERY_ROW = new ProfilerTag( "QueryRow" );

  public static final ProfilerTag READ_HANDLER_TAG = new ProfilerTag( "ReadHandler" );
  public static final ProfilerTag READ_ROWS = new ProfilerTag( "ReadRows", ProfilerCategory.Database );
  public static final ProfilerTag READ_TYPES_TAG = new ProfilerTag( "ReadTypes", ProfilerCategory.Database );
  public static final ProfilerTag REMOVE_JOIN_ARRAYS_TAG = new ProfilerTag( "RemoveJoinArrays" );

  public static final ProfilerTag REQUEST_TAG = new ProfilerTag( "Request", ProfilerCategory.Web );

  public static final ProfilerTag RETIRE_INSERT_UPDATE_REMOVE_BEANS_TAG = new ProfilerTag( "RetireInsertUpdateRemoveBeans" );
  public static final ProfilerTag ROLLBACK_TAG = new ProfilerTag( "Rollback" );
  public static final ProfilerTag RUN_LIFECYCLE_STEPS = new ProfilerTag( "RunLifecycleSteps", ProfilerCategory.Web );
  public static final ProfilerTag PRE_RENDER_LOCATION = new ProfilerTag( "PreRenderLocation", ProfilerCategory.Web );
  public static final ProfilerTag RENDER_LOCATION = new ProfilerTag( "RenderLocation", ProfilerCategory.Web );
 

  /**
   * SELECT_LONG_TAG is created without a category, unlike SELECT_INTEGER_TAG and
   * SELECT_STRING_TAG, so it is not grouped with them by category.
   */
  public static final ProfilerTag SELECT_INTEGER_TAG = new ProfilerTag( "SelectInteger", ProfilerCategory.Database );
  public static final ProfilerTag SELECT_STRING_TAG = new ProfilerTag( "SelectString", ProfilerCategory.Database );
  public static final ProfilerTag SELECT_LONG_TAG = new ProfilerTag( "SelectLong" );

  public static final ProfilerTag SESSION_TAG = new ProfilerTag( "Session", ProfilerCategory.Database );

  public static final ProfilerTag SET_INSERTED_BEAN_IDS = new ProfilerTag( "BundleWriter_SetInsertedBeanIDs" );

  /**
   * The SOAP tags, and the messaging tags further down, use the Integration category.
   */
  public static final ProfilerTag SOAP_TAG = new ProfilerTag( "Soap", ProfilerCategory.Integration );
  public static final ProfilerTag SOAP_BODY_TAG = new ProfilerTag( "SoapBody", ProfilerCategory.Integration );
  public static final ProfilerTag SOAP_DESERIALIZE_TAG = new ProfilerTag( "Soap_Deserialization", ProfilerCategory.Integration );
  public static final ProfilerTag SOAP_SERIALIZE_TAG = new ProfilerTag( "Soap_Serialization", ProfilerCategory.Integration );

  public static final ProfilerTag SUMMARIZE_PROFILER_DATA = new ProfilerTag( "SummarizeProfilerData" );

  public static final ProfilerTag UPDATE_TAG = new ProfilerTag( "Update" );

  public static final ProfilerTag WRITE_BEANS = new ProfilerTag( "BundleWriter_WriteBeans" );
  public static final ProfilerTag WRITE_TO_BCP_FILE = new ProfilerTag( "WriteToBCPFile" );

  public static final ProfilerTag PLUGIN = new ProfilerTag( "Plugin", ProfilerCategory.Plugin );

  public static final ProfilerTag SET_BUNDLE_TO_NULL = new ProfilerTag( "SetBundleToNull" );

  public static final ProfilerTag ROUND_ROBIN_GROUP_SELECTOR = new ProfilerTag( "RoundRobinGroupSelector" );
  public static final ProfilerTag ROUND_ROBIN_USER_SELECTOR = new ProfilerTag( "RoundRobinUserSelector" );
  public static final ProfilerTag ASSIGN_LIST_ITEMS_IN_QUEUE =  new ProfilerTag( "AssignListItemsInQueueToUser" );
  public static final ProfilerTag ASSIGN_NEXT_ITEM_IN_QUEUE =  new ProfilerTag( "AssignNextItemInQueueToUser" );

  public static final ProfilerTag BATCH_PROCESS_INSTRUMENTATION = new ProfilerTag("BatchProcessInstrumentation");

  public static final ProfilerTag DISTRIBUTED_KEY_ALLOCATOR = new ProfilerTag("DistributedKeyAllocator");

  public static final ProfilerTag ARCHIVE_DATABASE_SETUP = new ProfilerTag("ArchiveDatabaseSetup");

  public static final ProfilerTag GOSU_METHOD_WRAPPER = new ProfilerTag("GosuMethodWrapper");

  public static final ProfilerTag MESSAGE_WRITER = new ProfilerTag( "MessageWriter", ProfilerCategory.Integration );
  public static final ProfilerTag MESSAGE_SENDER = new ProfilerTag( "MessageSender", ProfilerCategory.Integration );
  public static final ProfilerTag MESSAGE_PLUGIN_CALLBACK = new ProfilerTag( "MessagePluginCallback", ProfilerCategory.Integration );

  public static final ProfilerTag MESSAGING_BEFORE_SEND = new ProfilerTag( "Messaging-BeforeSend", ProfilerCategory.Integration );
  public static final ProfilerTag MESSAGING_EXECUTE_MESSAGE_UPDATE = new ProfilerTag( "Messaging-ExecuteMessageUpdate", ProfilerCategory.Integration );
  public static final ProfilerTag MESSAGING_SEND_AND_AFTER_SEND = new ProfilerTag( "Messaging-SendAndAfterSend", ProfilerCategory.Integration );
  public static final ProfilerTag AUTOMATED_MESSAGE_RETRY = new ProfilerTag( "Messaging-AutomatedMessageReply", ProfilerCategory.Integration );
  public static final ProfilerTag MESSAGING_GET_PRIMARY = new ProfilerTag( "Messaging-GetPrimary", ProfilerCategory.Integration );
  public static final ProfilerTag MESSAGING_GET_CROSSPRIMARY = new ProfilerTag( "Messaging-GetCrossPrimary", ProfilerCategory.Integration );
  public static final ProfilerTag MESSAGING_WAITUNTILEMPTY = new ProfilerTag( "Messaging-WaitUntilEmpty", ProfilerCategory.Integration );
  
  public static final ProfilerTag STARTABLE_PLUGIN = new ProfilerTag( "StartablePlugin", ProfilerCategory.Plugin );

  /**
   * The archive tags are all created without a category, so only their shared name prefix ties
   * them together in reports.
   */
  public static final ProfilerTag ARCHIVE_INSERT_ADMIN_DATA = new ProfilerTag( "ArchiveInsertAdminData" );
  public static final ProfilerTag ARCHIVE_INSERT_ADMIN_SRC = new ProfilerTag( "ArchiveInsertAdminSrc" );
  public static final ProfilerTag ARCHIVE_REMOVE_NON_ADMIN = new ProfilerTag( "ArchiveRemoveNonAdmin" );
  public static final ProfilerTag ARCHIVE_UPDATE_ADMIN_DATA = new ProfilerTag( "ArchiveUpdateAdminData" );
  public static final ProfilerTag ARCHIVE_UPDATE_SRC_BEAN = new ProfilerTag( "ArchiveUpdateSrcBean" );
  public static final ProfilerTag ARCHIVE_INSERT_ADMIN_ROWS = new ProfilerTag( "ArchiveInsertAdminRows" );
  public static final ProfilerTag ARCHIVE_POP_MAP_TABLE = new ProfilerTag( "ArchivePopulateMap" );
  public static final ProfilerTag ARCHIVE_POP_TYPE_KEY = new ProfilerTag( "ArchivePopulateTypeKey" );
  public static final ProfilerTag ARCHIVE_POP_KEY_ARCHIVE = new ProfilerTag( "ArchiveKeyFromArchive" );
  public static final ProfilerTag ARCHIVE_POP_KEY_SRC = new ProfilerTag( "ArchiveKeyFromSource" );
  public static final ProfilerTag ARCHIVE_TAG_ADMIN_ROWS = new ProfilerTag( "ArchiveTagAdminRows" );
  public static final ProfilerTag ARCHIVE_BACK_PROC = new ProfilerTag( "ArchiveBackgroundProcess" );
  public static final ProfilerTag ARCHIVE_ALLOC_IDS = new ProfilerTag( "ArchiveAllocateIds" );
  public static final ProfilerTag ARCHIVE_COPY_DOM_DATA = new ProfilerTag( "ArchiveCopyDomainData" );
  public static final ProfilerTag ARCHIVE_MARK_ROOT = new ProfilerTag( "ArchiveMarkRoot" );
  public static final ProfilerTag ARCHIVE_UPDATE_GRAPH = new ProfilerTag( "ArchiveUpdateGraph" );
  public static final ProfilerTag ARCHIVE_TAG_ROOT = new ProfilerTag( "ArchiveTagRoot" );
  public static final ProfilerTag ARCHIVE_DELETE_BEAN = new ProfilerTag( "ArchiveDeleteBean" );
  public static final ProfilerTag ARCHIVE_OPS_COMP = new ProfilerTag( "ArchiveSetOpsComplete" );
  public static final ProfilerTag ARCHIVE_START_WORKERS = new ProfilerTag( "ArchiveStartWorkers" );
  public static final ProfilerTag ARCHIVE_STOP_WORKERS = new ProfilerTag( "ArchiveStopWorkers" );
  public static final ProfilerTag ARCHIVE_WORK_WRITER = new ProfilerTag( "ArchiveWorkItemWriter" );
  public static final ProfilerTag ARCHIVE_POP_DENORMED = new ProfilerTag( "ArchivePopulateDenormed" );
  public static final ProfilerTag ARCHIVE_TX = new ProfilerTag( "ArchiveTransaction" );
  public static final ProfilerTag ARCHIVE_TAG_ROWS = new ProfilerTag( "ArchiveTagRows" );
  public static final ProfilerTag ARCHIVE_TAG_TABLE = new ProfilerTag( "ArchiveTagTable" );
  public static final ProfilerTag ARCHIVE_DETECT_FAIL = new ProfilerTag( "ArchiveDetectFail" );

  public static final ProfilerTag PHONE_NORMALIZER_WORK_QUEUE = new ProfilerTag( "PhoneNormalizerWorkQueue" );
  public static final ProfilerTag PHONE_NORMALIZER_WORK_QUEUE_WORK_ITEM = new ProfilerTag( "PhoneNormalizerWorkQueueProcessWorkItem" );
  
  public static final ProfilerTag CLEAR_TABLE = new ProfilerTag( "ClearTable" );
  public static final ProfilerTag POST_PROC_MAP_TABLES = new ProfilerTag( "PostProcessMapTables" );
  public static final ProfilerTag PURGE_PROFILE_DATA = new ProfilerTag( "PurgeProfileData" );

  public static final ProfilerTag PURGE_BATCH_PROCESS = new ProfilerTag( "PurgeBatchProcess" );
  public static final ProfilerTag CHAINED_BATCH_PROCESS = new ProfilerTag( "ChaninedBatchProcess" );

  /**
   * The denormalization tags are created without a category and are told apart only by name.
   */
  public static final ProfilerTag ClAIM_CONTACT_DENORM = new ProfilerTag("ClaimContactDenorm");
  public static final ProfilerTag ClAIM_PAYEE_DENORM = new ProfilerTag("ClaimPayeeDenorm");
  public static final ProfilerTag ClAIM_RECOVERY_DENORM = new ProfilerTag("ClaimRecoveryDenorm");
  public static final ProfilerTag SEARCH_COLUMN_DENORM = new ProfilerTag("SearchColumnDenorm");

  /**
   * This is the last tag constant; the two String constants that follow are labels for reports,
   * not tags.
   */
  public static final ProfilerTag CLUSTER_MESSAGE_RECEIVED = new ProfilerTag("ClusterMessageReceive");

  /**
   * The name which describes aggregating data for all entry points
   */
  public static final String ALL_ENTRY_POINTS_AGGREGATED = "All Entry Points (Aggregated)";

  /**
   * The name which describes how profile data for each entry point is reported separately
   */
  public static final String ALL_ENTRY_POINTS_SEPARATELY = "All Entry Points (Separately)";


  // reentrancy support

  /*
   * Support for nesting profiler tags inside each other.  Holds, per thread, the stack of
   * frames entered with this tag; operations are delegated to whichever top ProfilerFrame
   * is active for this tag.
   */
  private ScopedThreadLocal<Stack<ProfilerFrame>> _framesPerThread = new ScopedThreadLocal<>();


  /**
   * Public, so code outside this package can create tags from a name alone. Each new instance gets
   * its own per-thread frame stacks, so frames entered through one instance are never seen through
   * another, even when both have the same name.
   */
  public ProfilerTag ( String name )
  {
    // Only the name is handed to ProfilerTagBase; no category is supplied on this path.
    super( name );
  }

  /**
   * Package-private, so only code in this package can give a tag a ProfilerCategory; every
   * categorized constant above is built through here.
   */
  ProfilerTag ( String name, ProfilerCategory profilerCategory )
  {
    super( name, profilerCategory );
  }


  //==============================================================================================
  //======== REENTRANCY SUPPORT
  //==============================================================================================

  public void enter()
  {
    // Profiler.push runs before the stack is touched, so if it throws, nothing is recorded for
    // this thread and a later exit cannot pop a frame that was never pushed.
    ProfilerFrame frame = Profiler.push( this );

    // The stack is created lazily on the first enter in each thread, which is why get may return
    // null. The field belongs to this instance, so every tag keeps its own stack for each thread.
    Stack<ProfilerFrame> stack = _framesPerThread.get();
    if( stack == null )
    {
      stack = new Stack<>();
      _framesPerThread.set( stack );
    }
    // Worked example: enter then enter again on one thread leaves the stack as [outer, inner], and
    // getCurrentFrame returns inner until the next exit.
    stack.push( frame );
  }

  public void exit()
  {
    // exit reads only the calling thread's stack, so a frame entered on one thread cannot be
    // exited from another.
    Stack<ProfilerFrame> stack = _framesPerThread.get();
    // An exit with no matching enter on this thread, or one exit more than there were enters,
    // reaches this branch.
    if( stack == null || stack.size() == 0 )
    {
      // The exception is thrown before Profiler.pop is called, so an unbalanced exit leaves the
      // profiler's own frame state unchanged.
      throw new IllegalStateException( "Unbalanced exit from profiler tag" );
    }
    // Continuing the example, one exit removes inner, leaving [outer], and getCurrentFrame then
    // returns outer. Profiler.pop receives the very frame object that the matching Profiler.push
    // returned in enter.
    Profiler.pop( stack.pop() );
  }


  //==============================================================================================
  //======== REENTRANCY SUPPORT - delegation to the active ProfilerFrame by this tag in a thread
  //==============================================================================================

  public ProfilerFrame getCurrentFrame()
  {
    // Every delegating method below goes through here, so they all act on the innermost frame this
    // tag has entered on the calling thread.
    Stack<ProfilerFrame> stack = _framesPerThread.get();
    if( stack == null || stack.size() == 0 )
    {
      // Before any enter, or after every enter has been matched by an exit, callers get the shared
      // EmptyProfilerFrame.DEFAULT_EMPTY_PROFILER_FRAME instead of null. The delegating methods
      // therefore read from, and write to, that shared object.
      return EmptyProfilerFrame.DEFAULT_EMPTY_PROFILER_FRAME;
    }
    // peek leaves the frame on the stack; only exit removes it.
    return stack.peek();
  }

  public List<ProfilerFrame> getChildren()
  {
    // The child frames are those of the innermost entered frame only; outer frames entered with
    // this same tag are not consulted.
    return getCurrentFrame().getChildren();
  }

  /**
   * Like every getter here, this asks only the top frame, so after one of two nested enters has
   * been exited it answers for the outer frame.
   */
  public int getChildrenElapsedTime()
  {
    return getCurrentFrame().getChildrenElapsedTime();
  }

  /**
   * The counter is looked up on the innermost frame only; a counter set on an outer frame of the
   * same tag is not found through this call while an inner frame is active.
   */
  public int getCounterValue( String counterName )
  {
    return getCurrentFrame().getCounterValue( counterName );
  }

  public int getElapsedTime()
  {
    // The elapsed time comes from whichever frame is current at the moment of the call, not from
    // the first frame this tag entered.
    return getCurrentFrame().getElapsedTime();
  }

  public int getFrameTime()
  {
    return getCurrentFrame().getFrameTime();
  }

  public int getNumChildren()
  {
    return getCurrentFrame().getNumChildren();
  }

  public int getOffset()
  {
    return getCurrentFrame().getOffset();
  }

  /**
   * The parent is taken from the frame's own structure as kept by Profiler, not from this tag's
   * stack, so it may be a frame opened with a different tag.
   */
  public ProfilerFrame getParent()
  {
    return getCurrentFrame().getParent();
  }

  public String getPath()
  {
    // The path is reported by the current frame; with nothing entered, it comes from the shared
    // empty frame.
    return getCurrentFrame().getPath();
  }

  public Map<String, Object> getPropertiesAndCounters()
  {
    return getCurrentFrame().getPropertiesAndCounters();
  }

  public String getPropertyValue( String propertyName )
  {
    return getCurrentFrame().getPropertyValue( propertyName );
  }

  /**
   * Returns the tag recorded in the current frame rather than this, so with nothing entered the
   * answer comes from the shared empty frame.
   */
  public ProfilerTag getTag()
  {
    return getCurrentFrame().getTag();
  }

  /**
   * hasCounter and getCounterValue both consult the same current frame, so checking first and then
   * reading gives a consistent answer only if no enter or exit happens between the two calls on
   * this thread.
   */
  public boolean hasCounter( String counterName )
  {
    return getCurrentFrame().hasCounter( counterName );
  }

  public boolean hasProperty( String propertyName )
  {
    return getCurrentFrame().hasProperty( propertyName );
  }

  /**
   * The increment goes to the innermost frame: with [outer, inner] on the stack it changes inner,
   * and after one exit the same call changes outer. The returned int is whatever the frame's
   * incrementCounter reports.
   */
  public int incrementCounter( String name )
  {
    return getCurrentFrame().incrementCounter( name );
  }

  /**
   * Reflects the current frame's state, which close below can change without removing that frame
   * from this tag's stack.
   */
  public boolean isClosed()
  {
    return getCurrentFrame().isClosed();
  }

  public void setCounterValue( String counterName, int value )
  {
    // With nothing entered, the value is written to the shared empty frame rather than being
    // attached to any real profiling frame.
    getCurrentFrame().setCounterValue( counterName, value );
  }

  public void setProperty( String propertyName )
  {
    // As with the other setters, the target is the frame on top of this thread's stack at the
    // moment of the call.
    getCurrentFrame().setProperty( propertyName );
  }

  public void setPropertyValue( String propertyName, CharSequence propertyValue )
  {
    // The value is passed through as a CharSequence; the current frame decides how it is stored.
    getCurrentFrame().setPropertyValue( propertyName, propertyValue );
  }

  public static boolean isDBTag( ProfilerTag tag )
  {
    // The test uses reference identity against exactly three constants. Other Database-category
    // tags, such as COMMIT_TAG or GET_CONNECTION, return false, and so does any separately
    // constructed tag that shares one of these names.
    if( tag == EXECUTE_QUERY_TAG ||
        tag == EXECUTE_UPDATE_TAG ||
        tag == EXECUTE_BATCH_UPDATE_TAG )
      return true;
    else
      return false;
  }

  /**
   * close lets a tag be used in try-with-resources; enter must still be called before the block to
   * open a frame.
   */
  @Override
  public void close()
  {
    // Delegates to the top frame's close only; the frame stays on this tag's stack, and
    // Profiler.pop is not called here, as it is in exit. With nothing entered, close is called on
    // the shared empty frame.
    getCurrentFrame().close();
  }
}
