/*
 * Buffers frames in a temporary file as they are written, one JSON line each, and later rebuilds
 * the frame tree from that file on demand. Retrieval closes the writer, so any later write is
 * ignored, and the file is deleted after it is read.
 */
package com.elnovio.commons.profiler;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.profiler.ProfilerFrame;
import gw.pl.util.FileUtil;
import gw.util.Stack;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

class TempFileCaptureTimeProfilerBackingStore implements CaptureTimeProfilerBackingStore {
  
  private final File _backingFile;
  private PrintWriter _writer;

  public TempFileCaptureTimeProfilerBackingStore() throws IOException {
    _backingFile = FileUtil.createDeletableTempFile("gwprof", ".tmp");
    _writer = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(_backingFile)));
  }

  File getBackingFile() {
    return _backingFile;
  }

  public void write( ProfilerFrame frame ) {
    if (_writer != null) {
      InternalMethods.asProfilerFrameInternal(frame).write( _writer);
    }
  }
  
  public StoredProfilerFrame retrieveEntryPointProfilerFrame() throws IOException {
    if (_writer != null) {
      _writer.close();
      _writer = null;
    }
    
    BufferedReader reader = new BufferedReader(FileUtil.getFileReader(_backingFile));
    try {
      return retrieveEntryPointProfilerFrame( reader );
    } finally {
      reader.close();
      _backingFile.delete();
    }
  }

	/**
	 * Rebuilds the tree with a stack, so a frame's children must be written before the frame
	 * itself. Each frame pops its numChildren children and the last one popped goes to index 0:
	 * after A, B and then P with two children, B lands at index 1 and A at index 0. Exactly one
	 * root should remain.
	 */
	static StoredProfilerFrame retrieveEntryPointProfilerFrame(BufferedReader reader) throws IOException {
		try {
    	
    	Stack<StoredProfilerFrame> stack = new Stack<StoredProfilerFrame>();
    	StoredProfilerFrame frame;
    	while ( (frame = ProfilerSerializerHelper.readProfilerFrame(reader)) != null ) {
    		int numChildren = frame.getNumChildren();
    		assert stack.size() >= numChildren;
    		for (int j = 0; j < numChildren; j++) {
    			frame.setChild(numChildren - j - 1, stack.pop());
    		}
        stack.push(frame);
      }
    	assert stack.size() == 1 : stack.size();
    	
      return stack.pop();
    } finally {
      reader.close();
    }
	}
  
  public void close() {
    if (_writer != null) {
      _writer.close();
      _writer = null;
    }
  }

}
