/*
 * Declares the server's batch process controls: starting processes by type, by code or as
 * ready-made instances; requesting their termination; and reading their status, start time and
 * last result. It also covers starting, reading and stopping schedules. Most operations come in
 * pairs, one taking a typekey and one taking its code as a String. As a Startable, the manager
 * takes part in whatever start sequence drives that interface.
 */
package com.elnovio.pl.system.batchprocessing;

import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.exception.AlreadyRunningException;

import gw.api.tools.ProcessID;
import gw.api.webservice.maintenanceTools.ProcessStatus;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.processes.BatchProcess;

import java.util.Date;

/**
 * Starts, schedules, watches and stops the batch processes of the server. Batch process types may be given as
 * typekeys or by their codes.
 */
public interface BatchProcessManager extends Startable {

  /**
   * Each String overload takes the process type's code and matches the typekey overload next to
   * it.
   */
  ProcessID startBatchProcess(String type, Object[] args) throws AlreadyRunningException;

  ProcessID startBatchProcess(BatchProcessType type, Object[] args) throws AlreadyRunningException;

  void startScheduledBatchProcess(BatchProcessType type, Object[] args) throws AlreadyRunningException;

  /**
   * Takes a process that already exists rather than creating one from a type.
   */
  ProcessID startBatchProcess(BatchProcess batchProcess) throws AlreadyRunningException;

  boolean requestTermination(String type);

  boolean requestTermination(BatchProcessType type);

  /**
   * Names a single process by its ID instead of by its type.
   */
  boolean requestTermination(ProcessID pid);

  ProcessStatus batchProcessStatus(String type);

  ProcessStatus batchProcessStatus(BatchProcessType type);

  Date batchProcessStarted(String type);

  Date batchProcessStarted(BatchProcessType type);

  Boolean batchProcessLastRunWasOk(BatchProcessType type);

  Boolean batchProcessLastRunWasOk(String type);

  String startSchedule(String type, String schedule);

  String startSchedule(BatchProcessType type, String schedule);

  String getSchedule(BatchProcessType type);

  String getSchedule(String type);

  String startSchedule(String type);

  String startSchedule(BatchProcessType type);

  String stopSchedule(String type);

  String stopSchedule(BatchProcessType type);

  String batchProcessSchedule(String type);

  String batchProcessSchedule(BatchProcessType type);

  ProcessStatus batchProcessStatus(ProcessID pid);

  Date getNextRun(String type);

  Date getNextRun(BatchProcessType type);

  void terminateAllProcesses();

  void terminateAllProcesses(long millis);

  boolean processExists(ProcessID pid);
}
