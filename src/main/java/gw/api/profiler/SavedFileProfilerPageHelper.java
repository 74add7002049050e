/*
 * Holds the profiler data sources loaded from saved files, in the order they were added, and
 * returns them as a new array on each call.
 */
package gw.api.profiler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SavedFileProfilerPageHelper extends ProfilerPageHelper {
  public final List<ProfilerDataSource> _savedProfilerDataSources = new ArrayList<ProfilerDataSource>(2);
  /**
   * @return the saved profiler data sources.
   */
  public ProfilerDataSource[] getSavedProfilerSources() {
    return _savedProfilerDataSources.toArray(new ProfilerDataSource[_savedProfilerDataSources.size()]);
  }

  public void addProfilerSource(ProfilerDataSource provider) throws IOException {
    _savedProfilerDataSources.add(provider);
  }
}
