/*
 * Exposes the profiler data stored on an instrumented worker task or message as frame groups for a
 * profiler view. The blob is taken at construction and parsed only when a getter first needs the
 * frame groups. The parsed list is held through a weak reference, so it is parsed again from the
 * blob after garbage collection clears it. The source presents one stack and returns no nested
 * source for any stack.
 */
package com.elnovio.pl.system.profiler;

import gw.api.profiler.ProfilerFrameGroup;
import gw.api.profiler.ProfilerFrameGroupSource;
import gw.api.profiler.ProfilerStack;
import gw.lang.Blob;
import gw.pl.messaging.entity.InstrumentedMessage;
import gw.pl.workqueue.entity.InstrumentedWorkerTask;
import gw.util.StreamUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

public class ProfilerFrameGroupSourceImpl implements ProfilerFrameGroupSource {
  private final Blob _profilerData;
  /**
   * The garbage collector may clear this once no caller holds the list. getProfilerFrameGroups
   * treats a cleared reference the same as one that was never filled.
   */
  private WeakReference< List< ProfilerFrameGroup > > _frameGroups = null;
  /**
   * -1 marks the total as not yet computed. getTotalElapsedTime fills it once by adding up the
   * total frame time of each group.
   */
  private int _totalElapsedTime=-1;

  public ProfilerFrameGroupSourceImpl( gw.pl.workqueue.entity.InstrumentedWorkerTask instrumentation ) {
    _profilerData = instrumentation.getProfilerData();
  }

  public ProfilerFrameGroupSourceImpl( gw.pl.messaging.entity.InstrumentedMessage instrumentation ) {
    _profilerData = instrumentation.getProfilerData();
  }

  private List< ProfilerFrameGroup > getProfilerFrameGroups() {
    if( _profilerData != null ) {
      List< ProfilerFrameGroup > frameGroups = _frameGroups == null ? null : _frameGroups.get();
      if( frameGroups == null ) {
        try {
          BufferedReader bufferedReader = new BufferedReader( StreamUtil.getInputStreamReader( _profilerData.toInputStream() ) );
          frameGroups = ProfilerFrameGroup.read( bufferedReader );
        }
        catch( IOException e ) {
          // Read failures surface unchecked, so every getter that parses the blob can throw a
          // RuntimeException wrapping the IOException.
          throw new RuntimeException( e );
        }
        _frameGroups = new WeakReference<List<ProfilerFrameGroup>>(frameGroups);
      }
      return frameGroups;
    }
    else {
      return null;
    }
  }

  public ProfilerFrameGroupSource getProfilerFrameGroupSource( ProfilerStack stack ) {
    return null;
  }

  public boolean shouldShowPropertiesAndCounters() {
    return true;
  }

  public int getTotalElapsedTime() {
    if( _totalElapsedTime < 0) {
      _totalElapsedTime = 0;
      for( ProfilerFrameGroup profilerFrameGroup : getProfilerFrameGroups() ) {
        _totalElapsedTime += profilerFrameGroup.getTotalFrameTime();
      }
    }
    return _totalElapsedTime;
  }

  public int getFrameCount() {
    return getProfilerFrameGroups().size();
  }

  public int getStackCount() {
    return 1;
  }

  public ProfilerFrameGroup[] getFrameGroups() {
    List< ProfilerFrameGroup > frameGroups = getProfilerFrameGroups();
    return frameGroups.toArray( new ProfilerFrameGroup[frameGroups.size()] );
  }
}
