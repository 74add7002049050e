/*
 * Runs two merges of matching roots, each root into the other, at the same time on two threads. It
 * checks that both threads finish.
 */
package com.elnovio.commons.metadata.internal.loader.typelists.source;

import static org.junit.Assert.assertFalse;

import gw.xml.parser2.PLXMLNode;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Test;

public class XMLMultiNodeTest {
  @Test
  public void twoRootsMergedIntoEachOtherAtOnceDoNotDeadlock() throws Exception {
    // Ids come from the element name, so the two "typelist" roots count as the same node.
    NodeIdGenerator ids = node -> node.getElementName();
    final XMLMultiNode<PLXMLNode> first = new XMLMultiNode<>(Collections.singletonList(new PLXMLNode("typelist")), null, ids);
    final XMLMultiNode<PLXMLNode> second = new XMLMultiNode<>(Collections.singletonList(new PLXMLNode("typelist")), null, ids);
    // The private lock is read by reflection so the reverse thread can hold it while the merging
    // thread starts.
    Field lockField = XMLMultiNode.class.getDeclaredField("_lock");
    lockField.setAccessible(true);
    final Object firstLock = lockField.get(first);
    final Thread merging = new Thread(() -> second.merge(first));
    Thread reverse = new Thread(() -> {
      // Holds the first root's lock, as a merge of the first root into the second does, until the
      // other merge waits for it.
      synchronized (firstLock) {
        merging.start();
        // Spins until the merging thread is waiting on a monitor, which is the first root's lock
        // held here. Only then does the second merge begin.
        while (merging.getState() != Thread.State.BLOCKED) {
          Thread.yield();
        }
        first.merge(second);
      }
    });
    // Daemon threads keep a deadlocked pair from stopping the JVM from exiting.
    merging.setDaemon(true);
    reverse.setDaemon(true);
    reverse.start();
    reverse.join(5000);
    merging.join(5000);
    // Each join waits at most five seconds, so a thread still alive afterwards means the merges
    // deadlocked.
    assertFalse(reverse.isAlive() || merging.isAlive());
  }
}
