package unnamed;

/**
 * A programme of the guide that can be selected in the programme list.
 */
public class PendingItem extends DayEntry {
}
