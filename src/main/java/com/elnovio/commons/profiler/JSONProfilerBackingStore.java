/*
 * Serializes each written frame into a JSON array through ProfilerSerializerHelper, sharing one
 * string pool across all frames, and rebuilds the frame tree by reading the array back in order.
 * Unlike the in-memory store, frames are read parent first: the first entry is the entry point and
 * each frame's descendants follow it depth-first. The second constructor lets an existing array
 * and its matching pool be read back. close drops both references, so it has to be the last call.
 */
package com.elnovio.commons.profiler;

import gw.api.profiler.ProfilerFrame;

import java.util.Iterator;

import org.json.JSONArray;

class JSONProfilerBackingStore implements CaptureTimeProfilerBackingStore {
  private JSONArray _storedFrames;
  private ProfilerSerializerHelper.SerializationStringPool _stringPool;

  public JSONProfilerBackingStore() {
    _storedFrames = new JSONArray();
    _stringPool = new ProfilerSerializerHelper.SerializationStringPool();
  }

  public JSONProfilerBackingStore(JSONArray storedFrames, ProfilerSerializerHelper.SerializationStringPool stringPool) {
    _storedFrames = storedFrames;
    _stringPool = stringPool;
  }

  @Override
  public void write(ProfilerFrame frame) {
    _storedFrames.put(ProfilerSerializerHelper.convertFrameToJSONObject(frame, _stringPool));
  }

  public JSONArray getJSONArray() {
    return _storedFrames;
  }

  public ProfilerSerializerHelper.SerializationStringPool getStringPool() {
    return _stringPool;
  }

  @Override
  public void close() {
    _storedFrames = null;
    _stringPool = null;
  }

  @Override
  public StoredProfilerFrame retrieveEntryPointProfilerFrame() {
    // Decodes one array entry per next() call, so frames are converted only as the recursive walk
    // consumes them; remove is not supported.
    Iterator<StoredProfilerFrame> iter = new Iterator<StoredProfilerFrame>() {
      private int _index = 0;

      @Override
      public boolean hasNext() {
        return _index < _storedFrames.length();
      }

      @Override
      public StoredProfilerFrame next() {
        return ProfilerSerializerHelper.convertFromJSONObjectToFrame(_storedFrames.getJSONObject(_index++), _stringPool);
      }

      @Override
      public void remove() {
        throw new IllegalStateException("Read-only array");
      }
    };
    StoredProfilerFrame storedFrame = iter.next();

    // Read frame and its children (and all of that frame's children recursively)
    readChildren(iter, storedFrame);

    assert !iter.hasNext();
    return storedFrame;
  }

  /**
   * Pre-order read: each child is fully expanded, with all its descendants, before the next
   * sibling is taken from the iterator. For entries P(2 children), A(1 child), X, B, the result is
   * P with children A and B, and X under A.
   */
  private void readChildren(Iterator<StoredProfilerFrame> iter, StoredProfilerFrame storedFrame) {
    for (int i = 0; i < storedFrame.getNumChildren(); i++) {
      StoredProfilerFrame child = iter.next();
      readChildren(iter, child);
      storedFrame.setChild(i, child);
    }
  }

}
