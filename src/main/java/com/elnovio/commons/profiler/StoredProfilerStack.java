/*
 * Presents a profiler stack loaded from a backing store. The entry-point frame tree is fetched on
 * first access and cached, and the stack's name, start time, total time and DBMS report are read
 * from that frame's properties. The frame count is computed once by walking the tree. Spawned
 * stacks are kept in a set that is created when the first one is added.
 */
package com.elnovio.commons.profiler;

import gw.api.profiler.DbmsReportZipProvider;
import gw.api.profiler.ProfilerDataSource;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerPageHelper;
import gw.api.profiler.ProfilerStack;
import gw.api.profiler.ProfilerStackAnalysis;
import gw.api.profiler.ProfilerTag;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

final class StoredProfilerStack implements ProfilerStackInternal {
  private CaptureTimeProfilerBackingStore _backingStore;
  private ProfilerFrame _entryPointFrame;
  private Integer _frameCount;
  private Set<StoredProfilerStack> _spawnedStacks;
  
  public StoredProfilerStack(CaptureTimeProfilerBackingStore backingStore) {
    _backingStore = backingStore;
  }

  /**
   * The store is cleared in finally after the first retrieval attempt, so it is read at most once;
   * an IOException is rethrown as a RuntimeException.
   */
  public ProfilerFrame getEntryPointFrame() {
    if (_entryPointFrame == null) {
      try {
        _entryPointFrame = _backingStore.retrieveEntryPointProfilerFrame();
      } catch(IOException e) {
        throw new RuntimeException(e);
      } finally {
        _backingStore = null;
      }
    }
    return _entryPointFrame;
  }
  
  public String getEntryPointName() {
    return getEntryPointFrame().getPropertyValue("EntryPoint");
  }
  
  /**
   * StartTime is stored as text; a missing value gives 0.
   */
  public long getStartTime() {
    String startTime = getEntryPointFrame().getPropertyValue("StartTime");
    return Long.parseLong(startTime==null?"0":startTime);
  }
  
  public int getTotalElapsedTime() {
    return getEntryPointFrame().getElapsedTime();
  }
  
  /**
   * Counts every frame the visitor reaches, then caches the total in _frameCount.
   */
  public int getFrameCount() {
    if (_frameCount == null) {
      final int[] localFrameCount = {0};
      ProfilerStackAnalysis.visitChildren(getEntryPointFrame(), new ProfilerStackAnalysis.ProfilerFrameVisitor() {
        public ProfilerStackAnalysis.VisitState visit(ProfilerFrame frame) {
          localFrameCount[0]++;
          return ProfilerStackAnalysis.VisitState.CONT;
        }
      });
      
      _frameCount = localFrameCount[0];
    }
    return _frameCount;
  }

	/**
	 * A request stack is named "From -> To" from its location properties. Any other stack uses its
	 * EntryPoint property, or the tag name when that property is null or empty.
	 */
	public String getStackName() {
		ProfilerFrame entryPointFrame = getEntryPointFrame();
		if ( entryPointFrame.getTag() == ProfilerTag.REQUEST_TAG ) {
			return entryPointFrame.getPropertyValue("FromLocation") + " -> " + entryPointFrame.getPropertyValue("ToLocation");
		} else {
			String entryPointName = getEntryPointName();
			if ( StringUtils.isEmpty(entryPointName) ) {
				return entryPointFrame.getTag().getName();
			} else {
				return entryPointName;
			}
		}
	}

  @Override
  public DbmsReportZipProvider getDbmsReport( ProfilerDataSource profilerDataSource ) {
    ProfilerFrame entryPointFrame = getEntryPointFrame();
    String counter = entryPointFrame.getPropertyValue("_DbmsCounters");
    return ProfilerPageHelper.getDbmsReport( counter, profilerDataSource );
  }
 
  public void write(PrintWriter writer) {
    ProfilerSerializerHelper.write(writer, this);
  }
  
  public Set<? extends ProfilerStack> getSpawnedStacks() {
  	if ( _spawnedStacks == null ) {
	  	return Collections.emptySet();
	  }
	  
  	return Collections.unmodifiableSet(_spawnedStacks);
  }

  /**
   * Keeps the given set itself, so later changes to it show through getSpawnedStacks, and
   * addSpawnedStack adds into it.
   */
  public void setSpawnedStacks( Set<StoredProfilerStack> stacks ) {
    _spawnedStacks = stacks;
  }
  
  
  public void addSpawnedStack( StoredProfilerStack stack ) {
    if ( _spawnedStacks == null ) {
      _spawnedStacks = new HashSet<StoredProfilerStack>();
    }
    _spawnedStacks.add( stack );
  }

  @Override
  public String toString() {
    return getStackName();
  }
  
}
