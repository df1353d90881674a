package unnamed;

/**
 * Holds the message box a delayed action works on.
 */
public class DialogHolder {
    /**
     * Null until assigned; the action works on whichever box is set.
     */
    public MessageBoxDialog owner;
}
