// Stand-in for the scripting language's runtime (not the maker's code): the commons-collections UnboundedFifoBuffer under the runtime's package.
package gw.internal.ext.org.apache.commons.collections.buffer;

public class UnboundedFifoBuffer extends org.apache.commons.collections.buffer.UnboundedFifoBuffer {
  public UnboundedFifoBuffer() {
  }

  public UnboundedFifoBuffer(int initialSize) {
    super(initialSize);
  }
}
