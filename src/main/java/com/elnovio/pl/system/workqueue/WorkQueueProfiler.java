package com.elnovio.pl.system.workqueue;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.profiler.GroupFrameProfilerBase;
import com.elnovio.pl.system.profiler.ProfilerAnalysisData;

import gw.api.profiler.ProfilerDataSource;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerStack;
import gw.api.profiler.ProfilerStacksDownloaderUploader;
import gw.api.profiler.ProfilerTag;
import gw.lang.Blob;
import gw.pl.persistence.core.Bundle;
import gw.pl.profiler.typekey.ProfilerConfig;
import gw.pl.workqueue.entity.InstrumentedWorkerTask;
import gw.pl.workqueue.entity.WorkItem;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipInputStream;

/**
 * Profiles work queue workers. Has two modes:
 * a) default - work items are profiled through the group frame of the base class.
 * b) individual - creates a separate frame for each work item and saves the collected profiler stacks into
 * the InstrumentedWorkerTask when the last work item is finished.
 */
public final class WorkQueueProfiler extends GroupFrameProfilerBase {
  private final String _queueName;
  private final int _instanceNumber;
  private final String _serverName;
  private final String _entryPointDetail;
  private final List<ProfilerStack> _stacks;

  /**
   * Unbound instance with no queue, server or entry point detail; instance number -1 marks that no
   * controller is attached.
   */
  WorkQueueProfiler() {
    _queueName = null;
    _instanceNumber = -1;
    _serverName = null;
    _entryPointDetail = null;
    _stacks = new ArrayList<>(10);
  }

  /**
   * Loads the work queue profiler configuration after the other constructor sets the queue name
   * used as entry point name.
   */
  WorkQueueProfiler(DistributedWorkerController controller) {
    this(controller, null);
    loadProfilerConfig(ProfilerConfig.TC_WQPROFILERCONFIG.get(), getEntryPointName(_queueName));
  }

  WorkQueueProfiler(DistributedWorkerController controller, gw.pl.profiler.entity.ProfilerConfig config) {
    _queueName = controller.getQueueName();
    _instanceNumber = controller.getInstanceNumber();
    _serverName = PLDependencies.getEnvironment().getServerId();
    _entryPointDetail = _queueName + "-" + _serverName + "-" + _instanceNumber;
    _stacks = new ArrayList<>(10);
    setProfilerConfig(config);
  }

  /**
   * Reads profiler state from the reader via the base class; queue-specific fields stay unset.
   */
  WorkQueueProfiler(BufferedReader reader) throws IOException {
    super(reader);
    _queueName = null;
    _instanceNumber = -1;
    _serverName = null;
    _entryPointDetail = null;
    _stacks = new ArrayList<>(10);
  }

  public static String getEntryPointName(String queueName) {
    return queueName;
  }

  private boolean isIndividualStacks() {
    gw.pl.profiler.entity.ProfilerConfig profilerConfig = getProfilerConfig();
    return profilerConfig != null
      && profilerConfig.getFieldValue("IndividualStacks") == Boolean.TRUE;
  }

  public void workerTaskStarted() {
    setWorkerEntryPoint();
  }

  public void workerTaskCompleted() {
    Profiler.unsetEntryPointDetail();
  }

  private void setWorkerEntryPoint() {
    Profiler.setEntryPointDetail(_entryPointDetail);
  }

  /**
   * Creates an individual top level frame for the given work item.
   *
   * @param wi Item to be profiled
   */
  public void maybeEnterWorkItemProfiling(WorkItem wi) {
    // Frame name joins the worker entry point detail with the item description, giving each work
    // item its own top-level frame.
    ProfilerFrame profilerFrame = maybeEnterProfiling(ProfilerTag.WORKER_RUNNER,
      _entryPointDetail + "-" + InternalMethods.asWorkItemInternal(wi).getProfilingDescription());
    if (profilerFrame != null) {
      profilerFrame.setPropertyValue("QueueName", _queueName);
      profilerFrame.setPropertyValue("ServerName", _serverName);
      profilerFrame.setCounterValue("InstanceNumber", _instanceNumber);
    }
  }

  /**
   * Exits profiling of the current work item and optionally saves profiler stack
   * into provided InstrumentedWorkerTask.
   *
   * @param bundle        Bundle to add the InstrumentedWorkerTask and possibly profiler stack to.
   * @param instrumentation Instrumentation entry of the worker task
   * @param lastWorkItem If this item is last to treat
   */
  public final void maybeExitWorkItemProfiling(Bundle bundle, InstrumentedWorkerTask instrumentation, boolean lastWorkItem) {
    // Always restores the worker entry point detail, even if saving stacks or the base exit
    // throws, so the next item on this thread is attributed to this worker.
    try {
      if (isIndividualStacks()) {
        if (gw.api.profiler.Profiler.isProfilerEnabledForThisThread()) {
          ProfilerStack stack = gw.api.profiler.Profiler.exitProfiling();
          if (stack != null) {
            _stacks.add(stack);
          }
          // Stacks build up across items and are written only once, on the last item, into the
          // instrumentation added to the bundle.
          if (lastWorkItem) {
            saveStacks(bundle.add(instrumentation));
          }
        } else {
          // Profiling is off for this thread, so only the entry point detail is cleared; the
          // finally block sets it again.
          Profiler.unsetEntryPointDetail();
        }
      }
      else {
        bundle.add(instrumentation);
        super.maybeExitProfiling(bundle, instrumentation);
      }
    } finally {
      setWorkerEntryPoint();
    }
  }

  private void saveStacks(InstrumentedWorkerTask instrumentation) {
    ProfilerAnalysisData data = new ProfilerAnalysisData();
    data.addProfilerStacks(_stacks);
    try {
      ByteArrayOutputStream baos = ProfilerStacksDownloaderUploader.zipProfilerStacks(data);
      instrumentation.setProfilerData(new Blob(baos.toByteArray()));
    } catch (IOException e) {
      throw new RuntimeException(e);
    } finally {
      // Cleared even when zipping fails so stacks never carry over to the next batch.
      _stacks.clear();
    }
  }

  public static ProfilerDataSource getProfilerStacks(InstrumentedWorkerTask instrumentedWorkerTask) {
    try {
      Blob profilerData = instrumentedWorkerTask.getProfilerData();
      if (profilerData == null) {
        return null;
      }
      // Blob without any zip entry is treated as no profiler data rather than passed to the
      // reader.
      if (new ZipInputStream(profilerData.toInputStream()).getNextEntry() == null) {
        return null;
      }
      // Blob read a second time because the first stream was used only to check for an entry.
      return ProfilerStacksDownloaderUploader.readProfilerStacksFromZip(instrumentedWorkerTask.getName(), profilerData.toInputStream());
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }
}
