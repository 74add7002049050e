/*
 * Runs configured batch processes on cron schedules through one Quartz scheduler held by a single
 * component instance. Startup is gated by SchedulerEnabled. It builds the scheduler from a
 * properties resource and parses the XML schedule file into a per-type cache of cron strings,
 * keeping only entries for this environment. It then creates one job per batch process type, with
 * one trigger per cron string, and starts the scheduler. Public methods start, stop and inspect a
 * type's schedule at runtime and return null on success or a message otherwise. Each firing runs
 * BatchProcessJob under a temporary authenticated token.
 */
package com.elnovio.pl.system.scheduler;

import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.batchprocessing.BatchProcessManagerProxy;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.AlreadyRunningException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.scheduler.config.CronSchedule;
import com.elnovio.pl.system.scheduler.config.ProcessSchedule;
import com.elnovio.pl.system.scheduler.config.Schedule;
import com.elnovio.pl.system.server.AbstractSingletonComponent;
import com.elnovio.pl.system.service.context.ServiceToken;

import gw.api.system.PLConfigParameters;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.exception.GWLifecycleException;
import gw.pl.persistence.core.Key;
import gw.pl.util.FileUtil;
import gw.xml.ReflectiveXMLNodeFactory;
import gw.xml.XMLNodeFactory;
import gw.xml.parser2.PLXMLParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.MDC;
import org.quartz.CronScheduleBuilder;
import org.quartz.CronTrigger;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SchedulerFactory;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.quartz.impl.StdSchedulerFactory;
import org.quartz.impl.matchers.GroupMatcher;

public class QuartzScheduler extends AbstractSingletonComponent {

  /**
   * Classpath resource holding the Quartz properties that createScheduler loads.
   */
  private static final String PROPERTIES_FILE = "com/elnovio/pl/system/scheduler/quartz.properties";

  // we only use the default group
  private GroupMatcher<JobKey> defaultGroupMatcher= GroupMatcher.jobGroupEquals("DEFAULT");

  /**
   * Schedule that fires every 10 seconds
   */
  public static final String FAST_WORKFLOW_SCHEDULE = "0/10 * * * * ?";
  
  /**
   * Null whenever the scheduler is not running, and the public methods check for this to return
   * the NotStarted message.
   */
  private Scheduler _scheduler;


  private static QuartzScheduler _instance;

  // cron expressions per batch process type, as read from the schedule file
  private Map<BatchProcessType, List<String>> _schedules;

  private QuartzScheduler() {}
  /**
   * Creates the instance only once, but registers it with PLDependencies on every call.
   */
  public static synchronized void init() {
    if (_instance == null) {
      _instance = new QuartzScheduler();
    }
    PLDependencies.setQuartzScheduler(_instance);
  }

  /**
   * Start scheduler (only if the 'SchedulerEnabled' parameter says so)
   */
  @Override
  public void start() throws Exception {
    try {
      super.start();
      // Registers _callback for changes to SchedulerEnabled; stop unregisters the same callback
      // before stopping the component.
      ServerDependencies.getSystemConfiguration().registerPostCallback(PLConfigParameters.SchedulerEnabled, _callback);
    } catch (Exception e) {
      throw new GWLifecycleException("Error starting scheduler", e);
    }
  }

  @Override
  public void stop() throws Exception {
    try {
      ServerDependencies.getSystemConfiguration().unregisterPostCallback(PLConfigParameters.SchedulerEnabled, _callback);
      super.stop();
    } catch (Exception e) {
      throw new GWLifecycleException("Error stopping scheduler", e);
    }
  }

  @Override
  protected boolean shouldStartComponent(){
    // Both the superclass condition and the SchedulerEnabled parameter must be true for doStart to
    // run.
    return super.shouldStartComponent() && PLConfigParameters.SchedulerEnabled.getValue();
  }

  @Override
  protected synchronized void doStart() throws Exception {
    PLLoggerCategory.SERVER_BATCHPROCESS.info( "Starting scheduler ...");
    // When a scheduler already exists this does nothing, so a repeated start does not read the
    // schedule file again. The scheduler is created first because scheduleJobs registers jobs on
    // it. Triggers only begin to fire once start is called.
    if (_scheduler == null) {
      createScheduler();
      scheduleJobs();
      _scheduler.start();
      PLLoggerCategory.SERVER_BATCHPROCESS.info( "Started scheduler");
    }
  }

  @Override
  protected synchronized void doStop() throws Exception {
    try {
      // With the cache dropped, startSchedule(type) reports NotStarted until the next start
      // rebuilds it from the file.
      _schedules = null; // drop the schedules cache
      if (_scheduler != null) {
        // clear the quartz scheduler
        Set<JobKey> jobs = _scheduler.getJobKeys(defaultGroupMatcher);
        // Quartz deleteJob also removes the job's triggers, so this clears every schedule this
        // class created.
        for (Iterator<JobKey> it = jobs.iterator(); it.hasNext();)
          _scheduler.deleteJob( it.next());
        _scheduler.shutdown(true); // wait until all executing jobs are complete
      }
      PLLoggerCategory.SERVER_BATCHPROCESS.info( "Stopped scheduler");
    }
    finally {
      // This runs even if deleting jobs or shutdown throws, so the next doStart always builds a
      // fresh scheduler, and local batch processes are still terminated.
      _scheduler = null;
      ((BatchProcessManagerProxy)PLDependencies.getBatchProcessManager()).terminateAllProcessesLocally(); // abort or autostop all batch processes
    }
  }

  private void createScheduler() throws SchedulerException, IOException {
    InputStream is = FileUtil.getFileStream( QuartzScheduler.class, PROPERTIES_FILE);
    Properties props = new Properties();
    props.load( is);
    // Errors on close are ignored because the properties have already been read.
    try { is.close(); } catch (Exception ignore) {}
    SchedulerFactory factory = new StdSchedulerFactory( props);
    _scheduler = factory.getScheduler();
  }

  /**
   * Wraps the array as a list for the shared private overload.
   */
  public String startSchedule(BatchProcessType type, String[] schedules) {
    return startSchedule(type,Arrays.asList(schedules));
  }

  public String startSchedule(BatchProcessType type, String schedule) {
    return startSchedule(type, Collections.singletonList(schedule));
  }

  /**
   * Uses the cron strings cached from the schedule file. A type with no entry gives a null list,
   * which leads to the NotFound message.
   */
  public String startSchedule(BatchProcessType type) {
    if (_schedules == null) {
      return PLDisplayKeys.Java_Scheduler_NotStarted.localize();
    }
    else {
      return startSchedule(type, _schedules.get(type));
    }
  }

  /**
   * Checks the scheduler, then the type, then the schedule list, and returns null only when the
   * job was scheduled. A bad cron expression comes back as the ParseException message instead of
   * being thrown.
   */
  private String startSchedule(BatchProcessType type, List<String> schedules) {
    try {
      if (_scheduler == null) {
        return PLDisplayKeys.Java_Scheduler_NotStarted.localize();
      }   
      if (type == null) {
        return PLDisplayKeys.Java_Scheduler_NoType.localize();
      }      
      // scheduleJob returns true whenever it does not throw, so an empty or null list is the only
      // way to get NotFound here.
      if ((schedules == null || schedules.size() == 0) || !scheduleJob(type, schedules)) {
        return PLDisplayKeys.Java_Scheduler_NotFound.localize(type);
      }
      return null;
    } catch (SchedulerException e) {
      return e.getMessage();
    } catch (ParseException e) {
      return e.getMessage();
    }
  }

  /**
   * Returns null on success, or a message when the scheduler is not running, the type is null, or
   * Quartz throws.
   */
  public String stopSchedule(BatchProcessType type) {
    if (_scheduler == null) {
      return PLDisplayKeys.Java_Scheduler_NotStarted.localize();
    }
    try {
      if (type == null) {
        return PLDisplayKeys.Java_Scheduler_NoType.localize();
      }
      localStopSchedule(type);
      return null;
    }
    catch (SchedulerException e) {
      return e.getMessage();
    }
  }

  @Override
  public boolean isStarted(){
    try {
      // Also requires the Quartz scheduler to be started and out of standby; a SchedulerException
      // counts as not started.
      return _started && _scheduler != null && _scheduler.isStarted() && !_scheduler.isInStandbyMode();
    } catch (SchedulerException e) {
      PLLoggerCategory.SERVER_BATCHPROCESS.debug("isStarted caught exception:", e);
      return false;
    }
  }

  private void localStopSchedule(BatchProcessType type) throws SchedulerException {
    if (_scheduler != null && type != null) {
      // Only the first trigger is named with the bare type code. deleteJob then removes the job
      // together with its "-1", "-2" triggers.
      _scheduler.unscheduleJob(TriggerKey.triggerKey( type.getCode()));
      _scheduler.deleteJob( JobKey.jobKey( type.getCode(), "DEFAULT"));
      if (PLLoggerCategory.SERVER_BATCHPROCESS.isDebugEnabled()) {
        PLLoggerCategory.SERVER_BATCHPROCESS.debug(PLDisplayKeys.Java_Scheduler_Stopped.localize(type));
      }
    }
  }

  public String getSchedule(BatchProcessType type) {
    if (_scheduler == null) {
      return PLDisplayKeys.Java_Scheduler_NotStarted.localize();
    }

    try
    {
      // Live triggers take priority over the cache. One cron trigger returns its bare expression;
      // several return a list string such as "[e1, e2]".
      List<? extends Trigger> triggersOfJob = _scheduler.getTriggersOfJob(JobKey.jobKey(type.getCode(), "DEFAULT"));
      if (triggersOfJob == null || triggersOfJob.size() == 0)
      {
        // try to find them in the cache
        final List<String> strings = _schedules.get(type);
        if (strings != null && strings.size() != 0) {
          if (strings.size() == 1) {
            return strings.get(0);
          } else {
            return strings.toString();
          }
        }
        return "";
      }
      else
      {
        if (triggersOfJob.size() == 1 &&
                triggersOfJob.get(0) instanceof CronTrigger) {
          return ((CronTrigger) triggersOfJob.get(0)).getCronExpression();
        }
        else {
          final List<String> rtnList = new ArrayList<String>();
          for (Trigger trigger : triggersOfJob) {
            // Triggers that are not cron triggers are shown by their key name.
            rtnList.add( trigger instanceof CronTrigger ? ((CronTrigger) trigger).getCronExpression() : trigger.getKey().getName());
          }
          return rtnList.toString();
        }
      }
    } catch (SchedulerException e) {
      return e.getMessage();
    }
  }

  private void scheduleJobs() throws ParseException, SchedulerException, FileNotFoundException {
    //parsing the xml file in resource first
    ReflectiveXMLNodeFactory nodeFactory = new ReflectiveXMLNodeFactory(
            new String[]{ "com.elnovio.pl.system.scheduler.config" });
    File file = PLConfigResourceKeys.SCHEDULER_CONFIG_XML.getFile();
    PLLoggerCategory.CONFIG.info("Parsing schedule file " + file);

    InputStream is = new FileInputStream(file);

    // The reflective factory builds the schedule objects from classes in the scheduler.config
    // package.
    Schedule schedule = new PLXMLParser<Schedule>((XMLNodeFactory) nodeFactory).parseInputStream(is, file.getName());

    // The cache is rebuilt from the file on each start, so cron strings added at runtime through
    // startSchedule do not carry over.
    initScheduleCache();

    for (int i = 0; i < schedule.getProcessSchedules().size(); i++) {
      ProcessSchedule processSchedule = schedule.getProcessSchedules().get(i);
      CronSchedule cronSchedule = processSchedule.getCronSchedule();
      BatchProcessType processType = processSchedule.getBatchProcess();
      String env = processSchedule.getProcessEnv();
      // Entries for another environment are skipped. A null process type means the process
      // attribute did not name a known type, so it is logged and skipped.
      if (PLDependencies.getEnvironment().matchesEnv(env)) {
        if (processType == null) {
          PLLoggerCategory.SERVER_BATCHPROCESS.error(PLDisplayKeys.Java_Scheduler_NotFound.localize(processSchedule.getAttributeValue(ProcessSchedule.PROCESS_ATTRIB)));
        } else {
          // Joins the six fields in Quartz order: seconds, minutes, hours, day of month, month and
          // day of week. For example, 0, 30, 2, *, * and ? give "0 30 2 * * ?".
          initializeSchedule(processType, cronSchedule.getSeconds() + " " + cronSchedule.getMinutes() + " " + cronSchedule.getHours() + " " +
                  cronSchedule.getDayofmonth() + " " + cronSchedule.getMonth() + " " + cronSchedule.getDayofweek());
        }
      }
    }

    // Scheduling waits until all entries are read, so one type with several entries gets a single
    // job with all of its triggers.
    for (Map.Entry<BatchProcessType, List<String>> entry : _schedules.entrySet())
      scheduleJob(entry.getKey(), entry.getValue());
  }


  private void initScheduleCache() {
    _schedules = new HashMap<BatchProcessType, List<String>>();
  }

  /**
   * Appends to the type's list, creating the list on first use; duplicates are kept and each
   * becomes its own trigger.
   */
  protected void initializeSchedule(BatchProcessType batch, String schedule) {
    List<String> schedules = _schedules.get(batch);
    if (schedules == null) {
      schedules = new ArrayList<String>();
      _schedules.put(batch, schedules);
    }
    schedules.add(schedule);
  }

  /**
   * Stopping first makes rescheduling replace the old job and triggers instead of colliding with
   * them. The job is named by the type code, which BatchProcessJob later turns back into the type.
   * The first trigger is scheduled with the job so that it is stored. Later triggers reference
   * that stored job through forJob.
   */
  boolean scheduleJob(BatchProcessType type, List<String> schedules) throws SchedulerException, ParseException {
    // remove any existing job and trigger with the same name
    localStopSchedule(type);

    Class jobClass = BatchProcessJob.class;
    JobDetail job = JobBuilder.newJob(jobClass).withIdentity(type.getCode(), "DEFAULT").build();

    for (int i = 0; i != schedules.size(); i++) {
      CronTrigger newTrigger = createCronTrigger(type, i, schedules.get(i), job);
      if (i == 0)
        _scheduler.scheduleJob( job, newTrigger);
      else
        _scheduler.scheduleJob( newTrigger);
    }
    PLLoggerCategory.SERVER_BATCHPROCESS.info( "Schedule for {} started with schedules {}.", type, schedules);
    return true;
  }

  /**
   * Trigger names are the type code for index 0 and code-i after that. For a type code C with
   * three strings this gives C, C-1 and C-2, which keeps the names unique within the group.
   */
  CronTrigger createCronTrigger(BatchProcessType type, int i, String schedule, JobDetail job) throws ParseException {
    CronTrigger trigger = null;
    try {
      trigger = TriggerBuilder.newTrigger()
              .withIdentity( type.getCode() + ((i==0) ? "" : "-" + Integer.toString(i)), "DEFAULT")
              .forJob(job)
              .withSchedule(CronScheduleBuilder.cronSchedule(schedule))
              .build();
    } catch (RuntimeException e) {
      // In case of an invalid cron expression we get a ParseException inside a RuntimeException
      // re-throw it
      if( e.getCause() instanceof ParseException )
        throw (ParseException)e.getCause();
    }
    return trigger;
  }

  // get the earliest time that this batchprocess is configured to run, else null
  public Date getEarliestNextExecution( BatchProcessType bType ){
    // Returns the smallest non-null next fire time. A null time is skipped, because a null running
    // value is simply replaced by the next trigger's time. For example, 10:00, null and 09:00 give
    // 09:00.
    if (_scheduler == null) {
      return null;
    }

    try{
      List<? extends Trigger> triggers = _scheduler.getTriggersOfJob(JobKey.jobKey( bType.getCode(), "DEFAULT"));
      if (triggers == null || triggers.size() == 0)
        return null;

      Date nextExecute = null;
      for (Iterator<? extends Trigger> iterator = triggers.iterator(); iterator.hasNext(); ){
        Trigger trigger = iterator.next();
        if (nextExecute == null )
          nextExecute = trigger.getNextFireTime();
        else {
          Date candidate = trigger.getNextFireTime();
          nextExecute = (candidate == null) ? nextExecute : (candidate.before( nextExecute) ? candidate : nextExecute);
        }
      }
      return nextExecute;
    } catch (SchedulerException ignore) {
      return null;
    }
  }



  private static String getServerId(){
    return PLDependencies.getEnvironment().getServerId();
  }

  /**
   * Quartz creates this class reflectively to run each firing, which is why it is public, static
   * and has no constructor arguments.
   */
  public static final class BatchProcessJob implements Job {

    @Override
    public void execute(JobExecutionContext jobExecutionContext) throws JobExecutionException {

      // create an authenticated token so our batch process can complete successfully.
      ServiceToken token = PLDependencies.getServiceTokenManager().createAuthenticatedToken(getScheduleUser());

      // The token is cleared and removed in finally, so the thread does not keep it after the job
      // ends.
      PLDependencies.getCommonDependencies().setServiceToken( token );
      // AlreadyRunningException is caught, so a firing that overlaps a running process ends
      // quietly and the job does not fail.
      try {
        final String serverId = getServerId();
        // Puts the server id in the log MDC under "server", so this job's log lines carry it.
        MDC.put("server", serverId);

        // The job is named by the type code in scheduleJob, so the type can be looked up from the
        // job key.
        final BatchProcessType type = BatchProcessType.getTypeKey(jobExecutionContext.getJobDetail().getKey().getName());
        assert type != null : "Batch process type not found for " + jobExecutionContext.getJobDetail().getKey().getName();

        PLLoggerCategory.SERVER_BATCHPROCESS.debug("Created job for " + type);
        PLDependencies.getBatchProcessManager().startScheduledBatchProcess( type, null);
      } catch (AlreadyRunningException ignore) {
        // the process is already running; nothing to do
      } finally {
        PLDependencies.getCommonDependencies().setServiceToken( null );
        PLDependencies.getServiceTokenManager().removeToken( token );
      }
    }

    private Key getScheduleUser(){
      // Scheduled batch processes run as the system services user.
      return PLDependencies.getSuperUserIdentifier().getSystemServicesUserId();
    }

  }
}
