/*
 * Keeps at most maxSize objects in a first-in, first-out queue. add silently drops an object once
 * the queue is full, and take returns the oldest one, or null when the queue is empty.
 */
package unnamed;

import java.util.LinkedList;

public class ObjectPool {
  public final LinkedList queue;
  public final int maxSize;
  public final int limit;
  public int bufferSize;

  public ObjectPool(int maxSize, int limit, int bufferSize) {
    ArgumentChecks.check(maxSize > 0);
    ArgumentChecks.check(limit >= 0);
    ArgumentChecks.check(bufferSize >= 0);
    this.maxSize = maxSize;
    this.limit = limit;
    this.queue = new LinkedList();
    this.bufferSize = bufferSize;
  }

  public void add(Object o) {
    if (this.queue.size() < this.maxSize) {
      this.queue.add(o);
    }
  }

  public Object take() {
    return this.queue.poll();
  }
}
