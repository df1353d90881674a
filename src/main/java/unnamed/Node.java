package unnamed;

import java.util.Map;

/** An entry of the linked list LinkedEntryIterator walks. */
public interface Node extends Map.Entry {
}
