/*
 * Walks a linked chain of entry nodes from next up to and including end, with subclasses supplying
 * the step direction through successorOf and predecessorOf. Each call to next returns the current
 * node and advances. Once next reaches end, nextNode yields null and hasNext turns false.
 * removeNode shifts both bounds when a node is removed during iteration.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class LinkedEntryIterator implements Iterator, NodeRemover
{
    public Node end;
    public Node next;
    
    public LinkedEntryIterator(final Node next, final Node end) {
        this.end = end;
        this.next = next;
    }
    
    public final Node nextNode() {
        if (this.next != this.end && this.end != null) {
            return this.successorOf(this.next);
        }
        return null;
    }
    
    public abstract Node successorOf(final Node node);
    
    public abstract Node predecessorOf(final Node node);
    
    @Override
    public boolean hasNext() {
        return this.next != null;
    }
    
    @Override
    public Map.Entry next() {
        final Node next = this.next;
        this.next = this.nextNode();
        return next;
    }
    
    // Keeps the iteration bounds valid when a node is removed from the underlying list.
    @Override
    public void removeNode(final Node node) {
        // When the removed node is the only one left to visit, both bounds are cleared, so hasNext
        // is false and the later checks do nothing.
        if (this.end == node && node == this.next) {
            this.next = null;
            this.end = null;
        }
        if (this.end == node) {
            this.end = this.predecessorOf(this.end);
        }
        if (this.next == node) {
            this.next = this.nextNode();
        }
    }
}
