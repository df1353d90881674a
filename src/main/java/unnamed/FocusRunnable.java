/*
 * When run, it makes the held dialog owner's root view unfocusable and gives focus to that owner's
 * third button.
 */
package unnamed;

public class FocusRunnable implements Runnable
{
    public final DialogHolder dialog;

    public FocusRunnable(DialogHolder dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void run()
    {
        this.dialog.owner.rootView.setFocusable(false);
        this.dialog.owner.button3View.requestFocus();
    }
}
