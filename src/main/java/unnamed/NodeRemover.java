package unnamed;

/** Told before a node leaves the linked list, so it can move off that node. */
public interface NodeRemover {
    /**
     * Called while the node is still linked, before it is removed.
     */
    void removeNode(Node node);
}
